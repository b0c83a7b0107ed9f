package com.alipay.mobile.common.utils;

/** Host framework stand-in: string helpers. */
public final class StringUtils {
    public static boolean isEmpty(String text) { return text == null || text.isEmpty(); }
}
