/*
 * Shows invited people, each row with a name and a head image taken from the head-and-name list of
 * one InviteData object. Every row also shows the same award amount from that object.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.InviteData;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteAdapter extends BaseAdapter<String, InviteAdapter.ViewHolder> {
    private InviteData data;
    private LayoutInflater inflater;

    public InviteAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // An empty InviteData is set so that getItemCount can run before updata is called.
        data = new InviteData();
        this.context = context;
    }

    /**
     * Replaces the whole InviteData and redraws all rows.
     */
    public void updata(InviteData data) {
        this.data = data;

        notifyDataSetChanged();


    }

    private Context context;

    @Override
    public int getItemCount() {
        // A null head-and-name list counts as zero rows.
        return data.getHeadAndNameList() == null ? 0 : data.getHeadAndNameList().size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_invite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {

        holder.tvName.setText(data.getHeadAndNameList().get(position).getName());
        Glide.with(context).load(data.getHeadAndNameList().get(position).getHead()).into(holder.ivHead);
        // The amount comes from the shared data, not from the row, so all rows show one value.
        holder.tvNumber.setText(data.getAtoshiAwardAmount());

    }



    /**
     * Holds the head image, name and amount views found in item_invite.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivHead;
        TextView tvName;
        TextView tvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);

        }


    }


}
