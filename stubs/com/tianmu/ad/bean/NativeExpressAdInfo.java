// Stand-in for the Tianmu ad SDK, com.tianmu: an express ad. Its view is empty; render reports exposure once it is attached.
package com.tianmu.ad.bean;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tianmu.ad.listener.NativeExpressAdListener;

public class NativeExpressAdInfo {
    private final View view;
    private final NativeExpressAdListener listener;
    private boolean exposed;

    public NativeExpressAdInfo(Context context, NativeExpressAdListener listener) {
        this.view = new FrameLayout(context);
        this.listener = listener;
        view.setOnClickListener(v -> listener.onAdClick(this));
    }

    public View getNativeExpressAdView() {
        return view;
    }

    /**
     * Nothing is drawn and onRenderFailed is never called in this stub. The real SDK renders the
     * ad into the view. Exposure is reported at most once, either right away if the view is
     * already attached or on its first attach.
     */
    public void render() {
        if (view.isAttachedToWindow()) {
            expose();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                expose();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void expose() {
        if (exposed) return;
        exposed = true;
        listener.onAdExpose(this);
    }

    /**
     * The body is empty in this stub, whereas the real SDK frees the ad's resources here.
     */
    public void release() {
    }
}
