/*
 * Shows a bottom popup where the user picks one of two verification modes, automatic or manual,
 * and reports the choice as a number through OnDissmissListener.payWay. onCreate binds the two
 * checkboxes and registers one click handler for both rows, the confirm button and the close icon.
 * onClick keeps the two boxes exclusive and, on confirm, passes 1 for automatic or 2 for manual
 * before dismissing.
 */
package com.peldetec.yuanzi.Dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.lorrovia.inter.R;
import com.lxj.xpopup.core.BottomPopupView;

public class RealNameCheckWayDialog extends BottomPopupView {

    private Context context;


    public RealNameCheckWayDialog(Context context, OnDissmissListener onDissmissListener) {
        super(context);
        this.onDissmissListener = onDissmissListener;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_real_name_check_way;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cbAuto = (CheckBox) findViewById(R.id.cb_auto);
        cbManual = (CheckBox) findViewById(R.id.cb_manual);
        btnOk = (Button) findViewById(R.id.btn_ok);

        //默认选中自动验
        cbAuto.setChecked(true);
        findViewById(R.id.cl_auto).setOnClickListener(this::onClick);
        findViewById(R.id.cl_manual).setOnClickListener(this::onClick);
        findViewById(R.id.btn_ok).setOnClickListener(this::onClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onClick);

    }


    CheckBox cbAuto;

    CheckBox cbManual;

    Button btnOk;


    /**
     * Closing with the icon reports nothing. On confirm, the listener given to the constructor is
     * called directly, so it must not be null. If neither box is checked, no value is sent but the
     * popup still closes.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            this.dismiss();
        } else if (view.getId() == R.id.btn_ok) {
            if (cbAuto.isChecked()) {
                onDissmissListener.payWay(1);
            } else if (cbManual.isChecked()) {
                onDissmissListener.payWay(2);
            }
            this.dismiss();

        } else if (view.getId() == R.id.cl_auto) {
            // Tapping a row checks its own box and clears the other, so the two rows never stay
            // checked together.
            cbAuto.setChecked(true);
            cbManual.setChecked(false);
        } else if (view.getId() == R.id.cl_manual) {
            cbAuto.setChecked(false);
            cbManual.setChecked(true);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }


    public void setOnDissmissListener() {

    }

    public interface OnDissmissListener {
        void payWay(int payWay);
    }

    OnDissmissListener onDissmissListener;

}
