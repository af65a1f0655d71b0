package com.peldetec.yuanzi.Activity.pay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovia.data.app.PayStatus;
import com.lorrovia.inter.R;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class H5PayActivity extends BaseActivity {

    public static final String TAG = "H5PayActivity";

    WebView mWebView;
    ImageView ivBack;
    TextView tvTitle;

    private String orderId, wxH5PayUrl;
    /**
     * Only a "PAYED" event sets this, and nothing resets it, so every onResume after the hand-off
     * starts another status query or finish.
     */
    private boolean isPayed = false;
    /**
     * Defaults to 0 when the extra is absent, and analytics events are sent only when it is
     * greater than 0.
     */
    private int giftAllCount;
    private String giftAllProductAmount, paySource;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_pay;
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.web_view);
        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> onViewClicked());
        mWebView.setVisibility(View.INVISIBLE);
        tvTitle.setText("微信支付");
        orderId = getIntent().getStringExtra("orderId");
        wxH5PayUrl = getIntent().getStringExtra("INTENT_WX_H5_PAY_URL");
        giftAllCount = getIntent().getIntExtra("giftAllCount", 0);
        giftAllProductAmount = getIntent().getStringExtra("giftAllProductAmount");
        // A missing or empty payment URL shows a toast and asks the screen to close.
        if (TextUtils.isEmpty(wxH5PayUrl)) {
            toast("获取支付参数失败");
            finish();
        }

        Map<String, String> map = new HashMap<>();
        // A missing Referer extra becomes an empty string, so the header map never holds null.
        String referer = getIntent().getStringExtra("Referer") == null ? "" : getIntent().getStringExtra("Referer");
        map.put("Referer", referer);

        KLog.d("", orderId + ", "  + giftAllCount + ", " + giftAllProductAmount + ", " + referer + ", " + wxH5PayUrl);
        mWebView.loadUrl(wxH5PayUrl, map);

        WebSettings settings = mWebView.getSettings();
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("utf-8");

        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(false);

        // Appends "android" straight onto the default user agent with no separator, so a string
        // ending "Safari/537.36" becomes "Safari/537.36android".
        String cNewUserAgent = settings.getUserAgentString() + "android";
        settings.setUserAgentString(cNewUserAgent);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                KLog.d("", url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                KLog.d("", url);
                // The WebView cannot load this app-scheme link itself, so it is passed to the
                // system to open whichever app handles the scheme.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        H5PayActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        return true;
                    }
                    // Posted only after startActivity returns without error, which marks that the
                    // user was sent to pay; the outcome is unknown until getPayStatus asks the
                    // server.
                    EventBus.getDefault().post("PAYED");
                    return true;
                }

                // Every other URL gets the default handling, so the WebView navigates to it in
                // place.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

    }

    /**
     * Back first steps through web history. Once there is no history, it destroys the WebView and
     * nulls the field so that onDestroy skips a second destroy.
     */
    public void onViewClicked() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
            finish();
        }
    }

    /**
     * 事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Runs on the main thread. "DISMISS" closes the progress dialog that getPayStatus opened,
        // "PAYED" arms the status check, and any other string is ignored.
        switch (msg) {
            case "DISMISS":
                dismissDialog();
                break;
            case "PAYED":
                Log.i(TAG, "onMessageEvent on");
                isPayed = true;
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        KLog.d("", "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        KLog.d("", "");
    }


    @Override
    protected void onResume() {
        super.onResume();
        KLog.d("", isPayed + ", " + orderId);
        // onResume also runs on the first start, but the flag is still false then, so nothing
        // happens until a payment app has been launched.
        if (isPayed) {
            if (!TextUtils.isEmpty(orderId)) {
                getPayStatus();
            } else {
                finish();
            }
        }
    }

    /**
     * Posts the JSON {"orderId": ..., "mall": 3} with the stored token. RxHelper.observableIO2Main
     * delivers the result back on the main thread, where the UI work in the observer runs.
     */
    private void getPayStatus() {
        showDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId", orderId);
        paramsMap.put("mall", 3);
        JSONObject jsonObject = new JSONObject(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().payStatus(PrefTool.getString("token"), requestBody).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<PayStatus>(this, true) {
                    @Override
                    public void onSuccess(PayStatus response) {
                        // Gift analytics are recorded only for orders that contain gifts, sending
                        // the count and the amount string unchanged.
                        if (giftAllCount > 0) {
                            MobclickAgent.onEvent(H5PayActivity.this, "giveaway_num", String.valueOf(giftAllCount));
                            MobclickAgent.onEvent(H5PayActivity.this, "giveaway_main_money", giftAllProductAmount);
                        }

                        // Goes through EventBus, so onMessageEvent closes the dialog opened at the
                        // start of getPayStatus.
                        EventBus.getDefault().post("DISMISS");
                        H5PayActivity.this.startActivity(new Intent(H5PayActivity.this, PayResultActivity.class)
                                .putExtra("orderId", orderId)
                                .putExtra("number", response.getAwardAtoshiNumber())
                                .putExtra("money", response.getOrderAmount())
                                .putExtra("power", response.getCalculatePower())
                                .putExtra("deductAtosCount", getIntent().getDoubleExtra("deductAtosCount", 0))
                        );
                        H5PayActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Failure leaves the screen without showing a result page; super handles
                        // any error display first.
                        H5PayActivity.this.finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because onViewClicked may already have destroyed the WebView
        // and cleared the field.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

}
