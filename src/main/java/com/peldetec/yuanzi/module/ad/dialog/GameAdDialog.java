/*
 * Builds a dialog that shows a reward amount, a confirm button with optional extra text, and a
 * native ad in rl_native_ad. setInfo supplies the ad position, a type number and the texts.
 * create() inflates dialog_game_ad, reveals the layout sections that match the type, starts any
 * GIF loads, requests the ad through NativeHelper and sizes the window. When the ad shows, the
 * listener logs an analytics event; when the ad closes, it dismisses the dialog. The ad request
 * casts the context to Activity, so create() needs an Activity context.
 */
package com.peldetec.yuanzi.module.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.helper2.NativeHelper;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay;
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener;

/**
 * 小游戏页面超级浮窗
 *
 */
public class GameAdDialog extends Dialog {

    public GameAdDialog(Context context) {
        super(context);
    }

    /**
     * Called after the confirm button dismisses the dialog; the close icon does not call it.
     */
    public interface ITaskDialogEvent {
        void confirmClick();
    }

    public static class Builder {

        /**
         * Width defaults to 90% of the screen width; a height of 0 keeps the layout's height.
         */
        private float x = 0.9f, y = 0;
        private Context context;
        private ITaskDialogEvent event;
        private String mTitleAmount;
        private String mConfirmText;
        private String mExtraText;
        /**
         * Passed to NativeHelper as the ad position, and also sent as the analytics value.
         */
        private int mNativePosition;
        /**
         * Selects which amount sections create() makes visible.
         */
        private int mNativeType;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Call before create(); without it the type is 0, which shows no amount section, and the
         * confirm text is null.
         */
        public Builder setInfo(int nativePosition, int nativeType, String titleAmount, String confirmText, String extraText) {
            mNativePosition = nativePosition;
            mNativeType = nativeType;
            mTitleAmount = titleAmount;
            mConfirmText = confirmText;
            mExtraText = extraText;
            return this;
        }

        public Builder setProperties(float setX, float setY) {
            this.x = setX;
            this.y = setY;
            return this;
        }

        public Builder setEventListener(ITaskDialogEvent event) {
            this.event = event;
            return this;
        }


        public GameAdDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final GameAdDialog dialog = new GameAdDialog(context);

            View layout = inflater.inflate(R.layout.dialog_game_ad, null);

            dialog.setContentView(layout);

            // Types 1, 3, 4 and 7 also get the hot icon. For example, type 3 shows the icon plus
            // ll_type_jf, while type 2 shows only ll_type_h. Types outside 1 to 8 show no amount
            // section at all.
            if(mNativeType == 1 || mNativeType == 3 || mNativeType == 4 || mNativeType == 7){
                layout.findViewById(R.id.iv_hot_icon).setVisibility(View.VISIBLE);
            }
            // Types 1 and 7 use ll_type_v, with an animated GIF icon.
            if(mNativeType == 1 || mNativeType == 7){
                layout.findViewById(R.id.ll_type_v).setVisibility(View.VISIBLE);
                ((TextView)layout.findViewById(R.id.tv_amount_v)).setText(mTitleAmount);
                ImageView imageView = layout.findViewById(R.id.iv_icon_v);
                try {
                    // With an Activity, Glide is bound to it and the load is skipped if the
                    // activity is finishing or destroyed; any other context uses the application
                    // context. Exceptions from the load are swallowed, so the dialog still builds
                    // without the GIF.
                    if(context instanceof Activity) {
                        Activity activity = (Activity) context;
                        if(!activity.isFinishing() && !activity.isDestroyed()) {
                            Glide.with(activity)
                                    .asGif()
                                    .load(R.drawable.gif_water_dialog_ad)
                                    .into(imageView);
                        }
                    } else {
                        Glide.with(context.getApplicationContext())
                                .asGif().load(R.drawable.gif_water_dialog_ad)
                                .into(imageView);
                    }
                } catch (Exception e) {}
            }

            // Types 2, 5 and 6 use ll_type_h, with the same GIF loading as the branch above.
            if(mNativeType == 2 || mNativeType == 5 || mNativeType == 6){
                layout.findViewById(R.id.ll_type_h).setVisibility(View.VISIBLE);
                ((TextView)layout.findViewById(R.id.tv_amount_h)).setText(mTitleAmount);
                ImageView imageView = layout.findViewById(R.id.iv_icon_h);
                try {
                    if(context instanceof Activity) {
                        Activity activity = (Activity) context;
                        if(!activity.isFinishing() && !activity.isDestroyed()) {
                            Glide.with(activity)
                                    .asGif()
                                    .load(R.drawable.gif_water_dialog_ad)
                                    .into(imageView);
                        }
                    } else {
                        Glide.with(context.getApplicationContext())
                                .asGif().load(R.drawable.gif_water_dialog_ad)
                                .into(imageView);
                    }
                } catch (Exception e) {}
            }
            // Types 3 and 4 show ll_type_jf, without a GIF.
            if(mNativeType == 3 || mNativeType == 4){
                layout.findViewById(R.id.ll_type_jf).setVisibility(View.VISIBLE);
                ((TextView)layout.findViewById(R.id.tv_amount_jf)).setText(mTitleAmount);
            }

            // Type 8 shows ll_type_jb and no hot icon.
            if(mNativeType == 8){
                layout.findViewById(R.id.ll_type_jb).setVisibility(View.VISIBLE);
                ((TextView)layout.findViewById(R.id.tv_amount_jb)).setText(mTitleAmount);
            }

            ((TextView)(layout.findViewById(R.id.tv_confirm))).setText(mConfirmText);
            TextView extraText = layout.findViewById(R.id.tv_extra);
            // The extra text stays hidden when it is null or empty.
            if(!TextUtils.isEmpty(mExtraText)){
                extraText.setVisibility(View.VISIBLE);
                extraText.setText(mExtraText);
            }

            // Closes the dialog without notifying the listener.
            layout.findViewById(R.id.iv_close).setOnClickListener(v -> {
                dialog.dismiss();
            });

            layout.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dialog.dismiss();
                if(event!=null){
                    event.confirmClick();
                }
            });


            // The (Activity) cast throws ClassCastException for a non-Activity context, although
            // the Glide branches above accept one.
            ViewGroup ll_ad = layout.findViewById(R.id.rl_native_ad);
            NativeHelper.INSTANCE
                    .showNativeHelper((Activity) context, mNativePosition, ll_ad, new NativeHelper.NativeListener() {
                        @Override
                        public void onShow(IAdDisplay<INativeSelfListener> adDisplay) {
                            super.onShow(adDisplay);
                            // Logs event game_welfare_ with the ad position as a string; for
                            // example, position 12 sends "12".
                            MobclickAgent.onEvent(context,"game_welfare_",mNativePosition+"");
                        }

                        @Override
                        public void onClose(IAdDisplay<INativeSelfListener> adDisplay) {
                            super.onClose(adDisplay);
                            // Closing the ad also closes the dialog.
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(IAdDisplay<INativeSelfListener> adDisplay, String tag, String message) {
                            // Errors go only to the base listener, and the dialog stays open.
                            super.onError(adDisplay, tag, message);
                        }
                    });
            // Back key and outside touches cannot close the dialog; only the close icon, the
            // confirm button or the ad closing can.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Sizes come from the context's DisplayMetrics; for example, the default 0.9 on
                // 1080 widthPixels gives 972.
                if (x != 0) {
                    lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * x);// 设置对话框宽度
                }
                if (y != 0) {
                    lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * y);// 设置对话框高度
                }
                window.setAttributes(lp);

                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            return dialog;
        }
    }
}
