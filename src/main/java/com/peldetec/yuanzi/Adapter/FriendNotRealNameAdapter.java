/*
 * Shows members in a RecyclerView with remark name, avatar and a "手机号:"-prefixed mobile number,
 * and narrows the rows by a text query. updata stores the source list and makes it the visible
 * list. The Filter from getFilter builds a subset of the source in performFiltering, and
 * publishResults swaps that subset into mFilterList and redraws. Counting and binding read only
 * mFilterList, so the rows follow the latest published filter. updata must run before any query is
 * filtered, because filtering reads the source list directly.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MemberNew;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendNotRealNameAdapter extends BaseAdapter<String, FriendNotRealNameAdapter.ViewHolder> implements Filterable {
    /**
     * Complete source list; every query is matched against it, so a new query never narrows an
     * earlier result.
     */
    private List<MemberNew.ResultBean.MemberListBean> list;
    /**
     * Rows currently shown; after updata or an empty query it is the very same list object as
     * list.
     */
    private List<MemberNew.ResultBean.MemberListBean> mFilterList;
    private LayoutInflater inflater;
    private Context context;

    public FriendNotRealNameAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Both fields take the caller's list object itself, so any active filter result is dropped and
     * every row shows again.
     */
    public void updata(List<MemberNew.ResultBean.MemberListBean> list) {
        this.list = list;
        mFilterList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first updata there is nothing to show, so the count is zero rather than a
        // dereference of null.
        if (mFilterList == null) {
            return 0;
        } else {
            return mFilterList.size();
        }
    }

    @Override
    public ViewHolder onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(mFilterList.get(position).getRemarkName());
        Glide.with(context).load(mFilterList.get(position).getUserHead()).into(holder.ivHead);
        holder.tvNumber.setText("手机号:" + mFilterList.get(position).getRemarkMobile());
        // With a scrolling movement method and no wrapping, a long number stays on one line and
        // can be scrolled sideways inside the row.
        holder.tvNumber.setMovementMethod(ScrollingMovementMethod.getInstance());
        holder.tvNumber.setHorizontallyScrolling(true);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<MemberNew.ResultBean.MemberListBean> result;
                // An empty query hands back the source list, which restores every row.
                if (charString.isEmpty()) {
                    result = list;
                } else {
                    List<MemberNew.ResultBean.MemberListBean> filteredList = new ArrayList<>();
                    List<MemberNew.ResultBean.MemberListBean> auxFilteredList = new ArrayList<>();
                    // Matching uses case-sensitive String.contains, name first and then mobile.
                    // The else-if adds a member only once when both match. For example, the query
                    // "138" keeps a member whose mobile is "13812345678", whatever the name.
                    for (int i = 0; i < list.size(); i++) {
                        //filtering by name or mobile
                        if (list.get(i).getRemarkName().contains(charString)) {
                            filteredList.add(list.get(i));
                        } else if (list.get(i).getRemarkMobile().contains(charString)) {
                            filteredList.add(list.get(i));
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Unchecked cast. values always holds the member list built in performFiltering,
                // and mFilterList is set from it before the redraw.
                mFilterList = (List<MemberNew.ResultBean.MemberListBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }
}
