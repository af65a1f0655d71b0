/*
 * Shares one ProductShare from a bottom sheet in two modes. The mode is chosen by a single click
 * listener, based on whether the poster container is visible. In link mode, shareCommon builds a
 * ShareContent from the product's name, URL and image for each target. Pressing the poster button
 * fetches an invite code, appends it to shareUrl, and fills the poster view with prices, a product
 * image and a QR code. After that, the same buttons share a bitmap snapshot of the poster instead.
 * The copy and third-party-app actions both fetch a share password through getPassWord and put it
 * on the clipboard.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrovia.data.app.InviteData;
import com.lorrovia.data.app.ProductShare;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.ShareContent;
import com.lorrovia.data.common.SharePassWord;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.vondear.rxtool.RxClipboardTool;
import com.peldetec.yuanzi.Utils.BitmapUtils;
import com.peldetec.yuanzi.Utils.ImageUtils;
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper;
import com.peldetec.yuanzi.module.common.dialog.DialogHelper;
import com.peldetec.yuanzi.module.common.global.GlobalContextKt;
import com.peldetec.yuanzi.module.common.helper.ProductHelperKt;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.CommonApiHelper;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.DeviceUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ShareUtils;
import com.peldetec.yuanzi.module.common.utils.StringUtils;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class ShareProductDialog extends BottomPopupView {

    private RadioButton wechat, moment;
    private Context context;
    /**
     * Assigned only when the product has posterContent; while null, every click takes the link
     * path.
     */
    ViewGroup vPoster;
    private View.OnClickListener mClickListener;
    /**
     * Notified after a link share to WeChat, Moments or Weibo, and never in poster mode.
     */
    private OnClickCallListener listener;

    public interface OnClickCallListener {
        void onClickCall();
    }

    ProductShare product;
    /**
     * Read once in onCreate to show or hide the step image, so setVisible must be called before
     * the popup is created.
     */
    private boolean isVisible = true;
    private RadioButton mRadioButtonWeibo;

    @Override
    protected void onDismiss() {

    }

    /**
     * Without a listener, the share callbacks in shareCommon are skipped.
     */
    public ShareProductDialog(Context context, ProductShare item) {
        super(context);
        this.context = context;
        product = item;
    }

    public ShareProductDialog(Context context, ProductShare item, OnClickCallListener listener1) {
        super(context);
        this.context = context;
        product = item;
        listener = listener1;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share2;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        wechat = findViewById(R.id.wechat);
        moment = findViewById(R.id.moment);
        mRadioButtonWeibo = findViewById(R.id.weibo);
        TextView tvCancel = findViewById(R.id.bt_cancle);
        TextView tvMore = findViewById(R.id.rb_more);
        // WeChat and Moments start hidden in every case.
        setWxShareVisible();
        View viewType = findViewById(R.id._shareType);
        // Pads only when the share-type view exists and the context is an Activity, because the
        // helper needs an Activity.
        if (viewType != null && context instanceof Activity) {
            ViewUtils.handleNavigationBarPaddingInsets((Activity) context, viewType);
        }

        // Once the poster is shown, the buttons share the poster image instead of the link
        mClickListener = v -> {
            if (vPoster != null && vPoster.getVisibility() == View.VISIBLE) {
                sharePoster(v);
            } else {
                shareCommon(v);
            }
        };

        // The poster button and container are wired only when the product carries poster data.
        if (product.posterContent != null) {
            RadioButton mPosterButton = findViewById(R.id.poster);
            mPosterButton.setVisibility(View.VISIBLE);
            mPosterButton.setOnClickListener(mClickListener);
            vPoster = findViewById(R.id.clPoster);
        }
        wechat.setOnClickListener(mClickListener);
        moment.setOnClickListener(mClickListener);
        mRadioButtonWeibo.setOnClickListener(mClickListener);
        tvCancel.setOnClickListener(mClickListener);
        tvMore.setOnClickListener(mClickListener);
        View copyPw = findViewById(R.id.rb_copy_pw);
        View shareLeShua = findViewById(R.id.rb_leshua);
        // These are wired even without poster data; shareCommon guards the copy branch, and
        // shareLeShuaApp checks for posterContent itself.
        copyPw.setOnClickListener(mClickListener);
        shareLeShua.setOnClickListener(mClickListener);
        ImageView ivStep = findViewById(R.id.iv_step);
        ivStep.setVisibility(isVisible ? VISIBLE : GONE);
    }


    private void setWxShareVisible() {
        wechat.setVisibility(View.GONE);
        moment.setVisibility(View.GONE);
    }

    private void sharePoster(View v) {
        // Snapshots the poster at click time, so the image already contains the invite code and QR
        // code drawn by initPoster.
        Bitmap poster = BitmapUtils.getBitmap(vPoster);
        ShareContent shareContent = new ShareContent();
        shareContent.setImgData(poster);
        if (v.getId() == R.id.wechat) {
            new ShareUtils().picToWechat(shareContent, context);
        } else if (v.getId() == R.id.moment) {
            new ShareUtils().picToMoment(shareContent, context);
        } else if (v.getId() == R.id.download) {
            download(poster);
            ToastUtils.showToast("保存成功");
        } else if (v.getId() == R.id.rb_copy_pw) {
            // posterContent is non-null in this mode, since vPoster is only assigned when it
            // exists.
            copyToClipboard(product.posterContent.shareType, product.posterContent.shareId, product.posterContent.productType);
        } else if (v.getId() == R.id.bt_cancle) {
            // cancel only dismisses
        } else if (v.getId() == R.id.rb_more) {
            new ShareUtils().shareBySystem(shareContent, context, "分享到");
        } else if (v.getId() == R.id.rb_leshua) {
            // Returns early so the sheet stays open; it is closed later from the confirm button of
            // the tip dialog.
            shareLeShuaApp();
            return;
        }
        // Every other click in poster mode closes the sheet, cancel included.
        dismiss();
    }

    private void download(Bitmap bmp) {
        // Saves on a background thread so the gallery write does not block the UI; each file name
        // carries the current millisecond time to keep names distinct.
        new Thread(() -> ImageUtils.saveBmp2Gallery(context, bmp, "poster_" + System.currentTimeMillis())).start();
    }

    /**
     * Link mode: each target gets its own title and text, and only the share-target and cancel
     * branches close the sheet.
     */
    private void shareCommon(View v) {
        ShareContent shareContent = new ShareContent();
        shareContent.setUrl(product.shareUrl);
        String title = product.name;
        if (v.getId() == R.id.wechat) {
            String targetUrl = product.imgUrl;
            shareContent.setContent("我在原宇宙商城发现了一个好宝贝，赶紧来看看吧！");
            shareContent.setTitle(title);
            shareContent.setImgUrl(targetUrl);
            ShareUtils shareUtils = new ShareUtils();
            shareUtils.toWechat(shareContent, context);
            if (listener != null) {
                listener.onClickCall();
            }
            dismiss();
        } else if (v.getId() == R.id.moment) {
            String targetUrl1 = product.imgUrl;// 设置网页icon地址
            shareContent.setContent(title + "\n我在原宇宙商城发现了个好宝贝，赶紧来看看吧！");
            // Moments gets the same string as title and content, namely the product name, a
            // newline, then the promo line.
            shareContent.setTitle(shareContent.getContent());
            shareContent.setImgUrl(targetUrl1);
            ShareUtils shareUtils = new ShareUtils();
            shareUtils.toWechatMoment(shareContent, context);
            if (listener != null) {
                listener.onClickCall();
            }
            dismiss();
        } else if (v.getId() == R.id.weibo) {
            String targetUrl = product.imgUrl;// 设置网页icon地址
            shareContent.setContent("我在原宇宙商城发现了一个好宝贝，赶紧来看看吧！");
            shareContent.setTitle(title);
            shareContent.setImgUrl(targetUrl);
            ShareUtils shareUtils = new ShareUtils();
            shareUtils.toWeibo(shareContent, context);

            if (listener != null) {
                listener.onClickCall();
            }
            dismiss();
        } else if (v.getId() == R.id.poster) {
            TextView title3 = findViewById(R.id.tv1);
            title3.setText("分享当前图片到");
            findViewById(R.id.iv_step).setVisibility(GONE);
            findViewById(R.id.weibo).setVisibility(GONE);
            findViewById(R.id.poster).setVisibility(GONE);
            View copyView = findViewById(R.id.rb_copy_pw);
            copyView.setVisibility(GONE);
            RadioButton download = findViewById(R.id.download);
            download.setVisibility(View.VISIBLE);
            download.setOnClickListener(mClickListener);
            getInviteCode();
        } else if (v.getId() == R.id.rb_copy_pw && product.posterContent != null) {
            copyToClipboard(product.posterContent.shareType, product.posterContent.shareId, product.posterContent.productType);
        } else if (v.getId() == R.id.rb_more) {
            shareContent.setTitle(title);
            shareContent.setContent("我在原宇宙商城发现了一个好宝贝，赶紧来看看吧！");
            new ShareUtils().shareBySystem(shareContent, context, "分享到");
        } else if (v.getId() == R.id.bt_cancle) {
            dismiss();
        } else if (v.getId() == R.id.rb_leshua) {
            // The sheet is not dismissed here; shareLeShuaApp closes it only if the user confirms.
            shareLeShuaApp();
        }
    }

    /**
     * Fails with a toast when the context is unusable or there is no poster data, and with another
     * toast when the package is not installed. On success it copies the password and asks before
     * closing both dialogs and opening the app through its deep link.
     */
    private void shareLeShuaApp() {
        if (!GlobalContextKt.isValidContext(context) || product.posterContent == null) {
            ToastUtils.showToast("分享失败！");
            return;
        }
        if (!DeviceUtils.isAppInstalled(context, "com.le.xue.du")) {
            ToastUtils.showToast("分享失败！请检查是否安装乐唰APP");
            return;
        }
        getPassWord(product.posterContent.shareType, product.posterContent.shareId, product.posterContent.productType, new MyObserver<SharePassWord>(context) {
            @Override
            public void onSuccess(SharePassWord sharePassWord) {
                RxClipboardTool.copyText(ShareProductDialog.this.context, sharePassWord.getShareWord());
                DialogHelper.showTipDialog(ShareProductDialog.this.context,
                        "复制口令成功，是否跳转到乐唰App？", "取消", "确定",
                        "分享", null, dialog -> {
                            dialog.dismiss();
                            ShareProductDialog.this.dismiss();
                            LeShuaHelper.INSTANCE.openActivity(ShareProductDialog.this.context, "detok://splash?group=app&path=main&index=3", null);
                        });
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    private void getInviteCode() {
        // Uses the stored token and delivers the result on the main thread. Any failure or error
        // closes the whole sheet instead of leaving it half switched.
        ApiAppClient.INSTANCE.getApiService().inviteData(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<InviteData>(context) {
                    @Override
                    public void onSuccess(InviteData inviteData) {
                        // Appends with "&", so the URL is expected to already carry a query; for
                        // example "?id=5" becomes "?id=5&inviteCode=AB12". This has to happen
                        // before initPoster, because the QR code encodes shareUrl.
                        product.shareUrl = (product.shareUrl + "&inviteCode=" + inviteData.getInviteCode());
                        initPoster(inviteData);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ShareProductDialog.this.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ShareProductDialog.this.dismiss();
                    }
                });
    }

    /**
     * Must run after shareUrl gains the invite code. It makes the poster visible, which flips the
     * click listener into poster mode.
     */
    private void initPoster(InviteData inviteData) {
        vPoster.setVisibility(View.VISIBLE);
        ProductShare.PosterContent pc = product.posterContent;
        ((TextView) findViewById(R.id.tv_invite_code)).setText("邀请码：" + inviteData.getInviteCode());
        ((TextView) findViewById(R.id.tv_share_power)).setText(product.returnPower);
        ((TextView) findViewById(R.id.tv_share_atoshi)).setText(product.returnAtoshi);
        ((TextView) findViewById(R.id.tvTitle)).setText(spanMallType(ProductHelperKt.getMallSite(pc.mallSite), pc.title));
        // Only an empty value or the exact strings "0.0" and "null" count as no coupon; anything
        // else is formatted to two decimals with the coupon suffix.
        if (!TextUtils.isEmpty(pc.couponValue) && !TextUtils.equals(pc.couponValue, "0.0") && !TextUtils.equals(pc.couponValue, "null")) {
            TextView tvCoupon = findViewById(R.id.tvCoupon);
            tvCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(StringUtils.stringToBigDecimalStr(pc.couponValue, 2) + "元券");
        }

        TextView tvDiscount = findViewById(R.id.tvPriceDiscount);
        TextView tvPrice = findViewById(R.id.tvPriceOrigin);

        String priceMinValue;
        // When either price is missing, or both are equal, only the available price is shown and
        // the struck-through line is hidden. For example, origin 99 with discount 79 shows ¥79 large
        // and ¥99 struck through.
        if (TextUtils.isEmpty(pc.priceOrigin) || TextUtils.isEmpty(pc.priceDiscount) || TextUtils.equals(pc.priceDiscount, pc.priceOrigin)) {
            priceMinValue = TextUtils.isEmpty(pc.priceOrigin) ? pc.priceDiscount : pc.priceOrigin;
            tvPrice.setVisibility(View.GONE);
        } else {
            priceMinValue = pc.priceDiscount;
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("¥" + StringUtils.stringToBigDecimalStr(pc.priceOrigin, 2));
            // ORs the strike flag into the existing paint flags so other paint settings are kept.
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        tvDiscount.setText(spanText("¥" + StringUtils.stringToBigDecimalStr(priceMinValue, 2)));
        Glide.with(this).load(product.imgUrl).error(R.drawable.ic_no_picture)
                .into((ImageView) findViewById(R.id.ivPoster));
        // Encodes the invite-bearing URL as a 300×300 QR bitmap; if encoding returns null, the
        // image view keeps its current content.
        Bitmap qCodeBt = CodeCreator.createQRCode(product.shareUrl, 300, 300, null);
        if (qCodeBt != null) {
            Glide.with(this).asBitmap().load(qCodeBt).error(R.drawable.ic_no_picture)
                    .into((ImageView) findViewById(R.id.ivQRCode));
        }
    }

    /**
     * Sizes only the first character, the currency sign, to the qb_px_21 dimension; the digits
     * keep the TextView's own size.
     */
    private Spannable spanText(String text) {
        SpannableStringBuilder priceDiscountSpannable = new SpannableStringBuilder(text);
        priceDiscountSpannable.setSpan(new AbsoluteSizeSpan(Math.round(getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_21))), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return priceDiscountSpannable;
    }

    /**
     * Puts a rounded red background behind the mall label prefix only. For example, a two-letter
     * label before the title spans characters 0–2, and the inclusive end lets text inserted at
     * that boundary join the label.
     */
    private Spannable spanMallType(String type, String title) {
        RoundBackgroundColorSpan rbg = new RoundBackgroundColorSpan(context.getResources().getColor(com.lorrovia.resource.R.color.color_D12E1B), context.getResources().getColor(com.lorrovia.resource.R.color.color_D12E1B), Math.round(context.getResources().getDimension(com.lorrovia.resource.R.dimen.qb_px_14)));
        SpannableString spannableString = new SpannableString(type + title);
        spannableString.setSpan(rbg, 0, type.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Only success is handled here; request failures go to MyObserver's default handling.
     */
    private void copyToClipboard(int shareType, String shareId, int productType) {
        getPassWord(shareType, shareId, productType, new MyObserver<SharePassWord>(context) {
                    @Override
                    public void onSuccess(SharePassWord sharePassWord) {
                        RxClipboardTool.copyText(ShareProductDialog.this.context, sharePassWord.getShareWord());
                        ToastUtils.showToast("复制口令成功，可去微信粘贴");
                    }
                }
        );

    }

    /**
     * Single entry point used by both the clipboard copy and the third-party app flow.
     */
    private void getPassWord(int shareType, String shareId, int productType, MyObserver<SharePassWord> observer) {
        CommonApiHelper.getSharePassword(shareType, shareId, productType, observer);
    }

    /**
     * Has no effect after creation, since the step image is only set in onCreate.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
    }

}
