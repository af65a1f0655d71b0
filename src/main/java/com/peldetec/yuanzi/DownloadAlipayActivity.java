package com.peldetec.yuanzi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DownloadAlipayActivity extends BaseActivity {

    private WebView mWebView;
    private String wxH5PayUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.ativity_alipay;
    }

    @Override
    protected void initView() {
        mWebView = (WebView) this.findViewById(R.id.web_view_pay);
        // The page runs in the background; nothing in this class makes the WebView visible again.
        mWebView.setVisibility(View.INVISIBLE);

        wxH5PayUrl = getIntent().getStringExtra("INTENT_WX_H5_PAY_URL");

        Map<String, String> extraHeaders = new HashMap<>();
        // A missing Referer extra is sent as an empty header value.
        extraHeaders.put("Referer", getIntent().getStringExtra("Referer")==null?"":getIntent().getStringExtra("Referer"));

        mWebView.loadUrl(wxH5PayUrl, extraHeaders);
        WebSettings settings = mWebView.getSettings();
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);//设置js
        settings.setSaveFormData(false);//设置是否保存表单数据
        settings.setAllowFileAccess(true);//设置是否开启文件访问的权限
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(false);
        // Appends "android" directly to the default user agent, with no separator.
        settings.setUserAgentString(settings.getUserAgentString() + "android");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the WeChat payment scheme is intercepted and opened outside the WebView.
                if(url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // If no installed app handles the scheme, the navigation is swallowed and
                        // no "PAYED" event is posted.
                        return true;
                    }
                    // Posted once the external app has launched, which is not confirmation that
                    // the payment completed.
                    EventBus.getDefault().post("PAYED");
                    return true;
                }
                // All other URLs get the default handling and load inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
    }

    @Override
    protected void initData() {
    }

}
