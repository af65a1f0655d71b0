// Stands in for the page-state library (com.page.state), which no registry serves: a FrameLayout
// holding a page's content view and its loading, error and network-error views, showing one at a
// time; a tap on the error view asks the retry listener, one on the network-error view the
// network listener.
package com.page.state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class StateFrameLayoutManager {

    public interface OnRetryListener {
        void onRetry();
    }

    public interface OnNetworkListener {
        void onNetwork();
    }

    private final FrameLayout rootLayout;
    private final View content;
    private final View loading;
    private final View error;
    private final View netWorkError;

    private StateFrameLayoutManager(Builder builder) {
        rootLayout = new FrameLayout(builder.context);
        if (builder.pageBackgroundColor != null) {
            rootLayout.setBackgroundColor(builder.pageBackgroundColor);
        }
        content = add(builder.contentLayout);
        loading = add(builder.loadingLayout);
        error = add(builder.errorLayout);
        netWorkError = add(builder.netWorkErrorLayout);
        if (error != null && builder.onRetryListener != null) {
            error.setOnClickListener(v -> builder.onRetryListener.onRetry());
        }
        if (netWorkError != null && builder.onNetworkListener != null) {
            netWorkError.setOnClickListener(v -> builder.onNetworkListener.onNetwork());
        }
        show(content);
    }

    private View add(int layout) {
        if (layout == 0) {
            return null;
        }
        View view = LayoutInflater.from(rootLayout.getContext()).inflate(layout, rootLayout, false);
        rootLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private void show(View shown) {
        for (View view : new View[]{content, loading, error, netWorkError}) {
            if (view != null) {
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public void showContent() {
        show(content);
    }

    public void showLoading() {
        show(loading);
    }

    public void showError() {
        show(error);
    }

    public void showNetWorkError() {
        show(netWorkError);
    }

    public static final class Builder {
        private final Context context;
        private int contentLayout;
        private int loadingLayout;
        private int errorLayout;
        private int netWorkErrorLayout;
        private Integer pageBackgroundColor;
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
