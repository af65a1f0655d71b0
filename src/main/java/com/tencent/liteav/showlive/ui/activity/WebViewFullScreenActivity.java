/*
 * Builds a WebView in code as the whole content of the screen, configures it before the url is
 * loaded and destroys it together with the screen.
 */
package com.tencent.liteav.showlive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page given in the "url" extra over the whole screen. The "title" extra, when not
 * empty, becomes the screen title. Back goes back in the page history before closing.
 */
public class WebViewFullScreenActivity extends AppCompatActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is hidden, so the title set below is the activity's title rather than text drawn
        // in a bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        mWebView = new WebView(this);
        setContentView(mWebView);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links opening inside this view instead of handing them to a
        // browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        // Registered with this activity as the lifecycle owner, so it takes back presses only
        // while the screen is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url the screen stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources as the screen goes.
        mWebView.destroy();
        super.onDestroy();
    }
}
