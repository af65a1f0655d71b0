/*
 * Wraps the IM SDK's group join and quit and turns each answer into exactly one CommonCallback
 * call: code 0 for success, or the SDK's code and description. The SDK call is made even with a
 * null callback, whose result is then dropped. One shared instance also holds the member listener
 * that removeMemberChangeListener takes off.
 */
package com.tencent.liteav.showlive.model.services.room.im.impl;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;

/**
 * The IM side of a live room: a room is an IM group (AVChatRoom); entering joins it, exiting
 * quits it. An "already a member" answer counts as entered.
 */
public class IMRoomManager {
    /**
     * The IM error code for joining a group the user already belongs to.
     */
    private static final int ERR_ALREADY_MEMBER = 10013;
    private static IMRoomManager sInstance;

    /** The live screen that watches the room's members; cleared when it goes. */
    public Context mContext;
    private V2TIMGroupListener mMemberChangeListener;

    /**
     * Created lazily on first use, and synchronized so that two threads get the same instance.
     */
    public static synchronized IMRoomManager getInstance() {
        if (sInstance == null) {
            sInstance = new IMRoomManager();
        }
        return sInstance;
    }

    public void enterRoom(String groupId, final CommonCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(0, "enter room success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    // Entering a room the user is already in is reported as success, with the same
                    // message as a fresh join.
                    if (code == ERR_ALREADY_MEMBER) {
                        callback.onCallback(0, "enter room success");
                    } else {
                        callback.onCallback(code, desc);
                    }
                }
            }
        });
    }

    public void exitRoom(String groupId, final CommonCallback callback) {
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(0, "exit room success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Quitting has no such case, so every error code is passed on as it came.
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    public void removeMemberChangeListener() {
        // Unregisters the listener and clears the field, so a second call does nothing.
        if (mMemberChangeListener != null) {
            V2TIMManager.getInstance().removeGroupListener(mMemberChangeListener);
            mMemberChangeListener = null;
        }
    }
}
