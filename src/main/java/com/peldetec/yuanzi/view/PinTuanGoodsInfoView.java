/*
 * Shows a group-buy product's status block: a tag image, a sold-count text, a progress bar of sold
 * against total, a countdown view and a history marker. setData changes which of these are visible
 * and what they show based on the bean's spell status. onDestroy passes teardown to the countdown
 * view, so the owner should call it when the view is finished with.
 */
package com.peldetec.yuanzi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrovia.data.mall.HaowujuPinTuanBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.mall.weight.PinTuanGoodsDetailTimeView;

public class PinTuanGoodsInfoView extends LinearLayout {

    private View view;
    private ImageView pintuan_tag_view, pintuan_histroy_view;
    private TextView pintuan_count_view;
    private ProgressBar pintuan_progressBar;
    private PinTuanGoodsDetailTimeView pintuan_time_view;
    private Context context;

    public PinTuanGoodsInfoView(Context context) {
        super(context);
        initView(context);
    }

    public PinTuanGoodsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PinTuanGoodsInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.pintuan_goods_info_view, this);
        pintuan_tag_view = view.findViewById(R.id.pintuan_tag_view);
        pintuan_count_view = view.findViewById(R.id.pintuan_count_view);
        pintuan_progressBar = view.findViewById(R.id.pintuan_progressBar);
        pintuan_time_view = view.findViewById(R.id.pintuan_time_view);
        pintuan_histroy_view = view.findViewById(R.id.pintuan_histroy_view);
    }

    public void setData(HaowujuPinTuanBean bean) {
        // Status 0 shows the tag and countdown with zero sold, and status 1 shows the same views
        // with the live sale numbers. Status 3 hides the tag and countdown and shows the history
        // marker. Any other status, such as 2, leaves every view as it was last set.
        if (bean.getSpellStatus() == 0) {
            pintuan_tag_view.setVisibility(VISIBLE);
            pintuan_time_view.setVisibility(VISIBLE);
            pintuan_histroy_view.setVisibility(GONE);
            pintuan_tag_view.setBackgroundResource(R.drawable.soff4141ra8);
            pintuan_tag_view.setImageResource(com.peldetec.yuanzi.module.mall.R.mipmap.pintuan_start);
            pintuan_count_view.setText("已抢0件");
            // A progress of 0 is in range for any max, so setting it before setMax is harmless
            // here.
            pintuan_progressBar.setProgress(0);
            pintuan_progressBar.setMax(bean.getTotalNum());
            // Both active statuses start the countdown with the bean's status and countdown value;
            // status 3 starts none.
            pintuan_time_view.startOpenTimer(bean.getSpellStatus(), bean.getCountDown());
        } else if (bean.getSpellStatus() == 1) {
            pintuan_tag_view.setVisibility(VISIBLE);
            pintuan_time_view.setVisibility(VISIBLE);
            pintuan_histroy_view.setVisibility(GONE);
            pintuan_tag_view.setBackgroundResource(R.drawable.soba0000ra8);
            pintuan_tag_view.setImageResource(com.peldetec.yuanzi.module.mall.R.mipmap.pintuan_ing);
            pintuan_count_view.setText("已抢" + bean.getSaleNum() + "件");
            // setMax runs before setProgress because ProgressBar clamps progress to the current
            // max. With an old max of 10 and 25 sold out of 50, setting progress first would leave
            // it stuck at 10.
            pintuan_progressBar.setMax(bean.getTotalNum());
            pintuan_progressBar.setProgress(bean.getSaleNum());
            pintuan_time_view.startOpenTimer(bean.getSpellStatus(), bean.getCountDown());
        } else if (bean.getSpellStatus() == 3) {
            pintuan_tag_view.setVisibility(GONE);
            pintuan_time_view.setVisibility(GONE);
            pintuan_histroy_view.setVisibility(VISIBLE);
            pintuan_count_view.setText("已抢" + bean.getSaleNum() + "件");
            // A finished group still shows its final sold count and progress, even though the tag
            // and timer are hidden.
            pintuan_progressBar.setMax(bean.getTotalNum());
            pintuan_progressBar.setProgress(bean.getSaleNum());

        }
    }

    public void onDestroy() {
        pintuan_time_view.onDestroy();
    }
}
