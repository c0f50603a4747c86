/*
 * Static helpers for AES-CBC string encryption to uppercase hex and back, RSA encryption and
 * decryption in chunks, and AES file encryption. It also saves JPEGs with a bounded size and
 * offers small Android and stream utilities. Public keys and RSA ciphertext pass through the
 * ByteCodecs and StringCodecs codecs. aesEncryptHex and aesDecrypt share the same fixed IV and key
 * handling, so each undoes the other for a given key. Most methods catch their errors and return
 * null, an empty value or false, while rsaDecrypt declares its exceptions and rsaEncrypt rethrows
 * them unchanged.
 */
package com.pelnerex.rco.ocr2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.pelnerex.rco.codec.ByteCodecs;
import com.pelnerex.rco.codec.StringCodecs;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    /**
     * Parses token as hex, two characters per byte, then decrypts with AES/CBC/PKCS5 using
     * key.getBytes() and the fixed IV, and returns the UTF-8 text. The key bytes must number 16,
     * 24 or 32. Any failure, such as non-hex input, bad padding, a wrong key or a null argument,
     * is printed and gives null. An odd-length token loses its last character.
     */
    public static String aesDecrypt(String key, String token) {

        /** 对参数设置 **/
        SecretKeySpec keySpec;
        IvParameterSpec ivSpec;
        Cipher cipher;
        String decStr = null;

        try {
            // 十六进制字符串转为字节数组
            byte[] array = new byte[token.length() / 2];
            for (int i = 0; i < array.length; i++) {
                String item = token.substring(i * 2, i * 2 + 2);
                // Integer.valueOf accepts either letter case; "7F" gives 127, and "FF" gives -1
                // after byteValue.
                array[i] = Integer.valueOf(item, 16).byteValue();
            }
            keySpec = new SecretKeySpec(key.getBytes(), "AES");
            ivSpec = new IvParameterSpec("dMmfSWXklxdLVS5v".getBytes());
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] original = cipher.doFinal(array);
            decStr = new String(original, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decStr;
    }

    /**
     * Removes CRLF pairs, decodes str with ByteCodecs, then RSA/PKCS1-decrypts it with the public
     * key in 128-byte blocks, each its own doFinal, and joins the output as UTF-8. 128 bytes is
     * one ciphertext block of a 1024-bit key; a 300-byte input is split as 128+128+44. Needs the
     * "BC" provider to be registered, and all errors propagate.
     */
    public static String rsaDecrypt(String str, String publicKey) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String back = null;
        Cipher cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding", "BC");
        cipher.init(Cipher.DECRYPT_MODE, loadPublicKey(publicKey));
        byte[] inputByte = ByteCodecs.DECODER.decode(str.replace("\r\n", "").getBytes());

        int MAX_DECRYPT_BLOCK = 128;
        int inputLen = inputByte.length;
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(inputByte, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(inputByte, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        back = new String(decryptedData, "UTF-8");
        return back;
    }

    /**
     * Encrypts the UTF-8 bytes of str with the same key handling and fixed IV as aesDecrypt, and
     * returns uppercase hex, two characters per byte. On any failure, encrypted stays the empty
     * array and the result is an empty string.
     */
    public static String aesEncryptHex(String key, String str) {
        byte[] encrypted = new byte[0];

        /** 对参数设置 **/
        SecretKeySpec keySpec;
        IvParameterSpec ivSpec;
        Cipher cipher;
        try {
            byte[] plainBytes = str.getBytes("UTF-8");
            keySpec = new SecretKeySpec(key.getBytes(), "AES");
            ivSpec = new IvParameterSpec("dMmfSWXklxdLVS5v".getBytes());
            /** 创建Cipher并初始化 **/
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            encrypted = cipher.doFinal(plainBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (encrypted == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(encrypted.length * 2);
        for (byte aSrc : encrypted) {
            // Masking with 0xf after the shift drops the sign-extended bits; byte -1 gives "FF"
            // and 10 gives "0A".
            sb.append("0123456789ABCDEF".charAt(aSrc >> 4 & 0xf));
            sb.append("0123456789ABCDEF".charAt(aSrc & 0xf));
        }
        return sb.toString();
    }

    /**
     * Encrypts the UTF-8 bytes of str in 117-byte chunks, the most that PKCS#1 v1.5 padding fits
     * in a 128-byte block, and encodes the joined ciphertext with StringCodecs. Example: 250 bytes
     * become chunks of 117, 117 and 16, giving three 128-byte blocks with a 1024-bit key. Any
     * error, checked or not, is rethrown as is.
     */
    public static String rsaEncrypt(String str, String publicKey) {
        String back = null;
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding", "BC");
            Key key = loadPublicKey(publicKey);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] plainTextBytes = str.getBytes("UTF-8");
            byte[] cipherText = null;
            int MAX_ENCRYPT_BLOCK = 117;
            byte[] cache;
            int i = 0;
            int inputLen = plainTextBytes.length;
            int offSet = 0;
            // 对数据分段加密
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(plainTextBytes, offSet, MAX_ENCRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(plainTextBytes, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                offSet = i * MAX_ENCRYPT_BLOCK;
            }
            cipherText = out.toByteArray();
            out.close();
            back = new String(StringCodecs.ENCODER.encode(cipherText));
        } catch (Throwable e) {
            // 不声明受检异常，原样抛出
            throw sneakyThrow(e);
        }
        return back;
    }

    /**
     * Streams sFile through an AES/CBC/PKCS5 cipher with an all-zero IV into outPath, replacing
     * any file there. A password shorter than 16 characters has the fixed string appended until it
     * reaches at least 16, and init succeeds only if the resulting key is 16, 24 or 32 bytes.
     * Errors are printed. The File for outPath is returned even when writing failed, and null is
     * returned if the input could not be opened.
     */
    public static File aesEncryptFile(File sFile, String outPath, String password) {
        FileInputStream is = null;
        OutputStream out = null;
        CipherInputStream cis = null;
        File tofile = null;
        try {
            is = new FileInputStream(sFile);
            tofile = new File(outPath);
            out = new FileOutputStream(tofile);
            if (password.length() < 16) {//补足16位 即128位
                while (password.length() < 16)
                    password = password + "dMmfSWXklxdLVS5v";
            }
            byte[] raw = password.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(new byte[c.getBlockSize()]);
            c.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            cis = new CipherInputStream(is, c);
            byte[] buf = new byte[1024];
            int r;
            // CipherInputStream encrypts as it is read, and the final padded block is produced
            // when the input ends.
            while ((r = cis.read(buf)) != -1) {
                out.write(buf, 0, r);
                out.flush();
            }
            cis.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(is);
            closeQuietly(out);
        }
        return tofile;
    }

    /**
     * Removes CRLF pairs, decodes the key text with ByteCodecs, and parses the bytes as an
     * X.509-encoded RSA public key.
     */
    public static Key loadPublicKey(String publicKeyStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] buffer = ByteCodecs.DECODER.decode(publicKeyStr.replace("\r\n", "").getBytes());
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * Writes bitmap as JPEG only when external storage is mounted writable, deleting any old file
     * first. Quality starts at 100 and drops by 6 (100, 94 ... 10, 4) until the output is at most
     * 400 whole kilobytes, i.e. under 401*1024 bytes, or quality is 6 or less; at 4 it stops
     * regardless of size. Returns false for a null bitmap, unmounted storage or any write error.
     */
    public static boolean saveBitmapJpeg(Bitmap bitmap, String strFileName) {
        if (bitmap == null) {
            return false;
        }
        String status = Environment.getExternalStorageState();
        boolean sdCardExist = !TextUtils.isEmpty(status) && status.equals(Environment.MEDIA_MOUNTED) && !status.equals(Environment.MEDIA_MOUNTED_READ_ONLY);
        if (!sdCardExist) {
            return false;
        }
        new File(strFileName).delete();
        FileOutputStream fos = null;
        ByteArrayOutputStream baos = null;
        try {
            boolean bRet = true;
            baos = new ByteArrayOutputStream();
            // 如果图片大于400K,进行压缩
            int quality = 100;
            while (true) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                if ((baos.toByteArray().length / 1024) <= 400 || quality <= 6) {
                    break;
                }
                baos.reset();
                quality -= 6;
            }

            fos = new FileOutputStream(strFileName);
            baos.writeTo(fos);
            baos.flush();
            baos.close();
            fos.close();
            return bRet;
        } catch (Exception ex) {
            return false;
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception ex) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Rebuilds the byte from its high and low nibbles, giving 0..255; -1 gives 15*16+15 = 255.
     */
    public static int unsignedValue(byte value) {
        return ((value >> 4) & 0xf) * 16 + (value & 0xf);
    }

    /**
     * Path under the app's internal files directory, ending with a separator so file names can be
     * appended directly; the directory is not created here.
     */
    public static String getOcrDir(Context context) {
        return context.getFilesDir().getAbsolutePath()
                + File.separator + "msxf"
                + File.separator + "OCR"
                + File.separator;
    }

    /**
     * Ignores null and swallows any exception thrown by close.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (Exception e) {
        }
    }

    /**
     * Looks up the platform status_bar_height dimension by name and returns its size in pixels, or
     * 0 when the resource does not exist.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Casting to the inferred unchecked type parameter lets a checked Throwable leave without
     * being declared; the cast is erased, so the original exception passes through unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
