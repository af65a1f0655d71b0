package com.peldetec.yuanzi.Utils;

import com.peldetec.yuanzi.module.common.utils.security.SignatureUtils;

/**
 * 签名工具: the MD5 that getAtoshiSign signs its parameter text with (lower-case hex of the UTF-8
 * text, as the app's request signatures use).
 */
public class SignSeaAtoshiUtil {

    public static String getMd5(String text) {
        return SignatureUtils.getMd5(text);
    }
}
