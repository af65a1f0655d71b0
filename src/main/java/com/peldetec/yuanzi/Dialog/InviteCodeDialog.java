/*
 * Builds a custom invite-code dialog through its nested Builder. Setters only record a title, a
 * message and optional positive and negative labels with listeners; create() then inflates the
 * dia_invitecode layout, fills it and wires the buttons. A button whose label is null is hidden
 * with GONE, and one with a label but no listener shows but ignores taps. Listeners receive the
 * dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE. Nothing in the builder dismisses the dialog, so
 * closing is up to them, and create() returns it unshown.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;

public class InviteCodeDialog extends Dialog {

    public InviteCodeDialog(Context context) {
        super(context);
    }

    public InviteCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected InviteCodeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Holds values until create(). Each setter returns the builder so calls can be chained, and a
     * repeated setter call keeps the last value.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;

        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the dialog message from resource
         */
        public Builder setMessage(int message) {
            // The resource id is resolved right away with the builder's context, not at create()
            // time.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set a custom content view for the Dialog.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         OnClickListener listener) {
            // Calling either overload again replaces the label and the listener together.
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         OnClickListener listener) {
            // Label and listener are replaced as a pair, as in the positive variant.
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public InviteCodeDialog create() {
            // Inflation happens on each create() call, so each call yields a new dialog and view
            // tree.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final InviteCodeDialog dialog = new InviteCodeDialog(context, R.style.delete_mark);
            // Inflated without a parent; the wrap-content params passed to addContentView below
            // size it instead of the root's own layout params.
            View layout = inflater.inflate(com.lorrovia.inter.R.layout.dia_invitecode, null);
            // A null title keeps the layout's text for tv_title_delete. The message on the next
            // statement is written even when null, and TextView shows null as empty.
            if (title != null) {
                ((TextView) layout.findViewById(com.lorrovia.inter.R.id.tv_title_delete)).setText(title);
            }
            ((TextView) layout.findViewById(com.lorrovia.inter.R.id.dia_invite_code)).setText(message);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Only outside taps are blocked; back press can still cancel, since cancelable is left
            // at its default.
            dialog.setCanceledOnTouchOutside(false);
            // set the confirm button
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(com.lorrovia.inter.R.id.dialog_true)).setText(positiveButtonText);
                // Without a listener the label still shows, but tapping it does nothing.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(com.lorrovia.inter.R.id.dialog_true))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Hands over the dialog itself, so the listener can dismiss
                                    // it; the builder does not.
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(com.lorrovia.inter.R.id.dialog_true).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(com.lorrovia.inter.R.id.dialog_false)).setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(com.lorrovia.inter.R.id.dialog_false))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Same contract as the positive button, with BUTTON_NEGATIVE.
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(com.lorrovia.inter.R.id.dialog_false).setVisibility(
                        View.GONE);
            }


            // The layout becomes the dialog's whole content view.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
