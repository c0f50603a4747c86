package com.prireno.crtrust.utils;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * 字符串判空、脱敏与展示格式
 */
public class StringUtils {

    /**
     * 空值显示的占位符
     */
    public static final String PLACEHOLDER = "--";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 只有空白字符也算空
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
     * 空值显示为 "--"
     */
    public static String toDisplayText(String str) {
        return isEmpty(str) ? PLACEHOLDER : str;
    }

    /**
     * 手机号脱敏：13812345678 → 138****5678，不足8位原样返回
     */
    public static String maskPhone(String phone) {
        if (isEmpty(phone)) return "";
        if (phone.length() < 8) return phone;
        return phone.substring(0, 3) + stars(phone.length() - 7) + phone.substring(phone.length() - 4);
    }

    /**
     * 姓名脱敏：保留首字，其余为 *，如 张三丰 → 张**
     */
    public static String maskName(String name) {
        if (isEmpty(name)) return "";
        if (name.length() == 1) return name;
        return name.substring(0, 1) + stars(name.length() - 1);
    }

    /**
     * 证件号、银行卡号、账号脱敏：12位及以上保留前4后4，较短的保留前后各1/4
     */
    public static String maskAccount(String account) {
        if (isEmpty(account)) return "";
        int length = account.length();
        int keep = length >= 12 ? 4 : length / 4;
        return account.substring(0, keep) + stars(length - keep * 2) + account.substring(length - keep);
    }

    /**
     * @param masked true 时脱敏显示（身份证），否则原样显示
     */
    public static String formatIdCard(String idCard, boolean masked) {
        return masked ? maskAccount(idCard) : orEmpty(idCard);
    }

    /**
     * 毫秒时间戳（文本）显示为 yyyy-MM-dd；不是数字的原样返回，空值为 "--"
     */
    public static String formatDate(String millis) {
        if (isBlank(millis)) return PLACEHOLDER;
        return DateUtils.format(millis, "yyyy-MM-dd");
    }

    /**
     * 期限单位：D/0 天，M/1 个月，Y/2 年，其他原样返回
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
     * 金额加千分位、保留两位小数，如 50000 → 50,000.00；不是数字的原样返回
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
     * 版本号：纯数字的逐位加点（279 → 2.7.9），已有点的原样返回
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
