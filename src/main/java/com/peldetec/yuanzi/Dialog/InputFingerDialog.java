/*
 * Shows a non-cancelable, untitled DialogFragment with one message and a confirm button from the
 * input-finger layout. show() sets the message and adds the fragment with a commit that tolerates
 * state loss, and onCreateView fills tv_content. onSaveInstanceState keeps the message under
 * "content" for recreation. Confirm calls the optional listener, then dismisses.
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

public class InputFingerDialog extends DialogFragment {
    private View contentView = null;
    private String content;
    private OnDialogBtnClickListener onDialogBtnClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the window receives content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background, so only the layout's drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        contentView = inflater.inflate(R.layout.dialog_input_finger,null);

        // Back press and outside taps do not close it; the confirm button dismisses it.
        setCancelable(false);

        Button btnConfirm = contentView.findViewById(R.id.btn_confirm);
        TextView tv_content = contentView.findViewById(R.id.tv_content);

        // Falls back to the saved copy only when show() did not set the field, as after
        // recreation.
        if(savedInstanceState!=null && content==null){
            content = savedInstanceState.getString("content");
        }

        // content must be non-null here, set by show() or restored from saved state. An empty
        // string keeps the layout's default text.
        if(!content.isEmpty()){
            tv_content.setText(content);
        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View v) {
                if(onDialogBtnClickListener!=null){
                    onDialogBtnClickListener.onConfirmBtnClick();
                }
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
        // Set before the transaction so onCreateView, which runs later, finds it.
        content=clsContent;
        final FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
        transaction.add(this, "");
        // Allows the add after the activity has saved its state, at the risk that the add does not
        // survive a restore.
        transaction.commitAllowingStateLoss();
    }

    public interface OnDialogBtnClickListener{
        void onConfirmBtnClick();
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }
}
