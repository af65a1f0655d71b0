/*
 * Runs a timed browse-news task: the page from the NewsBean extra is shown in either the x5WebView
 * (link type 1) or a plain WebView, a CountDownTimer counts timeSurfed seconds, and each
 * intercepted link click raises num. initData must run before initView, because initView reads
 * type, timer and home. The timer, the click handlers and onActivityResult all call getTaskReward,
 * which sends its claim request at most once, because isFirst is cleared before the request. While
 * isFirst is still true, leaving goes through BackDialog, which pauses the timer and can resume
 * it.
 */
package com.peldetec.yuanzi.module.ad.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrovia.data.ad.NewsBean;
import com.lorrovia.data.base.Empty;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.dialog.BackDialog;
import com.peldetec.yuanzi.module.ad.helper.GDTHelperKt;
import com.peldetec.yuanzi.module.common.base.BaseActivity2;
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.UmAdHelper;
import com.peldetec.yuanzi.module.common.view.CircularProgressView;
import com.peldetec.yuanzi.module.common.web.WebActivity;
import com.peldetec.yuanzi.module.common.web.X5WebView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SkimNewsListActivity extends BaseActivity2 {

    private X5WebView x5WebView;
    private WebView webView;
    private TextView tvDesc;
    private CircularProgressView cpTimer;
    /**
     * timer is the required browsing time in seconds, count the number of link clicks needed, num
     * the clicks counted so far, and type selects which WebView is used (1 means x5WebView).
     */
    private int timer, count, num = 0, type;
    private CountDownTimer cdt;
    /**
     * home is the start URL; current is the last URL followed in the main view, compared with home
     * in onBackPressed.
     */
    private String home, current;
    /**
     * Whole seconds elapsed, kept so a paused countdown can resume where it stopped.
     */
    private int currentProgress;
    /**
     * isFinish is set only when the countdown ends; isFirst stays true until the reward claim
     * starts and also decides whether leaving shows the exit dialog.
     */
    private boolean isFinish = false, isFirst = true;
    private BackDialog dialog;
    private NewsBean data;
    
    @Override
    protected void initData(Bundle savedInstanceState) {
        data = getIntent().getParcelableExtra("data");
        home = data.getLinkUrl();
        current = data.getLinkUrl();
        timer = data.getTimeSurfed();
        count = data.getArticleTotal();
        type = data.getLinkType();
        KLog.d("", data.getTaskId() + ", " + timer + ", " + count + ", " + current + ", " + home);
        // timer is in seconds, so timeSurfed 30 starts a 30000 ms countdown ticking each second.
        startTimer(timer * 1000);

        UmAdHelper.INSTANCE.event("ad_xwz","enter");
    }

    private void startTimer(long ms) {
        cdt = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long l) {
                // Elapsed seconds are derived from the time left: with timer 30 and l = 17400, l /
                // 1000 is 17, so progress is 13.
                currentProgress = (int) (timer - (l / 1000));
                cpTimer.setProgress(currentProgress);

                KLog.d("", timer + ", " + (l / 1000));
            }

            @Override
            public void onFinish() {
                isFinish = true;
                // The countdown ending pays nothing by itself; getTaskReward also needs num >=
                // count, so with too few clicks a later click completes the task.
                getTaskReward();
            }
        };
        cdt.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skim_new_list;
    }

    @Override
    protected void initView() {
        cpTimer = findViewById(R.id.cp_lock);
        // Progress is measured in seconds, so the ring runs from 0 to timer.
        cpTimer.setMaxProgress(timer);
        cpTimer.setProgress(0);

        tvDesc = findViewById(R.id.tv_wv_desc);
        notifyAlert();

        x5WebView = findViewById(R.id.x5WebView);

        // The layout holds both views; the plain WebView is looked up and shown only here, so
        // webView stays null when type is 1 and every later use checks type first.
        if (type == 1 ) {
            x5WebView.loadUrl(home);
        } else {
            webView = findViewById(R.id.webView);
            x5WebView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            setSetting(webView);
            webView.requestFocus();
            webView.loadUrl(home);
        }

        setListener();
    }

    private void notifyAlert() {
        // The format arguments are passed in the order timer, count, num, so the task_desc string
        // must take its placeholders in that order.
        String desc = String.format(getResources().getString(R.string.task_desc), timer, count, num);
        tvDesc.setText(desc);
    }

    @Override
    protected String initTitle() {
        return data.getTaskName();
    }

    private void setSetting(WebView webView) {
        WebSettings s1 = webView.getSettings();
        s1.setJavaScriptEnabled(true);
        s1.setJavaScriptCanOpenWindowsAutomatically(true);
        s1.setAllowFileAccess(true);
        s1.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        s1.setSupportZoom(true);
        s1.setBuiltInZoomControls(true);
        s1.setUseWideViewPort(true);
        s1.setSupportMultipleWindows(true);
        s1.setDomStorageEnabled(true);
        s1.setGeolocationEnabled(true);
        // With LOAD_NO_CACHE every page is fetched from the network again, including pages reached
        // with goBack.
        s1.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private void setListener() {
        if (type == 1 ) {
            x5WebView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Links that kyy hands to another app return early, so they are neither
                    // counted nor loaded here.
                    if (kyy(s)) return true;
                    KLog.d("", s);
                    current = s;
                    num++;
                    notifyAlert();
                    getTaskReward();
                    // Loading the URL ourselves and returning true keeps navigation inside this
                    // view, so each followed link passes through this counter exactly once.
                    webView.loadUrl(s);
                    return true;
                }
            });
            x5WebView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
                @Override
                public boolean onCreateWindow(com.tencent.smtt.sdk.WebView arg0, boolean arg1, boolean arg2, Message resultMsg) {
                    // A page asking for a new window gets a detached WebView through the
                    // WebViewTransport; its client catches the first URL and opens it in
                    // WebActivity instead, so this throwaway view never shows anything.
                    com.tencent.smtt.sdk.WebView webView = new com.tencent.smtt.sdk.WebView(arg0.getContext());
                    webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient(){
                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                            KLog.d("", s);
                            num++;
                            notifyAlert();
                            getTaskReward();
                            startActivity(new Intent(SkimNewsListActivity.this, WebActivity.class).putExtra("url", s));
                            return true;
                        }
                    });
                    ((com.tencent.smtt.sdk.WebView.WebViewTransport) resultMsg.obj).setWebView(webView);
                    resultMsg.sendToTarget();
                    return true;
                }

                @Override
                public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {
                    super.onReceivedTitle(view, title);

                    updateTitle(title);
                }
            });
        } else {
            webView.setWebViewClient(new android.webkit.WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view1, String url) {
                    if (kyy(url)) return true;
                    KLog.d("", url);
                    current = url;
                    num++;
                    notifyAlert();
                    getTaskReward();
                    // Links with other schemes still count toward num but are not loaded.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        webView.loadUrl(url);
                    }
                    return true;
                }
            });
            webView.setWebChromeClient(new android.webkit.WebChromeClient() {
                @Override
                public boolean onCreateWindow(WebView arg0, boolean arg1, boolean arg2, Message arg3) {
                    WebView webView = new WebView(arg0.getContext());
                    webView.setWebViewClient(new android.webkit.WebViewClient(){
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                            if (kyy(s)) return true;
                            KLog.d("", s);
                            // Unlike the x5 branch, this popup path does not increase num, so
                            // links opened this way do not count toward count.
                            getTaskReward();
                            startActivity(new Intent(SkimNewsListActivity.this, WebActivity.class).putExtra("url", s));
                            return true;
                        }
                    });
                    ((WebView.WebViewTransport)arg3.obj).setWebView(webView);
                    arg3.sendToTarget();
                    return true;
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);

                    updateTitle(title);
                }
            });
        }
        getIvBack().setOnClickListener(v -> {
            // Before the reward is claimed, the toolbar back button asks for confirmation;
            // afterwards it just closes the screen.
            if (isFirst) {
                showExitDialog();
            } else {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history unless the main view is on the home URL or has no history;
        // only then does it leave, through the dialog while isFirst is still true.
        if (current.equals(home) || !(type == 1 ? x5WebView.canGoBack() : webView.canGoBack())) {
            if (isFirst) {
                showExitDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            if (type == 1 ) {
                x5WebView.goBack();
            } else {
                webView.goBack();
            }
        }
    }

    private void showExitDialog() {
        if (cdt != null) {
            cdt.cancel();
        }
        if (dialog == null) {
            // The dialog is built once and reused; each show cancels the countdown first, so the
            // time spent in the dialog is not counted.
            dialog = new BackDialog.Builder(this).setProperties(0.8f, 0)
                    .setEventListener(new BackDialog.IBackDialogEvent() {
                        @Override
                        public void back() {
                            finish();
                        }

                        @Override
                        public void cancel() {
                            if (cdt != null) {
                                // Resumes with the seconds left: timer 30 and currentProgress 12
                                // restart an 18000 ms countdown, and onTick's formula gives 30 -
                                // 18 = 12, so progress continues from 12.
                                startTimer((timer - currentProgress) * 1000);
                            }
                        }
                    }).create();
        }
        dialog.show();
    }

    private Gson gson;

    private synchronized void getTaskReward() {
        KLog.d("", "num: " + num + ", count: " + count + ", isFinish: " + isFinish + ", isFirst: " + isFirst);
        // All three must hold: enough clicks, countdown finished and no claim started yet; any
        // caller may trigger the claim, whichever comes last.
        if ((num >= count) && isFinish && isFirst) {

            UmAdHelper.INSTANCE.event("ad_xwz","ok");

            // isFirst is cleared before the request goes out, so a further call from a tick or
            // click cannot send a second claim.
            isFirst = false;
            Map<String, String> map = new HashMap<>();
            map.put("taskId", data.getTaskId() + "");
            if (gson == null) gson = new Gson();
            // The body is a one-field JSON object; taskId 42 gives {"taskId":"42"}.
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), gson.toJson(map));
            ApiAdClient.INSTANCE.getApiService().getTaskReward(PrefTool.getString("token"), body)
                    .compose(RxHelper.observableIO2Main(this))
                    .subscribe(new MyObserver<Empty>(this) {
                        @Override
                        public void onSuccess(Empty result) {
                            // The reward amount is shown in an ad dialog; when that dialog
                            // finishes, result code 100 is set and the screen closes.
                            GDTHelperKt.showInfoAdDialog(SkimNewsListActivity.this, data.getReturnMoneyNumber() + "", "YOUR_GDT_POS_ID", () -> {
                                setResult(100);
                                finish();
                            });
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1000 from a started screen triggers the reward check again; it still
        // pays only if the three conditions hold.
        if (resultCode == 1000) {
            getTaskReward();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a countdown that is still running from firing onFinish and a reward
        // claim after the screen is gone.
        cdt.cancel();
        UmAdHelper.INSTANCE.event("ad_xwz","finish", String.valueOf(num));
    }

    // Opens quick-app links externally; returns true when the link was handled
    public boolean kyy(String url) {
        boolean isKyy = false;
        try {
            // The bare "hap" prefix matches any URL that starts with those three letters; if no
            // app handles the intent, startActivity throws, the catch returns false, and the
            // WebView then handles the link normally.
            if (url.startsWith("hap") || url.startsWith("http://hapjs.org/app") || url.startsWith("https://hapjs.org/app")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                isKyy = true;
            }
        } catch (Exception e) {
            isKyy = false;
        }
        KLog.d("", "isKyy: " + isKyy + ", " + url);
        return isKyy;
    }
}
