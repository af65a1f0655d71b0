/*
 * Builds a task dialog whose text is either the award message or a fixed prompt to tap the ad
 * below, with the ad view hosted in fl_info_ad. create(view) inflates dialog_ls_task_detail and
 * places the optional view. After 1.5 seconds it shows the confirm button and attaches its
 * handler, which dismisses the dialog and notifies the listener. showAd can later replace the
 * container's content. The Builder keeps mContainerView and width from its most recent create().
 */
package com.peldetec.yuanzi.module.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.peldetec.yuanzi.module.ad.R;

/**
 * Dialog asking the user to tap the ad below, or showing the award message when one is set; the
 * confirm button is its only way out.
 */
public class TaskLSDialog extends Dialog {


    public TaskLSDialog(Context context) {
        super(context);
    }


    public interface ITaskDialogEvent {
        void confirmClick();
    }


    public static class Builder {

        private float x, y;
        /**
         * The pixel width from the last create(); 0 when x is 0.
         */
        private float width;
        private Context context;
        private String mAwardCountMsg;
        private ITaskDialogEvent event;
        /**
         * Null until create() runs, so showAd does nothing before then.
         */
        private ViewGroup mContainerView;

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

        /**
         * Replaces all children on every call, even when the same view is already shown.
         */
        public void showAd(View view) {
            if (mContainerView != null) {
                mContainerView.setVisibility(View.VISIBLE);
                mContainerView.removeAllViews();
                mContainerView.addView(view);
            }
        }

        public float getWidth() {
            return width;
        }

        public ViewGroup getViewGroup() {
            return mContainerView;
        }

        public TaskLSDialog create(View view) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final TaskLSDialog dialog = new TaskLSDialog(context);

            View layout = inflater.inflate(R.layout.dialog_ls_task_detail, null);
            dialog.setContentView(layout);
            layout.setBackgroundResource(android.R.color.transparent);
            TextView taskName = layout.findViewById(R.id.iv_dialog_money);
            View confirm = layout.findViewById(R.id.tv_dialog_confirm);
            // Only null falls back to the prompt; an empty message shows as empty text.
            taskName.setText(mAwardCountMsg != null ? mAwardCountMsg : "点击下方广告 完成任务 ");

            mContainerView = layout.findViewById(R.id.fl_info_ad);
            if (view != null) {
                mContainerView.setVisibility(View.VISIBLE);
                mContainerView.removeAllViews();
                mContainerView.addView(view);
            }

            // The handler is attached in the same delayed step, so the button cannot close the
            // dialog during the first 1.5 seconds.
            confirm.postDelayed(() -> {
                confirm.setVisibility(View.VISIBLE);
                confirm.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (event != null) {
                        event.confirmClick();
                    }
                });
            },1500);

            dialog.setCanceledOnTouchOutside(false);
            // With back key and outside touches disabled, the confirm button is the only way to
            // close the dialog.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                if (x != 0) {
                    lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * x);// 设置对话框宽度
                    // Recorded for getWidth(); for example, x 0.8 on 1080 widthPixels gives 864.
                    width = lp.width;
                }
                if (y != 0) {
                    lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * y);// 设置对话框高度
                }

                window.setAttributes(lp);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            return dialog;
        }

        /**
         * Uses a new Builder with default size, no listener and no ad; this Builder's container
         * and width stay unchanged.
         */
        public void showDialogTask(String award) {
            new Builder(context)
                    .setAwardCountMsg(String.format(context.getString(R.string.add_yuanzibi), award))
                    .create(null)
                    .show();
        }
    }
}
