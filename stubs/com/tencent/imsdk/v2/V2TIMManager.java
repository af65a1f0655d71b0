/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, a server's client, not served). There is no
 * IM server here: the manager keeps the groups this client has joined itself. Joining a group that
 * is already joined answers 10013 ("already a member") as the real SDK does; quitting one that is
 * not joined answers 10007. Callbacks come on the main thread, after the call returns.
 * A text sent to a joined group comes back to the simple-message listeners as the server hands it
 * to the group's members (this client among them), after the send's own success; another member's text (the shop
 * server's) comes the same way (deliverGroupText). */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> joinedGroups = new HashSet<>();
    private final List<V2TIMGroupListener> groupListeners = new ArrayList<>();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new ArrayList<>();
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private String loginUser;
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();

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

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        if (callback != null) {
            handler.post(callback::onSuccess);
        }
    }

    /** Keeps this client's profile; the name goes with the messages it sends. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            if (callback != null) {
                handler.post(() -> callback.onError(6014, "not logged in"));
            }
            return;
        }
        if (info != null) {
            if (info.nickName != null) {
                selfInfo.nickName = info.nickName;
            }
            if (info.faceUrl != null) {
                selfInfo.faceUrl = info.faceUrl;
            }
        }
        if (callback != null) {
            handler.post(callback::onSuccess);
        }
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority,
                                       V2TIMValueCallback<V2TIMMessage> callback) {
        final V2TIMMessage message = new V2TIMMessage(UUID.randomUUID().toString(), loginUser, groupID, text);
        if (groupID == null || !isJoined(groupID)) {
            if (callback != null) {
                handler.post(() -> callback.onError(10007, "not group member"));
            }
            return message.getMsgID();
        }
        handler.post(() -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
            V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
            sender.userID = loginUser;
            sender.nickName = selfInfo.nickName != null ? selfInfo.nickName : loginUser;
            sender.faceUrl = selfInfo.faceUrl;
            for (V2TIMSimpleMsgListener listener : new ArrayList<>(simpleMsgListeners)) {
                listener.onRecvGroupTextMessage(message.getMsgID(), groupID, sender, text);
            }
        });
        return message.getMsgID();
    }

    /**
     * A text another member (senderID, e.g. the shop server's "administrator") sent to the group, handed to this
     * client's simple-message listeners as the server hands it to the group's members: only while this client is in it.
     */
    public void deliverGroupText(String groupID, String senderID, String text) {
        if (groupID == null || !isJoined(groupID)) {
            return;
        }
        handler.post(() -> {
            V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
            sender.userID = senderID;
            sender.nickName = senderID;
            for (V2TIMSimpleMsgListener listener : new ArrayList<>(simpleMsgListeners)) {
                listener.onRecvGroupTextMessage(UUID.randomUUID().toString(), groupID, sender, text);
            }
        });
    }

    /** Whether this client is in the group (the stand-in's own book-keeping). */
    public boolean isJoined(String groupID) {
        synchronized (joinedGroups) {
            return joinedGroups.contains(groupID);
        }
    }

    /** Hands an answer to the main thread, after the call returns. */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    void notifyAttributeChanged(String groupID, Map<String, String> attributes) {
        for (V2TIMGroupListener listener : new ArrayList<>(groupListeners)) {
            listener.onGroupAttributeChanged(groupID, attributes);
        }
    }
}
