/*
 * Builds a reward dialog that shows the award message, a fixed second amount and an animated GIF,
 * and loads an ad into rl_native_ad through NativeHelper.loadAward. The position and event type
 * set on the Builder only feed the ad type and the analytics label. create() casts the context to
 * Activity for the ad call, so it needs an Activity context. The close icon only dismisses the
 * dialog; the confirm button dismisses it and then notifies the listener.
 */
package com.peldetec.yuanzi.module.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.module.ad.ConstantsAd;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.helper2.NativeHelper;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay;
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener;

/**
 * 行走签到弹窗
 *
 */
public class TravelSignDialog extends Dialog {

    public TravelSignDialog(Context context) {
        super(context);
    }

    public interface ITaskDialogEvent {
        void confirmClick();
    }

    public static class Builder {

        private float x, y;
        private Context context;
        private String mAwardCountMsg;
        /**
         * Used only in the analytics label, as mEventType minus 10; the default 110 sends 100.
         */
        private int mEventType = 110;
        private ITaskDialogEvent event;
        /**
         * Offset by 100 before ConstantsAd.changeAdType; for example, position 3 passes 103.
         */
        private int position;

        public Builder(Context context) {
            this.context = context;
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

        public Builder setAwardCountMsg(String countMsg) {
            mAwardCountMsg = countMsg;
            return this;
        }

        public Builder setWaterEventType(int eventType) {
            mEventType = eventType;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public TravelSignDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final TravelSignDialog dialog = new TravelSignDialog(context);

            View layout = inflater.inflate(R.layout.dialog_travel_ad, null);
            dialog.setContentView(layout);
            ImageView imageView = layout.findViewById(R.id.iv_icon);
            // Loads the GIF with the given context as it is.
            Glide.with(context).asGif().load(R.drawable.gif_water_dialog_ad).into(imageView);

            TextView amount = layout.findViewById(R.id.tv_amount);
            TextView amount2 = layout.findViewById(R.id.tv_amount2);

            amount.setText(mAwardCountMsg);
            // The second amount is fixed text and ignores the Builder's inputs.
            amount2.setText("0.5积分");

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

            ViewGroup ll_ad = layout.findViewById(R.id.rl_native_ad);

            NativeHelper.INSTANCE
                    .loadAward((Activity) context, ConstantsAd.changeAdType(position + 100), ll_ad, new NativeHelper.NativeListener() {
                        @Override
                        public void onShow(IAdDisplay<INativeSelfListener> adDisplay) {
                            super.onShow(adDisplay);
                            // The label is mEventType minus 10 followed by a fixed suffix; for
                            // example, type 120 gives a label starting with 110.
                            MobclickAgent.onEvent(context,"GG_shoub3",(mEventType - 10 )+"_洛塔斯");
                        }

                        @Override
                        public void onError(IAdDisplay<INativeSelfListener> adDisplay, String tag, String message) {
                            super.onError(adDisplay, tag, message);
                        }

                        @Override
                        public void onClose(IAdDisplay<INativeSelfListener> adDisplay) {
                            // Closing the ad leaves the dialog open.
                            super.onClose(adDisplay);
                        }
                    });
            dialog.setCanceledOnTouchOutside(false);
            // Back key and outside touches cannot close the dialog; only the close icon and the
            // confirm button can.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // For example, x 0.85 on 1080 widthPixels gives 918; a zero fraction keeps the
                // layout's size.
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
