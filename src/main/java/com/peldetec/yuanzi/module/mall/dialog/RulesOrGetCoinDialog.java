/*
 * Builds one non-cancelable popup from the dialog_rules_coins layout and picks one of four states
 * from the builder's type string: coin success, sign-in, rules text, or, for any other value, the
 * sign-in panel in its success state showing three messages. Callers set type, the message
 * strings, an optional screen fraction and a listener, then call create(). create() toggles
 * section visibility, wires the dialog_layout click to dismiss and callback, and sizes the window.
 * type must be set before create(), because equals is called on it directly.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.peldetec.yuanzi.module.mall.R;

public class RulesOrGetCoinDialog extends Dialog {
    public RulesOrGetCoinDialog(Context context) {
        super(context);
    }

    /**
     * Called after a tap on dialog_layout has dismissed the dialog.
     */
    public interface ILuckyDialogEvent {
        void commit();
    }

    public static class Builder {
        private float x;
        private float y;
        private Context context;
        private String type;
        /**
         * Shown as the coin count for get_coin_success and as the rules text for show_rule; the
         * other types ignore it.
         */
        private String ruleMsg;
        /**
         * msg1 to msg3 are shown only by the fallback branch, the one taken for an unmatched type.
         */
        private String msg1;
        private String msg2;
        private String msg3;
        private ILuckyDialogEvent event;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setType(String type){
            this.type = type;
            return this;
        }

        public Builder setMessage(String message){
            this.ruleMsg = message;
            return this;
        }

        public Builder setMsg1(String msg1){
            this.msg1 = msg1;
            return this;
        }

        public Builder setMsg2(String msg2){
            this.msg2 = msg2;
            return this;
        }

        public Builder setMsg3(String msg3){
            this.msg3 = msg3;
            return this;
        }

        public Builder setEventListener(ILuckyDialogEvent event) {
            this.event = event;
            return this;
        }

        public RulesOrGetCoinDialog create(){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final RulesOrGetCoinDialog dialog = new RulesOrGetCoinDialog(context);
            final View layout = inflater.inflate(R.layout.dialog_rules_coins,null);
            dialog.setContentView(layout);
            final ImageView ivTitle = layout.findViewById(R.id.iv_title);
            final ConstraintLayout clSignRule = layout.findViewById(R.id.cl_sign_rule);
            final TextView tvRules = layout.findViewById(R.id.tv_rules);
            final TextView tvCoinNum = layout.findViewById(R.id.tv_coin_num);
            final ImageView ivSignCoins = layout.findViewById(R.id.iv_sign_coins);
            final Button btnSign = layout.findViewById(R.id.btn_sign);
            final TextView tv1 = layout.findViewById(R.id.tv_1);
            // This view is bound to R.id.tv_3, so msg2 is shown in the tv_3 view.
            final TextView tv2 = layout.findViewById(R.id.tv_3);
            final TextView tv4 = layout.findViewById(R.id.tv_4);
            final ConstraintLayout clGetCoinSuccess = layout.findViewById(R.id.cl_get_coin_success);
            final ConstraintLayout clSign = layout.findViewById(R.id.dialog_layout); //签到dailog的布局
            final ConstraintLayout clIndexSign = layout.findViewById(R.id.cl_sign);  //签到布局
            final ConstraintLayout clSignSuccess = layout.findViewById(R.id.cl_sign_success);

            // Each branch changes only the sections it names, and everything else keeps its layout
            // visibility; show_rule sets nothing but the rules text, so the layout's default
            // arrangement is the rules view.
            if(type.equals("get_coin_success")){
                ivTitle.setImageResource(R.mipmap.ic_title_success);
                clSignRule.setVisibility(View.GONE);
                clGetCoinSuccess.setVisibility(View.VISIBLE);
                tvCoinNum.setText(ruleMsg);
            }else if(type.equals("sign_in")){
                ivTitle.setVisibility(View.GONE);
                clSignRule.setVisibility(View.GONE);
                clIndexSign.setVisibility(View.VISIBLE);
            }else if(type.equals("show_rule")){
                tvRules.setText(ruleMsg);
            }else {
                ivTitle.setVisibility(View.GONE);
                clSignRule.setVisibility(View.GONE);
                clIndexSign.setVisibility(View.VISIBLE);
                clSignSuccess.setVisibility(View.VISIBLE);
                ivSignCoins.setVisibility(View.GONE);
                btnSign.setText(R.string.receive_more_coin);
                btnSign.setTextColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.white));
                tv1.setText(msg1);
                tv2.setText(msg2);
                tv4.setText(msg3);
            }

            // The listener has no null check, so setEventListener must be called before the user
            // can tap.
            clSign.setOnClickListener(v -> {
                dialog.dismiss();
                event.commit();
            });


            // With back and outside taps disabled, the dialog_layout click is the only way to
            // close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attr = window.getAttributes();
                // A nonzero fraction scales the display size and is truncated: 0.75 of a
                // 2400-pixel-high display gives 1800.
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
