/*
 * Lists members with avatar and a "微信号"-prefixed remark wechat, and narrows the rows by a text
 * query. updata points both the source list and the shown list at the caller's list. The Filter
 * from getFilter matches the query against the source in performFiltering, and publishResults
 * replaces mFilterList and redraws. Row count and binding read only mFilterList. updata must run
 * before any query is filtered, because filtering reads list directly.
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

public class FriendRealNameAdapter extends BaseAdapter<String, FriendRealNameAdapter.ViewHolder> implements Filterable {
    /**
     * Unfiltered source; each query starts from it, not from the previous result.
     */
    private List<MemberNew.ResultBean.MemberListBean> list;
    /**
     * Shown rows; this is the same object as list after updata or an empty query.
     */
    private List<MemberNew.ResultBean.MemberListBean> mFilterList;
    private LayoutInflater inflater;
    private Context context;

    public FriendRealNameAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The caller's list object is kept as both source and shown rows, so any earlier filter result
     * is discarded.
     */
    public void updata(List<MemberNew.ResultBean.MemberListBean> list) {
        this.list = list;
        mFilterList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero rows until updata supplies a list.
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
        // Only the wechat text and the avatar are bound here; the text goes into the view held as
        // tvWxId.
        holder.tvWxId.setText("微信号" + mFilterList.get(position).getRemarkWechat());
        // A scrolling movement method plus horizontal scrolling keeps a long id on one line,
        // scrollable sideways.
        holder.tvWxId.setMovementMethod(ScrollingMovementMethod.getInstance());
        holder.tvWxId.setHorizontallyScrolling(true);
        Glide.with(context).load(mFilterList.get(position).getUserHead()).into(holder.ivHead);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<MemberNew.ResultBean.MemberListBean> resultList;
                // An empty query makes the full source list the result again.
                if (charString.isEmpty()) {
                    resultList = list;
                } else {
                    List<MemberNew.ResultBean.MemberListBean> filteredList = new ArrayList<>();
                    List<MemberNew.ResultBean.MemberListBean> auxFilteredList = new ArrayList<>();
                    // The query is matched with case-sensitive contains against remark name first,
                    // then remark mobile. The wechat id shown in the row is not searched. A member
                    // matching both is added once because of the else-if.
                    for (int i = 0; i < list.size(); i++) {
                        //filtering by name or mobile
                        if (list.get(i).getRemarkName().contains(charString)) {
                            filteredList.add(list.get(i));
                        } else if (list.get(i).getRemarkMobile().contains(charString)) {
                            filteredList.add(list.get(i));
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The shown list is replaced with the member list built in performFiltering, and
                // the whole list is redrawn.
                mFilterList = (List<MemberNew.ResultBean.MemberListBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvWxId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            // The wechat text goes into the layout's tv_number view, the same item_member slot
            // that the other member adapter fills with the mobile number.
            tvWxId = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }
}
