/*
 * Listener for live-room mute changes, either for one user or for the whole map.
 */
package com.peldetec.yuanzi.module.common.listener;

import java.util.Map;

public interface ILiveMuteChangedListener {
    void updateMuteUserStatus(String userId, boolean isMute);

    void onMuteUserMapChanged(Map<String, String> muteUserMap);
}
