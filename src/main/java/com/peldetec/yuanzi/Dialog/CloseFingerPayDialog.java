/*
 * Shows a two-button confirmation dialog that the user cannot cancel. Its message is passed to
 * show(activity, content), held in a field, written to the saved state and read back in
 * onCreateView when the fragment is recreated. Cancel and confirm each call their own listener
 * method if a listener is set, then dismiss. The listener is not saved, so after recreation the
 * buttons only dismiss.
 */
package com.peldetec.yuanzi.Dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovia.inter.R;

public class CloseFingerPayDialog extends DialogFragment {

    private View contentView = null;
    private OnDialogBtnClickListener onDialogBtnClickListener;
    private String content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView = inflater.inflate(R.layout.dialog_close_finger_pay, null);
        setCancelable(false);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        Button btnConfirm = contentView.findViewById(R.id.btn_confirm);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        // Reads the saved state only when content is null, so text set by show on this instance
        // takes priority.
        if (content == null && savedInstanceState != null) content = savedInstanceState.getString("content");
        // content is set by show(activity, content), or restored from the saved state when the
        // dialog is recreated. An empty string keeps the layout's default text.
        if (!content.isEmpty()) tvContent.setText(content);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss() is called.
                if (onDialogBtnClickListener != null)onDialogBtnClickListener.onCancleBtnClick();
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogBtnClickListener != null)onDialogBtnClickListener.onConfirmBtnClick();
                dismiss();
            }
        });
        return contentView;
    }

    public void show(FragmentActivity fragmentActivity, String content) {
        // Set before the transaction is committed, because onCreateView runs later and reads this
        // field.
        this.content = content;
        FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(this,"");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same "content" key that onCreateView reads back.
        outState.putString("content", content);
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    public interface OnDialogBtnClickListener{
        void onCancleBtnClick();
        void onConfirmBtnClick();
    }
}
