/*
 * Inflates its layout into itself once and refills the same views from each bean passed to
 * setHistoryBean. A row can be filled again with another bean, so every optional part is set to
 * visible or gone on each call rather than left as the previous bean set it.
 */
package com.peldetec.yuanzi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrovia.data.life.AllianceHistoryProductBean;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.LayoutAllianceHistoryViewBinding;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.GlideUtilsKt;

/**
 * One row of the link-conversion history (AllianceHistoryAdapter): the product's picture, name
 * and price text, the rebate amount, the coupon's last day and the "to order" button, whose
 * clicks the adapter listens for by its id (tv_to_order).
 */
public class AllianceHistoryView extends FrameLayout {

    private final LayoutAllianceHistoryViewBinding binding;

    public AllianceHistoryView(Context context) {
        this(context, null);
    }

    public AllianceHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attachToParent true makes the inflated layout a child of this
        // FrameLayout; the binding holds its views for later fills.
        binding = LayoutAllianceHistoryViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setHistoryBean(AllianceHistoryProductBean bean) {
        GlideUtilsKt.glideImage(getContext(), bean.getGoodsImage(), R.mipmap.unknown_product,
                binding.ivProductIcon);
        // A null name is shown as empty text.
        binding.tvProductName.setText(bean.getGoodsName() == null ? "" : bean.getGoodsName());
        String rebate = bean.getRebateAmount();
        // A null or empty rebate hides the amount layout, its unit and its value together; any
        // other text shows all three with the value set to it.
        if (rebate == null || rebate.isEmpty()) {
            binding.llAmountLayout.setVisibility(View.GONE);
            binding.tvAmountUnit.setVisibility(View.GONE);
            binding.tvAmountValue.setVisibility(View.GONE);
        } else {
            binding.llAmountLayout.setVisibility(View.VISIBLE);
            binding.tvAmountUnit.setVisibility(View.VISIBLE);
            binding.tvAmountValue.setVisibility(View.VISIBLE);
            binding.tvAmountValue.setText(rebate);
        }
        Long end = bean.getCouponEndTimeStamp();
        // A missing timestamp, or one of zero or less, hides the coupon's last day; only a
        // positive value is formatted and shown.
        if (end == null || end <= 0) {
            binding.tvRedPeriod.setVisibility(View.GONE);
        } else {
            binding.tvRedPeriod.setVisibility(View.VISIBLE);
            binding.tvRedPeriod.setText(DateUtils.formatDateYMD(end));
        }
    }
}
