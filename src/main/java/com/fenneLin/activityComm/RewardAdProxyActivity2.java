package com.fenneLin.activityComm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenneLin.ad.AbstractRewardAd;
import com.fenneLin.ad.AdComponent;
import com.fenneLin.ad.AdConfig;
import com.fenneLin.ad.AdTracker;

/**
 * A bare activity the reward ad plays over. It finds the ad by its config key, asks it to show,
 * and finishes once the ad is gone (closed or destroyed).
 */
public class RewardAdProxyActivity2 extends Activity {
    private static final String EXTRA_KEY = "ad_key";
    private String key;

    public static void start(Context context, AdConfig adInfo) {
        Intent intent = new Intent(context, RewardAdProxyActivity2.class);
        intent.putExtra(EXTRA_KEY, adInfo.getKey());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = getIntent().getStringExtra(EXTRA_KEY);
        AdComponent ad = key == null ? null : AdTracker.get(key);
        if (!(ad instanceof AbstractRewardAd)) {
            finish();
            return;
        }
        AdTracker.setOnRemoved(key, this::finish);
        ((AbstractRewardAd) ad).showAd(this);
    }

    @Override
    protected void onDestroy() {
        if (key != null) AdTracker.setOnRemoved(key, null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the ad has closed it is unregistered; back here, there is nothing left to show.
        if (key != null && AdTracker.get(key) == null) {
            finish();
        }
    }
}
