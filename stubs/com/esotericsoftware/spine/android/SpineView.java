/* Stand-in for spine-android's SpineView (com.esotericsoftware.spine.android, not served): the view a Spine
 * skeleton is drawn in. A renderer: it draws nothing; loading from assets initializes its controller on the
 * main thread, as the real view does once the skeleton is loaded. */
package com.esotericsoftware.spine.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SpineView extends View {

    private SpineController controller;

    public SpineView(Context context) {
        super(context);
    }

    public SpineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setController(SpineController controller) {
        this.controller = controller;
    }

    public SpineController getController() {
        return controller;
    }

    public void loadFromAsset(String atlasFileName, String skeletonFileName) {
        post(() -> {
            if (controller != null) {
                controller.initialize();
            }
        });
    }
}
