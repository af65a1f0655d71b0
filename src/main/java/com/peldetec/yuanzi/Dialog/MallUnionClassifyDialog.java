/*
 * Part-shadow popup that lists category kind names in a three-column grid and reports the tapped
 * position to a listener. The list comes through the constructor and is loaded into a
 * BaseQuickAdapter once in onCreate, after the close icon is wired to dismiss. The click handler
 * reads the listener field at each tap, so the setter can replace the listener after the popup is
 * built.
 */
package com.peldetec.yuanzi.Dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MallUnionMaterialSort;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.orhanobut.logger.Logger;
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration;

import java.util.List;

/**
 * Description: Mall分类弹出框
 */
public class MallUnionClassifyDialog extends PartShadowPopupView {

    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private RecyclerView mRecyclerView;
    private List<MallUnionMaterialSort.MaterialSortListBean> listData;

    private BaseQuickAdapter<MallUnionMaterialSort.MaterialSortListBean, BaseViewHolder> mAdapter;

    public MallUnionClassifyDialog(Context context, MallUnionClassifyDialog.OnItemClickListener onItemClickListener, List<MallUnionMaterialSort.MaterialSortListBean> data) {
        super(context);
        mOnItemClickListener = onItemClickListener;
        listData=data;
    }

    public MallUnionClassifyDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mall_union_classify;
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

        mRecyclerView = (RecyclerView) findViewById(R.id.classify_rv);
        // Three columns: with 7 items the rows hold 3, 3 and 1.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(30));

        mAdapter = new BaseQuickAdapter<MallUnionMaterialSort.MaterialSortListBean, BaseViewHolder>(R.layout.item_mall_union_classify_grid) {
            @Override
            protected void convert(BaseViewHolder holder, MallUnionMaterialSort.MaterialSortListBean item) {
                // Each cell shows only the kind name.
                holder.setText(R.id.tv_name, item.getKindName());
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // No header is added, so the position equals the item's index in listData; with a null
            // listener taps do nothing.
            if(mOnItemClickListener!=null)
                mOnItemClickListener.onClick(position);
        });
        mAdapter.addData(listData);

        // Logs the whole list through Logger on each onCreate.
        Logger.i(listData.toString());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 用于接受Item的点击事件
     */
    public interface OnItemClickListener {
        /**
         * postion is the index of the tapped item.
         */
        void onClick(int postion);
    }
}
