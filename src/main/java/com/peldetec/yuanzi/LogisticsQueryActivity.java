/*
 * Shows the logistics view for one order item, passed in the Intent extra "goodsInfo". It fills
 * the product image, name and attribute text. The shipment list and its title appear only when the
 * item's send info has isSend == 1 and a non-empty map list; otherwise both are hidden. The back
 * button finishes the screen.
 */
package com.peldetec.yuanzi;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.Adapter.LogisticsQueryAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

/**
 * Describe:物流查询详情
 */
@Route(path = "/logistics/query")
public class LogisticsQueryActivity extends BaseActivity {

    TextView tvTitle;
    ConstraintLayout goodsContainer;
    XCRoundRectImageView goodsLogoView;
    TextView goodsTitleView;
    TextView goodsDescView;
    TextView giftModelTitleView;

    RecyclerView recyclerView;
    private OrderDetail.OrderBean.OrderItemListBean orderItemInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_query;
    }

    @Override
    protected void initView() {
        tvTitle=(TextView) findViewById(R.id.tv_title);
        goodsContainer = (ConstraintLayout) findViewById(R.id.goods_container);
        goodsLogoView = (XCRoundRectImageView) findViewById(R.id.goods_logo_view);
        goodsTitleView = (TextView) findViewById(R.id.goods_title_view);
        goodsDescView = (TextView) findViewById(R.id.goods_desc_view);
        giftModelTitleView = (TextView) findViewById(R.id.gift_model_title_view);
        recyclerView = (RecyclerView) findViewById(R.id.gift_view);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        tvTitle.setText("查看物流");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra, or one of another type, stops here and leaves the views empty.
        orderItemInfo = (OrderDetail.OrderBean.OrderItemListBean) intent.getSerializableExtra("goodsInfo");
        if (orderItemInfo == null) return;
        Glide.with(this).load(orderItemInfo.getProductImg()).into(goodsLogoView);
        goodsTitleView.setText(orderItemInfo.getProductName());
        goodsDescView.setText(orderItemInfo.getProductAttrValue());

        // All four checks are needed: send info present, marked as sent (1), and a list that is
        // non-null and non-empty.
        if (orderItemInfo.getSendOrderInfo() != null && orderItemInfo.getSendOrderInfo().getIsSend() == 1
                    && orderItemInfo.getSendOrderInfo().getMapList() != null
                    && orderItemInfo.getSendOrderInfo().getMapList().size() > 0) {
            giftModelTitleView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            // Vertical layout manager, set before the adapter so the list can lay out its rows.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            LogisticsQueryAdapter adapter = new LogisticsQueryAdapter(this);
            recyclerView.setAdapter(adapter);

            // Hands the send info's map list to the adapter after it is attached.
            adapter.setData(orderItemInfo.getSendOrderInfo().getMapList());
        } else {
            // GONE rather than invisible, so the hidden title and list take no space.
            giftModelTitleView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
