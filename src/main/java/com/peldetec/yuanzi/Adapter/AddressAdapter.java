/*
 * RecyclerView adapter for consignee addresses held in the list set by updata. Each row shows the
 * receiver, a masked mobile number, an address built from its parts, an optional zip code, a
 * default badge and a no-delivery mark. Its edit icon opens EditAddressActivity with that row's
 * bean. The ViewHolder's click handler reads the same public list by position.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.common.AddressList;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.EditAddressActivity;
import com.peldetec.yuanzi.Utils.AddressUtil;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

public class AddressAdapter extends BaseAdapter<String, AddressAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * This list is null until updata is called, and getItemCount then reports 0 rows.
     */
    public List<AddressList.ConsigneeListBean> list;
    public AddressAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void updata(List<AddressList.ConsigneeListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public AddressAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        /*类型为 1 时显示编辑按钮*/
        if (list.get(position).getType() == 1) {
            holder.editView.setVisibility(View.VISIBLE);
        } else {
            holder.editView.setVisibility(View.GONE);
        }
        holder.tvReceiver.setText(list.get(position).getConsigneeName());
        // Keeps the first three and last four of eleven consecutive digits, so "13812345678" shows
        // as "138****5678". Text without eleven consecutive digits is shown unchanged.
        holder.tvNumber.setText(list.get(position).getConsigneeMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // Joins each part through AddressUtil.getAddressAndSpace in a fixed order: province, city,
        // area, street, then the state and city names, then the detail line.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(AddressUtil.getAddressAndSpace(list.get(position).getProvince()))
                .append(AddressUtil.getAddressAndSpace(list.get(position).getCity()))
                .append(AddressUtil.getAddressAndSpace(list.get(position).getArea()))
                .append(AddressUtil.getAddressAndSpace(list.get(position).getStreet()))
                .append(AddressUtil.getAddressAndSpace(list.get(position).getStateNameNet()))
                .append(AddressUtil.getAddressAndSpace(list.get(position).getCityNameNet()))
                .append(AddressUtil.getAddressAndSpace(list.get(position).getAddressDetail()));
        holder.tvAddress.setText(stringBuffer.toString());
        // The zip view is hidden when getAddressAndSpace returns empty for the zip. Otherwise it
        // shows the raw zip value, not the helper's output.
        if (TextUtils.isEmpty(AddressUtil.getAddressAndSpace(list.get(position).getZipCode()))) {
            holder.postalCodeView.setVisibility(View.GONE);
        } else {
            holder.postalCodeView.setVisibility(View.VISIBLE);
            holder.postalCodeView.setText(list.get(position).getZipCode());
        }
        // The badge appears only when isDefault is exactly 1.
        holder.tvDefaultSymbol.setVisibility(list.get(position).getIsDefault() == 1 ? View.VISIBLE : View.GONE);

        // Both branches set the visibility and the name colour, so a recycled holder never keeps
        // the grey name or the no-support label from another row.
        if(list.get(position).isDeliver()){
            holder.tvNoSupport.setVisibility(View.GONE);
            holder.tvReceiver.setTextColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.color_333333));
        }else{
            holder.tvNoSupport.setVisibility(View.VISIBLE);
            holder.tvReceiver.setTextColor(ContextCompat.getColor(context, com.lorrovia.resource.R.color.colorText999999));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReceiver, tvNumber, tvAddress, tvDefaultSymbol,tvNoSupport;
        ImageView editView;
        TextView postalCodeView;

        public ViewHolder(View view) {
            super(view);
            tvReceiver = (TextView) view.findViewById(R.id.tv_receiver);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvDefaultSymbol = (TextView) view.findViewById(R.id.tv_address_default);
            tvNoSupport = (TextView) view.findViewById(R.id.tv_no_support);
            editView = (ImageView) view.findViewById(R.id.tv_edit);
            postalCodeView = view.findViewById(R.id.postal_code_view);
            editView.setOnClickListener(this::onViewClicked);
        }

        /**
         * The bean is looked up by the holder's current layout position when the tap happens, not
         * when the row is bound.
         */
        public void onViewClicked(View view) {
            if (view.getId() == R.id.tv_edit) {
                EditAddressActivity.start(context, list.get(getLayoutPosition()));
            }
        }
    }
}
