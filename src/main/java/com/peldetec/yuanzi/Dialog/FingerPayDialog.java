/*
 * Shows a non-cancelable, untitled DialogFragment with one message and a confirm button, inflated
 * from the login-finger layout. show() stores the message, then adds the fragment in a transaction
 * committed with state loss allowed, and onCreateView later copies the message into tv_content.
 * onSaveInstanceState writes the message under "content", so a recreated instance, whose field
 * starts null, can read it back. A confirm press calls the registered listener if one is set, then
 * dismisses.
 */
package com.peldetec.yuanzi.Dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovia.inter.R;

public class FingerPayDialog extends DialogFragment {
    private View contentView = null;
    private String content;
    private OnDialogBtnClickListener onDialogBtnClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the window gets its content, which is why it comes
        // before everything else here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Color 0 is fully transparent, so only the layout's own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        contentView = inflater.inflate(R.layout.dialog_login_finger,null);
        // The saved copy is read only while the field is still null, as on an instance the system
        // recreated without calling show().
        if(content==null && savedInstanceState!=null){
            content = savedInstanceState.getString("content");
        }

        setCancelable(false);

        Button btnConfirm = contentView.findViewById(R.id.btn_confirm);
        TextView tv_content = contentView.findViewById(R.id.tv_content);

        // content is set in show() and restored from saved state after recreation. A null or empty
        // string keeps the layout's default text.
        if(content!=null && !content.isEmpty()){
            tv_content.setText(content);
        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDialogBtnClickListener!=null){
                    onDialogBtnClickListener.onConfirmBtnClick();
                }
                // Dismiss happens after the callback, whether or not a listener is set.
                dismiss();
            }
        });

        return contentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("content", content);
    }

    public void show(FragmentActivity context, String clsContent) {
        content=clsContent;
        final FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
        transaction.add(this, "");
        // Unlike commit(), this does not throw when the activity has already saved its state; such
        // an add can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    public interface OnDialogBtnClickListener{
        void onConfirmBtnClick();
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }
}
