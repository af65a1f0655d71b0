/* Stand-in for the Tencent live SDK (com.tencent.rtmp, not served): the listener a TXLivePlayer
 * reports play events (2001 connected, 2004 playing, 2006 ended, -2301 disconnected...) to. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
