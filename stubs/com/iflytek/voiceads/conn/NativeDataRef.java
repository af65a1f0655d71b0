// Stand-in for the iFlytek ad SDK, com.iflytek.voiceads: a native ad's material (the app keeps one only as a field).
package com.iflytek.voiceads.conn;

public class NativeDataRef {
    public String getTitle() {
        return "";
    }
}
