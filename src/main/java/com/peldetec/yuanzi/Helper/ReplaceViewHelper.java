package com.peldetec.yuanzi.Helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 替换布局: puts a view into the hierarchy in place of another one (a placeholder or a container
 * of the screen's layout), at the same index of the same parent and with its layout params.
 * Replacing the same view again swaps the view put there before for the new one.
 */
public class ReplaceViewHelper {

    private final Context mContext;
    private View mTargetView;
    private View mReplaceView;

    public ReplaceViewHelper(Context context) {
        mContext = context;
    }

    /**
     * @param targetView  the view whose place is taken
     * @param replaceView the view put in its place
     */
    public ReplaceViewHelper toReplaceView(View targetView, View replaceView) {
        if (targetView == null || replaceView == null) {
            return this;
        }
        // The target already replaced by this helper: the view now in its place is swapped.
        View current = targetView == mTargetView && mReplaceView != null && mReplaceView.getParent() != null
                ? mReplaceView : targetView;
        if (!(current.getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup parent = (ViewGroup) current.getParent();
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = current.getLayoutParams();
        if (replaceView.getParent() instanceof ViewGroup) {
            ((ViewGroup) replaceView.getParent()).removeView(replaceView);
        }
        parent.removeViewAt(index);
        if (params != null) {
            parent.addView(replaceView, index, params);
        } else {
            parent.addView(replaceView, index);
        }
        mTargetView = targetView;
        mReplaceView = replaceView;
        return this;
    }

    public ReplaceViewHelper replaceView(View targetView, View replaceView) {
        return toReplaceView(targetView, replaceView);
    }
}
