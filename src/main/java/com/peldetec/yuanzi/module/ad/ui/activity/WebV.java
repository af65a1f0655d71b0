/*
 * Shows a fixed offer-list page and turns each tapped link into an app launch. The WebViewClient
 * splits the link into a web URL and a target package, getIntentUrl rewrites the URL into that
 * package's deep-link form through one of the maker methods, and an ACTION_VIEW intent limited to
 * that package is started when the package can handle it. Otherwise the plain web URL is opened
 * with an unrestricted ACTION_VIEW intent. The WebView never follows a tapped link itself, because
 * the client always returns true.
 */
package com.peldetec.yuanzi.module.ad.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.peldetec.yuanzi.module.ad.R;

import java.net.URLEncoder;
import java.util.List;
import java.util.Set;

public class WebV extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_act_web);
        WebView webView = (WebView) this.findViewById(R.id.webView1);
        TextView mTitle=(TextView)findViewById(R.id.setting_new_i_title).findViewById(R.id.titlebar_name);
        mTitle.setText("每日优惠活动");
        findViewById(R.id.setting_new_i_title).findViewById(R.id.titlebar_back).setOnClickListener(view -> {
            finish();
        });

        webView.loadUrl("http://api.example:2357/index/adlist?id=11");

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Links come as "<url>@@@<package name>"
                    String[] params = url.split("@@@");
                    if(params.length != 2){
                        return true;
                    }
                    String appUrl = params[0];
                    String packName = params[1];
                    String changeUrl = getIntentUrl(appUrl,packName);
                    PackageManager packageManager = getPackageManager();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(changeUrl);
                    intent.setData(uri);
                    // Limiting the intent to packName and querying first checks that the app is
                    // installed and accepts the deep link before launching it.
                    intent.setPackage(packName);
                    List<ResolveInfo> infos = packageManager.queryIntentActivities(intent,0);
                    if (!infos.isEmpty()) {
                        startActivity(intent);
                    } else {
                        //可以让用户下载或者使用webview访问
                        // 跳转页面
                        Uri uri2 = Uri.parse(appUrl);
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                        startActivity(intent2);
                    }
                } catch (Exception e) {
                    // Any exception, for example ActivityNotFoundException when nothing handles
                    // the fallback intent, is only logged, and the tap is still consumed.
                    Log.d("Error FindWhere", e.getMessage());
                }
                return true;
            }
        });

    }

    /**
     * Empty input yields null, URLs not starting with "http" are treated as ready-made deep links
     * and returned unchanged, and http(s) URLs are rewritten by the maker that matches the package
     * name exactly.
     */
    private String getIntentUrl(String taobaoUrl,String packName) {
        if (TextUtils.isEmpty(taobaoUrl)) {
            return null;
        } else if (!taobaoUrl.startsWith("http")) {
            return taobaoUrl;
        } else if(TextUtils.equals(packName, "com.xunmeng.pinduoduo")){
            return makerPddUrl(taobaoUrl);
        } else if(TextUtils.equals(packName, "com.taobao.taobao")){
            return makerTaobaoUrl(taobaoUrl);
        }  else if(TextUtils.equals(packName, "com.tmall.wireless")){
            return makerTMallUrl(taobaoUrl);
        } else if(TextUtils.equals(packName, "com.jingdong.app.mall")){
            return makerJingdongUrl(taobaoUrl);
        } else if(TextUtils.equals(packName, "me.ele")){
            return makerElemeUrl(taobaoUrl);
        } else if(TextUtils.equals(packName, "com.taobao.trip")){
            return makerFeizhuUrl(taobaoUrl);
        } else if(TextUtils.equals(packName, "com.taobao.mobile.dipei")){
            return makerKoubeiUrl(taobaoUrl);
        } else if(TextUtils.equals(packName, "com.kaola")){
            return makerKaolaUrl(taobaoUrl);
        } else if(TextUtils.equals(packName, "com.eg.android.AlipayGphone")){
            return makerZhifubaoUrl(taobaoUrl);
        } else if(TextUtils.equals(packName, "com.dianping.v1")){
            return makerDianpingUrl(taobaoUrl);
        } else if(TextUtils.equals(packName, "com.alibaba.wireless")){
            return makerAlibbabaUrl(taobaoUrl);
        }

        // An http(s) URL for a package with no matching branch is launched unchanged, restricted
        // to that package.
        return taobaoUrl;
    }

    private String makerPddUrl(String taobaoUrl){
        Uri uri = Uri.parse(taobaoUrl);
        Uri.Builder builder = new Uri.Builder()
                .scheme("pinduoduo")
                .authority("com.xunmeng.pinduoduo")
                .path(uri.getPath());
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        if(queryParameterNames!=null){
            for (String key : queryParameterNames) {
                // getQueryParameter returns only the first value of a key, so a repeated key keeps
                // one value in the rebuilt URL.
                builder.appendQueryParameter(key, uri.getQueryParameter(key));
            }
        }
        return builder.build().toString();
    }

    private String makerTaobaoUrl(String taobaoUrl){
        return "taobao://m.taobao.com/tbopen/index.html?source=auto&action=ali.open.nav&bootImage=0&module=h5&h5Url="+ URLEncoder.encode(taobaoUrl)
                ;
    }

    private String makerTMallUrl(String taobaoUrl){
        return "tmall://page.tm/appLink?source=auto&action=ali.open.nav&module=h5&h5Url="+ URLEncoder.encode(taobaoUrl)
                ;
    }

    private String makerJingdongUrl(String taobaoUrl){
        // The URL is inserted unescaped into the JSON template by String.format, and the finished
        // JSON is then percent-encoded once as the params value.
        return "openapp.jdmobile://virtual?params="+ URLEncoder.encode(String.format("{\"category\":\"jump\",\"des\":\"m\",\"url\":\"%s\",\"keplerID\":\"0\",\"keplerFrom\":\"1\",\"kepler_param\":{\"source\":\"kepler-open\",\"otherData\":{\"mopenbp7\":\"0\"}},\"union_open\":\"union_cps\"}",taobaoUrl))
                ;
    }

    private String makerElemeUrl(String taobaoUrl){
        return "eleme://web?url="+ URLEncoder.encode(taobaoUrl)
                ;
    }

    private String makerFeizhuUrl(String taobaoUrl){
        return "taobaotravel://smartbanner?params="+ URLEncoder.encode(String.format("{\"sbttid\":\"h5.tb.detail.078285\",\"url\":\"%s\",\"page\":\"\",\"data\":\"\",\"navi_type\":0,\"anime_type\":-1,\"is_call_app\":\"1\",\"is_show_banner\":\"\",\"poplayer_url\":\"\"}"
                ,taobaoUrl))
                ;
    }

    private String makerKoubeiUrl(String taobaoUrl){
        // This uses the same path and appId as makerZhifubaoUrl and differs only in scheme, so the
        // two links target different apps.
        return "koubei://platformapi/startapp?appId=20000067&url="+ URLEncoder.encode(taobaoUrl)
                ;
    }

    private String makerKaolaUrl(String taobaoUrl){
        return "kaola://cps.kaola.com/cps/zhuankeLogin?unionId=YOUR_KAOLA_UNION_ID&targetUrl="+ URLEncoder.encode(taobaoUrl)
                ;
    }

    private String makerZhifubaoUrl(String taobaoUrl){
        return "alipays://platformapi/startapp?appId=20000067&url="+ URLEncoder.encode(taobaoUrl)
                ;
    }

    private String makerDianpingUrl(String taobaoUrl){
        return "dianping://web?url="+ URLEncoder.encode(taobaoUrl)
                ;
    }

    private String makerAlibbabaUrl(String taobaoUrl){
        return "wireless1688://ma.m.1688.com/plugin?url="+ URLEncoder.encode(taobaoUrl)
                ;
    }
}
