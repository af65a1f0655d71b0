/*
 * Lists the user's consignee addresses, read through getItem from the base adapter's storage. Each
 * row shows the name, the mobile number with its middle digits masked, and an address line built
 * from its parts. Selection works like radio buttons. Only deliverable addresses show a select
 * icon. Tapping an unselected one marks it selected, clears the flag on every other item, and
 * redraws the list.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.common.AddressList;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Utils.AddressUtil;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

public class OrderUpdateAddressAdapter extends BaseAdapter<AddressList.ConsigneeListBean, RecyclerView.ViewHolder> {

    protected LayoutInflater inflater;
    protected Context context;

    public OrderUpdateAddressAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;

    }



    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.order_update_address_item_view, parent, false);
        return new OrderUpdateAddressAdapter.ViewHolder(view);
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int type) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // The parameter named type is the adapter position.
        AddressList.ConsigneeListBean bean=getItem(type);

        holder.user_name_view.setText(bean.getConsigneeName());

        String consigneeMobile=bean.getConsigneeMobile();
        // Example: "13812345678" becomes "138****5678". A string with no run of eleven digits is
        // left unchanged. The mobile number must not be null here.
        consigneeMobile=consigneeMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");

        holder.user_num_view.setText(consigneeMobile);

        StringBuffer stringBuffer=new StringBuffer();
        // Parts are appended in a fixed order: province, city, area, street, the net state and
        // city names, then the detail. Each part first passes through
        // AddressUtil.getAddressAndSpace.
        stringBuffer.append(AddressUtil.getAddressAndSpace(bean.getProvince()))
                .append(AddressUtil.getAddressAndSpace(bean.getCity()))
                .append(AddressUtil.getAddressAndSpace(bean.getArea()))
                .append(AddressUtil.getAddressAndSpace(bean.getStreet()))
                .append(AddressUtil.getAddressAndSpace(bean.getStateNameNet()))
                .append(AddressUtil.getAddressAndSpace(bean.getCityNameNet()))
                .append(AddressUtil.getAddressAndSpace(bean.getAddressDetail()));

        holder.address_desc_view.setText(stringBuffer.toString());

        if (bean.isDeliver()){

            holder.select_view.setVisibility(View.VISIBLE);

            if (bean.isSelected()){
                holder.select_view.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.icon_select_on_mall);
            }else {
                holder.select_view.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.icon_select);
            }
        }else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows for addresses that cannot
            // be delivered to stay aligned with the others.
            holder.select_view.setVisibility(View.INVISIBLE);
        }

        holder.select_view.setTag(type);
        holder.select_view.setOnClickListener(v -> {
            int position=(int)v.getTag();

            boolean isSelected=getItem(position).isSelected();

            // Tapping the item that is already selected returns early, avoiding a needless full
            // redraw.
            if (isSelected){
                return;
            }
            // Example with four items and a tap on position 2: item 2 becomes selected and items
            // 0, 1 and 3 are cleared, so exactly one item ends up selected.
            for (int i=0;i<getItemCount();i++){

                if (position==i){
                    getItem(i).setSelected(true);
                }else {
                    getItem(i).setSelected(false);
                }
            }
            notifyDataSetChanged();

        });


    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView user_name_view;
        public LinearLayout itemContainer;
        public TextView user_num_view;
        public TextView address_desc_view;
        public ImageView select_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            user_name_view = (TextView) itemView.findViewById(R.id.user_name_view);
            itemContainer = (LinearLayout) itemView.findViewById(R.id.item_container);
            user_num_view = (TextView) itemView.findViewById(R.id.user_num_view);
            address_desc_view = (TextView) itemView.findViewById(R.id.address_desc_view);

            select_view = (ImageView) itemView.findViewById(R.id.select_view);


        }
    }
}
