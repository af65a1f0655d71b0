/*
 * Holds three HMAC-SHA256 keys that are rebuilt when the class loads: each stored hex string is
 * turned into bytes, and each byte is XOR-ed with a value taken from a shared key string. The
 * class signs text with one of these keys and returns lowercase hex. It also offers an
 * uppercase-hex MD5 digest, a random nonce made from a UUID without dashes, and a salt made of the
 * sign key followed by a nonce.
 */
package com.peldetec.yuanzi.FingerPrint.model;

import java.security.MessageDigest;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
    /**
     * HMAC 算法
     */
    private static final String HMAC_ALGORITHM = "HmacSHA256";

    // 经异或编码的签名密钥（前后两段）与异或密钥
    private static final String signKeyHexHead = "0F19EC13363BD3565F2C7CF2D90F16753583AA49F2F69B7E46F289FA306BEA9";
    private static final String signKeyHexTail = "624E375AD7056C1F941052FB51040BAA429E8D206959566C3FFAED0D67A45B54A";
    /**
     * This string is never parsed as hex: XORdecode uses only its hashCode, and the cast to byte
     * there keeps just the low 8 bits of that value.
     */
    private static final String xorKeyHex = "0905111E0A1911041F031819";

    // 普通 sign 签名密钥
    private static String SIGN_KEY = XORdecode(signKeyHexHead + signKeyHexTail, xorKeyHex);

    // 登录密码签名密钥
    private static final String loginPwdKeyHex = "2528270E1E337507066C60027474717F1C077E0E602E76302E2B1236202E1106";
    private static String LOGIN_PWD_KEY = EncryptUtils.XORdecode(loginPwdKeyHex, xorKeyHex);

    // 支付密码签名密钥
    private static final String payPwdKeyHex = "2C2432241510766C18027F371C3010767770620B60077635221C103300347604";
    private static String PAY_PWD_KEY = EncryptUtils.XORdecode(payPwdKeyHex, xorKeyHex);


    // 登录密码加密
    public static String getEncryptLoginPwd(String plainText) {
        return getSignature(plainText, LOGIN_PWD_KEY);
    }

    // 支付密码加密
    public static String getEncryptPayPwd(String plainText) {
        return getSignature(plainText, PAY_PWD_KEY);
    }


    // 普通sign加密
    public static String getEncryptSign(String plainText) {
        return getSignature(plainText, SIGN_KEY);
    }


    /**
     * Returns an empty string, not null, when the key setup or hashing throws; the exception is
     * only printed.
     */
    private static String getSignature(String plainText, String secretKey) {
        String hmacSHA256 = "";
        try {
            // Both the key and the plain text are encoded with the platform default charset, so
            // non-ASCII input can give different signatures on different platforms.
            byte[] signByte = secretKey.getBytes();
            SecretKeySpec sk = new SecretKeySpec(signByte, HMAC_ALGORITHM);
            // 获取 HMAC 算法的实例，并初始化密钥
            Mac mac = Mac.getInstance(HMAC_ALGORITHM);
            mac.init(sk);
            byte[] hmacSHA256Byte = mac.doFinal(plainText.getBytes());
            // Each byte becomes exactly two hex characters, so a 32-byte HMAC-SHA256 result
            // becomes 64 characters.
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : hmacSHA256Byte) {
                stringBuffer.append(byteToHexString(b));
            }
            hmacSHA256 = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hmacSHA256;
    }

    /**
     * Byte转Hex
     * @param b
     * @return
     */
    private static String byteToHexString(byte b){
        char[] Digit={'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
        char[] ob=new char[2];
        // For b = (byte)0xA7, (b>>>4) & 0x0F is 0xA, which gives 'a', and b & 0x0F is 7, so the
        // method returns "a7".
        ob[0]=Digit[(b>>>4)&0X0F];
        ob[1]=Digit[b&0X0F];
        return new String(ob);
    }

    /**
     * 生成随机 nonce
     */
    public static String getAppNonce() {
        //UUID（Universally Unique Identifier）,全局唯一标识符
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * MD5 加密
     * @param IN 入参
     * @return
     */
    public static String getMd5(String IN) {
        String out = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(IN.getBytes("UTF8"));
            byte s[] = messageDigest.digest();

            for (int i = 0; i < s.length; i++) {
                // ORing with 0xFFFFFF00 forces an 8-digit hex string, so substring(6) always gives
                // two digits, keeping the leading zero: byte 0x05 becomes "ffffff05", which gives
                // "05".
                out += Integer.toHexString((0x000000FF & s[i]) | 0xFFFFFF00).substring(6);
            }
            //转成大写返回
            out = out.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    /**
     * 返回 sign 盐值
     * @param nonce 随机串
     * @return
     */
    public static String getSignSaltKey(String nonce) {
        // The nonce is added after the key, with no separator between them.
        return SIGN_KEY + nonce;
    }

    /**
     * 异或解码
     * @param oldHexText 被异或的 hex16进制 字符串
     * @param xorKey  异或密钥
     * @return
     */
    private static String XORdecode(String oldHexText, String xorKey){
        byte[] textByte = EncryptUtils.parseHexStr2Byte(oldHexText);
        for(int i=0;i<textByte.length;i++){
            //解码
            textByte[i] = (byte)(textByte[i] ^ xorKey.hashCode());
        }
        // The decoded bytes become a String through the platform default charset, and that String
        // is later turned back into key bytes in getSignature.
        return new String(textByte);
    }
    /**
     * 将 hex 字符串解成 byte
     * @param hexStr
     * @return
     */
    public static byte[] parseHexStr2Byte(String hexStr) {
        // An empty input returns null, not an empty array; with an odd length the last character
        // is ignored, and a character that is not hex makes parseInt throw NumberFormatException.
        if (hexStr.length() < 1)
            return null;
        byte[] result = new byte[hexStr.length()/2];
        for (int i = 0;i< hexStr.length()/2; i++) {
            int high = Integer.parseInt(hexStr.substring(i*2, i*2+1), 16);
            int low = Integer.parseInt(hexStr.substring(i*2+1, i*2+2), 16);
            // The value ranges from 0 to 255, and the byte cast wraps values above 127, so "FF"
            // becomes -1.
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }
}
