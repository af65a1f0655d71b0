/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the manager of the players
 * that play. A player registers while it plays; releaseAllVideos stops and forgets them all. */
package com.shuyu.gsyvideoplayer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GSYVideoManager {
    private static final Set<Runnable> PLAYING = new LinkedHashSet<>();

    /** A player that starts hands in how to stop it. */
    public static synchronized void register(Runnable release) {
        PLAYING.add(release);
    }

    public static void releaseAllVideos() {
        List<Runnable> releases;
        synchronized (GSYVideoManager.class) {
            releases = new ArrayList<>(PLAYING);
            PLAYING.clear();
        }
        for (Runnable release : releases) {
            release.run();
        }
    }
}
