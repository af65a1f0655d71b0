/*
 * Shows a non-cancellable dialog fragment with an image loaded by Glide from a URL and a back
 * button that closes it. show() stores the URL and adds the fragment in a transaction committed
 * with state loss allowed. onCreateView loads that URL. onSaveInstanceState writes the URL to the
 * bundle so a recreated fragment can read it back.
 */
package com.peldetec.yuanzi.Dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;

public class RealNameCouponDetailsDialog extends DialogFragment {

    private View contentView = null;
    private String url;
    /**
     * Bundle key under which the image URL survives fragment recreation.
     */
    private static final String KEY_URL = "url";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the window gets its content, and
        // onCreateView runs before DialogFragment installs the returned view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        contentView = inflater.inflate(R.layout.dialog_realname_coupon_details, null);
        // With cancelling disabled, back presses and outside touches do not close the dialog; only
        // the back image below does.
        this.setCancelable(false);

        ImageView imageViewBack = (ImageView) contentView.findViewById(R.id.iv_dialog_back);
        ImageView imageViewImg = (ImageView) contentView.findViewById(R.id.iv_dialog_img);

        // url comes from show(), which sets it before the fragment is committed and so before this
        // view is created, or from the saved state when the fragment is recreated.
        if (url == null && savedInstanceState != null) {
            url = savedInstanceState.getString(KEY_URL);
        }
        Glide.with(this).load(url).into(imageViewImg);

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return contentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_URL, url);
    }


    public void show(FragmentActivity activity, String url) {
        this.url = url;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets show() run even after the activity has saved its state. If
        // the activity is later restored, that pending transaction can be lost.
        transaction.add(this, "").commitAllowingStateLoss();
    }


    public interface OnDialogBtnClickListener {
        void onConfirmBtnClick();
    }

    private OnDialogBtnClickListener onDialogBtnClickListener;

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }
}
