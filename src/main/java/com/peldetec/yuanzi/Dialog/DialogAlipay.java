/*
 * Builds a dialog with an optional positive button and an optional negative button, both defined
 * in one layout. The setters take a string or a resource id and store the texts and listeners.
 * create() inflates the layout, shows a button only if its text was set, and attaches a listener
 * only if one was given. Tapping outside cancels the dialog.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldetec.yuanzi.module.mall.R;

public class DialogAlipay extends Dialog {
    public DialogAlipay(@NonNull Context context) {
        super(context);
    }

    public DialogAlipay(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogAlipay(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder{

        private Context context;
        private String message;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        /**
         * Each listener is called with this dialog and the matching BUTTON_POSITIVE or
         * BUTTON_NEGATIVE constant.
         */
        private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String msg){
            this.message = msg;
            return this;
        }

        public Builder setMessage(int msg){
            // msg must name a plain string resource, because getText returns a CharSequence that
            // is cast to String.
            this.message = (String) context.getText(msg);
            return this;
        }

        public Builder setTitle(int title){
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setContentView(View v){
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener onClickListener){
            // Like the message setters, this takes a resource id whose text is cast to String.
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = onClickListener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener onClickListener){
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = onClickListener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener onClickListener){
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = onClickListener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener onClickListener){
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = onClickListener;
            return this;
        }
        public DialogAlipay create(){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogAlipay dialog = new DialogAlipay(context,R.style.delete_mark);
            View layout = inflater.inflate(com.lorrovia.inter.R.layout.dialog_alipay,null);
            dialog.addContentView(layout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            // Unlike BindMobileDialog, a tap outside closes this dialog.
            dialog.setCanceledOnTouchOutside(true);
            // Only null hides the button. An empty string keeps it visible with no text.
            if (positiveButtonText != null){
                ((TextView)layout.findViewById(com.lorrovia.inter.R.id.dialog_true)).setText(positiveButtonText);
                // A button with text but no listener is shown and does nothing when tapped.
                // Neither button dismisses the dialog, so a listener that should close it must
                // call dismiss on the DialogInterface it receives.
                if (positiveButtonClickListener != null){
                    ((TextView)layout.findViewById(com.lorrovia.inter.R.id.dialog_true)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passing the button constant lets one listener object serve both
                            // buttons by checking which one was pressed.
                            positiveButtonClickListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            }else {
                // GONE removes the button from the layout, so it takes up no space.
                layout.findViewById(R.id.dialog_true).setVisibility(View.GONE);
            }
            if (negativeButtonText != null){
                ((TextView)layout.findViewById(com.lorrovia.inter.R.id.dialog_false)).setText(negativeButtonText);
                if (negativeButtonClickListener != null){
                    ((TextView)layout.findViewById(com.lorrovia.inter.R.id.dialog_false)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negativeButtonClickListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            }else {
                // Same as the positive button: with no negative text, the button is removed.
                layout.findViewById(com.lorrovia.inter.R.id.dialog_false).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
