/*
 * Hashes a string's UTF-8 bytes with MD5 into lowercase hex. If hashing throws, the stack trace is
 * printed and the input string is returned unchanged.
 */
package com.pelnerex.lby.util

import java.security.MessageDigest

internal object Md5Util {
    @JvmStatic
    fun md5(str: String): String {
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(str.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder("")
            for (i in messageDigest.indices) {
                // Masking with 0xFF maps the signed byte to 0–255. For example, byte -1 becomes
                // "ff" and byte 10 becomes "a", which the loop pads to "0a".
                var h = Integer.toHexString(0xFF and messageDigest[i].toInt())
                while (h.length < 2)
                    h = "0" + h
                hexString.append(h)
            }
            // The 16 digest bytes yield 32 hex characters.
            return hexString.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return str
    }
}
