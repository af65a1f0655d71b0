/*
 * Builds on XPopup's BottomPopupView with the dialog_share layout. onCreate hides the WeChat,
 * moment, save and step views, and it shows weibo unless hideWeibo() was called earlier. Both
 * weibo and more go through shareBySystem, which sends an ACTION_SEND chooser, while cancel only
 * dismisses.
 */
package com.lannotor.video.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.lannotor.video.R;
import com.lannotor.video.bean.ShareContent;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom share sheet of the live part. WeChat is not offered here; "more" hands the share to the
 * system: the link as text for type 1, else the picture. Every button closes the sheet.
 */
public class ShareDialogLive extends BottomPopupView {
    private final Activity activity;
    private final ShareContent shareContent;
    /** 1 shares the link, any other value the picture. */
    private final int type;
    /**
     * Read only in onCreate, so hideWeibo has to be called before onCreate runs to take effect.
     */
    private boolean hideWeibo;

    public ShareDialogLive(Activity activity, ShareContent shareContent, int type) {
        super(activity);
        this.activity = activity;
        this.shareContent = shareContent;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.wechat).setVisibility(GONE);
        findViewById(R.id.moment).setVisibility(GONE);
        findViewById(R.id.rb_save).setVisibility(GONE);
        findViewById(R.id.iv_step).setVisibility(GONE);
        findViewById(R.id.weibo).setVisibility(hideWeibo ? GONE : VISIBLE);
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.rb_more || v.getId() == R.id.weibo) {
                shareBySystem();
            }
            // dismiss runs after shareBySystem for every button, so the chooser is started before
            // the sheet closes.
            dismiss();
        };
        findViewById(R.id.rb_more).setOnClickListener(listener);
        findViewById(R.id.weibo).setOnClickListener(listener);
        findViewById(R.id.bt_cancle).setOnClickListener(listener);
    }

    public ShareDialogLive hideWeibo() {
        hideWeibo = true;
        return this;
    }

    private void shareBySystem() {
        if (shareContent == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A picture share also falls back to text when there is no bitmap, so any type other than
        // 1 without imgData still sends the text.
        if (type == 1 || shareContent.getImgData() == null) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getTitle());
            // Each non-null part goes on its own line in the order title, content, url; for
            // example, title "A" and url "u" with no content give "A\nu".
            StringBuilder text = new StringBuilder();
            if (shareContent.getTitle() != null) text.append(shareContent.getTitle()).append('\n');
            if (shareContent.getContent() != null) text.append(shareContent.getContent()).append('\n');
            if (shareContent.getUrl() != null) text.append(shareContent.getUrl());
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        } else {
            // The bitmap is first written into the shared image store, which returns a content URI
            // string the receiving app can read; null means the insert failed and nothing is
            // shared.
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    shareContent.getImgData(), shareContent.getTitle(), shareContent.getContent());
            if (path == null) {
                return;
            }
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        }
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
