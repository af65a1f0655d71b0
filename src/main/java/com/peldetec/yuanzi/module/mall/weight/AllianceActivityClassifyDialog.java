/*
 * Drop-down popup with a partial shadow that lists alliance activity categories in a three-column
 * grid. When the popup is created, the caller's list is loaded into a quick adapter. Tapping an
 * item reports its position to the OnItemClickListener, and the close icon dismisses the popup.
 */
package com.peldetec.yuanzi.module.mall.weight;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.mall.AllianceActivityTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.orhanobut.logger.Logger;
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration;
import com.peldetec.yuanzi.module.mall.R;

import java.util.List;

/**
 * @用途 联盟活动 分类
 */
public class AllianceActivityClassifyDialog extends PartShadowPopupView {

    /**
     * Read at click time, so a listener set later through setOnItemClickListener still receives
     * taps.
     */
    private OnItemClickListener mOnItemClickListener;

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<AllianceActivityTypeBean, BaseViewHolder> mAdapter;
    /**
     * Only the three-argument constructor sets this, and onCreate adds and logs it, so it must be
     * non-null by the time the popup is created.
     */
    private List<AllianceActivityTypeBean> listData;

    public AllianceActivityClassifyDialog(@NonNull Context context, OnItemClickListener listener, List<AllianceActivityTypeBean> listData) {
        super(context);
        this.mOnItemClickListener = listener;
        this.listData = listData;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public AllianceActivityClassifyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_alliance_activity_classify;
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
        // Three categories per row, with SpaceItemDecoration(30) spacing between them.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(30));
        mAdapter = new BaseQuickAdapter<AllianceActivityTypeBean, BaseViewHolder>(R.layout.alliance_activity_classify_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AllianceActivityTypeBean item) {
                holder.setText(R.id.tv_name, item.getName());
            }
        };
        // The adapter starts empty and receives exactly listData, so the reported position indexes
        // straight into the caller's own list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(position);
            }
        });
        mAdapter.addData(listData);
        Logger.i(listData.toString());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Callback carrying the position of the tapped category.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
