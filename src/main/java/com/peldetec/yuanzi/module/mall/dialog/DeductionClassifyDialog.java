/*
 * Shows deduction categories as a three-column grid inside an XPopup partial-shadow popup, with a
 * close icon that dismisses it. The list and click listener are stored by the constructor, and the
 * grid is built only in onCreate, where the adapter receives the list once. Tapping a cell passes
 * its position to the current OnItemClickListener.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.mall.DeductionSortListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.orhanobut.logger.Logger;
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration;
import com.peldetec.yuanzi.module.mall.R;

import java.util.List;

public class DeductionClassifyDialog extends PartShadowPopupView {
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;

    private BaseQuickAdapter<DeductionSortListBean, BaseViewHolder> mAdapter;

    /**
     * onCreate reads this list, so the popup should be made with the three-argument constructor,
     * which is the only one that sets it.
     */
    private List<DeductionSortListBean> listData;

    public DeductionClassifyDialog(@NonNull Context context, OnItemClickListener onItemClickListener, List<DeductionSortListBean> list) {
        super(context);
        mOnItemClickListener = onItemClickListener;
        listData = list;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * The grid's click handler reads this field at tap time, so a listener set after onCreate
     * still receives clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public DeductionClassifyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // This is the content layout that PartShadowPopupView inflates before onCreate runs.
        return R.layout.dialog_deduction_classify;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerView = findViewById(R.id.classify_rv);
        // Three cells per row, with SpaceItemDecoration(30) spacing them.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(30));
        mAdapter = new BaseQuickAdapter<DeductionSortListBean, BaseViewHolder>(R.layout.item_decution_classify_grid) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DeductionSortListBean item) {
                // Each cell shows only the item's tab name.
                holder.setText(R.id.tv_name,item.getTabName());
            }
        };
        // The position is the adapter index. Since the list is added in one call, it is also the
        // index into listData. Clicks are dropped while no listener is set.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnItemClickListener!=null){
                mOnItemClickListener.onClick(position);
            }
        });

        // Data is added before the adapter is attached, so the first layout already shows every
        // item.
        mAdapter.addData(listData);
        Logger.i(listData.toString());
        mRecyclerView.setAdapter(mAdapter);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
