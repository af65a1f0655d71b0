/*
 * Binds each NewsBean to an item_skimnews row: the task name, a reward line with the amount drawn
 * in a highlight color, and a status button whose label, background and clickability follow the
 * completion status. The base adapter calls convert for each row it shows, and convert calls
 * setCoinsCountSpann to build the reward text.
 */
package com.peldetec.yuanzi.module.ad.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.lorrovia.data.ad.NewsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;

public class SkimNewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public SkimNewsAdapter() {
        super(R.layout.item_skimnews);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        // A null item leaves the row exactly as its previous binding left it, because nothing is
        // reset.
        if(item!=null){
            holder.setText(R.id.taskName,item.getTaskName()==null?"":item.getTaskName());
            setCoinsCountSpann(holder,item);
            // Both branches set text, background and clickability, so a reused holder never keeps
            // the previous item's button state; only status 1 counts as finished.
            if (item.getCompleteStatus() == 1) {
                holder.setText(R.id.gofinish,"已完成");
                holder.setBackgroundResource(R.id.gofinish, com.peldetec.yuanzi.module.common.R.drawable.btn_gray_round_solid);
                holder.getView(R.id.gofinish).setClickable(false);
            } else {
                holder.setText(R.id.gofinish,"去完成");
                holder.setBackgroundResource(R.id.gofinish, com.peldetec.yuanzi.module.common.R.drawable.btn_red_round_solid_13);
                holder.getView(R.id.gofinish).setClickable(true);
            }
        }
    }

    // 设置积分数量文本
    private void setCoinsCountSpann(BaseViewHolder holder, NewsBean item) {
        String coinsCountFront = getContext().getString(R.string.coins_count_front);
        String back_coins = "个积分/天";
        String returnMoneyNumberStr = BigDecimalUtilsKt.toMultipliedString(Double.valueOf(item.getReturnMoneyNumber()), 1);
        SpannableString spannableString = new SpannableString(coinsCountFront + returnMoneyNumberStr + back_coins);

        int coinsCountFrontLength = coinsCountFront.length();
        int coinsCountLength = returnMoneyNumberStr.length();
        // Only the number is colored: with a 4-character prefix and "12.5", the span covers
        // indexes 4 to 8, so the prefix and the suffix keep the default color.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.lorrovia.resource.R.color.color_FF4C20)), coinsCountFrontLength, coinsCountLength + coinsCountFrontLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_money_number, spannableString);
    }
}
