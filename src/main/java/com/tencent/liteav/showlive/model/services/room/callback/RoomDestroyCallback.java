package com.tencent.liteav.showlive.model.services.room.callback;

import com.lorrovia.data.live.RoomDestroyResultBean;

/**
 * Result of closing a live room: the server's summary of the room, or the failure.
 */
public interface RoomDestroyCallback {
    void onSuccess(RoomDestroyResultBean roomDestroyResultBean);

    void onFailed(int code, String errorMsg);
}
