/*
 * Shows a non-cancelable, untitled DialogFragment with one message and a confirm button from the
 * login-finger layout. show() sets the message and adds the fragment with a commit that tolerates
 * state loss. onCreateView fills tv_content, and onSaveInstanceState keeps the message under
 * "content". Whenever a saved bundle exists, its value replaces the field outright. Confirm calls
 * the optional listener, then dismisses.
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

public class LoginForFingerPayDialog extends DialogFragment {
    private View contentView = null;
    private String content;
    private OnDialogBtnClickListener onDialogBtnClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to run before the window receives content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        contentView = inflater.inflate(R.layout.dialog_login_finger,null);

        // Back press and outside taps do not close it.
        setCancelable(false);

        Button btnConfirm = contentView.findViewById(R.id.btn_confirm);
        TextView tv_content = contentView.findViewById(R.id.tv_content);

        // content is set by show(), or restored from the saved state when the dialog is recreated.
        // An empty string keeps the text from the layout.
        if(savedInstanceState!=null){
            // The saved value wins over the field, and a missing or null entry becomes "" rather
            // than null. For example, a bundle saved with content null restores as "", which keeps
            // the layout text.
            content=savedInstanceState.getString("content","");
        }
        if(!content.isEmpty()){
            tv_content.setText(content);
        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDialogBtnClickListener!=null){
                    onDialogBtnClickListener.onConfirmBtnClick();
                }
                // Dismiss follows the callback whether or not a listener is set.
                dismiss();
            }
        });

        return contentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("content",content);
    }

    public void show(FragmentActivity context, String clsContent) {
        content=clsContent;
        final FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
        transaction.add(this, "");
        // Does not throw if the activity has already saved its state.
        transaction.commitAllowingStateLoss();
    }

    public interface OnDialogBtnClickListener{
        void onConfirmBtnClick();
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }
}
