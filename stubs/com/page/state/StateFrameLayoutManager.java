/* Stand-in for the page-state library com.page.state (not served): one frame holding the content
 * layout and, on demand, the loading, error and network-error layouts, one shown at a time. */
package com.page.state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class StateFrameLayoutManager {

    public interface OnRetryListener {
        void onRetry();
    }

    public interface OnNetworkListener {
        void onNetwork();
    }

    private final Context context;
    private final FrameLayout rootLayout;
    private final View contentView;
    private final int loadingLayout;
    private final int errorLayout;
    private final int netWorkErrorLayout;
    private final OnRetryListener onRetryListener;
    private final OnNetworkListener onNetworkListener;
    private View loadingView;
    private View errorView;
    private View netWorkErrorView;

    private StateFrameLayoutManager(Builder builder) {
        context = builder.context;
        loadingLayout = builder.loadingLayout;
        errorLayout = builder.errorLayout;
        netWorkErrorLayout = builder.netWorkErrorLayout;
        onRetryListener = builder.onRetryListener;
        onNetworkListener = builder.onNetworkListener;
        rootLayout = new FrameLayout(context);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (builder.pageBackgroundColor != 0) {
            rootLayout.setBackgroundColor(ContextCompat.getColor(context, builder.pageBackgroundColor));
        }
        contentView = builder.contentLayout != 0
                ? LayoutInflater.from(context).inflate(builder.contentLayout, rootLayout, false) : null;
        if (contentView != null) {
            rootLayout.addView(contentView);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading() {
        if (loadingView == null && loadingLayout != 0) {
            loadingView = add(loadingLayout);
        }
        show(loadingView);
    }

    public void showError() {
        if (errorView == null && errorLayout != 0) {
            errorView = add(errorLayout);
            errorView.setOnClickListener(v -> {
                if (onRetryListener != null) onRetryListener.onRetry();
            });
        }
        show(errorView);
    }

    public void showNetWorkError() {
        if (netWorkErrorView == null && netWorkErrorLayout != 0) {
            netWorkErrorView = add(netWorkErrorLayout);
            netWorkErrorView.setOnClickListener(v -> {
                if (onNetworkListener != null) onNetworkListener.onNetwork();
            });
        }
        show(netWorkErrorView);
    }

    private View add(int layout) {
        View view = LayoutInflater.from(context).inflate(layout, rootLayout, false);
        view.setVisibility(View.GONE);
        rootLayout.addView(view);
        return view;
    }

    private void show(View shown) {
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View child = rootLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    public static class Builder {
        private final Context context;
        private int contentLayout;
        private int pageBackgroundColor;
        private int loadingLayout;
        private int errorLayout;
        private int netWorkErrorLayout;
        private OnRetryListener onRetryListener;
        private OnNetworkListener onNetworkListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int layout) {
            contentLayout = layout;
            return this;
        }

        public Builder pageBackgroundColor(int color) {
            pageBackgroundColor = color;
            return this;
        }

        public Builder loadingView(int layout) {
            loadingLayout = layout;
            return this;
        }

        public Builder errorView(int layout) {
            errorLayout = layout;
            return this;
        }

        public Builder netWorkErrorView(int layout) {
            netWorkErrorLayout = layout;
            return this;
        }

        public Builder onRetryListener(OnRetryListener listener) {
            onRetryListener = listener;
            return this;
        }

        public Builder onNetworkListener(OnNetworkListener listener) {
            onNetworkListener = listener;
            return this;
        }

        public StateFrameLayoutManager build() {
            return new StateFrameLayoutManager(this);
        }
    }
}
