/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served): group attributes. With no IM
 * server the attributes of each group are kept here in memory; a change is reported to the group
 * listeners as the server reports it to the members. Answers come on the main thread. */
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    private final Map<String, Map<String, String>> attributes = new HashMap<>();

    V2TIMGroupManager() {
    }

    public void initGroupAttributes(String groupID, HashMap<String, String> attrs, V2TIMCallback callback) {
        setAttributes(groupID, attrs, true, callback);
    }

    public void initGroupAttributes(String groupID, Map<String, String> attrs, V2TIMCallback callback) {
        setAttributes(groupID, attrs, true, callback);
    }

    public void setGroupAttributes(String groupID, Map<String, String> attrs, V2TIMCallback callback) {
        setAttributes(groupID, attrs, false, callback);
    }

    public void getGroupAttributes(String groupID, List<String> keys,
                                   V2TIMValueCallback<Map<String, String>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (groupID == null || !manager.isJoined(groupID)) {
            manager.post(() -> callback.onError(10007, "not group member"));
            return;
        }
        Map<String, String> result = new HashMap<>();
        synchronized (attributes) {
            Map<String, String> group = attributes.get(groupID);
            if (group != null) {
                for (Map.Entry<String, String> e : group.entrySet()) {
                    if (keys == null || keys.isEmpty() || keys.contains(e.getKey())) {
                        result.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
        manager.post(() -> callback.onSuccess(result));
    }

    /**
     * No limit on the number or size of attributes is checked here, where the server rejects
     * requests over its limits.
     */
    private void setAttributes(String groupID, Map<String, String> attrs, boolean replace, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (groupID == null || !manager.isJoined(groupID)) {
            if (callback != null) {
                manager.post(() -> callback.onError(10007, "not group member"));
            }
            return;
        }
        final Map<String, String> all;
        synchronized (attributes) {
            Map<String, String> group = attributes.get(groupID);
            if (group == null || replace) {
                group = new HashMap<>();
                attributes.put(groupID, group);
            }
            group.putAll(attrs);
            all = new HashMap<>(group);
        }
        manager.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            manager.notifyAttributeChanged(groupID, all);
        });
    }
}
