package com.tencent.liteav.showlive.model.services;

import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;

/**
 * Entry point for live-room calls. The groupType names the kind of room ("mlvb-show-live"); the
 * IM group of the room is groupId.
 */
public class RoomService {
    private static RoomService sInstance;

    public static synchronized RoomService getInstance() {
        if (sInstance == null) {
            sInstance = new RoomService();
        }
        return sInstance;
    }

    public void enterRoom(String groupId, String groupType, CommonCallback callback) {
        IMRoomManager.getInstance().enterRoom(groupId, callback);
    }

    public void exitRoom(String groupId, CommonCallback callback) {
        IMRoomManager.getInstance().exitRoom(groupId, callback);
    }
}
