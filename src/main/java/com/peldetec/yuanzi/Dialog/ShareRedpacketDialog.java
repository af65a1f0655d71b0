/*
 * Shows a bottom share sheet for a red packet and asks the server for a share passphrase as soon
 * as the sheet is created. The request sends map, which setShareId fills, so setShareId has to run
 * before the sheet is shown. Taps on the share, copy, other and cancel views all go through one
 * listener. That listener acts and then closes the sheet. The copy and system-share actions need
 * the passphrase, which arrives asynchronously into text.
 */
package com.peldetec.yuanzi.Dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lorrovia.data.common.ShareContent;
import com.lorrovia.data.common.SharePassWord;
import com.lorrovia.inter.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.vondear.rxtool.RxClipboardTool;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.CommonApiHelper;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;
import com.peldetec.yuanzi.module.common.utils.ShareUtils;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import java.util.HashMap;

public class ShareRedpacketDialog extends BottomPopupView {
    private DrawableTextView wechat;
    private DrawableTextView weibo;
    private DrawableTextView password;
    private String text = "";
    private ImageView cancle;
    private ShareContent shareContent;
    private Context context;
    /**
     * Parameters for the passphrase request: empty unless setShareId has run, which adds shareType
     * 3 and the given shareId.
     */
    private HashMap<String, Object> map = new HashMap();
    /**
     * Picks the share variant: 1 uses toWechat and toWeibo, any other value uses the pic variants;
     * nothing in this class reassigns it, so it stays 1.
     */
    private int type = 1;

    public ShareRedpacketDialog(Context context,ShareContent shareContent) {
        super(context);
        this.context = context;
        this.shareContent = shareContent;
    }
    /**
     * Returns this so it can be chained before showing, e.g. new ShareRedpacketDialog(ctx,
     * content).setShareId(id).
     */
    public ShareRedpacketDialog setShareId(String id){
        map.put("shareType", 3);
        map.put("shareId", id);
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_redpacket_share;
    }

    /**
     * 弹窗初始化
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // The request starts before the views are bound. text stays "" until onSuccess runs, so
        // tapping copy or "other" before the reply only shows a wait message.
        getPassWord();
        wechat = findViewById(R.id.rb_wx);
        weibo = findViewById(R.id.rb_wb);
        password = findViewById(R.id.rb_kl);
        cancle = findViewById(R.id.bt_cancle);
        // Hides the rb_wx view, so it takes no taps while GONE, even though the listener is still
        // attached below.
        setWxShareVisible();
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning here skips the final dismiss, so the sheet stays open and the user can
                // tap again once the passphrase has arrived.
                if ((v.getId() == R.id.rb_kl || v.getId() == R.id.rb_other) && TextUtils.isEmpty(text)) {
                    ToastUtils.showToast("口令获取中，请稍后");
                    return;
                }
                if (v.getId() == R.id.rb_wx) {
                    if (type == 1){
                        new ShareUtils().toWechat(shareContent,getContext());
                    }else {
                        new ShareUtils().picToWechat(shareContent,getContext());
                    }
                } else if (v.getId() == R.id.rb_wb) {
                    if (type == 1){
                        new ShareUtils().toWeibo(shareContent,getContext());
                    }else {
                        new ShareUtils().picToWeibo(shareContent,getContext());
                    }
                } else if (v.getId() == R.id.rb_kl) {
                    RxClipboardTool.copyText(context, text);
                    ToastUtils.showToast("复制口令成功，可去粘贴");
                } else if (v.getId() == R.id.rb_other) {
                    // Sends the passphrase as plain text through the system chooser, so any app
                    // that accepts ACTION_SEND text can receive it.
                    Intent textIntent = new Intent();
                    textIntent.setAction(Intent.ACTION_SEND);
                    textIntent.putExtra(Intent.EXTRA_TEXT, text);
                    textIntent.setType("text/plain");
                    context.startActivity(Intent.createChooser(textIntent, "分享到"));
                } else if (v.getId() == R.id.bt_cancle) {
                }
                // Every branch reaches this line, including bt_cancle, whose empty branch exists
                // only to fall through to this dismiss.
                dismiss();
            }
        };

        findViewById(R.id.rb_other).setOnClickListener(click);
        wechat.setOnClickListener(click);
        weibo.setOnClickListener(click);
        cancle.setOnClickListener(click);
        password.setOnClickListener(click);
    }

    private void getPassWord() {
        CommonApiHelper.getSharePassword(map
                 ,new MyObserver<SharePassWord>(context) {
                    @Override
                    public void onSuccess(SharePassWord password) {
                        // Replaces the empty default, and from then on the copy and other taps get
                        // past the guard in the click listener.
                        text = password.getShareWord();
                    }
                });
    }

    private void setWxShareVisible() {
        wechat.setVisibility(View.GONE);
    }
}
