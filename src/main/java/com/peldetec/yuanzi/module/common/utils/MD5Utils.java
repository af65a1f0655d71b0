package com.peldetec.yuanzi.module.common.utils;

import com.peldetec.yuanzi.module.common.utils.security.SignatureUtils;

/**
 * MD5 of a text as 32 lower-case hex digits ("" for null).
 */
public class MD5Utils {
    public static String getMD5String(String text) {
        if (text == null) return "";
        return SignatureUtils.getMd5(text);
    }
}
