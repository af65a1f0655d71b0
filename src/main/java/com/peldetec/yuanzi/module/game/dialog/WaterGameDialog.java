/*
 * Builds a dialog that shows an animated GIF, an award message text, a remote image, a close icon
 * and a confirm button. The nested Builder collects optional screen-size fractions, a confirm
 * listener and the message, and create() reads those fields only once, so every setter must run
 * before create(). create() inflates the layout, loads both images through Glide, wires the two
 * click handlers, blocks back-press and outside-touch cancelling, and then resizes the window.
 * Confirm dismisses the dialog first and then calls the listener, if one was set.
 */
package com.peldetec.yuanzi.module.game.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.game.R;

/**
 * 广告弹窗
 */
public class WaterGameDialog extends Dialog {

    public WaterGameDialog(Context context) {
        super(context);
    }

    /**
     * Callback run by the confirm button after the dialog has already been dismissed.
     */
    public interface ITaskDialogEvent {
        void confirmClick();
    }

    public static class Builder {
        /**
         * Used both to inflate the layout and to read display metrics, and passed to Glide, so it
         * has to stay valid until create() returns.
         */
        private Context context;

        //百分比
        private float x, y;

        //设置事件相应
        private ITaskDialogEvent event;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Fractions of the screen width and height; a value of 0 keeps the layout's own size for
         * that dimension, e.g. x = 0.8 on a 1080 px wide screen gives a width of 864 px.
         */
        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        /**
         * Text for tv_amount; it stays null if the setter is never called, and that null is passed
         * to setText.
         */
        private String mAwardCountMsg;

        public Builder setEventListener(ITaskDialogEvent event) {
            this.event = event;
            return this;
        }

        public Builder setAwardCountMsg(String awardCountMsg) {
            this.mAwardCountMsg = awardCountMsg;
            return this;
        }

        public WaterGameDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final WaterGameDialog dialog = new WaterGameDialog(context);
            //绑定布局元素
            View contentView = inflater.inflate(R.layout.game_dialog_water, null);
            dialog.setContentView(contentView);


            ImageView ivIcon = contentView.findViewById(R.id.iv_icon);
            Glide.with(context).asGif()
                    .load(R.drawable.gif_water_dialog_ad)
                    .into(ivIcon);

            TextView tvAmount = contentView.findViewById(R.id.tv_amount);
            tvAmount.setText(this.mAwardCountMsg);
            contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
            // Dismissing before the callback means the listener runs with the dialog already
            // closing, so it can safely open another screen or dialog.
            contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dialog.dismiss();
                if (null != event) {
                    event.confirmClick();
                }
            });

            ImageView rlInfoAd = contentView.findViewById(R.id.rl_info_ad);
            Glide.with(context).load("https://game-img.example/zhuanjin_task/kuangqu_hongbaoyu.png").into(rlInfoAd);

            // Both calls together leave the close icon and the confirm button as the only ways to
            // close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            //按比例获取屏幕大小
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams mLayoutParams = window.getAttributes();
                // The product is cast to int, so fractions are truncated: 0.75 of 1921 px gives
                // 1440 px.
                if (x != 0) {
                    mLayoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * x);
                }
                if (y != 0) {
                    mLayoutParams.height = (int) (context.getResources().getDisplayMetrics().heightPixels * y);
                }
                window.setAttributes(mLayoutParams);
                // A transparent window background lets the layout's own background and corners
                // show instead of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }
}
