/* Stand-in for the Aliyun player SDK (com.aliyun.player, not served). It decodes nothing: a
 * source reports prepared, then played, then finished, to the listeners set, in that order. */
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliListPlayer createAliListPlayer(Context context) {
        return new StandInListPlayer();
    }
}
