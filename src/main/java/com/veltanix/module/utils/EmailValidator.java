package com.veltanix.module.utils;

import java.util.regex.Pattern;

/**
 * Format checks for phone numbers, emails and passwords.
 */
public class EmailValidator {
    /**
     * Exactly eleven digits with a leading 1, e.g. 13800000000; a +86 prefix, spaces or dashes
     * fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    // at login only the format: 6-20 chars, no whitespace
    private static final Pattern PASSWORD_FORMAT = Pattern.compile("^\\S{6,20}$");
    // new password: 8-20 chars with both digits and letters
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[\\x21-\\x7e]{8,20}$");

    /**
     * An 11-digit phone number starting with 1.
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
        // Only printable ASCII without spaces (0x21 to 0x7e); the lookaheads need at least one
        // digit and one letter, so "Demo1234" passes and "12345678" fails.
        return password != null && PASSWORD.matcher(password).matches();
    }
}
