/* Stand-in for the Tencent IM SDK's internal group manager (com.tencent.imsdk.group, not served).
 * With no IM server the only member this client can count is itself: a group it has joined has
 * one member online; any other answers 10007 (not a member). Answers come on the main thread. */
package com.tencent.imsdk.group;

import com.tencent.imsdk.common.IMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class GroupManager {
    private static final GroupManager INSTANCE = new GroupManager();

    public static GroupManager getInstance() {
        return INSTANCE;
    }

    public void getGroupOnlineMemberCount(String groupID, IMCallback<Integer> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (groupID != null && manager.isJoined(groupID)) {
            manager.post(() -> callback.success(1));
        } else {
            manager.post(() -> callback.fail(10007, "not group member"));
        }
    }
}
