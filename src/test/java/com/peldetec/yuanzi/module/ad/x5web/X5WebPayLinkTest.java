/*
 * Builds X5WebActivity from an intent carrying a page address and title, then drives its
 * WebViewClient by calling shouldOverrideUrlLoading directly with three kinds of link. What each
 * link did is read back from Robolectric's shadows: the ShadowWebView's last loaded address and
 * extra headers, and the shadow activity's next started intent. The three calls run in order
 * against the same view, so each check of the last loaded address also shows what the earlier
 * calls left there.
 */
package com.peldetec.yuanzi.module.ad.x5web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.peldetec.yuanzi.module.common.base.BaseApplication;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * Web pages: X5WebActivity loads the page it is given and keeps ordinary links in its own
 * view; a WeChat pay page is asked for with the business host as Referer, and a pay app's link
 * (weixin://) is handed to the phone instead of being loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class X5WebPayLinkTest {

    @Test
    public void pagesStayInTheViewAndPayLinksGoToTheirApp() {
        // The "url" and "title" extras are what the activity reads to pick its first page and fill
        // its title bar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebActivity.class)
                .putExtra("url", "http://127.0.0.1:8/travel/hotel?id=3")
                .putExtra("title", "Hotels");
        X5WebActivity page = Robolectric.buildActivity(X5WebActivity.class, intent).setup().get();
        // Runs the work posted to the main looper, so the first page load has happened before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow belongs to the platform WebView behind the X5 wrapper, which is why getView()
        // is unwrapped first.
        ShadowWebView web = shadowOf(page.webView.getView());
        assertEquals("http://127.0.0.1:8/travel/hotel?id=3", web.getLastLoadedUrl());
        assertEquals("Hotels", page.getBinding().tvTitle.getText().toString());

        // A true return means the client took the link itself; it then loads it in the same view,
        // so the last loaded address changes.
        assertTrue(page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView, "http://127.0.0.1:8/travel/order"));
        assertEquals("http://127.0.0.1:8/travel/order", web.getLastLoadedUrl());

        assertTrue(page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://wx.tenpay.com/cgi-bin/pay?prepay_id=1"));
        assertEquals("https://wx.tenpay.com/cgi-bin/pay?prepay_id=1", web.getLastLoadedUrl());
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        // The Referer holds only the scheme and host of the starting page: its port and path are
        // dropped.
        assertEquals("http://127.0.0.1", headers.get("Referer"));

        assertTrue(page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView, "weixin://wap/pay?prepayid=1"));
        Intent toApp = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, toApp.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", toApp.getDataString());
        // The app-scheme link only starts an ACTION_VIEW intent; the web view still holds the pay
        // page loaded before it.
        assertEquals("https://wx.tenpay.com/cgi-bin/pay?prepay_id=1", web.getLastLoadedUrl());
    }
}
