/*
 * A bottom popup that lists identification methods, lets the user check one, and reports the
 * result through OnDissmissListener.identificationWay. Tapping an item moves the adapter's checked
 * position. OK reports the adapter's getCheckType(), and close reports -1; each is reported before
 * dismissing. checkPayType() is a separate call that asks the server, using the stored token,
 * whether to show the award line.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.CheckPayType;
import com.lorrovia.data.app.IdentificationWay;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.peldetec.yuanzi.Adapter.IdentificationWayOrderAdapter;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogRealNameWay extends BottomPopupView {

    RecyclerView mRecyclerView;
    private IdentificationWayOrderAdapter mAdapter;
    private List<IdentificationWay.ListCertificationBean> list;
    /**
     * Optional; every callback is guarded by a null check.
     */
    OnDissmissListener onDissmissListener;
    private Activity context;
    TextView tvAward;

    public DialogRealNameWay(@NonNull Activity context, List<IdentificationWay.ListCertificationBean> list, OnDissmissListener onDissmissListener) {
        super(context);
        this.list = list;
        this.onDissmissListener = onDissmissListener;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_real_name_way;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recycler_view);
        tvAward = findViewById(R.id.tv_show_award);
        // Both buttons go through the single onClick, which branches on the view id.
        findViewById(R.id.btn_ok).setOnClickListener(this::onClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onClick);
        initView();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new IdentificationWayOrderAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.updata(list);
        mAdapter.setOnItemClick((view, postion) -> {
            // The adapter holds the selection; this class only passes it the tapped position.
            mAdapter.setCheckPosition(postion);
        });
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            // Close reports -1 instead of the adapter's check type.
            if (onDissmissListener != null) onDissmissListener.identificationWay(-1);
            dismiss();
        } else if (id == R.id.btn_ok) {
            // The choice is read from the adapter at the moment OK is pressed.
            if (onDissmissListener != null) onDissmissListener.identificationWay(mAdapter.getCheckType());
            dismiss();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * Call only after onCreate, because onSuccess writes to tvAward, which is assigned there.
     */
    public void checkPayType() {
        ApiAppClient.INSTANCE.getApiService().checkPayType(PrefTool.getString("token"), new Empty()).
                compose(RxHelper.observableIO2Main(context)).subscribe(new MyObserver<CheckPayType>(context) {
            @Override
            public void onSuccess(CheckPayType o) {
                if (o.isShow()) {
                    tvAward.setVisibility(View.VISIBLE);
                    // The amount is 1.99 divided by ExchangeRate.getRate(), rounded half-up to two
                    // decimals. A rate of 7 gives 0.2842…, shown as "0.28" inside the
                    // real_name_award string.
                    tvAward.setText(String.format(
                            context.getString(R.string.real_name_award),
                            String.valueOf(new BigDecimal(1.99 / ExchangeRate.getRate()).setScale(2, BigDecimal.ROUND_HALF_UP))));
                } else {
                    // Hidden when the server says not to show the award.
                    tvAward.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

        EventBus.getDefault().unregister(this);
    }


    public interface OnDissmissListener {
        void identificationWay(int type);
    }
}
