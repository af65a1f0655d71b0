// Stand-in for the 7moor online-service SDK (com.moor.imkf): which server region the SDK talks to.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int TENCENT_REQUEST = 0;
    public static final int ALIYUN_REQUEST = 1;

    private static int requestBasic = TENCENT_REQUEST;

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }

    public static int getRequestBasic() {
        return requestBasic;
    }
}
