package com.peldetec.yuanzi.Helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts a view in the place of another one in the hierarchy: same parent, same index, the
 * placeholder's id where the new view has none, and the placeholder's layout params (with the new
 * view's own height) where the new view brings none. The helper remembers what stands in
 * for each placeholder, so a page that swaps content into the same placeholder again (a balance
 * page on every resume) replaces the previous stand-in.
 */
public class ReplaceViewHelper {

    private final Map<View, View> mReplaced = new HashMap<>();

    public ReplaceViewHelper(Context context) {
    }

    public ReplaceViewHelper toReplaceView(View srcView, View destView) {
        View current = mReplaced.containsKey(srcView) ? mReplaced.get(srcView) : srcView;
        if (current == null || destView == null || current == destView) {
            return this;
        }
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent == null) {
            return this;
        }
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = destView.getLayoutParams();
        if (params == null) {
            // the placeholder only marks the place: the new view takes its position and its own height
            params = current.getLayoutParams();
            if (params instanceof ConstraintLayout.LayoutParams) {
                // a copy: a ConstraintLayout's params hold the solver's state of the view they belong to
                params = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) params);
            }
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        if (destView.getId() == View.NO_ID) {
            // views placed after the placeholder (below its id) stay after the new view
            destView.setId(current.getId());
        } else if (parent instanceof ConstraintLayout) {
            // a new view with an id of its own: the views below the placeholder go below it
            for (int i = 0; i < parent.getChildCount(); i++) {
                ViewGroup.LayoutParams below = parent.getChildAt(i).getLayoutParams();
                if (below instanceof ConstraintLayout.LayoutParams && ((ConstraintLayout.LayoutParams) below).topToBottom == current.getId()) {
                    ((ConstraintLayout.LayoutParams) below).topToBottom = destView.getId();
                }
            }
        }
        if (destView.getParent() instanceof ViewGroup) {
            ((ViewGroup) destView.getParent()).removeView(destView);
        }
        parent.removeViewAt(index);
        if (params != null) {
            parent.addView(destView, index, params);
        } else {
            parent.addView(destView, index);
        }
        mReplaced.put(srcView, destView);
        return this;
    }

    public ReplaceViewHelper replaceView(View srcView, View destView) {
        return toReplaceView(srcView, destView);
    }
}
