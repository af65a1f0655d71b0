/*
 * Shows a web page in a WebView whose URL comes from a config request, and exposes a bridge object
 * under the JavaScript name "Android" so the page can open native screens, share, dial, start
 * downloads and toggle the back arrow. initView binds the views; initData then configures the
 * WebView and its clients and calls getWebUrl last, so the bridge and clients are in place before
 * any page loads. The page callbacks toggle isFinish and block network images for the duration of
 * each load. Bridge calls arrive off the UI thread, and several of them switch to it with
 * runOnUiThread or wb.post before touching views or navigation. Static helpers prepare the WebView
 * data-directory lock file, and saveImageToGallery writes a JPEG to external storage and records
 * it in a static field.
 */
package com.peldetec.yuanzi.module.website.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorrovia.data.app.WebsiteGallery;
import com.lorrovia.data.common.ShareContent;
import com.lorrovia.data.common.StatisticsBean;
import com.lorrovia.inter.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.peldetec.yuanzi.Dialog.ShareDialog;
import com.peldetec.yuanzi.MallActivity;
import com.peldetec.yuanzi.Utils.RequestUtilsKt;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.helper.FileDownloadHelper;
import com.peldetec.yuanzi.module.common.net.api.ICommonApi;
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DateUtilsKt;
import com.peldetec.yuanzi.module.common.utils.FileUtils;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WebsiteFragment extends BaseFragment {
    WebView wb;
    TextView tvTitle;
    ImageView ivBack;
    RelativeLayout rlTitlebar;
    ViewGroup fl;
    ProgressBar loading;
    /**
     * Static, so its value is shared by every instance of this fragment; saveImageToGallery sets
     * it through setPhotoFile with the file it wrote.
     */
    private static File mPhotoFile;
    /**
     * Set to false in onPageStarted and to true in onPageFinished, so it tracks whether the
     * current load has completed.
     */
    private boolean isFinish = false;
    private long refreshTime = 3000;

    @Override
    protected void initView() {
        super.setSkipHiddenChanges(true);
        wb = content.findViewById(R.id.wb);
        tvTitle = content.findViewById(R.id.tv_title);
        ivBack = content.findViewById(R.id.iv_back);
        rlTitlebar = content.findViewById(R.id.title_bar);
        fl = content.findViewById(R.id.fl);
        loading = content.findViewById(R.id.loading);
        // The back arrow only steps back in the WebView history; initData hides it, and the page
        // shows it again through getBackStatus.
        ivBack.setOnClickListener(view -> onViewClicked());
        tvTitle.setText("原宇宙商城官网");
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarView(content.findViewById(R.id.status_bar)).init();
    }

    /**
     * Any language other than exactly "zh" is treated as non-Chinese. The id must parse as an int,
     * so "42" works but "abc" makes Integer.parseInt throw NumberFormatException.
     */
    private void toImageGallery(String language, String id) {
        boolean isChinese = language.equals("zh");
        Intent intent = new Intent(getActivity(), WebAlbumDetailActivity.class);
        intent.putExtra("id", Integer.parseInt(id));
        intent.putExtra("isChinese", isChinese);
        requireActivity().startActivity(intent);
    }

    private void toMall() {
        Intent intent = new Intent(getActivity(), MallActivity.class);
        // Records one click and one exposure under the position key "sczt" before the mall opens.
        StatisticsUtilsKt.commitPosition(new StatisticsBean().clickNum("1").exposureNum("1").position("sczt"));
        startActivity(intent);
    }

    @Override
    protected void initData() {
        ivBack.setVisibility(View.GONE);
        WebSettings settings;
        WebAppInterface wai = new WebAppInterface();
        // The bridge is registered before any loadUrl, so page scripts can reach window.Android
        // from the first load onward.
        wb.addJavascriptInterface(wai, "Android");
        settings = wb.getSettings();
        loading.setVisibility(View.VISIBLE);
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING); // 支持内容重新布局
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true); // 支持缩放
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Each load skips the HTTP cache and fetches the page from the network again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        wb.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // A JavaScript alert() appears as a centered toast instead of a dialog; returning
                // true tells the WebView that the alert has been handled.
                ToastUtils.centerToast(message);
                return true;
            }
        });
        wb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                isFinish = false;
                // Images stay blocked while the page loads and are unblocked in onPageFinished, so
                // the HTML and scripts arrive first and the images start loading afterward.
                settings.setBlockNetworkImage(true);
                super.onPageStarted(view, url, favicon);
                Log.i("webStart--->", DateUtilsKt.getNowTime());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                settings.setBlockNetworkImage(false);
                isFinish = true;
                Log.i("webFinished--->", DateUtilsKt.getNowTime());
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.i("webReceivedError--->", DateUtilsKt.getNowTime());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.i("webHttpError--->", DateUtilsKt.getNowTime());
            }
        });
        // Called last so the WebView is fully configured before the URL arrives and is loaded.
        getWebUrl();
    }

    /**
     * Posts {"sysKey":"official_website"} as JSON to findConfig, and the callback loads the value
     * it returns as the page URL. The callback is a Kotlin function type, so the Java lambda
     * returns null in place of Unit.
     */
    private void getWebUrl() {
        Map<String, Object> map = new HashMap<>();
        map.put("sysKey", "official_website");

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new JSONObject(map).toString());

        RequestUtilsKt.request(requireContext(), BaseRetrofitClient.getInstance().createService(ICommonApi.class).findConfig(body), bean -> {
            wb.loadUrl(bean.getValue());
            return null;
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_website2;
    }


    public class WebAppInterface {
        /**
         * This function allows JavaScript to call a method
         */
        @JavascriptInterface
        public void store() {
            KLog.e("QiuF", "store()");
            startActivity(new Intent(getActivity(), MallActivity.class));
        }

        @JavascriptInterface
        public void shareNewsFromWebsite(String title, String url, String imgUrl) {
            KLog.e("QiuF", "shareNewsFromWebsite");
            ShareContent shareContent = new ShareContent();
            shareContent.setImgUrl(imgUrl);
            shareContent.setUrl(url);
            shareContent.setTitle(title);
            new XPopup.Builder(getActivity()).moveUpToKeyboard(false).asCustom(new ShareDialog(requireActivity(), shareContent)).show();
        }

        @JavascriptInterface
        public void downloadSeaAtoshi(String apk) {
            KLog.e("QiuF", "downloadSeaAtoshi");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(apk));
            startActivity(intent);
        }

        @JavascriptInterface
        public void dialService(String phone) {
            KLog.e("QiuF", "dialService");
            Intent intent = new Intent(Intent.ACTION_DIAL); // 跳转到拨号界面，同时传递电话号码
            // The phone text is not validated; the dialer opens with whatever follows "tel:".
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }

        @JavascriptInterface
        public void showGallery(String[] titles, String[] url, String[] description, String[] location, int default_index) {
            KLog.e("QiuF", "showGallery");
            List<WebsiteGallery> list = new ArrayList<>(5);
            // Each entry takes titles[i], url[i], location[i] and the current time as formatted
            // text, so url and location must be at least as long as titles or an
            // ArrayIndexOutOfBoundsException is thrown.
            for (int i = 0; i < titles.length; i++) {
                list.add(new WebsiteGallery(titles[i], url[i], location[i], DateTimeUtil.getTimeFormatText(new Date())));
            }
            // The list is sent as a Serializable extra; WebsiteGalleryActivity reads it back under
            // "list" and scrolls to "index".
            startActivity(new Intent(getContext(), WebsiteGalleryActivity.class).putExtra("list", (Serializable) list).putExtra("index", default_index));
        }

        @JavascriptInterface
        public void downloadVideo(String url, String name, String lang) {
            KLog.e("QiuF", "downloadVideo");
            // Keeps only the last path segment, so "a/b/clip.mp4" becomes "clip.mp4"; a null name
            // stays null.
            String fileName = fileNameOf(name);
            // Returns without downloading when the name is "." or "..", which getName can return
            // for such inputs.
            if (isDirectoryReference(fileName)) {
                return;
            }
            // Any lang other than "zh" gets the English text, and a null lang throws here.
            String txt = lang.equals("zh") ? "下载中" : "Downloading";
            toast(txt);
            FileDownloadHelper fileDownloadHelper = new FileDownloadHelper(getContext(), url, fileName, FileUtils.getVideoPath(), lang);
            fileDownloadHelper.startDownloadNew();
        }

        @JavascriptInterface
        public void downloadAudio(String url, String name, String lang) {
            KLog.e("QiuF", "downloadAudio");
            String fileName = fileNameOf(name);
            if (isDirectoryReference(fileName)) {
                return;
            }
            String txt = lang.equals("zh") ? "下载中" : "Downloading";
            toast(txt);
            // Audio goes to the same directory as video, the one from FileUtils.getVideoPath().
            FileDownloadHelper fileDownloadHelper = new FileDownloadHelper(getContext(), url, fileName, FileUtils.getVideoPath(), lang);
            fileDownloadHelper.startDownloadNew();
        }

        private String fileNameOf(String name) {
            return name == null ? null : new File(name).getName();
        }

        private boolean isDirectoryReference(String fileName) {
            return ".".equals(fileName) || "..".equals(fileName);
        }

        @JavascriptInterface
        public void isAndroidRefresh() {
            KLog.e("QiuF", "isAndroidRefresh");
            // Posted to the WebView because loadUrl has to run on the UI thread; it calls the
            // page's own isAndroidRefresh() function.
            wb.post(() -> wb.loadUrl("javascript:isAndroidRefresh()"));
        }

        @JavascriptInterface
        public void getBackStatus(boolean isPlace) {
            KLog.e("getBackStatus:" + isPlace);
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // Checked again on the UI thread because the fragment can detach between the
                    // bridge call and the moment this runnable runs.
                    if (isAdded() && !isDetached()) {
                        setBackStatus(isPlace);
                    }
                });
            }
        }

        @JavascriptInterface
        public String isApp() {
            KLog.e("QiuF", "isApp");
            // A fixed marker string that the page can check to tell it is running inside this
            // app's WebView.
            return "android_yuanzilian";
        }

        @JavascriptInterface
        public void goToMall() {
            KLog.e("QiuF", "goToMall");
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the page calls this.
            requireActivity().runOnUiThread(() -> {
                toMall();
            });
        }

        @JavascriptInterface
        public void showImageGallery(String lang, String id) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    toImageGallery(lang, id);
                }
            });

        }
    }

    /**
     * Checks attachment both before posting to the UI thread and when the runnable runs, since the
     * fragment can detach in between; ivBack is also guarded against null.
     */
    private void setBackStatus(boolean isPlaced) {
        if (isAdded() && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (isAdded() && getActivity() != null) {
                    if (ivBack != null) {
                        ivBack.setVisibility(isPlaced ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }

    public void setPhotoFile(File photoFile) {
        mPhotoFile = photoFile;
    }

    /**
     * Writes captureBmp as a quality-100 JPEG named fileName + ".jpg" into an "Atoshi" folder at
     * the external storage root, so "pic" becomes Atoshi/pic.jpg. mkdir creates only that one
     * folder level. Exceptions are printed and not rethrown.
     */
    public void saveImageToGallery(Bitmap captureBmp, String fileName) {
        KLog.e("QiuF", "saveImageToGallery");
        File file = new File(Environment.getExternalStorageDirectory(), "Atoshi");
        if (!file.exists()) {
            file.mkdir();
        }
        fileName += ".jpg";
        File f = new File(file, fileName);
        try {
            // 获得图片的流
            FileOutputStream fos = new FileOutputStream(f);
            // 把图片保存至本地
            captureBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        setPhotoFile(f);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Calls the page's audioPause() whenever the fragment becomes hidden, so the page's
            // audio stops while the fragment is not shown.
            wb.loadUrl("javascript:audioPause()");
        }
    }

    /**
     * Android 9.0 以上为 WebView 数据目录设置包名后缀，并检查其锁文件，无法加锁时删除后重建
     *
     * @param context
     */
    private static void handleWebviewDir(Context context) {
        // WebView data-directory suffixes exist only from API 28 (P) onward, so older versions
        // return early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }

        try {
            String suffix = "";
            // When the package name is not empty, the suffix becomes that name. It is passed to
            // WebView.setDataDirectorySuffix and then prefixed with "_" to match the directory
            // name; package "a.b" gives app_webview_a.b. setDataDirectorySuffix throws
            // IllegalStateException if a WebView already exists in the process, and the catch
            // below absorbs that.
            String processName = context.getPackageName();
            if (!TextUtils.equals(processName, "")) {
                if (TextUtils.isEmpty("")) {
                    suffix = processName;
                }
                WebView.setDataDirectorySuffix(suffix);
                suffix = "_" + suffix;
            }
            tryLockOrRecreateFile(context, suffix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void tryLockOrRecreateFile(Context context, String suffix) {
        // This is the lock file that WebView keeps in its data directory.
        String path = context.getDataDir().getAbsolutePath() + "/app_webview" + suffix + "/webview_data.lock";
        File file = new File(path);
        if (file.exists()) {
            try {
                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                // tryLock returns null when another process holds the lock, and then the file is
                // deleted and recreated. If it throws instead, for example
                // OverlappingFileLockException when this process already holds the lock, the catch
                // block does the same.
                FileLock lock = raf.getChannel().tryLock();
                if (lock != null) {
                    lock.close();
                } else {
                    boolean ret = file.delete();
                    createFile(file, ret);
                }
            } catch (Exception e) {
                e.printStackTrace();
                boolean ret = false;
                if (file.exists()) {
                    ret = file.delete();
                }
                createFile(file, ret);
            }
        }
    }

    /**
     * Creates a new empty file only when the earlier delete succeeded (ret is true) and the file
     * is still absent; in every other case it does nothing.
     */
    private static void createFile(File file, boolean ret) {
        try {
            if (ret) {
                if (!file.exists()) {
                    file.createNewFile();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked() {
        // Does nothing when the WebView history has no earlier page.
        if (wb.canGoBack()) {
            wb.goBack();
        }
    }
}
