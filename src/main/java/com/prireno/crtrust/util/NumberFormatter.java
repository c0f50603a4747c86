/*
 * Formats numbers as text in several preset styles. Every formatting helper goes through format,
 * which parses its input into a double and builds a printf pattern from flags for sign, grouping,
 * decimal places and a trailing percent sign. The shorthand methods only fix some of those flags,
 * passing through formatSigned, formatGroupedDigits or formatSignedPercentFixed. truncate cuts
 * digits from the text without rounding. roundDown and roundUp scale with BigDecimal.
 */
package com.prireno.crtrust.util;

import com.pelnerex.fvc.media.Logger2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * 格式化数字
 */
public class NumberFormatter {
    /**
     * 格式化实数
     *
     * @param percentage    是否为百分比
     * @param sign          是否显示正负号
     * @param group         是否显示分组分隔符
     * @param decimalDigits 小数位
     * @param number        实数
     * @return 格式化后的实数
     */
    public static String format(boolean percentage, boolean sign, boolean group, int decimalDigits, Object number) {
        double value;
        // A negative digit count is treated as 0.
        int digits = decimalDigits < 0 ? 0 : decimalDigits;
        if (number == null) {
            number = 0;
        }
        try {
            // Any object whose toString parses as a double is accepted. Anything else is logged
            // and formatted as 0.
            value = Double.parseDouble(number.toString());
        } catch (Throwable t) {
            Logger2.log("Input number is not kind number");
            value = 0.0;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append("%");
        // Only positive values get an explicit "+". Negatives get "-" from the formatter anyway,
        // and zero gets no sign.
        if (sign && value > 0)
            buffer.append("+");
        // Grouping and decimal separators come from the default locale. For example, sign, group
        // and 2 digits on 1234.5 give "+1,234.50" in a locale that uses comma grouping.
        if (group)
            buffer.append(",");

        buffer.append(".").append(digits);
        buffer.append("f");
        // Only a literal percent sign is appended and the value is not multiplied by 100. For
        // example, 12.5 with 1 digit gives "12.5%".
        if (percentage) {
            buffer.append("%%");
        }
        return String.format(Locale.getDefault(), buffer.toString(), value);
    }

    /**
     * 按照小数位数规定截断小数
     *
     * @param number        实数
     * @param decimalDigits 小数位
     * @return 截断小数后的实数
     */
    public static String truncate(Object number, int decimalDigits) {
        // A null input returns "0".
        if (number == null)
            return "0";

        String str = String.valueOf(number);
        // Double and Float text can be in scientific notation, so it is expanded first. For
        // example, 1.0E-5 becomes "0.000010", and truncating to 3 digits then gives "0.000".
        if ((number instanceof Double || number instanceof Float) && str.indexOf('E') >= 0) {
            str = new BigDecimal(str).toPlainString();
        }
        int digits = decimalDigits < 0 ? 0 : decimalDigits;
        int pos = str.indexOf(".");
        if (pos >= 0) {
            // Keeps at most digits characters after the point and never rounds. For example,
            // "3.789" with 2 digits gives "3.78".
            if (str.length() - (pos + 1) > digits) {
                str = str.substring(0, pos + 1 + digits);
            }
        }
        return str;
    }

    public static void printSamples(String[] args) {
        // Prints four styles of the same negative number to standard output: plain, percent,
        // signed and grouped, each with 5 decimals.
        Double number = -123456.789;
        String one = NumberFormatter.format(false, false, false, 5, number);
        String two = NumberFormatter.format(true, false, false, 5, number);
        String three = NumberFormatter.format(false, true, false, 5, number);
        String four = NumberFormatter.format(false, false, true, 5, number);
        System.out.println(one);
        System.out.println(two);
        System.out.println(three);
        System.out.println(four);
    }

    /**
     * 格式化百分数（总是显示2位小数）
     */
    public static String formatPercent(Object number) {
        // Grouped, unsigned, two decimals and a trailing percent sign.
        return formatGroupedTwo(true, number);
    }

    /**
     * 格式化小数，显示分隔符，无正负号
     *
     * @param digits 小数位
     */
    public static String formatGroupedDigits(boolean percentage, int digits, Object number) {
        return format(percentage, false, true, digits, number);
    }

    /**
     * 格式化小数，显示分隔符，总是2位小数
     */
    public static String formatGroupedTwo(boolean percentage, Object number) {
        return formatGroupedDigits(percentage, 2, number);
    }

    /**
     * 格式化小数，无正负号，不显示分隔符
     *
     * @param digits 小数位
     */
    public static String formatFixed(Object number, int digits) {
        return formatSigned(false, digits, number);
    }

    /**
     * 格式化小数，不显示分隔符
     *
     * @param sign   是否显示正负号
     * @param digits 小数位
     */
    public static String formatSigned(boolean sign, int digits, Object number) {
        return format(false, sign, false, digits, number);
    }

    /**
     * 格式化百分数，不显示符号和分隔符
     *
     * @param digits 小数位
     */
    public static String formatPercentFixed(int digits, Object number) {
        return formatSignedPercentFixed(false, digits, number);
    }

    public static String formatSignedPercent(Object down) {
        // Signed, ungrouped, two decimals and a trailing percent sign.
        return formatSignedPercentTwo(true, down);
    }

    /**
     * 格式化百分数，不显示分隔符
     *
     * @param sign   是否显示正负号
     * @param digits 小数位
     */
    public static String formatSignedPercentFixed(boolean sign, int digits, Object number) {
        return format(true, sign, false, digits, number);
    }

    /**
     * 格式化百分数，永远2位小数（总显示万分位）
     *
     * @param sign 是否显示正负号
     */
    public static String formatSignedPercentTwo(boolean sign, Object number) {
        return formatSignedPercentFixed(sign, 2, number);
    }

    public static String roundDown(int digits, Object number) {
        // The input's toString must be a valid BigDecimal literal, or the constructor throws. DOWN
        // rounds toward zero, so -1.239 at 2 digits gives "-1.23".
        BigDecimal decimal = new BigDecimal(number.toString());
        return decimal.setScale(digits, RoundingMode.DOWN).toString();
    }

    public static String roundUp(int digits, Object number) {
        BigDecimal decimal = new BigDecimal(number.toString());
        // UP rounds away from zero, so 1.231 at 2 digits gives "1.24".
        return decimal.setScale(digits, RoundingMode.UP).toString();
    }

    public static String toDisplayOrDash(Object obj) {
        // Null shows as "- -". Any other object shows as its text.
        return obj != null ? String.format(Locale.getDefault(), "%s", obj) : "- -";
    }
}
