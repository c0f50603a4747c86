package com.prireno.crtrust.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额、份额与净值的显示格式
 */
public class MoneyFormatter {

    /**
     * 千分位、两位小数（四舍五入），如 1234567.891 → 1,234,567.89；null 为 0.00
     */
    public static String format(BigDecimal value) {
        DecimalFormat format = new DecimalFormat("#,##0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value == null ? BigDecimal.ZERO : value);
    }

    /**
     * 固定小数位（四舍五入），不加千分位，如 (1.23456, 4) → 1.2346；null 为 0
     */
    public static String formatDecimal(BigDecimal value, int scale) {
        return (value == null ? BigDecimal.ZERO : value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 同上，文本不是数字时原样返回
     */
    public static String formatDecimal(String value, int scale) {
        if (StringUtils.isBlank(value)) return formatDecimal((BigDecimal) null, scale);
        try {
            return formatDecimal(new BigDecimal(value.trim()), scale);
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
