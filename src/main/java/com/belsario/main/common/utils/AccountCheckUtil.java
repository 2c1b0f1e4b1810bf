package com.belsario.main.common.utils;

import java.util.regex.Pattern;

/**
 * Checks what a user typed as an account: a mobile number or an e-mail address.
 */
public class AccountCheckUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

    /**
     * Empty: null, blank, or the text "null" that the server sends for a missing value.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim());
    }

    /** An 11-digit mainland mobile number starting with 13 to 19. */
    public static boolean isMobileNO(String value) {
        return value != null && MOBILE.matcher(value.trim()).matches();
    }

    public static boolean isEmail(String value) {
        return value != null && EMAIL.matcher(value.trim()).matches();
    }

    /** Digits only, at least one. */
    public static boolean isNumeric(String value) {
        return value != null && NUMERIC.matcher(value).matches();
    }
}
