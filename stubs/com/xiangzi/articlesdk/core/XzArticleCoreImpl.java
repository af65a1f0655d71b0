// Stand-in for the Xiangzi article SDK, com.xiangzi.articlesdk: sets up the user (which succeeds
// once the SDK is started) and opens the article list (the stand-in screen ui.XzArticleListActivity).
package com.xiangzi.articlesdk.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiangzi.articlesdk.XzArticleSdk;
import com.xiangzi.articlesdk.callback.IXzArticleSdkInitCallback;
import com.xiangzi.articlesdk.exception.XzSdkException;
import com.xiangzi.articlesdk.ui.XzArticleListActivity;

public class XzArticleCoreImpl {
    private static final XzArticleCoreImpl INSTANCE = new XzArticleCoreImpl();
    private boolean initSuccess;
    private String userId;

    public static XzArticleCoreImpl get() {
        return INSTANCE;
    }

    public boolean initIsSuccess() {
        return initSuccess;
    }

    public void initUser(String userId, String rate, String unitName, IXzArticleSdkInitCallback callback)
            throws XzSdkException {
        if (!XzArticleSdk.get().isInit()) throw new XzSdkException("XzArticleSdk is not initialised");
        this.userId = userId;
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            if (callback != null) callback.initSuccess();
        });
    }

    public void openArticleListActivity(Activity activity) {
        Log.d("XzArticleCoreImpl", "openArticleListActivity for " + userId);
        activity.startActivity(new Intent(activity, XzArticleListActivity.class)
                .putExtra(XzArticleListActivity.EXTRA_USER_ID, userId));
    }
}
