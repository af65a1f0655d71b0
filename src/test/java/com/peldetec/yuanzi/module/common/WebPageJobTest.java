package com.peldetec.yuanzi.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.web.CommonJsInterface;
import com.peldetec.yuanzi.module.common.web.WebActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * Web pages: WebActivity opens the page it is given, shows the page's title, and hands the
 * page the app's bridge ("Android"): the signed-in token, another page opened in a new screen,
 * the app's title bar hidden on the page's word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WebPageJobTest {

    @Test
    public void aWebPageGetsItsUrlTitleAndTheAppBridge() throws Exception {
        // An installed app has a version (the manifest here names none); the bridge reports it.
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        installed.versionName = "1.0";
        // A phone has an Android id (the bridge's deviceToken is made from it); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        PrefTool.putString("token", "token-of-the-signed-in-user");
        String url = "http://127.0.0.1:1/h5/news/1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        WebView webView = activity.getMWebView();
        assertNotNull(webView);
        ShadowWebView page = shadowOf(webView);
        assertEquals(url, page.getLastLoadedUrl());

        // The page's own title becomes the screen's title.
        page.getWebChromeClient().onReceivedTitle(webView, "今日新闻");
        assertEquals("今日新闻", activity.getBinding().tvTitle.getText().toString());

        CommonJsInterface bridge = (CommonJsInterface) page.getJavascriptInterface("Android");
        assertNotNull(bridge);
        JSONObject token = new JSONObject(bridge.getAccessToken());
        assertEquals("token-of-the-signed-in-user", token.getString("accessToken"));
        assertEquals("android", token.getString("appType"));
        assertEquals("1.0", token.getString("appVersion"));

        bridge.jumpWebAct("http://127.0.0.1:1/h5/news/2");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/h5/news/2", next.getStringExtra("url"));

        bridge.hideAppTitleBar();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.getBinding().clTitleBar.getVisibility());
    }
}
