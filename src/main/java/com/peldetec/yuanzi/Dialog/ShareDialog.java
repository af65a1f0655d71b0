/*
 * Shows a bottom sheet of share targets for one ShareContent. The constructor stores the content,
 * the share type and an optional save listener, and the chained setters record a title and
 * visibility flags that only take effect once onCreate runs. onCreate binds the views, applies
 * those flags, and gives every button one click handler. That handler picks a ShareUtils call by
 * button id and by type, then closes the sheet.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrovia.data.common.ShareContent;
import com.lorrovia.inter.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;
import com.peldetec.yuanzi.module.common.utils.ShareUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

public class ShareDialog extends BottomPopupView {

    private TextView cancle;
    private RadioButton wechat, moment;
    private RadioButton weibo;
    private RadioButton save, more;
    private Activity context;
    /**
     * In the click handler, 1 selects the text/link ShareUtils calls and any other value selects
     * the picture calls, except for the system share, which ignores it.
     */
    private int type;//1 分享链接 2 分享图片
    /**
     * Left null, the layout's own title text is kept.
     */
    private String title = null;
    private ShareContent shareContent;
    private TextView tvTitle;
    private ImageView ivStep;
    /**
     * These flags are read only in onCreate, so their setters have to be called before the popup
     * is created to have any effect.
     */
    private boolean hideWeibo = false;
    private boolean hideMoment = false;
    private boolean isShowIvStep = false;

    /**
     * 保存到本地监听事件
     */
    public interface OnSaveListener {
        void save();
    }

    /**
     * Also decides whether the save button appears: it is shown only when a listener was supplied.
     */
    OnSaveListener onSaveListener;


    /**
     * Defaults to type 1 (link sharing) with no save listener, so the save button stays hidden.
     */
    public ShareDialog(Activity context, ShareContent item) {
        this(context, item, 1);
    }

    public ShareDialog(Activity context, ShareContent item, int type1) {
        this(context, item, type1, null);
    }


    /**
     * Only stores its arguments; no views exist until onCreate.
     */
    public ShareDialog(Activity context, ShareContent item, int type1, OnSaveListener onSaveListener) {
        super(context);
        this.context = context;
        type = type1;//默认是分享文字
        this.onSaveListener = onSaveListener;
        shareContent = item;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        Logger.i("onCreate");
        wechat = findViewById(R.id.wechat);
        moment = findViewById(R.id.moment);
        ivStep = findViewById(R.id.iv_step);
        weibo = findViewById(R.id.weibo);
        save = findViewById(R.id.rb_save);
        more = findViewById(R.id.rb_more);
        cancle = findViewById(R.id.bt_cancle);
        tvTitle = findViewById(R.id.tv_title);
        if (title != null) {
            tvTitle.setText(title);
        }
        // Hides WeChat and Moments in every case, independent of the flags below.
        setWxShareVisible();
        if (hideWeibo) {
            weibo.setVisibility(GONE);
        }
        ivStep.setVisibility(isShowIvStep ? VISIBLE : GONE);
        if (onSaveListener != null) {
            save.setVisibility(VISIBLE);
        } else {
            save.setVisibility(GONE);
        }

        // Pads the cancel button by the navigation-bar inset so it is not drawn under the system
        // bar.
        ViewUtils.handleNavigationBarPaddingInsets(context, cancle);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One handler serves all six buttons; cancel matches no branch and only falls
                // through to dismiss.
                if (v.getId() == R.id.wechat) {
                    //发送文本
                    if (type == 1) {
                        Logger.i("分享到微信");
                        //文本
                        ShareUtils shareUtils = new ShareUtils();
                        shareUtils.toWechat(shareContent, getContext());
                    } else {
                        //图片
                        ShareUtils shareUtils = new ShareUtils();
                        shareUtils.picToWechat(shareContent, getContext());
                    }
                } else if (v.getId() == R.id.moment) {
                    if (type == 1) {
                        //文本
                        ShareUtils shareUtils = new ShareUtils();
                        shareUtils.toWechatMoment(shareContent, getContext());
                    } else {
                        //图片
                        ShareUtils shareUtils = new ShareUtils();
                        shareUtils.picToMoment(shareContent, getContext());
                    }
                } else if (v.getId() == R.id.weibo) {
                    if (type == 1) {
                        //文本
                        ShareUtils shareUtils = new ShareUtils();
                        shareUtils.toWeibo(shareContent, getContext());

                    } else {
                        //图片
                        ShareUtils shareUtils = new ShareUtils();
                        shareUtils.picToWeibo(shareContent, getContext());
                    }

                } else if (v.getId() == R.id.rb_save) {
                    //保存图片
                    if (onSaveListener != null) {
                        onSaveListener.save();
                    }
                } else if (v.getId() == R.id.rb_more) {
                    //更多
                    ShareUtils shareUtils = new ShareUtils();
                    // Passes the Activity rather than getContext(), and shares the same content
                    // whatever the type is.
                    shareUtils.shareBySystem(shareContent, context, "分享到");
                }

                // Runs after every branch, so save, cancel and each share target all close the
                // sheet.
                dismiss();
            }

        };
        wechat.setOnClickListener(onClickListener);
        moment.setOnClickListener(onClickListener);
        weibo.setOnClickListener(onClickListener);
        cancle.setOnClickListener(onClickListener);
        save.setOnClickListener(onClickListener);
        more.setOnClickListener(onClickListener);

    }

    /**
     * Touches view fields that are assigned in onCreate, so it must not be called before the popup
     * is created.
     */
    public void setWxShareVisible() {
        wechat.setVisibility(GONE);
        moment.setVisibility(GONE);
    }

    /**
     * Returns this so calls can be chained before the dialog is shown.
     */
    public ShareDialog setDialogTitle(String s) {
        title = s;
        return this;
    }

    public ShareDialog hideWeibo() {
        hideWeibo = true;
        return this;
    }

    public ShareDialog hideMoment() {
        hideMoment = true;
        return this;
    }

    public ShareDialog isShowIvStep(boolean showIvStep) {
        this.isShowIvStep = showIvStep;
        return this;
    }
}
