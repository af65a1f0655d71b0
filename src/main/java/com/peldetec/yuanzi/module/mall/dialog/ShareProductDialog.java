/*
 * Shows a bottom popup of share targets for a product, built from a name, an image URL and a page
 * URL. onCreate binds every target to one click listener, which fills a ShareContent and hands it
 * to ShareUtils for WeChat, Moments or Weibo. The same listener opens the system chooser for
 * "more", and for the copy button it fetches a share password through CommonApiHelper and copies
 * it to the clipboard. setSharePassWord fills the request map that the copy action sends. The
 * WeChat and Moments buttons are hidden on creation.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrovia.data.common.ShareContent;
import com.lorrovia.data.common.SharePassWord;
import com.lxj.xpopup.core.BottomPopupView;
import com.vondear.rxtool.RxClipboardTool;
import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.CommonApiHelper;
import com.peldetec.yuanzi.module.common.utils.ImageUtil;
import com.peldetec.yuanzi.module.common.utils.ShareUtils;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

import gdut.bsx.share2.FileUtil;

import java.util.HashMap;

/**
 * 分享商品的弹窗
 */
public class ShareProductDialog extends BottomPopupView {
    /**
     * Request parameters for the share-password call; the map stays empty until setSharePassWord
     * adds shareType and shareId.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private Context context;
    private String name;
    private String url;
    private String imgUrl;
    private boolean showInviteIcon;
    private RadioButton wechat;
    private RadioButton moment;

    public ShareProductDialog(Context context, String name, String imgUrl,
                              String url) {
        super(context);
        this.context = context;
        this.name = name;
        this.imgUrl = imgUrl;
        this.url = url;

    }

    /**
     * Chainable. Calling it again overwrites the same two keys, so only the last id is sent.
     */
    public ShareProductDialog setSharePassWord(String id) {
        map.put("shareType", 1);
        map.put("shareId", id);

        return this;
    }

    /**
     * Read only in onCreate, so it must be set before the popup is first created to have any
     * effect.
     */
    public ShareProductDialog showInviteIcon(boolean showInviteIcon) {
        this.showInviteIcon = showInviteIcon;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // One ShareContent is shared by every click, so fields set by one target stay set when a
        // later target is tapped; each branch overwrites only the fields it sets.
        ShareContent content = new ShareContent();
        wechat = findViewById(R.id.wechat);
        moment = findViewById(R.id.moment);
        RadioButton weibo = findViewById(R.id.weibo);
        RadioButton rbMore = findViewById(R.id.rb_more);
        TextView textView = findViewById(R.id.bt_cancle);
        // This is the same view as textView; it is passed to handleNavigationBarPaddingInsets only
        // when context is an Activity, because that call takes an Activity.
        View view = findViewById(R.id.bt_cancle);
        if (view != null && context instanceof Activity) {
            ViewUtils.handleNavigationBarPaddingInsets((Activity) context, view);
        }
        if (showInviteIcon) {
            findViewById(R.id.iv_step).setVisibility(View.VISIBLE);
        }
        setWxShareVisible();
        // Dispatches on the clicked view's id: the cancel text, like any id not listed, falls
        // through to dismiss().
        View.OnClickListener listener = v -> {
            content.setUrl(url);
            int id = v.getId();
            if (id == R.id.wechat) {
                content.setContent("我在原宇宙商城发现了一个好宝贝，赶紧来看看吧！");
                content.setTitle(name);
                content.setImgUrl(imgUrl);
                new ShareUtils().toWechat(content, context);
            } else if (id == R.id.moment) {
                content.setContent(name + "\n我在原宇宙商城发现了个好宝贝，赶紧来看看吧！");
                content.setImgUrl(imgUrl);
                // The Moments title reuses the combined content, so the product name and the
                // message line are sent together as the title.
                content.setTitle(content.getContent());
                new ShareUtils().toWechatMoment(content, context);
            } else if (id == R.id.weibo) {
                content.setContent("我在原宇宙商城发现了一个好宝贝，赶紧来看看吧！");
                content.setTitle(name);
                content.setImgUrl(imgUrl);
                new ShareUtils().toWeibo(content, context);
            } else if (id == R.id.rb_copy_pw) {
                getPassWord();
            } else if (id == R.id.rb_more) {
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                // When image bytes are present, the image is shared as a file stream; otherwise
                // the URL goes out as plain text, with an sms_body extra that joins the content
                // and the URL.
                if (content.getImgData() != null) {
                    Uri uri = FileUtil.getFileUri(context, "image/*", ImageUtil.getFile(content.getImgData()));
                    share_intent.putExtra(Intent.EXTRA_STREAM, uri);
                    share_intent.setType("image/*");
                } else {
                    share_intent.putExtra(Intent.EXTRA_TEXT, content.getUrl());
                    share_intent.setType("text/plain");
                    share_intent.putExtra("sms_body", content.getContent() + "  " + content.getUrl());
                }
                context.startActivity(Intent.createChooser(share_intent, "分享到"));
            } else {
                dismiss();
            }
        };
        wechat.setOnClickListener(listener);
        moment.setOnClickListener(listener);
        weibo.setOnClickListener(listener);
        textView.setOnClickListener(listener);
        rbMore.setOnClickListener(listener);
        findViewById(R.id.rb_copy_pw).setOnClickListener(listener);
    }

    //隐藏微信分享
    private void setWxShareVisible() {
        wechat.setVisibility(View.GONE);
        moment.setVisibility(View.GONE);
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * The body is empty and super is not called, so dismissing runs no extra logic of its own
     * here.
     */
    @Override
    protected void onDismiss() {
    }

    /**
     * Sends map asynchronously; on success it copies the returned share word to the clipboard and
     * shows a toast. Only onSuccess is overridden here.
     */
    private void getPassWord() {
        CommonApiHelper.getSharePassword(map, new MyObserver<SharePassWord>(context) {
            @Override
            public void onSuccess(SharePassWord sharePassWord) {
                RxClipboardTool.copyText(ShareProductDialog.this.context, sharePassWord.getShareWord());
                ToastUtils.showToast("复制口令成功，可去微信粘贴");
            }
        });
    }

}
