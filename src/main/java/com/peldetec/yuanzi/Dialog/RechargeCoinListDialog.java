/*
 * Bottom popup that lists payment options handed in by the caller and reports the chosen option's
 * pay type. onCreate wires the close icon and builds a RecyclerView whose adapter receives the
 * list. Tapping a row marks it checked, sends that row's getPayType() to OnDissmissListener.payWay
 * and closes the popup. The class also holds a separate loading dialog that callers show and hide
 * through showDialog and dismissDialog.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.PayTypeOrder;
import com.lorrovia.inter.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.peldetec.yuanzi.Adapter.RechargeCoinDialogListAdapter;
import com.peldetec.yuanzi.Utils.LoadProgressDialog;

import java.util.List;

public class RechargeCoinListDialog extends BottomPopupView {

    private Activity context;


    public RechargeCoinListDialog(Activity context, List<PayTypeOrder.PayTypeBean> payOrders, OnDissmissListener onDissmissListener) {
        super(context);
        this.payOrders = payOrders;
        this.onDissmissListener = onDissmissListener;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recharge_coin;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(this::onClick);
        initView();
    }

    private void initView() {
        rvPayWay = (RecyclerView) findViewById(R.id.rv_pay_way);
        rvPayWay.setLayoutManager(new LinearLayoutManager(context));

        payWayOrderAdapter = new RechargeCoinDialogListAdapter(context);
        rvPayWay.setAdapter(payWayOrderAdapter);

        payWayOrderAdapter.updata(payOrders);

        // The tapped position indexes payOrders, so the list given to the adapter and the one kept
        // here must match in size and order. The listener must be non-null.
        payWayOrderAdapter.setOnItemClick((view, position) -> {
            payWayOrderAdapter.setCheckPosition(position);

            onDissmissListener.payWay(payOrders.get(position).getPayType());
            this.dismiss();
        });
    }

    List<PayTypeOrder.PayTypeBean> payOrders;
    RecyclerView rvPayWay;
    private RechargeCoinDialogListAdapter payWayOrderAdapter;


    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            this.dismiss();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    public void setOnDissmissListener() {

    }

    /**
     * Any loading dialog still referenced is dismissed before a new one is created, so repeated
     * calls leave only the newest on screen. isCancelable decides whether back can close it.
     */
    public void showDialog(boolean isCancelable) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = LoadProgressDialog.createDialog(context);
        mProgressDialog.setCancelable(isCancelable);
        mProgressDialog.show();
    }

    private LoadProgressDialog mProgressDialog;

    /**
     * Does nothing if showDialog was never called. The reference is kept afterwards, so a second
     * call dismisses the same dialog again.
     */
    public void dismissDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public interface OnDissmissListener {
        void payWay(int payWay);
    }

    OnDissmissListener onDissmissListener;

}
