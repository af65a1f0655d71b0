/*
 * Bottom popup that offers a fixed choice between two goods states, not received and received,
 * under a caller-given title, and reports the picked text and its index. onCreate fills the
 * RecyclerView with a two-item list built in place. A tap marks the row and stores its text in
 * selectReason; only if a ReasonSelect listener is set does it report the choice and close the
 * popup. The inner adapter draws each checkbox from selectReason, which it shares with the outer
 * class.
 */
package com.peldetec.yuanzi.Dialog;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后--未收到货提示dialog
 */
public class RefundGoodStatusDialog extends BottomPopupView {

    private Context context;
    private String title;

    /**
     * selectReason is the text shown as checked when the popup opens. The adapter calls equals on
     * it, so it must not be null.
     */
    public RefundGoodStatusDialog(Context context, String title, String selectReason) {
        super(context);
        this.context = context;
        this.title = title;
        this.selectReason = selectReason;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvReason = (TextView) findViewById(R.id.tv_reason);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvOk = (TextView) findViewById(R.id.tv_ok);

        tvReason.setText(title);

        rv.setLayoutManager(new LinearLayoutManager(context));
        goodStatusList = new ArrayList<>(2);
        goodStatusList.add("未收到货");
        goodStatusList.add("已收到货");
        adapter = new ReasonAdapter();
        rv.setAdapter(adapter);

        adapter.setNewData(goodStatusList);

        // Without a listener, a tap only moves the tick and the popup stays open.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            this.adapter.setChecked(position);
            selectReason = goodStatusList.get(position);
            if (reasonSelect != null) {
                reasonSelect.onReasonSelectListener(selectReason, position);
                dismiss();
            }
        });
    }

    public void setOnReasonSelectListener(ReasonSelect reasonSelect) {
        this.reasonSelect = reasonSelect;
    }

    TextView tvReason;

    RecyclerView rv;

    TextView tvOk;

    private List<String> goodStatusList;

    private ReasonAdapter adapter;

    private ReasonSelect reasonSelect;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_refund_reason;
    }


    class ReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * -1 means no row has been chosen yet.
         */
        private int checkPosition = -1;

        public ReasonAdapter() {
            super(R.layout.item_refund_reason);
        }

        public void setChecked(int position) {
            checkPosition = position;
            notifyDataSetChanged();
        }

        public int getCheckPosition() {
            return checkPosition;
        }

        /**
         * The selectReason test below decides each box's final state, so a box ends up checked
         * only when its text equals selectReason, and binding that row moves checkPosition to it.
         * Example: with selectReason 已收到货, the second row is checked and checkPosition becomes 1.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_reason, item);
            CheckBox cb = helper.findView(R.id.cb);

            if (helper.getAdapterPosition() == checkPosition) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }

            //显示一进页面就选择的原因
            if (selectReason.equals(item)) {
                cb.setChecked(true);
                checkPosition = helper.getAdapterPosition();
            } else {
                cb.setChecked(false);
            }

        }
    }


    private String selectReason;

    public interface ReasonSelect {
        void onReasonSelectListener(String reason, int pos);
    }


}
