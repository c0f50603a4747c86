package com.prireno.crtrust.utils;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * String emptiness checks, masking and display formats.
 */
public class StringUtils {

    /**
     * Placeholder shown for empty values.
     */
    public static final String PLACEHOLDER = "--";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Whitespace only also counts as blank.
     */
    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static String orEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Shows "--" for empty values.
     */
    public static String toDisplayText(String str) {
        return isEmpty(str) ? PLACEHOLDER : str;
    }

    /**
     * Masks a phone number: 13812345678 → 138****5678; under 8 digits it is returned as is.
     */
    public static String maskPhone(String phone) {
        if (isEmpty(phone)) return "";
        if (phone.length() < 8) return phone;
        return phone.substring(0, 3) + stars(phone.length() - 7) + phone.substring(phone.length() - 4);
    }

    /**
     * Masks a name: keeps the first character, the rest become *.
     */
    public static String maskName(String name) {
        if (isEmpty(name)) return "";
        if (name.length() == 1) return name;
        return name.substring(0, 1) + stars(name.length() - 1);
    }

    /**
     * Masks ID, card and account numbers: 12+ chars keep the first and last 4, shorter ones the first and last quarter.
     */
    public static String maskAccount(String account) {
        if (isEmpty(account)) return "";
        int length = account.length();
        int keep = length >= 12 ? 4 : length / 4;
        return account.substring(0, keep) + stars(length - keep * 2) + account.substring(length - keep);
    }

    /**
     * @param masked true to mask (ID card), else shown as is
     */
    public static String formatIdCard(String idCard, boolean masked) {
        return masked ? maskAccount(idCard) : orEmpty(idCard);
    }

    /**
     * Timestamp text in ms as yyyy-MM-dd; non-numbers as is, empty as "--".
     */
    public static String formatDate(String millis) {
        if (isBlank(millis)) return PLACEHOLDER;
        return DateUtils.format(millis, "yyyy-MM-dd");
    }

    /**
     * Term unit text for D/0 (days), M/1 (months), Y/2 (years); anything else as is.
     */
    public static String formatPeriodUnit(String unit) {
        if (unit == null) return "";
        switch (unit) {
            case "D":
            case "0":
                return "天";
            case "M":
            case "1":
                return "个月";
            case "Y":
            case "2":
                return "年";
            default:
                return unit;
        }
    }

    /**
     * Amount with grouped thousands and two decimals, e.g. 50000 → 50,000.00; non-numbers as is.
     */
    public static String formatAmount(String amount) {
        if (isBlank(amount)) return PLACEHOLDER;
        try {
            return MoneyFormatter.format(new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static String formatAmount(long amount) {
        return MoneyFormatter.format(BigDecimal.valueOf(amount));
    }

    /**
     * Version: all-digit text gets a dot between digits (279 → 2.7.9); dotted text as is.
     */
    public static String formatVersion(String version) {
        if (isEmpty(version) || version.contains(".")) return orEmpty(version);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < version.length(); i++) {
            if (i > 0) builder.append('.');
            builder.append(version.charAt(i));
        }
        return builder.toString();
    }

    private static String stars(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append('*');
        }
        return builder.toString();
    }
}
