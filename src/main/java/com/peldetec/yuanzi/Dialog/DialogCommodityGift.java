/*
 * A bottom popup that lists gift entries in a vertical RecyclerView. The list given to the
 * constructor reaches the adapter in onCreate, once the popup's layout exists. The close icon and
 * the fill view share one click handler, and both dismiss.
 */
package com.peldetec.yuanzi.Dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.GiftBean;
import com.lorrovia.inter.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.peldetec.yuanzi.Adapter.CommodityGiftDialogAdapter;

import java.util.List;

/**
 * 描述：用于商品中，打赏弹窗
 */

public class DialogCommodityGift extends BottomPopupView implements View.OnClickListener {

    private Context context;
    private RecyclerView giftView;
    private CommodityGiftDialogAdapter mAdapter;
    /**
     * This class gives the list to the adapter only in onCreate, so later changes to it are not
     * passed on from here.
     */
    private List<GiftBean> list;
    private ImageView closeView;
    /**
     * The fill_view area closes the popup like the close icon.
     */
    private View fillView;

    public DialogCommodityGift(@NonNull Context context, List<GiftBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_commodity_gift;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        giftView = (RecyclerView) findViewById(R.id.gift_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        giftView.setLayoutManager(layoutManager);
        mAdapter = new CommodityGiftDialogAdapter(context);
        giftView.setAdapter(mAdapter);
        // Set after the adapter is attached to the RecyclerView.
        mAdapter.setData(list);

        closeView = (ImageView) findViewById(R.id.close_view);
        fillView = findViewById(R.id.fill_view);
        closeView.setOnClickListener(this);
        fillView.setOnClickListener(this);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    public void onClick(View view) {
        // No id check is needed: only the close icon and the fill view use this listener, and both
        // should dismiss.
        dismiss();
    }
}
