/* Stand-in for the Spine runtime's AnimationState (com.esotericsoftware.spine, spine-libgdx; spine-android is not served):
 * the queue of animations per track. Nothing is animated or drawn here; it keeps what was queued. */
package com.esotericsoftware.spine;

import java.util.ArrayList;
import java.util.List;

public class AnimationState {

    /** One queued animation of a track. */
    public static class TrackEntry {
        private final int trackIndex;
        private final String animationName;
        private final boolean loop;
        private final float delay;

        TrackEntry(int trackIndex, String animationName, boolean loop, float delay) {
            this.trackIndex = trackIndex;
            this.animationName = animationName;
            this.loop = loop;
            this.delay = delay;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        public String getAnimationName() {
            return animationName;
        }

        public boolean getLoop() {
            return loop;
        }

        public float getDelay() {
            return delay;
        }
    }

    private final List<TrackEntry> queue = new ArrayList<>();

    /** Queues an animation on a track after the ones already there. */
    public TrackEntry addAnimation(int trackIndex, String animationName, boolean loop, float delay) {
        TrackEntry entry = new TrackEntry(trackIndex, animationName, loop, delay);
        queue.add(entry);
        return entry;
    }

    public List<TrackEntry> getTracks() {
        return queue;
    }
}
