/*
 * Static helpers: a AES-encrypts a UTF-8 string into Base64 text and b reverses it, each using a
 * key made from the raw bytes of a string. Both catch every exception and return an empty string
 * instead of throwing.
 */
package com.sydator.wangzhuan.common.net;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LifeA {
    /**
     * 加密
     */
    public static String a(String content, String keyy) {
        try {
            // getBytes uses the platform charset, and AES accepts only key lengths of 16, 24 or 32
            // bytes; any other length makes init throw, which returns "".
            SecretKeySpec key = new SecretKeySpec(keyy.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] lFinalData = cipher.doFinal(content.getBytes("UTF-8"));
            // Base64.DEFAULT inserts line breaks into long output, and decoding with the same flag
            // in b accepts them.
            return Base64.encodeToString(lFinalData, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 解密
     */
    public static String b(String content, String keyy) {
        try {
            SecretKeySpec key = new SecretKeySpec(keyy.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] mLastBytes = Base64.decode(content, Base64.DEFAULT);
            byte[] lLastDecode = cipher.doFinal(mLastBytes);

            return new String(lLastDecode, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
