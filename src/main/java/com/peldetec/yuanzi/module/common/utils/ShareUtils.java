/*
 * Sends share content to WeChat friends, WeChat Moments and Weibo through ShareSDK, or to any app
 * through the Android system chooser. Each ShareSDK method fills a fresh Platform.ShareParams from
 * a ShareContent or a plain string. It then looks up the platform by name, attaches a listener
 * that turns the outcome into a short toast, and calls share, so the result is reported through
 * that listener rather than returned. The system route builds an ACTION_SEND intent, turns image
 * data into a file and then a URI, and falls back to text-only sharing wherever that chain yields
 * nothing. The class holds no fields, so every call stands on its own.
 */
package com.peldetec.yuanzi.module.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lorrovia.data.common.ShareContent;

import java.io.File;
import java.util.HashMap;

/**
 * @describe 分享工具类
 */
public class ShareUtils {

    //分享到微信好友
    public void toWechat(ShareContent contents, Context context) {
        //封装分享数据
        Platform.ShareParams sp = new Platform.ShareParams();
        // Webpage type, so the text, title, image and URL set below go out together as one link
        // share.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(contents.getContent());
        sp.setImageData(contents.getImgData());
        sp.setTitle(contents.getTitle());
        sp.setImageUrl(contents.getImgUrl());
        sp.setUrl(contents.getUrl());
        sp.setImageData(contents.getImgData());
        //指定平台，并设置回调监听
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // If ShareSDK returns no platform for this name, a failure toast is shown through
        // ToastUtils and the method returns before any listener is set or share is called.
        if (plat == null) {
            ToastUtils.showToast("分享失败");
            return;
        }

        // The listener keeps the given context for its toasts; error, completion and cancel each
        // show exactly one short toast.
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
            }
        });

        //执行分享
        plat.share(sp);
    }

    //分享图片到微信好友
    public void picToWechat(ShareContent contents, Context context) {
        //封装分享数据
        Platform.ShareParams sp = new Platform.ShareParams();
        // Image-only share: just the raw image bytes are set, with no text, title or URL.
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(contents.getImgData());

        //指定平台，并设置回调监听
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
            }
        });

        //执行分享
        plat.share(sp);
    }

    public void textToWechat(String contents, Context context) {
        //封装分享数据
        Platform.ShareParams sp = new Platform.ShareParams();
        // Text share type; the string is sent as given, with no title, image or link.
        sp.setShareType(Platform.SHARE_TEXT);
        sp.setText(contents);
        //指定平台，并设置回调监听
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
            }
        });

        //执行分享
        plat.share(sp);
    }

    //分享到微信朋友圈
    public void toWechatMoment(ShareContent contents, Context context) {
        //封装分享数据
        Platform.ShareParams sp = new Platform.ShareParams();
        // Same link fields as toWechat except that no raw image bytes are set, so any picture
        // comes only from the image URL.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(contents.getContent());
        sp.setTitle(contents.getTitle());
        sp.setUrl(contents.getUrl());
        sp.setImageUrl(contents.getImgUrl());
        //指定平台，并设置回调监听
        Platform plat = ShareSDK.getPlatform(WechatMoments.NAME);
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
            }
        });


        //执行分享
        plat.share(sp);
    }

    //分享图片到微信朋友圈
    public void picToMoment(ShareContent contents, Context context) {
        //封装分享数据
        Platform.ShareParams sp = new Platform.ShareParams();
        // Same image-only payload as picToWechat, but the platform looked up below is Moments.
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(contents.getImgData());

        //指定平台，并设置回调监听
        Platform plat = ShareSDK.getPlatform(WechatMoments.NAME);//分享到朋友圈
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
            }
        });

        //执行分享
        plat.share(sp);
    }

    //分享链接
    public void toWeibo(ShareContent contents, Context context) {
        //封装分享数据
        Platform.ShareParams sp = new Platform.ShareParams();
        //拼接content+url 发送
        String tempText = TextUtils.isEmpty(contents.getContent()) ? "" : contents.getContent();
        // Content and URL are joined with no separator, e.g. content "Hi" and URL "u/1" give
        // "Hiu/1"; a null or empty content counts as "", and a null URL adds nothing.
        tempText += contents.getUrl() == null ? "" : contents.getUrl();
        sp.setText(tempText);
        sp.setImageUrl(contents.getImgUrl());
        sp.setImageData(contents.getImgData());
        //指定平台，并设置回调监听
        Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);//分享到微博
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            // On Weibo a cancellation shows no toast.
            @Override
            public void onCancel(Platform platform, int action) {
            }
        });

        //执行分享
        plat.share(sp);
    }

    /**
     * 通用系统分享方法 - 支持任意App
     *
     * @param content 分享内容
     * @param context 上下文
     * @param title   分享对话框标题
     */
    public void shareBySystem(ShareContent content, Context context, String title) {
        // Any exception while building or launching the intent is caught at the end and shown as a
        // failure toast that includes the exception message.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);

            // 构建分享文本
            String shareText = content.getContent() == null ? "" : content.getContent();
            // The URL follows a single space, so a null content with URL "u" gives " u" with a
            // leading space.
            if (content.getUrl() != null) {
                shareText += " " + content.getUrl();
            }

            // 如果有图片数据，分享图片
            if (content.getImgData() != null) {
                // ImageUtil.getFile supplies the file behind the image data; a null or missing
                // file drops to the text-only branch below.
                File tempFile = ImageUtil.getFile(content.getImgData());
                if (tempFile != null && tempFile.exists()) {
                    // A null URI here means getFileUriForShare could not build one, and only the
                    // text is shared.
                    Uri imageUri = getFileUriForShare(context, tempFile);
                    if (imageUri != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        intent.setType("image/*");
                        // The read grant lets the receiving app open a FileProvider content URI;
                        // without it the target could not read the image.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    } else {
                        // 图片URI获取失败，仅分享文本
                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                        intent.setType("text/plain");
                    }
                } else {
                    // 文件不存在，仅分享文本
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    intent.setType("text/plain");
                }
            } else {
                // 如果没有图片，只分享文本
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setType("text/plain");
                // sms_body is filled only on the text-only branch, carrying the same text for apps
                // that read that extra.
                intent.putExtra("sms_body", shareText);
            }

            // 创建分享选择器
            Intent shareIntent = Intent.createChooser(intent, title);
            // resolveActivity returns null when nothing can handle the chooser; startActivity is
            // skipped then, since it would throw ActivityNotFoundException.
            if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(shareIntent);
            } else {
                Toast.makeText(context, "未找到可用的分享应用", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "分享失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 微博分享实现 - 通过系统分享
     *
     * @param content 分享内容
     * @param context 上下文
     */
    public void toWeiboBySystem(ShareContent content, Context context) {
        // A new ShareContent is built so the caller's object is not changed when the prefix is
        // added; image data, image URL and URL are copied across unchanged.
        ShareContent weiboContent = new ShareContent();
        weiboContent.setImgData(content.getImgData());
        weiboContent.setImgUrl(content.getImgUrl());
        weiboContent.setUrl(content.getUrl());

        String text = content.getContent();
        if (text == null) {
            text = "";
        }

        // 添加推广语
        if (!text.contains("加入原宇宙商城")) {
            // The promotional prefix is added only when the text does not already contain it, so
            // passing already-prefixed text never doubles it; a null content yields the prefix
            // followed by a trailing space.
            text = "加入原宇宙商城 扫码领红包 " + text;
        }

        weiboContent.setContent(text);

        // 使用通用系统分享方法
        shareBySystem(weiboContent, context, "分享到微博");
    }

    /**
     * 获取分享文件的URI，兼容 Android 7.0 以上
     *
     * @param context 上下文
     * @param file    要分享的文件
     * @return FileProvider URI
     */
    private Uri getFileUriForShare(Context context, File file) {
        // Returns null for a null or missing file or on any exception, which shareBySystem treats
        // as a cue to share text only.
        try {
            if (file == null || !file.exists()) {
                return null;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Android 7.0 (API 24) 及以上使用 FileProvider
                return FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".fileprovider",
                        file
                );
            } else {
                // Android 7.0 以下使用 file:// URI
                return Uri.fromFile(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //分享图片到微博
    public void picToWeibo(ShareContent contents, Context context) {
        //封装分享数据
        Platform.ShareParams sp = new Platform.ShareParams();
        // The caption is always this fixed promotional text; only the image bytes are taken from
        // contents, and its own text and URL are not used.
        sp.setText("加入原宇宙商城 扫码领红包");

        sp.setImageData(contents.getImgData());

        //指定平台，并设置回调监听
        Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);//分享到微博
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            // As in toWeibo, cancellation shows no toast.
            @Override
            public void onCancel(Platform platform, int action) {
            }
        });

        //执行分享
        plat.share(sp);
    }

    //分享图片到微博
    public void picToWeibo(ShareContent contents, String sharecontext, Context context) {
        //封装分享数据
        Platform.ShareParams sp = new Platform.ShareParams();
        // Overload where the caller supplies the caption; everything else matches the other
        // picToWeibo.
        sp.setText(sharecontext);
        sp.setImageData(contents.getImgData());
        //指定平台，并设置回调监听
        Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);//分享到微博
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });

        //执行分享
        plat.share(sp);
    }
}
