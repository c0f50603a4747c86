package com.pelnerex.fvc.media;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1 in blocks; the public key is X.509 in Base64.
 */
public class RsaUtils {
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static RSAPublicKey loadPublicKey(String publicKey) throws Exception {
        // CRLF line breaks are stripped before decoding, so a key copied with line breaks still
        // loads.
        byte[] buffer = Base64.decode(publicKey.replace("\r\n", ""), Base64.DEFAULT);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(buffer));
    }

    /**
     * Encrypts (the symmetric key) with the public key.
     *
     * @return Base64 ciphertext
     */
    public static String encrypt(String data, String publicKey) throws Exception {
        RSAPublicKey key = loadPublicKey(publicKey);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // each block holds at most key bytes - 11 (117 for 1024 bits)
        int block = (key.getModulus().bitLength() + 7) / 8 - 11;
        // Longer input is split into chunks. Each chunk yields one modulus-sized block, and the
        // blocks are concatenated. For example, 300 bytes under a 2048-bit key (245-byte chunks)
        // give two blocks, 512 bytes in all.
        byte[] result = doBlocks(cipher, data.getBytes("UTF-8"), block);
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    /**
     * Same as encrypt.
     */
    public static String encryptWithKey(String data, String publicKey) throws Exception {
        return encrypt(data, publicKey);
    }

    /**
     * Decrypts with the public key (the resultKey the server encrypted with its private key).
     */
    public static String decrypt(String data, String publicKey) throws Exception {
        RSAPublicKey key = loadPublicKey(publicKey);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Ciphertext is read in whole modulus-sized blocks, e.g. 256 bytes for a 2048-bit key. A
        // shorter last chunk makes doFinal throw.
        int block = (key.getModulus().bitLength() + 7) / 8;
        byte[] result = doBlocks(cipher, Base64.decode(data, Base64.DEFAULT), block);
        return new String(result, "UTF-8");
    }

    /**
     * Runs doFinal once per chunk of at most block bytes. Empty input returns an empty array.
     */
    private static byte[] doBlocks(Cipher cipher, byte[] input, int block) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += block) {
            out.write(cipher.doFinal(input, offset, Math.min(block, input.length - offset)));
        }
        return out.toByteArray();
    }
}
