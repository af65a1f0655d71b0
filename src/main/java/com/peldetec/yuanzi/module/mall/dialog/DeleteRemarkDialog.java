/*
 * Two-button confirmation dialog built through a Builder. The Builder stores texts and
 * DialogInterface.OnClickListener callbacks, taking either plain strings or string resource ids.
 * create uses the delete_mark style, inflates dialog_delete_remark and configures the dialog_true
 * and dialog_false views. A button whose text was never set is hidden. A button with text calls
 * its listener with the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE. The dialog is returned
 * unshown and still cancels on the back key, but not on outside taps.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;

public class DeleteRemarkDialog extends Dialog {

    public DeleteRemarkDialog(Context context) {
        super(context);
    }

    /**
     * The theme resource id is passed to Dialog; create uses this constructor with
     * R.style.delete_mark.
     */
    public DeleteRemarkDialog(Context context, int theme) {
        super(context, theme);
    }

    protected DeleteRemarkDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private String title;
        /**
         * OnClickListener without a qualifier is DialogInterface.OnClickListener, inherited
         * through Dialog, which is why listeners receive the dialog and a button constant.
         */
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // getText returns a CharSequence, and the String cast works only for plain string
            // resources; styled text comes back as a Spanned and throws ClassCastException. The
            // same holds for the other int overloads.
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * This resolves the resource text right away through the builder's context. Calling it
         * again replaces both the text and the listener.
         */
        public Builder setPositiveButton(int positiveButtonText,
                OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public DeleteRemarkDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DeleteRemarkDialog dialog = new DeleteRemarkDialog(context, R.style.delete_mark);
            View layout = inflater.inflate(R.layout.dialog_delete_remark, null);
            // The layout is attached with WRAP_CONTENT params. The buttons below are then
            // configured on this same view object.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the confirm button
            dialog.setCanceledOnTouchOutside(false);
            // A null text hides the button with GONE. Text with a null listener leaves the button
            // visible, but tapping it does nothing.
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.dialog_true))
                        .setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.dialog_true))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The tap does not close the dialog itself. The listener gets
                                    // the dialog and can call dismiss.
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.dialog_true).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.dialog_false))
                        .setText(negativeButtonText);
                // This mirrors the positive branch: the listener is wired only when both the text
                // and the listener are set.
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.dialog_false))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // This receives the same dialog object as the positive
                                    // listener, but with BUTTON_NEGATIVE.
                                    negativeButtonClickListener
                                            .onClick(dialog,
                                                    DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.dialog_false).setVisibility(
                        View.GONE);
            }
            // This sets the same, already configured layout as the window content, after the
            // buttons have been set up.
            dialog.setContentView(layout);
            return dialog;
        }
    }

}
