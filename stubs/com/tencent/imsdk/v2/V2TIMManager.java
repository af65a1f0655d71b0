/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, a server's client, not served). There is no
 * IM server here: the manager keeps the groups this client has joined itself. Joining a group that
 * is already joined answers 10013 ("already a member") as the real SDK does; quitting one that is
 * not joined answers 10007. Callbacks come on the main thread, after the call returns. */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> joinedGroups = new HashSet<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        boolean added;
        synchronized (joinedGroups) {
            added = groupID != null && joinedGroups.add(groupID);
        }
        if (callback == null) {
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            handler.post(() -> callback.onError(6017, "invalid groupID"));
        } else if (added) {
            handler.post(callback::onSuccess);
        } else {
            handler.post(() -> callback.onError(10013, "already group member"));
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        boolean removed;
        synchronized (joinedGroups) {
            removed = groupID != null && joinedGroups.remove(groupID);
        }
        if (callback == null) {
            return;
        }
        if (removed) {
            handler.post(callback::onSuccess);
        } else {
            handler.post(() -> callback.onError(10007, "not group member"));
        }
    }
}
