// Stand-in for the iQiyi ad SDK, com.mcto.sspsdk: a roll (pre-movie) ad. Its view is empty; once attached it reports start, completion
// and the end of all rolls.
package com.mcto.sspsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class IQyRoll {
    private final View view;
    private final int durationSeconds;
    private IRollAdInteractionListener listener;

    IQyRoll(Context context, int durationSeconds) {
        this.durationSeconds = durationSeconds;
        view = new FrameLayout(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                IRollAdInteractionListener l = listener;
                if (l == null) return;
                l.onAdStart(0);
                l.onAdComplete(0);
                l.onAllComplete();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface IRollAdInteractionListener {
        void onAdStart(int codeRate);

        void onAdComplete(int codeRate);

        void onAdError(int errCode);

        void onAdSkipped();

        void onAdClick(int codeRate, String clickUrl);

        void onAllComplete();
    }

    public View getRollView() {
        return view;
    }

    public int getTotalDuration() {
        return durationSeconds * 1000;
    }

    public void setRollInteractionListener(IRollAdInteractionListener listener) {
        this.listener = listener;
    }
}
