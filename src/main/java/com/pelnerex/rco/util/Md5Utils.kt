/*
 * Returns the lowercase hexadecimal MD5 digest of a string's UTF-8 bytes, or returns the input
 * string unchanged if hashing throws.
 */
package com.pelnerex.rco.util

import java.security.MessageDigest

object Md5Utils {
    @JvmStatic
    fun md5(str: String) : String {
        try {
            // 创建具有指定算法名称的对象
            val md = MessageDigest.getInstance("MD5")
            // 使用指定的 byte 数组更新摘要
            md.update(str.toByteArray(charset("UTF-8")))
            // 通过执行诸如填充之类的最终操作完成哈希计算
            val encryption: ByteArray = md.digest()
            val buf = StringBuilder("")
            var offset: Int
            for (i in encryption.indices) {
                // Bytes are signed, so -1 becomes 255, and values below 16 get a leading zero (10
                // gives "0a"), giving two digits per byte and 32 characters in all.
                offset = encryption[i].toInt()
                if (offset < 0) {
                    offset += 256
                }
                if (offset < 16) {
                    buf.append("0")
                }
                buf.append(Integer.toHexString(offset))
            }
            return buf.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return str
    }
}
