/*
 * Inflates a layout holding two web views and renders caller-supplied HTML in the first one.
 * setData wraps the fragment in a minimal document whose style keeps images within the width and
 * lets long words break, then loads it after half a second.
 */
package com.peldetec.yuanzi.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.web.X5WebView;

public class WebInfoView extends LinearLayout {

    private View view;
    private Context context;
    private WebView webView;
    private X5WebView webView2;

    public WebInfoView(Context context) {
        super(context);
        initView(context);
    }

    public WebInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WebInfoView(Context context, AttributeSet paramAttributeSet, int paramInt) {
        super(context, paramAttributeSet, paramInt);
        initView(context);
    }

    /**
     * All three constructors route here; inflating with this as root attaches the layout directly
     * to the view.
     */
    private void initView(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.goods_web_info_view, this);
        webView = view.findViewById(R.id.webView);
        webView2 = view.findViewById(R.id.webView2);
        webView2.setBackgroundResource(com.sydator.wangzhuan.common.R.color.color_29292d);
    }

    public void setData(String content) {
        final String htmlCont = "<head><style>img{max-width:100% !important; width:auto !important; height:auto !important;}</style></head><body style=\"word-break:break-all; \">" + content + "</body>";
        // A Handler created this way binds to the calling thread's Looper, so setData must be
        // called from a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With a null base URL, relative links in the content have nothing to resolve
                // against.
                webView.loadDataWithBaseURL(null, htmlCont, "text/html", "utf-8", null);
            }
        }, 500);

    }
}
