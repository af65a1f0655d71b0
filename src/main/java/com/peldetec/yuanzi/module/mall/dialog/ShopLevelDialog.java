/*
 * Builds a popup with up to four title–value rows parsed from one newline-separated text, plus a
 * confirm button. create() splits the text into lines, splits each line on ':' and fills the
 * matching title and content views. It then wires the button to dismiss the dialog and call an
 * optional callback, and sizes the window. setText must be called before create(), because the
 * text is split without a null check.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;

public class ShopLevelDialog extends Dialog {
    public ShopLevelDialog(Context context) {
        super(context);
    }

    /**
     * Called after the confirm button dismisses the dialog; it is not called when the dialog is
     * closed by back or an outside tap.
     */
    public interface IGetCoupon {
        void commit();
    }
    public static class Builder {
        private float x;
        private float y;
        private Context context;
        private String content;
        private IGetCoupon event;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setText(String content) {
            this.content = content;
            return this;
        }

        public Builder setEventListener(IGetCoupon event){
            this.event = event;
            return this;
        }

        public ShopLevelDialog create(){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ShopLevelDialog dialog = new ShopLevelDialog(context);
            final View layout = inflater.inflate(R.layout.dialog_shop_level, null);
            dialog.setContentView(layout);
            TextView title1 = layout.findViewById(R.id.title_view1);
            TextView content1 = layout.findViewById(R.id.content_view1);
            TextView title2 = layout.findViewById(R.id.title_view2);
            TextView content2 = layout.findViewById(R.id.content_view2);
            TextView title3 = layout.findViewById(R.id.title_view3);
            TextView content3 = layout.findViewById(R.id.content_view3);
            TextView title4 = layout.findViewById(R.id.title_view4);
            TextView content4 = layout.findViewById(R.id.content_view4);
            TextView sure = layout.findViewById(R.id.sure_view);
            // A line's position, not the count of valid lines, picks its row. For "A:1\n\nB:2", A
            // fills row 1, the empty second line is skipped, and B fills row 3.
            String[] args=content.split("\n");
            for (int i = 0; i < args.length; i++) {
                if (args[i]==null||args[i].isEmpty())continue;
                // Only the first two parts are used: "Level:Gold:Plus" shows "Level：" and "Gold".
                // A line with no ':', or one ending in it such as "Level:", yields one part and is
                // skipped; lines after the fourth match no case.
                String[] split = args[i].split(":");
                if(split.length<=1)continue;
                switch (i){
                    case 0:
                        // The title gets a full-width colon appended in place of the ASCII one
                        // consumed by the split.
                        title1.setText(split[0]+"：");
                        content1.setText(split[1]);
                        break;
                    case 1:
                        title2.setText(split[0]+"：");
                        content2.setText(split[1]);
                        break;
                    case 2:
                        title3.setText(split[0]+"：");
                        content3.setText(split[1]);
                        break;
                    case 3:
                        title4.setText(split[0]+"：");
                        content4.setText(split[1]);
                        break;
                }
            }
            sure.setOnClickListener(v -> {
               dialog.dismiss();
               // The listener is optional here; when it is null, the button only dismisses the
               // dialog.
               if (event != null) {
                   event.commit();
               }
            });

            // Back presses and outside taps close the dialog without going through the confirm
            // handler, so commit is not called on that path.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attr = window.getAttributes();
                // A nonzero fraction scales the display size and is truncated: 0.85 of 1080 pixels
                // gives a width of 918.
                if (x != 0) {
                    attr.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * x);
                }
                if (y != 0) {
                    attr.height = (int) (window.getWindowManager().getDefaultDisplay().getHeight() * y);
                }
                window.setAttributes(attr);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }
}
