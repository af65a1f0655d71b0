/*
 * Builder gathers display values and a listener, then create() inflates the layout, wires the
 * close and confirm buttons, loads a native award ad into the slot view and sizes the window.
 * Setters take effect only if called before create(). The dialog ignores back presses and outside
 * touches, so close and confirm are the buttons that dismiss it. When the ad shows, a Umeng event
 * is sent with a label built from the water event type.
 */
package com.peldetec.yuanzi.module.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.peldetec.yuanzi.module.ad.ConstantsAd;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.databinding.DialogWaterAdBinding;
import com.peldetec.yuanzi.module.ad.helper2.NativeHelper;
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay;
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener;

/**
 * The water-drop award dialog: the points to collect, a native ad below, and a confirm button that
 * starts the award. Built like TravelSignDialog.
 */
public class WaterAdDialog extends Dialog {

    public WaterAdDialog(Context context) {
        super(context);
    }

    public interface ITaskDialogEvent {
        void confirmClick();
    }

    public static class Builder {

        /**
         * Fractions of the screen's width and height; 0 keeps the layout's own size. For example,
         * x = 0.8 on a 1080-pixel-wide screen gives 864 pixels.
         */
        private float x, y;
        private final Context context;
        private String mAwardCountMsg;
        /**
         * This value minus 10 starts the Umeng label, so the default 110 reports 100.
         */
        private int mEventType = 110;
        private ITaskDialogEvent event;
        private int position;
        /**
         * 0 hides the points line; any other value shows it.
         */
        public int showWaKuang = 1;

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

        /**
         * The ad slot is derived from position + 100, as in TravelSignDialog.
         */
        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public WaterAdDialog create() {
            final WaterAdDialog dialog = new WaterAdDialog(context);
            DialogWaterAdBinding binding = DialogWaterAdBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            Glide.with(context).asGif().load(R.drawable.gif_water_dialog_ad).into(binding.ivIcon);

            binding.tvAmount.setText(mAwardCountMsg);
            binding.tvAmount.setVisibility(showWaKuang == 0 ? View.GONE : View.VISIBLE);

            binding.ivClose.setOnClickListener(v -> dialog.dismiss());
            binding.tvConfirm.setOnClickListener(v -> {
                // The dialog is dismissed before the listener is called, so the listener runs with
                // the dialog already closing.
                dialog.dismiss();
                if (event != null) {
                    event.confirmClick();
                }
            });

            // The cast needs an Activity context; a Builder made with any other Context throws
            // ClassCastException here. The slot is changeAdType(position + 100), so position 3
            // passes 103.
            NativeHelper.INSTANCE
                    .loadAward((Activity) context, ConstantsAd.changeAdType(position + 100), binding.rlNativeAd, new NativeHelper.NativeListener() {
                        @Override
                        public void onShow(IAdDisplay<INativeSelfListener> adDisplay) {
                            super.onShow(adDisplay);
                            // The label is the event type less 10, then a fixed suffix; with the
                            // default 110 it reads "100_洛塔斯".
                            MobclickAgent.onEvent(context, "GG_shoub3", (mEventType - 10) + "_洛塔斯");
                        }
                    });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                if (x != 0) {
                    lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * x);
                }
                if (y != 0) {
                    lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * y);
                }
                window.setAttributes(lp);
                // With a transparent window background, only the inflated layout's own background
                // is drawn around the content.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }
}
