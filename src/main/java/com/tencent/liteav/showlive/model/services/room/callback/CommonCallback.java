package com.tencent.liteav.showlive.model.services.room.callback;

/**
 * Result of a room call: code 0 is success, any other code comes with its message.
 */
public interface CommonCallback {
    void onCallback(int code, String msg);
}
