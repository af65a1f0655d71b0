/*
 * Shows a dialog with no title and a transparent window background that the user cannot cancel; it
 * displays two amounts read from its arguments bundle, each followed by " ATOS". The caller sets
 * the arguments (doubles under "atoshiNum" and "atoshiReceivable"), can register a listener, then
 * calls show, which adds the fragment in a transaction. The single button notifies the listener if
 * one is set, then dismisses.
 */
package com.peldetec.yuanzi.Dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovia.inter.R;

public class AntiAddictionDialog extends DialogFragment {

    private View contentView = null;
    /**
     * A plain field that is not saved in the instance state, so a recreated dialog has no listener
     * and its button only dismisses.
     */
    private OnDialogBtnClickListener onDialogBtnClickListener;
    private double atoshiNum,atoshiReceivable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the window content is installed, so it is done while
        // the view is still being built.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView = inflater.inflate(R.layout.dialog_anti_addiction, null);
        // Back presses and outside taps do not close the dialog, so the button is the only way
        // out.
        setCancelable(false);
        TextView tvAtos = contentView.findViewById(R.id.tv_cumulative_atos);
        TextView tvAtoshiReceivable = contentView.findViewById(R.id.tv_cumulative_atoshireceivable);
        Bundle bundle = getArguments();
        // With no bundle, both text views keep the layout's text. A bundle that lacks a key reads
        // 0.0 for it, shown as "0.0 ATOS".
        if (bundle != null) {
            atoshiNum = bundle.getDouble("atoshiNum");
            atoshiReceivable = bundle.getDouble("atoshiReceivable");
            // Uses Java's default double formatting: 12.5 shows "12.5 ATOS" and 3 shows "3.0
            // ATOS".
            tvAtos.setText(atoshiNum + " ATOS");
            tvAtoshiReceivable.setText(atoshiReceivable + " ATOS");
        }
        contentView.findViewById(R.id.btn_extract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogBtnClickListener != null){
                    onDialogBtnClickListener.onBtnClick();
                }
                dismiss();
            }
        });
        return contentView;
    }

    public void show(FragmentActivity fragmentActivity) {
        FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // Added with no container view, so the fragment shows only as its dialog window.
        fragmentTransaction.add(this,"");
        // Calling show after the activity has saved its state does not throw, but the transaction
        // can be lost if that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    public interface OnDialogBtnClickListener{
        void onBtnClick();
    }
}
