package com.sydator.wangzhuan.common.dialog;

import android.app.Activity;
import android.view.View;

import com.sydator.wangzhuan.common.R;

/**
 * Offers a reward for watching an ad before a life function opens: tv_award takes the reward
 * route, tv_next goes on directly. Either closes the dialog and hands the clicked view on.
 */
public class LifeDialogAdAward extends LifeBaseDialog {

    private final View.OnClickListener listener;

    public LifeDialogAdAward(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_life_abc_dialog_ad_ward;
    }

    @Override
    public void initView(Activity activity) {
        View.OnClickListener click = v -> {
            mDialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        };
        mView.findViewById(R.id.tv_next).setOnClickListener(click);
        mView.findViewById(R.id.tv_award).setOnClickListener(click);
    }
}
