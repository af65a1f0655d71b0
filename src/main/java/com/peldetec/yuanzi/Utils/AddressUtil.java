package com.peldetec.yuanzi.Utils;

import android.text.TextUtils;

/**
 * Joins address parts for display: each part that is present is followed by a space, an empty or
 * missing part gives "".
 */
public class AddressUtil {

    public static String getAddressAndSpace(String part) {
        if (TextUtils.isEmpty(part)) return "";
        return part + " ";
    }
}
