/*
 * Returns the MD5 digest of a string, encoded with the platform default charset, as 32 lowercase
 * hex characters. On any exception it prints the trace and returns the input itself.
 */
package com.pelnerex.libidcardocr;

class Md5Utils {
    static String md5(String src) {
        String res = src;
        try {
            java.security.MessageDigest alg = java.security.MessageDigest.getInstance("MD5");

            alg.update(src.getBytes());
            byte[] digesta = alg.digest();

            StringBuilder md5StrBuff = new StringBuilder("");
            for (int i = 0; i < digesta.length; i++) {
                int v = digesta[i];
                if (v < 0) {
                    v += 256;
                }

                // Pads values below 16 so each byte takes two characters: 10 gives 0a, not a.
                if (v < 16) {
                    md5StrBuff.append("0");
                }
                md5StrBuff.append(Integer.toHexString(v));
            }
            res = md5StrBuff.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
