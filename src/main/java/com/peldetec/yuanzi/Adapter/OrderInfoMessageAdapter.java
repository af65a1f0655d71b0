/*
 * Lists title and content rows for an order. When collapsed it shows at most five rows; when open
 * it shows all of them. Rows flagged showLine are drawn only as a divider while open and are blank
 * while collapsed. Other rows show their title and content, plus a copy button when showCopy is
 * set. That button puts the row's content on the clipboard and shows a toast.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.OrderInfoMessageBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoMessageAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<OrderInfoMessageBean> list=new ArrayList<>();
    /**
     * Read by both getItemCount and binding. setOpen only flips it, so the caller must refresh the
     * adapter for the change to show.
     */
    private boolean isOpen=false;

    public OrderInfoMessageAdapter(Context context) {
        this.context=context;
    }

    public List<OrderInfoMessageBean> getList() {
        return list;
    }

    /**
     * Replaces the list reference outright. A null list is accepted and gives a count of zero.
     */
    public void setList(List<OrderInfoMessageBean> list) {
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list report zero rows.
        if (list==null || list.size()==0){
            return 0;
        }else {
            if (isOpen){
                return list.size();
            }
            // Collapsed mode reports at most 5, fewer when the list holds fewer.
            return Math.min(5, list.size());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.order_info_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        OrderInfoMessageBean millMessageMessageBean=list.get(position);

        // Divider rows hide the copy button and drop its listener, because a recycled holder may
        // still carry one from a copy row.
        if (millMessageMessageBean.isShowLine()){
            viewHolder.copy_container.setVisibility(View.GONE);
            viewHolder.copy_container.setOnClickListener(null);
            if (isOpen){
                viewHolder.line_view.setVisibility(View.VISIBLE);
                viewHolder.title_view.setVisibility(View.GONE);
                viewHolder.content_view.setVisibility(View.GONE);
            }else {
                viewHolder.line_view.setVisibility(View.GONE);
                viewHolder.title_view.setVisibility(View.GONE);
                viewHolder.content_view.setVisibility(View.GONE);
            }
        }else {
            viewHolder.line_view.setVisibility(View.GONE);
            viewHolder.title_view.setVisibility(View.VISIBLE);
            viewHolder.content_view.setVisibility(View.VISIBLE);
            viewHolder.title_view.setText(millMessageMessageBean.getTitle());
            viewHolder.content_view.setText(millMessageMessageBean.getContent());

            if (millMessageMessageBean.isShowCopy()){
                viewHolder.copy_container.setVisibility(View.VISIBLE);
                // The copy handler reads content from the position captured when the row was
                // bound.
                viewHolder.copy_container.setTag(position);
                viewHolder.copy_container.setOnClickListener(v -> {
                    int positionView = (int) v.getTag();
                    // The toast call sits outside the null check on the clipboard service.
                    ClipboardManager cm = (ClipboardManager) (context.getSystemService(Context.CLIPBOARD_SERVICE));
                    if (cm != null) {
                        cm.setPrimaryClip(ClipData.newPlainText(null, list.get(position).getContent()));
                        if (cm.hasPrimaryClip()) {
                            cm.getPrimaryClip().getItemAt(0).getText();
                        }
                    }
                    ToastUtils.showToast(context.getString(R.string.copy_succeed));
                });
            }else {
                viewHolder.copy_container.setVisibility(View.GONE);
                viewHolder.copy_container.setOnClickListener(null);
            }

        }

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView title_view,content_view,line_view;
        LinearLayout copy_container;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_view=itemView.findViewById(R.id.title_view);
            content_view=itemView.findViewById(R.id.content_view);
            copy_container=itemView.findViewById(R.id.copy_container);
            line_view=itemView.findViewById(R.id.line_view);
        }
    }


    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Call notifyDataSetChanged after this, since neither the row count nor the divider visibility
     * updates by itself.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }
}
