/*
 * Lists search filter tags as tappable chips, taking each title and checked state from a
 * SearchFilterBean. Checked tags get a red background and the others a white rounded one. Taps go
 * to the registered listener with the row's layout position. The adapter only reads the beans, so
 * changing checked state and refreshing is up to the caller.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.SearchFilterBean;
import com.lorrovia.inter.R;

import java.util.ArrayList;

public class ProductSearchFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context myContext;
    /**
     * Kept by reference from the constructor and must not be null, since getItemCount calls size
     * on it.
     */
    private ArrayList<SearchFilterBean> listitemList;
    private OnItemClickListener mOnItemClickListener;

    public ProductSearchFilterAdapter(Context context, ArrayList<SearchFilterBean> itemList) {
        myContext = context;
        listitemList = itemList;
    }

    @Override
    public int getItemCount() {
        return listitemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View v = LayoutInflater.from(myContext).inflate(R.layout.item_pop_search_product_filtrate, viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only ItemViewHolder is ever created, so this check always passes for rows from this
        // adapter.
        if (viewHolder instanceof ItemViewHolder) {
            final SearchFilterBean dto = listitemList.get(position);
            final ItemViewHolder itemViewHold = (ItemViewHolder) viewHolder;
            itemViewHold.mTitle.setText(dto.getFilterTagTitle());
            // 存在Item的点击回调
            if (mOnItemClickListener != null) {
                // The click handler is attached only when a listener is already registered at bind
                // time.
                itemViewHold.listItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the position at tap time rather than capturing position, so it
                        // stays current if rows move without rebinding.
                        int layoutPosition = itemViewHold.getLayoutPosition();
                        mOnItemClickListener.onItemClick(itemViewHold.listItemLayout, layoutPosition);
                    }
                });
            }

            // 根据选中情况设置Background
            if (dto.isChecked()) {
                // Both branches set a background because holders are reused and would otherwise
                // keep the previous tag's look.
                itemViewHold.mTitle.setBackgroundResource(R.drawable.shape_rectangle_filter__tag_red);
            } else {
                itemViewHold.mTitle.setBackgroundResource(R.drawable.shape_round_white);
            }
        }
    }


    /**
     * item展示类
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * item的布局
         */
        FrameLayout listItemLayout;

        /**
         * item的题目
         */
        TextView mTitle;

        public ItemViewHolder(View view) {
            super(view);
            // item的布局
            listItemLayout = (FrameLayout) view.findViewById(R.id.fl_item);
            // item的题目
            mTitle = (TextView) view.findViewById(R.id.tv_item_tag);
        }

    }


    /**
     * item的点击回调接口
     */
    public interface OnItemClickListener {
        /**
         * view is the tapped item's FrameLayout and position its layout position.
         */
        void onItemClick(View view, int position);
    }

    /**
     * 设置item的点击回调事件
     *
     * @param listiner item的点击回调
     */
    public void setOnItemClickListener(OnItemClickListener listiner) {
        // Rows already bound keep their old click wiring until they are bound again.
        mOnItemClickListener = listiner;
    }
}
