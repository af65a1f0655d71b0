/* Stand-in for the activity-result helper of com.ls.sdk, which no registry serves: a headless fragment starts the screen and hands its result back. */
package com.ls.sdk.activityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Starts a screen (by class or by ARouter path) with the extras of a bundle and reports how it
 * ended to the callback: finishWithResult for RESULT_OK, else finishNoResult.
 */
public class StartActivityResultCompact {

    private static final String TAG = "com.ls.sdk.activityresult.ResultFragment";
    private static final int REQUEST_CODE = 0x4C53;

    public static void startActivityForResult(FragmentActivity activity, Class<?> clz, Bundle bundle, IntentResultCallback callback) {
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        start(activity, intent, callback);
    }

    public static void startActivityForResult(FragmentActivity activity, String routerName, Bundle bundle, IntentResultCallback callback) {
        Postcard postcard = ARouter.getInstance().build(routerName);
        LogisticsCenter.completion(postcard);
        startActivityForResult(activity, postcard.getDestination(), bundle, callback);
    }

    private static void start(FragmentActivity activity, Intent intent, IntentResultCallback callback) {
        FragmentManager manager = activity.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.start(intent, callback);
    }

    public static class ResultFragment extends Fragment {
        private IntentResultCallback callback;

        void start(Intent intent, IntentResultCallback callback) {
            this.callback = callback;
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            IntentResultCallback done = callback;
            callback = null;
            if (resultCode == Activity.RESULT_OK) {
                done.finishWithResult(data);
            } else {
                done.finishNoResult();
            }
        }
    }
}
