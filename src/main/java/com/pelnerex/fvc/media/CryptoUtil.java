package com.pelnerex.fvc.media;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128-CBC/PKCS5 加解密：报文为十六进制大写密文，文件为二进制密文
 */
public class CryptoUtil {
    public static final String IV = "dMfcTOLddezTFS8r";
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    public static final String HEX = "0123456789ABCDEF";

    /**
     * 加密报文
     *
     * @param key     16位密钥
     * @param content 明文
     * @return 十六进制密文，失败时为""
     */
    public static String encrypt(String key, String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(IV.getBytes()));
            byte[] encrypted = cipher.doFinal(content.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(encrypted.length * 2);
            for (byte b : encrypted) {
                sb.append(HEX.charAt(b >> 4 & 0xf)).append(HEX.charAt(b & 0xf));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 解密报文
     *
     * @param key    16位密钥
     * @param cipherHex 十六进制密文
     * @return 明文，失败时为null
     */
    public static String decrypt(String key, String cipherHex) {
        try {
            byte[] bytes = new byte[cipherHex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(cipherHex.substring(i * 2, i * 2 + 2), 16);
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(IV.getBytes()));
            return new String(cipher.doFinal(bytes), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密文件（上传前），向量为全0
     *
     * @param source  原文件
     * @param outPath 密文文件路径
     * @param key     16位密钥
     * @return 密文文件，失败时为null
     */
    public static File encryptFile(File source, String outPath, String key) {
        FileInputStream in = null;
        CipherOutputStream out = null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"),
                    new IvParameterSpec(new byte[cipher.getBlockSize()]));
            File outFile = new File(outPath);
            in = new FileInputStream(source);
            out = new CipherOutputStream(new FileOutputStream(outFile), cipher);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.close();
            out = null;
            return outFile;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
        }
        return null;
    }
}
