/*
 * Bottom popup that lists after-sale reasons supplied by the caller and lets the user mark one. On
 * the OK button it reports the marked reason's name and id through ReasonSelectListener. Tapping a
 * row only records the choice in the adapter and in selectReason and selectReasonId. tvOk checks
 * that a row is marked and shows a toast if not; otherwise it rereads that row from reasonList,
 * reports it and closes. The adapter draws checkboxes from selectReason, so the text passed at
 * construction pre-selects the matching reason.
 */
package com.peldetec.yuanzi.Dialog;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.AfterSaleReason;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class RefundReasonDialog extends BottomPopupView {

    private Context context;
    private String title;

    /**
     * The adapter calls equals on selectReason, so it must be non-null. A value that matches no
     * reason name leaves nothing checked at first.
     */
    public RefundReasonDialog(Context context, String title, String selectReason, List<AfterSaleReason.ResultBean> reasonList) {
        super(context);
        this.context = context;
        this.title = title;
        this.reasonList = reasonList;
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
        adapter = new ReasonAdapter();
        rv.setAdapter(adapter);

        adapter.setNewData(reasonList);

        // The tap updates selectReason, which convert compares against, so the redraw started by
        // setChecked moves the tick to this row.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            this.adapter.setChecked(position);
            selectReason = reasonList.get(position).getReasonName();
            selectReasonId = reasonList.get(position).getReturnReasonId();
        });

        tvOk.setOnClickListener(v -> {
            // checkPosition stays -1 until a row is tapped or a row whose name equals selectReason
            // has been bound. The toast joins a fixed prefix with the title.
            if (adapter.getCheckPosition() == -1) {
                Toast.makeText(context, "请选择" + title, Toast.LENGTH_SHORT).show();
            } else {
                // With no listener set, OK does nothing and the popup stays open.
                if (reasonSelectListener != null) {
                    // Name and id are reread from reasonList at the adapter's position, so both
                    // always come from the same row.
                    selectReason = reasonList.get(adapter.getCheckPosition()).getReasonName();
                    selectReasonId = reasonList.get(adapter.getCheckPosition()).getReturnReasonId();
                    reasonSelectListener.onReasonSelect(selectReason, selectReasonId);
                    dismiss();
                }
            }
        });
    }

    public void setOnReasonSelectListener(ReasonSelectListener reasonSelectListener) {
        this.reasonSelectListener = reasonSelectListener;
    }

    TextView tvReason;

    RecyclerView rv;

    TextView tvOk;

    private List<AfterSaleReason.ResultBean> reasonList;

    private ReasonAdapter adapter;

    private ReasonSelectListener reasonSelectListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_refund_reason;
    }


    class ReasonAdapter extends BaseQuickAdapter<AfterSaleReason.ResultBean, BaseViewHolder> {

        private int checkPosition = -1;

        ReasonAdapter() {
            super(R.layout.item_refund_reason);
        }

        public void setChecked(int position) {
            checkPosition = position;
            notifyDataSetChanged();
        }

        int getCheckPosition() {
            return checkPosition;
        }

        /**
         * The name comparison below sets each box's final state, and a match moves checkPosition
         * to that row. Example: with names A, B and C and selectReason B, row 1 is checked and
         * checkPosition becomes 1 once row 1 is bound.
         */
        @Override
        protected void convert(BaseViewHolder helper, AfterSaleReason.ResultBean item) {
            helper.setText(R.id.tv_reason, item.getReasonName());
            CheckBox cb = helper.findView(R.id.cb);

            if (helper.getAdapterPosition() == checkPosition) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }

            //显示一进页面就选择的原因
            if (selectReason.equals(item.getReasonName())) {
                cb.setChecked(true);
                checkPosition = helper.getAdapterPosition();
            } else {
                cb.setChecked(false);
            }

        }
    }


    private String selectReason;
    private int selectReasonId;


    public interface ReasonSelectListener {
        void onReasonSelect(String reason, int reasonId);
    }


}
