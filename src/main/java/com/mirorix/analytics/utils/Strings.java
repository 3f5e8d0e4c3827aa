/*
 * Null-tolerant string helpers: safe maps null to an empty string, and isStringEmptyOrNull counts
 * null as empty, while isEmpty and matchLength return false for it.
 */
package com.mirorix.analytics.utils;

public class Strings {
    public static String safe(String s) {
        return s == null ? "" : s;
    }

    public static boolean isStringEmptyOrNull(String s) {
        return s == null || s.length() == 0;
    }

    // Unlike isStringEmptyOrNull, a null string is not treated as empty here.
    public static boolean isEmpty(final String targetString) {
        return matchLength(targetString, 0);
    }

    /**
     * The null test runs first, so && never calls length() on null; for example, matchLength("ab",
     * 2) is true and matchLength(null, 0) is false.
     */
    public static boolean matchLength(final String targetString, final int length) {
        return (targetString != null && targetString.length() == length);
    }
}
