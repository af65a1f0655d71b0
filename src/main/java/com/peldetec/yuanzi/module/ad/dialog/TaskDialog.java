/*
 * Builds a reward dialog that shows an award amount and can host an ad view in fl_info_ad.
 * create(view) inflates dialog_task_detail, fills the amount, places the optional view and shows
 * the close icon after 1.5 seconds. showAd can later put a view into the same container. The
 * Builder keeps mContainerView and width from its most recent create(), so showAd, getWidth and
 * getViewGroup only have effect after that call. showDialogTask builds a separate dialog with
 * default size and no ad.
 */
package com.peldetec.yuanzi.module.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.socks.library.KLog;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;

public class TaskDialog extends Dialog {


    public TaskDialog(Context context) {
        super(context);
    }


    /**
     * Called when the close icon is tapped, either directly or through the confirm text.
     */
    public interface ITaskDialogEvent {
        void confirmClick();
    }


    public static class Builder {

        private float x, y;
        /**
         * The pixel width that create() computes from x; stays 0 while x is 0 or before create().
         */
        private float width;
        private Context context;
        private String mAwardCountMsg;
        private ITaskDialogEvent event;
        /**
         * The container from the last create(); null until then.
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
         * Does nothing before create(). Otherwise it makes the container visible and swaps in the
         * view, unless that exact view is already a child; repeated calls with the same view leave
         * it in place.
         */
        public void showAd(View view) {
            if (mContainerView != null) {
                KLog.d("", mContainerView.getChildCount() + ", " + view);
                mContainerView.setVisibility(View.VISIBLE);
                if (mContainerView != null && mContainerView.getChildCount() > 0) {
                    boolean inner = false;
                    // Compares each child by identity; inner stays true once any child matches.
                    for (int i = 0; i < mContainerView.getChildCount(); i++) {
                        if (mContainerView.getChildAt(i) == view) {
                            inner = true;
                        }
                    }
                    if (!inner) {
                        mContainerView.removeAllViews();
                        mContainerView.addView(view);
                        KLog.d("", "填充广告");
                    } else {
                        KLog.d("", "已经填充广告");
                    }
                } else {
                    // An empty container takes the view directly.
                    mContainerView.removeAllViews();
                    mContainerView.addView(view);
                    KLog.d("", "填充广告");
                }
            }
        }

        public float getWidth() {
            return width;
        }

        public ViewGroup getViewGroup() {
            return mContainerView;
        }

        public TaskDialog create(View view) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final TaskDialog dialog = new TaskDialog(context);

            View layout = inflater.inflate(R.layout.dialog_task_detail, null);
            dialog.setContentView(layout);
            layout.setBackgroundResource(android.R.color.transparent);
            TextView msgTv2 = layout.findViewById(R.id.tv_award_count_msg_two);
            TextView msgTv = layout.findViewById(R.id.tv_award_count_msg);
            ImageView close = layout.findViewById(R.id.iv_dialog_close);
            // The close icon becomes visible 1.5 seconds later, posted on its own view; until then
            // it keeps the visibility the layout gives it.
            close.postDelayed(() -> close.setVisibility(View.VISIBLE), 1500);
            // The award string passes through BigDecimalUtilsKt.toMultipliedString with a
            // multiplier of 1 before display.
            msgTv2.setText(BigDecimalUtilsKt.toMultipliedString(mAwardCountMsg, 1));

            mContainerView = layout.findViewById(R.id.fl_info_ad);
            // A null view leaves the container as the layout defines it; showAd can fill it later.
            if (view != null) {
                mContainerView.setVisibility(View.VISIBLE);
                mContainerView.removeAllViews();
                mContainerView.addView(view);
            }

            // Dismisses first, then notifies the listener if one is set.
            close.setOnClickListener(v -> {
                dialog.dismiss();
                if(event != null) {
                    event.confirmClick();
                }
            });
            // 确定 closes the dialog as the close icon does, once that shows.
            layout.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> { if (close.getVisibility() == View.VISIBLE) close.performClick(); });
            dialog.setCanceledOnTouchOutside(false);
            // Back key and outside touches are disabled, so the dialog closes only through the
            // close icon once it is visible.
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
         * Uses a new Builder, so this Builder's container and width are untouched. The award is
         * filled into the add_yuanzibi format, and the dialog has no listener, no ad and the
         * layout's own size.
         */
        public void showDialogTask(String award) {
            new Builder(context)
                    .setAwardCountMsg(String.format(context.getString(R.string.add_yuanzibi), award))
                    .create(null)
                    .show();
        }
    }
}
