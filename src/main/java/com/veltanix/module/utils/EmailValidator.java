package com.veltanix.module.utils;

import java.util.regex.Pattern;

/**
 * 手机号、邮箱与密码格式校验
 */
public class EmailValidator {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    // 登录时只查格式：6-20位，不含空白
    private static final Pattern PASSWORD_FORMAT = Pattern.compile("^\\S{6,20}$");
    // 新密码：8-20位，须同时包含数字和字母
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[\\x21-\\x7e]{8,20}$");

    /**
     * 11位、1开头的手机号
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isValidFormat(String password) {
        return password != null && PASSWORD_FORMAT.matcher(password).matches();
    }

    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
