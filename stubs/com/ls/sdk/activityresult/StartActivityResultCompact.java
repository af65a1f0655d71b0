// Stand-in for the com.ls.sdk helper library (activityresult): starts an activity for a result through a headless fragment and hands
// the answer to a callback: RESULT_OK gives finishWithResult, anything else finishNoResult.
package com.ls.sdk.activityresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class StartActivityResultCompact {
    private static final String TAG = "com.ls.sdk.activityresult";

    public static void startActivityForResult(FragmentActivity activity, Class<?> clz, Bundle bundle,
                                              IntentResultCallback callback) {
        Intent intent = new Intent(activity, clz);
        if (bundle != null) intent.putExtras(bundle);
        FragmentManager fm = activity.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        fragment.start(intent, callback);
    }

    public static class ResultFragment extends Fragment {
        private final android.util.SparseArray<IntentResultCallback> callbacks = new android.util.SparseArray<>();
        private int nextCode = 1;

        void start(Intent intent, IntentResultCallback callback) {
            int code = nextCode++;
            if (nextCode > 0xffff) nextCode = 1;
            callbacks.put(code, callback);
            startActivityForResult(intent, code);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            IntentResultCallback callback = callbacks.get(requestCode);
            callbacks.remove(requestCode);
            if (callback == null) return;
            if (resultCode == Activity.RESULT_OK) callback.finishWithResult(data);
            else callback.finishNoResult();
        }
    }
}
