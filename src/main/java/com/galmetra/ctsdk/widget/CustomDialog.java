/*
 * Builds a dialog showing an image with a QR code, offering four actions: save the image and then
 * open the messaging app's scanner, open the QR link in WebViewFragment, save the image only, or
 * close. Each action dismisses the dialog. The context passed to getInstance must be an Activity
 * for the save actions, since they cast it.
 */
package com.galmetra.ctsdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.galmetra.ctlib.common.BaseApp;
import com.galmetra.ctlib.common.util.FSDevice;
import com.galmetra.ctlib.common.util.ToastUtil;
import com.galmetra.ctlib.jsbridge.CTWebViewUtils;
import com.galmetra.ctlib.widget.BaseCustomDialog;
import com.galmetra.ctsdk.R;
import com.galmetra.ctsdk.ui.WebViewFragment;
import com.galmetra.ctsdk.utils.ShareUtils;

import java.util.HashMap;
import java.util.Map;

public class CustomDialog extends BaseCustomDialog {
    private Context mContext;

    protected CustomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Returns a new dialog on each call; nothing is shared between instances.
     */
    public static CustomDialog getInstance(Context context) {

        return new CustomDialog(context);
    }

    public Dialog bigImageQrdialog(String imageUrl, String qrUrl) {
        init(R.layout.ct_sdk_big_image_qr_dialog);
        Window window;
        // mDialog is read after init, so a null here means the layout could not be set up, and the
        // method returns null.
        if (mDialog == null || mContext == null) {
            return null;
        }
        window = mDialog.getWindow();
        int screenWidth = (int) FSDevice.Dev.getScreenWidth(BaseApp.mContext);
        // The width is 7/9 of the screen. On a 1080 px screen, 1080*2/3 = 720 plus 1080/9 = 120
        // gives 840.
        int width = screenWidth * 2 / 3 + screenWidth / 9;
        mDialog.getWindow().getAttributes().width = width;
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        //qr image  保存图片后打开微信扫一扫
        mDialog.findViewById(R.id.open_wechat_scan).setOnClickListener(v -> {
            // The scanner opens only once the save callback reports success; on failure a toast is
            // shown instead.
            CTWebViewUtils.saveImage((Activity) mContext, imageUrl, success -> {
                if (success) {
                    ShareUtils.openWechatScan(mContext);
                } else {
                    ToastUtil.show("打开微信扫一扫失败");
                }
            });
            // Dismissal doesn't wait for the save, and the callback still uses mContext
            // afterwards.
            dismiss();
        });
        // open qr link
        View openQrUrl = mDialog.findViewById(R.id.open_qr_url);
        // The link button is hidden when there is no QR URL.
        openQrUrl.setVisibility(TextUtils.isEmpty(qrUrl) ? View.GONE : View.VISIBLE);
        openQrUrl.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            map.put("url", qrUrl);
            // The link is opened with type "2".
            map.put("type", String.valueOf(2));
            WebViewFragment.openSourceUrl(mContext, map, null);
            dismiss();
        });
        //  save image
        mDialog.findViewById(R.id.save_qr_image).setOnClickListener(v -> {
            CTWebViewUtils.saveImage((Activity) mContext, imageUrl, null);
            dismiss();
        });
        //  close dialog
        mDialog.findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
        });
        // The dialog is shown unless the context is an Activity that is finishing. In that case
        // null is returned, as for a failed init, so callers must check for null.
        if (!(mContext instanceof Activity) || !((Activity) mContext).isFinishing()) {
            mDialog.show();
        } else {
            return null;
        }
        return mDialog;
    }


}
