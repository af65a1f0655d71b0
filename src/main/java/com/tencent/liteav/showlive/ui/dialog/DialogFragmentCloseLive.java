/*
 * Builds a confirm dialog for closing a live session, with a message and up to two buttons.
 * Callers fill in the message, button texts and listeners through setters. initView then reads all
 * of them once to set up the views, so values set later do not reach views already set up. A
 * button whose listener is missing is hidden.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.liteav.showlive.R;
import com.peldetec.yuanzi.module.common.dialog.BaseDialog;

public class DialogFragmentCloseLive extends BaseDialog {

    private SpannableString mMessageSpan;
    private String          mMessageText;
    private String          mPositiveText;
    private String          mNegativeText;

    private Button mButtonPositive;
    private Button mButtonNegative;

    private PositiveClickListener mPositiveClickListener;
    private NegativeClickListener mNegativeClickListener;


    public DialogFragmentCloseLive(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.showlive_dialog_close_live;
    }

    @Override
    public void initView() {
        mButtonPositive = (Button) findViewById(R.id.btn_positive);
        mButtonNegative = (Button) findViewById(R.id.btn_negative);
        // The back key and outside touches cannot cancel it.
        setCancelable(false);
        initTextMessage();
        initButtonPositive();
        initButtonNegative();
    }

    private void initTextMessage() {
        TextView textView = (TextView) findViewById(R.id.tv_message);
        // Plain text takes precedence over the span; if both are empty, the layout's own text
        // stays.
        if (!TextUtils.isEmpty(mMessageText)) {
            textView.setText(mMessageText);
        } else if (!TextUtils.isEmpty(mMessageSpan)) {
            textView.setText(mMessageSpan);
        }
    }

    private void initButtonPositive() {
        // Without a listener the button is hidden rather than shown doing nothing; an empty text
        // keeps the layout's label.
        if (mPositiveClickListener == null) {
            mButtonPositive.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(mPositiveText))
                mButtonPositive.setText(mPositiveText);

            // The click only forwards to the listener and does not dismiss the dialog itself, so
            // the listener must close it if needed.
            mButtonPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPositiveClickListener.onClick();
                }
            });
        }
    }

    private void initButtonNegative() {
        // Same rules as the positive button: hidden without a listener, and the label is replaced
        // only by non-empty text.
        if (mNegativeClickListener == null) {
            mButtonNegative.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(mNegativeText))
            mButtonNegative.setText(mNegativeText);

            mButtonNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mNegativeClickListener.onClick();
                }
            });
        }
    }

    /**
     * The setters only store values, which take effect when initView runs, so call them before the
     * dialog builds its views.
     */
    public void setMessage(String message) {
        mMessageText = message;
    }

    public void setSpannableMessage(SpannableString message) {
        mMessageSpan = message;
    }

    public void setPositiveText(String text) {
        mPositiveText = text;
    }

    public void setNegativeText(String text) {
        mNegativeText = text;
    }

    public void setPositiveClickListener(PositiveClickListener listener) {
        mPositiveClickListener = listener;
    }

    public void setNegativeClickListener(NegativeClickListener listener) {
        mNegativeClickListener = listener;
    }

    public interface PositiveClickListener {
        void onClick();
    }

    public interface NegativeClickListener {
        void onClick();
    }
}
