package com.pelnerex.ai.ocr.standard.detect

private const val TAG = "OCRDetection"

/**
 * 从身份证号码中获取出生日期
 * 仅做组件内部使用，SDK用户不要调用
 */
internal fun getBirthday(idNumber: String?): String {
    if (idNumber?.length == 18) {
        // For an 18-character number, characters 6 to 13 are the birth date, e.g.
        // "110101199003071234" gives "19900307". Any other length or null gives "".
        val s = idNumber.substring(6, 14)
        return s
    }
    return ""
}

/**
 * 从身份证号码中获取性别
 * 仅做组件内部使用，SDK用户不要调用
 */
internal fun getGender(idNumber: String?): String {
    if (idNumber?.length == 18) {
        // The 17th character decides gender: odd is male, even is female. A non-digit there makes
        // toInt throw.
        val next = idNumber.substring(16, 17)
        return if (next.toInt() % 2 != 0) "男" else "女"
    }
    return ""
}

/**
 * 获取图片标签label
 */
fun getQuality(code: String): String {
    // Any unlisted code, including an empty one, maps to "NORMAL".
    return when (code) {
        "1001" -> {
            "FAILED"
        }
        "1002" -> {
            "FLASH"
        }
        "1003" -> {
            "BLUR"
        }
        "1004" -> {
            "ROTATE"
        }
        "1005" -> {
            "DARK"
        }
        else -> {
            "NORMAL"
        }
    }
}
