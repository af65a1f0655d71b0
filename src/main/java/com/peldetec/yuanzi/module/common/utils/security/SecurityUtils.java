package com.peldetec.yuanzi.module.common.utils.security;

/**
 * 密码加密: passwords (login and trade) never leave the app as typed; the server receives the
 * lower-case hex MD5 of the text. Null or empty gives "".
 */
public class SecurityUtils {

    public static String getCString(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return SignatureUtils.getMd5(text);
    }
}
