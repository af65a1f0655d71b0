/*
 * Shows a single-choice list of identification methods, where the selected row is chosen by
 * checkPosition, not by the beans. Each bind copies the checked state into the bound bean, and
 * getCheckType then reads the beans to return the mode of the first checked one. A checkbox tap
 * sets checkPosition, which redraws every row, and then reports the position to the
 * OnClickListener.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.IdentificationWay;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class IdentificationWayOrderAdapter extends BaseAdapter<String, IdentificationWayOrderAdapter.ViewHolder> {
    private List<IdentificationWay.ListCertificationBean> list;
    private LayoutInflater inflater;

    public IdentificationWayOrderAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private OnClickListener onClickListener;
    /**
     * Replaces the list and redraws; checkPosition is kept, so the same index stays selected in
     * the new list.
     */
    public void updata(List<IdentificationWay.ListCertificationBean> list) {
        this.list = list;

        notifyDataSetChanged();


    }
    /**
     * Starts at 0, so the first row is selected before any tap.
     */
    private int checkPosition=0;
    public void setCheckPosition( int checkPosition ) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }
    /**
     * Returns the mode of the first bean marked checked, or -1 when the list is null or empty or
     * no bean is marked. Marks are written only as rows are bound; e.g. after binding with
     * checkPosition 2 and modes 1, 2, 4 it returns 4.
     */
    public int  getCheckType(){
       if(list == null || list.size() ==0){
            return -1;
        }else{
           for(int i= 0;i<list.size();i++ ){
               if(list.get(i).isChecked()){
                   return list.get(i).getMode();
               }
           }
       }
        return -1;
    }
    private Context context;
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_identification_way, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        holder.tvExplain.setText(list.get(position).getExplains());

        // Modes 1 to 4 map to fixed names; any other mode sets no name.
        switch (list.get(position).getMode()) {
            case 1:
                holder.tvName.setText("刷脸认证");
                break;
            case 2:
                holder.tvName.setText("身份证认证");
                break;
            case 3:
                holder.tvName.setText("护照认证");
                break;
            case 4:
                holder.tvName.setText("银行卡认证");
                break;
        }


        // Writes the state to the bean as well as the checkbox, so getCheckType sees the same
        // choice the screen shows.
        if (position ==checkPosition) {
            holder.cb.setChecked(true);
            list.get(position).setChecked(true);
        } else {
            holder.cb.setChecked(false);
            list.get(position).setChecked(false);
        }
        // Saved so the click listener, attached once per holder in its constructor, knows which
        // row the holder is bound to.
        holder.position = position;

    }


    class ViewHolder extends RecyclerView.ViewHolder  {

        CheckBox cb;
        TextView tvName;
        TextView tvExplain;
        int position;
        public ViewHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
            tvName = itemView.findViewById(R.id.tv_name);
            tvExplain = itemView.findViewById(R.id.tv_explain);
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting first means the callback runs with checkPosition already updated.
                    setCheckPosition(position);
                    if (onClickListener != null) {
                        onClickListener.onClick(position);
                    }
                }
            });

        }


    }

    public interface OnClickListener {
        void onClick(int position);
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;


    }



}
