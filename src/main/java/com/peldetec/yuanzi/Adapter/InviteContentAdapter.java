package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.InviteContentBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

/**
 * Shows a single-choice list of content buttons in which the checked flag lives in each
 * InviteContentBean. A tap on an unchecked button clears every flag, checks that one and redraws
 * the list; callers read the choice back through getList.
 */
public class InviteContentAdapter extends BaseAdapter<InviteContentBean, InviteContentAdapter.ViewHolder> {
    private List<InviteContentBean> list;
    private LayoutInflater inflater;

    /**
     * Returns the live list, so callers can find the bean whose check flag is set.
     */
    public List<InviteContentBean> getList() {
        return list;
    }

    public InviteContentAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Keeps the caller's list reference; the click handler changes those same beans.
     */
    public void updata(List<InviteContentBean> list) {
        this.list = list;
        notifyDataSetChanged();


    }

    private Context context;

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_activity_design, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {

        holder.btContent.setText(list.get(position).getContent());
        // choice_pressed marks the checked bean and choice_normal the rest, which also resets
        // recycled buttons.
        if (list.get(position).isCheck()) {
            holder.btContent.setBackgroundResource(R.drawable.choice_pressed);
        } else {
            holder.btContent.setBackgroundResource(R.drawable.choice_normal);
        }
        holder.btContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already checked button does nothing; otherwise all flags are cleared
                // first, so only the tapped bean ends up checked. If no bean starts checked, none
                // is shown selected until the first tap.
                if (!list.get(position).isCheck()) {
                    for (InviteContentBean bean : list) {
                        bean.setCheck(false);
                    }
                    list.get(position).setCheck(true);
                    // Redraws every row, since the previously checked button may be anywhere in
                    // the list and must lose its highlight.
                    notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Holds the single RadioButton of item_activity_design that shows the content text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton btContent;

        public ViewHolder(View itemView) {
            super(itemView);
            btContent = itemView.findViewById(R.id.bt_content);

        }


    }


}
