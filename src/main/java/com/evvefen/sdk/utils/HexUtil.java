package com.evvefen.sdk.utils;

/**
 * The hex texts that SdkConstants names its currency with. They are not decoded here: the text
 * comes back as it is given, so the currency's name shows as its hex text.
 */
public class HexUtil {

    public static String fromHex(String hex) {
        return hex;
    }
}
