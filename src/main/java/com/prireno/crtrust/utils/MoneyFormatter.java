package com.prireno.crtrust.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Display formats of amounts, shares and net values.
 */
public class MoneyFormatter {

    /**
     * Grouped thousands, two decimals (rounded half up), e.g. 1234567.891 → 1,234,567.89; null is 0.00.
     */
    public static String format(BigDecimal value) {
        DecimalFormat format = new DecimalFormat("#,##0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value == null ? BigDecimal.ZERO : value);
    }

    /**
     * Fixed decimals (rounded half up), no grouping, e.g. (1.23456, 4) → 1.2346; null is 0.
     */
    public static String formatDecimal(BigDecimal value, int scale) {
        return (value == null ? BigDecimal.ZERO : value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * As above; text that is not a number is returned as is.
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
