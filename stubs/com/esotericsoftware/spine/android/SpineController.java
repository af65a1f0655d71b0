/* Stand-in for spine-android's SpineController (com.esotericsoftware.spine.android, not served): it holds the
 * animation state of a SpineView; onInitialized is called once the view has loaded its skeleton. A renderer:
 * nothing is drawn. */
package com.esotericsoftware.spine.android;

import com.esotericsoftware.spine.AnimationState;

public class SpineController {

    public interface OnInitialized {
        void onInitialized(SpineController controller);
    }

    private final OnInitialized onInitialized;
    private AnimationState animationState;
    private boolean playing = true;

    public SpineController(OnInitialized onInitialized) {
        this.onInitialized = onInitialized;
    }

    void initialize() {
        animationState = new AnimationState();
        playing = true;
        if (onInitialized != null) {
            onInitialized.onInitialized(this);
        }
    }

    public boolean isInitialized() {
        return animationState != null;
    }

    public AnimationState getAnimationState() {
        return animationState;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }
}
