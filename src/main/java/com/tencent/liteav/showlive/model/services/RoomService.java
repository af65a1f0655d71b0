package com.tencent.liteav.showlive.model.services;

import android.content.Context;

import com.lorrovia.data.live.RoomDestroyResultBean;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.liteav.showlive.model.services.room.callback.RoomDestroyCallback;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.api.LiveRequestManager;

import java.util.HashMap;
import java.util.Map;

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

    /**
     * The anchor ends the live: the server closes the room (roomId) and answers with its summary;
     * then the IM group of the room is left.
     */
    public void destroyRoom(Context context, String roomId, String groupType, final RoomDestroyCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        LiveRequestManager.closeLiveRoom(params, new MyObserver<RoomDestroyResultBean>(context) {
            @Override
            public void onSuccess(RoomDestroyResultBean data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onFailed(-1, e.getMessage());
                }
            }
        });
    }
}
