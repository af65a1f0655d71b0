/*
 * Decides whether an offered version name is later than the installed one by comparing
 * dot-separated parts as numbers, so "3.2.10" is later than "3.2.9".
 */
package com.peldetec.yuanzi.Utils;

import android.text.TextUtils;

/**
 * Version names such as "3.2.10": compared part by part as numbers.
 */
public class VersionUtil {

    /**
     * True when newVersion is later than curVersion.
     */
    public static boolean isNeedUpdateApp(String curVersion, String newVersion) {
        if (TextUtils.isEmpty(newVersion)) return false;
        if (TextUtils.isEmpty(curVersion)) return true;
        String[] cur = curVersion.trim().split("\\.");
        String[] next = newVersion.trim().split("\\.");
        // A missing part counts as 0, so "3.2" and "3.2.0" compare equal and give false.
        int length = Math.max(cur.length, next.length);
        for (int i = 0; i < length; i++) {
            long a = i < cur.length ? number(cur[i]) : 0;
            long b = i < next.length ? number(next[i]) : 0;
            if (a != b) return b > a;
        }
        return false;
    }

    /**
     * Only the part's leading digits count: "10-beta" gives 10; no leading digits, or too many for
     * a long, gives 0.
     */
    private static long number(String part) {
        StringBuilder digits = new StringBuilder();
        for (char c : part.toCharArray()) {
            if (!Character.isDigit(c)) break;
            digits.append(c);
        }
        if (digits.length() == 0) return 0;
        try {
            return Long.parseLong(digits.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
