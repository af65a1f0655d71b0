/*
 * Shares text or images to one messaging app by sending explicit intents to its share activity,
 * and opens that app's scanner. The ShareInfo image path runs in two stages. First it picks a
 * thumbnail URL, downloads it with Glide on the IO dispatcher into a PNG cached under
 * AppFileManager.downImage, and wraps the file in a FileProvider Uri. Then it posts back to the UI
 * thread to call the Uri overload, which builds and starts the intent. Launch failures are logged
 * instead of thrown.
 */
package com.galmetra.ctsdk.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.galmetra.ctlib.AppFileManager;
import com.galmetra.ctlib.common.BaseApp;
import com.galmetra.ctlib.common.executor.CTCoroutineScopeNew;
import com.galmetra.ctlib.common.executor.Dispatcher;
import com.galmetra.ctlib.common.util.FSLogcat;
import com.galmetra.ctlib.common.util.RunUtils;
import com.galmetra.ctlib.common.util.ToastUtil;
import com.galmetra.ctlib.jsbridge.CTWebViewUtils;
import com.galmetra.ctsdk.entry.ShareInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ShareUtils {

    public static String qq_pkg = "com.tencent.mobileqq";
    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";
    public static String wechat_appid = "YOUR_WECHAT_APP_ID";
    public static String qq_appid = "YOUR_QQ_APP_ID";


    /**
     * Package name and app id of a third-party app
     */
    static class ThirdPartApp {
        public ThirdPartApp(String packageName, String appid) {
            this.packageName = packageName;
            this.appid = appid;
        }

        public String packageName;
        public String appid;
    }

    /**
     * thumb->byte[]
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // PNG is lossless, so compress ignores the quality value 100.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress because pixels can't be read once recycled; the caller
        // must not use bmp afterwards when needRecycle is true.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 分享 文字 给微信好友 等
     */
    public static void shareImgUIText(Context context, ShareInfo info) {
        Intent intent = new Intent();
        intent.addCategory("android.intent.category.DEFAULT");
        // The explicit component sends the intent straight to the app's share screen, and the
        // chooser wraps it.
        intent.setComponent(new ComponentName(WECHAT_PACKAGE_NAME, "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setAction("android.intent.action.SEND");
        // NEW_TASK lets the activity start from a non-Activity context such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/*");


        // The text is the title, a newline, then the URL if there is one.
        String url = info.title + "\n" + (TextUtils.isEmpty(info.url) ? "" : info.url);

        if (!TextUtils.isEmpty(url)) {
            intent.putExtra(Intent.EXTRA_TEXT, url);
        }


        try {
            context.startActivity(Intent.createChooser(intent, "Share"));
        } catch (ActivityNotFoundException ex) {
            FSLogcat.e("", ex);
        }
    }

    /**
     * 分享图片 给微信好友 等
     */
    public static void shareImgUIImg(Context context, ShareInfo item) {
        // The install check runs on the caller's thread, before any download starts.
        if (!CTWebViewUtils.appIsInstall(ShareUtils.WECHAT_PACKAGE_NAME)) {
            ToastUtil.show("请先安装微信客户端");
            return;
        }
        // Glide's submit().get() blocks until the bitmap loads, so the work runs on the IO
        // dispatcher rather than the UI thread.
        CTCoroutineScopeNew.instance.execute(Dispatcher.IO, () -> RunUtils.run(() -> {
            String url = null;
            // A single thumb wins over the thumbs list, and only the first list entry is used.
            if (!TextUtils.isEmpty(item.thumb)) {
                url = item.thumb;
            } else if (item.thumbs != null && item.thumbs.size() > 0) {
                url = item.thumbs.get(0);
            }
            if (TextUtils.isEmpty(url)) {
                FSLogcat.e("", "分享图片不能为 空");
                return;
            }
            // The file name comes from the URL's hash code, so sharing the same URL again reuses
            // the cached file. The hash can be negative, giving a name such as "-12345.png".
            File file = new File(AppFileManager.downImage, url.hashCode() + IMAGE_SUFFIX);
            ArrayList<Uri> uris = new ArrayList<>();
            if (!file.exists()) {
                try {
                    Bitmap bitmap = Glide.with(BaseApp.mContext).asBitmap().load(url).submit().get();
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed download or write deletes any partial file so a later share won't
                    // reuse it, and this share is dropped.
                    file.delete();
                    return;
                }
            }
            // The authority is the app's package name plus ".fileprovider" and must match a
            // declared FileProvider, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(BaseApp.mContext, BaseApp.mContext.getApplicationInfo().packageName + ".fileprovider", file);
            uris.add(uri);
            // The share is started from the UI thread, since the download ran on the IO
            // dispatcher.
            RunUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareUtils.shareImgUIImg(context, uris);
                }
            });
        }));


    }

    private static final String IMAGE_SUFFIX = ".png";


    /**
     * 分享图片 给微信好友 等
     *
     * @param uri     分享图片的Uri
     */
    public static void shareImgUIImg(Context context, ArrayList<Uri> uri) {
        // This check repeats the one in the ShareInfo overload because this public method can also
        // be called directly.
        if (!CTWebViewUtils.appIsInstall(ShareUtils.WECHAT_PACKAGE_NAME)) {
            ToastUtil.show("请先安装微信客户端");
            return;
        }
        Intent intent = new Intent();
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setComponent(new ComponentName(WECHAT_PACKAGE_NAME, "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("image/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (uri == null || uri.size() == 0) {
            FSLogcat.e("", "分享图片不能为 空");
            return;
        }
        // One Uri is sent with ACTION_SEND as a single stream; two or more go as a list with
        // ACTION_SEND_MULTIPLE.
        if (uri.size() == 1) {
            intent.setAction("android.intent.action.SEND");
            intent.putExtra(Intent.EXTRA_STREAM, uri.get(0));
        } else {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);//多图发送
            intent.putExtra(Intent.EXTRA_STREAM, uri);

        }
        try {
            context.startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception ex) {
            FSLogcat.e("", ex);
        }
    }

    /**
     * 跳转到微信的 扫一扫
     */
    public static void openWechatScan(Context context) {

        if (!CTWebViewUtils.appIsInstall(ShareUtils.WECHAT_PACKAGE_NAME)) {
            ToastUtil.show("请先安装微信客户端");
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        // This extra asks the launcher activity to open its scanner rather than the main screen.
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        // A failure to launch is only printed, and the caller gets no signal.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
