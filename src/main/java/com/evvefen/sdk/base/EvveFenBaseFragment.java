/*
 * A template base for fragments: subclasses give a layout id and three setup hooks. The base keeps
 * one inflated view across view re-creation and runs the hooks each time the view is created.
 */
package com.evvefen.sdk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evvefen.sdk.utils.ToastUtils;

/**
 * Base fragment of the video part: inflates getLayoutRes() once per instance, then on each
 * onViewCreated sets up views, listeners and data, in that order.
 */
public abstract class EvveFenBaseFragment extends Fragment {

    /**
     * Kept for the fragment's whole life, so a later onCreateView returns the same view along with
     * the state of its widgets.
     */
    private View mView;

    public abstract void initView();

    public abstract void initData();

    public abstract void initListen();

    public abstract int getLayoutRes();

    public View getMView() {
        return mView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates without attaching. Later calls reuse the view, first removing it
        // from any old parent, because a view that still has a parent cannot be added to a new
        // container.
        if (mView == null) {
            mView = inflater.inflate(getLayoutRes(), container, false);
        } else if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListen();
        initData();
    }

    public void toast(String msg) {
        ToastUtils.showToast(msg);
    }

    public void toast(int msg) {
        ToastUtils.showToast(msg);
    }
}
