/*
 * Bottom popup that shows a list of return-shipment tracking entries. The constructor keeps the
 * caller's list. onCreate binds the views, attaches an ExpressDialogAdapter with a vertical
 * LinearLayoutManager and hands it that list.
 */
package com.peldetec.yuanzi.Dialog;

import android.content.Context;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.RefundReturnDetail;
import com.lorrovia.inter.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.peldetec.yuanzi.Adapter.ExpressDialogAdapter;

import java.util.List;

/**
 * 退货物流信息弹框
 */
public class ReturnExpressDialog extends BottomPopupView {

    private Context mContext;
    private List<RefundReturnDetail.ReturnApplyBean.ReturnExpressBean.ReturnExpressListBean> mList;
    private ExpressDialogAdapter adapter;
    RecyclerView rv;
    Group grpNoExpress;
    Group grpExpress;

    public ReturnExpressDialog(Context context, List<RefundReturnDetail.ReturnApplyBean.ReturnExpressBean.ReturnExpressListBean> list) {
        super(context);
        mContext = context;
        mList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_express_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        rv = (RecyclerView) findViewById(R.id.rv);
        grpExpress = (Group) findViewById(R.id.grp_express);
        grpNoExpress = (Group) findViewById(R.id.grp_no_express);
        adapter = new ExpressDialogAdapter(mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // The list is read only here in onCreate, so it has to be passed to the constructor before
        // the popup is built.
        adapter.upData(mList);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }
}
