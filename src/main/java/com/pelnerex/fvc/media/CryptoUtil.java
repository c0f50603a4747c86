package com.pelnerex.fvc.media;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128-CBC/PKCS5: payloads as uppercase hex ciphertext, files as binary ciphertext.
 */
public class CryptoUtil {
    public static final String IV = "dMfcTOLddezTFS8r";
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    public static final String HEX = "0123456789ABCDEF";

    /**
     * Encrypts a payload.
     *
     * @param key     16-char key
     * @param content plain text
     * @return hex ciphertext, "" on failure
     */
    public static String encrypt(String key, String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Key bytes come from the default charset and must be 16, 24 or 32 long; otherwise
            // init throws and "" is returned.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(IV.getBytes()));
            // PKCS5 pads to whole 16-byte blocks: 20 bytes of UTF-8 become 32 ciphertext bytes,
            // which is 64 hex chars.
            byte[] encrypted = cipher.doFinal(content.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(encrypted.length * 2);
            for (byte b : encrypted) {
                // The shift binds tighter than the mask, and the mask drops sign extension, so
                // byte 0xA7 gives A, then 7.
                sb.append(HEX.charAt(b >> 4 & 0xf)).append(HEX.charAt(b & 0xf));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Decrypts a payload.
     *
     * @param key    16-char key
     * @param cipherHex hex ciphertext
     * @return plain text, null on failure
     */
    public static String decrypt(String key, String cipherHex) {
        try {
            // Two hex chars make one byte; an odd trailing char is ignored, and a non-hex pair
            // throws, which yields null.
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
     * Encrypts a file before upload, with an all-zero IV.
     *
     * @param source  source file
     * @param outPath path of the encrypted file
     * @param key     16-char key
     * @return the encrypted file, null on failure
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
            // Closing the cipher stream writes the final padded block; out is then nulled so
            // finally does not close it again.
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
