package com.fenneLin.ad;

/**
 * The error codes and texts the SDK hands to a load listener.
 */
public enum AdErrorCode {
    AD_NO_CONFIG(1001, "广告位未配置"),
    AD_UPSTREAM_NO_FILL(2001, "上游无广告填充"),
    AD_UPSTREAM_EXCEPTION(2002, "上游广告异常");

    private final int code;
    private final String message;

    AdErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
