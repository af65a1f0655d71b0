/* Stand-in for the Aliyun player SDK (com.aliyun.player, not served). It decodes nothing: a
 * source reports prepared, then played, then finished, to the listeners set, in that order. */
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;

/**
 * A player over a list of sources, each added with a uid and played by moving to it.
 */
public interface AliListPlayer extends IPlayer {
    void addUrl(String url, String uid);

    void moveTo(String uid);

    void moveTo(String uid, StsInfo stsInfo);

    void setPreloadCount(int count);
}
