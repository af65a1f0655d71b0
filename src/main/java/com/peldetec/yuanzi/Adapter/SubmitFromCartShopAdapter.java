/*
 * Binds one checkout row per shop: the shop name, a nested list of that shop's goods, the freight,
 * a formatted count line and an editable remark. Each bind builds a fresh nested goods adapter,
 * and its quantity callback is passed to the outer listener together with this row's position.
 * Remark edits are written straight back into the bound CartShopBean, so the data list itself
 * carries the remarks. The remark watcher is kept in the EditText's tag so that a recycled row can
 * drop the previous row's watcher before new text is set.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.mall.mallcart.databean.CartShopBean;

public class SubmitFromCartShopAdapter extends BaseAdapter<CartShopBean, SubmitFromCartShopAdapter.ViewHolder> {
    private OnChangeNumListener listener;
    private boolean isSkuNotify = false;
    private LayoutInflater inflater;
    private Context context;

    public SubmitFromCartShopAdapter(Context context, OnChangeNumListener listener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SubmitFromCartShopAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_submit_commodity_shop, parent, false);
        return new SubmitFromCartShopAdapter.ViewHolder(view);
    }

    /**
     * The remark limit is enforced in afterTextChanged by cutting the text back, so pasting 250
     * characters leaves the first 200.
     */
    private static final int MAX_NUM = 200; //最大备注字数

    @Override
    protected void onBindDataViewHolder(SubmitFromCartShopAdapter.ViewHolder holder, final int position) {


        final CartShopBean itemBean = getItem(position);

        // A new layout manager and goods adapter are made on every bind, so no nested state
        // carries over from the row this holder showed before.
        holder.shop_recycler.setLayoutManager(new LinearLayoutManager(context));

        SubmitFromCartGoodsAdapter submitFromCartGoodsAdapter = new SubmitFromCartGoodsAdapter(context, new SubmitFromCartGoodsAdapter.OnChangeNumListener() {
            @Override
            public void onChangeNum(int num) {
                if (listener != null) {
                    // position is the value captured when this shop row was bound; num is whatever
                    // the goods adapter reports.
                    listener.onChangeNum(position, num);
                }
            }
        });

        holder.shop_recycler.setAdapter(submitFromCartGoodsAdapter);

        // The nested adapter is given this shop's goods and refreshed right away, since it was
        // created empty just above.
        submitFromCartGoodsAdapter.setData(itemBean.getGoodsList());
        submitFromCartGoodsAdapter.notifyDataSetChanged();

        holder.shop_name_view.setText(itemBean.getShopName());

        //运费
        if (itemBean.getCalculateFreight() == 0) {
            // A freight of exactly 0 shows the free-shipping label in the dark color. Any other
            // value is shown as "¥" plus the raw value in the accent color, so 12 becomes "¥12".
            holder.tvFreight.setText("包邮");
            holder.tvFreight.setTextColor(context.getResources().getColor(com.lorrovia.resource.R.color.color_333333));
        } else {
            holder.tvFreight.setText("¥" + itemBean.getCalculateFreight());
            holder.tvFreight.setTextColor(context.getResources().getColor(com.lorrovia.resource.R.color.color_f93b01));
        }

        // The count goes through toMultipliedString and is inserted into the add_yzb format
        // string.
        holder.tv_coupon.setText(String.format(context.getString(com.peldetec.yuanzi.module.mall.R.string.add_yzb), BigDecimalUtilsKt.toMultipliedString(itemBean.getCount())));

        //监听
        if (holder.etRemarks.getTag() instanceof TextWatcher) {
            // The old watcher must be removed before setText. Otherwise setText would fire it and
            // write this row's text into the bean of the row the holder showed before.
            holder.etRemarks.removeTextChangedListener((TextWatcher) holder.etRemarks.getTag());
        }
        // The saved text is set before the new watcher is attached, so loading it does not trigger
        // a write-back or the limit toast.
        holder.etRemarks.setText(itemBean.getRemarks());
        TextWatcher remarksWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change copies the whole current text into the bean, so no separate save
                // step is needed.
                itemBean.setRemarks(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > MAX_NUM) {
                    // Deleting inside afterTextChanged fires the watcher again. On that pass
                    // onTextChanged stores the trimmed text, and the length is now 200, so the
                    // loop stops.
                    s.delete(MAX_NUM, s.length());
                    ToastUtils.showToast("已达到最大字数限制");
                }
            }
        };
        holder.etRemarks.addTextChangedListener(remarksWatcher);
        // Stored so the next bind of this holder can find and remove this watcher.
        holder.etRemarks.setTag(remarksWatcher);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView shop_name_view;
        RecyclerView shop_recycler;
        EditText etRemarks; //备注
        TextView tvFreight; //运费
        LinearLayout ll_coupon;
        TextView tv_coupon;

        public ViewHolder(View view) {
            super(view);

            shop_name_view = (TextView) view.findViewById(R.id.shop_name_view);
            shop_recycler = view.findViewById(R.id.goods_recycler);
            etRemarks = view.findViewById(R.id.et_remarks);
            tvFreight = view.findViewById(R.id.tv_freight);
            ll_coupon = view.findViewById(R.id.ll_coupon);
            tv_coupon = view.findViewById(R.id.tv_coupon);
        }
    }

    /**
     * Receives the outer shop position and the quantity reported by that shop's goods adapter.
     */
    public interface OnChangeNumListener {
        public void onChangeNum(int position, int num);
    }

}
