/*
 * Shows a horizontal strip of suggested products and lets each item add one unit to the cart. The
 * adapter calls back into onGuessLikeBusClick, which picks one of two add-to-cart requests based
 * on the item's shop id. Each request ends in add2CartResult on success, which shows a toast and
 * posts the "ADD2CART" string on the default EventBus. Tapping all_container opens
 * GuessLikeActivity, and callers fill the strip through setData.
 */
package com.peldetec.yuanzi.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.GuessBean;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Activity.order.GuessLikeActivity;
import com.peldetec.yuanzi.Adapter.OrderGuessLikeAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastAddBusUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

public class OrderGuessLikeView extends LinearLayout implements OrderGuessLikeAdapter.OnGuessLikeBusClickListener {

    private RecyclerView recyclerView;
    private OrderGuessLikeAdapter mAdapter;
    /**
     * Kept from init so the network callbacks and the toast use the same Context that was passed
     * to the constructor.
     */
    private Context context;

    public OrderGuessLikeView(Context context) {
        super(context);
        init(context);
    }

    public OrderGuessLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this as root attaches the layout's children to this LinearLayout, and the
        // returned view is this view, so the lookups below find them.
        View view = LayoutInflater.from(context).inflate(R.layout.order_gusee_like_view, this);
        recyclerView = view.findViewById(R.id.guess_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new OrderGuessLikeAdapter(context);
        recyclerView.setAdapter(mAdapter);
        // Registering this view as the adapter listener routes each item's tap to
        // onGuessLikeBusClick.
        mAdapter.setListener(this);
        LinearLayout all_container = view.findViewById(R.id.all_container);
        all_container.setOnClickListener(v -> {
            context.startActivity(new Intent(context, GuessLikeActivity.class));
        });


    }


    @Override
    public void onGuessLikeBusClick(GuessBean bean) {
        // A positive shop id sends the item through add2CartThird, which also sends shopId and
        // shopName; a zero or negative id uses add2CartSelf.
        if (bean.getShopId() > 0) {
            add2CartThird(bean);
        } else {
            add2CartSelf(bean);
        }
    }


    public void setData(List<GuessBean> list) {
        // The list goes straight to the adapter's update; this view keeps no copy of it.
        mAdapter.update(list);
    }

    private void add2CartSelf(GuessBean goodsDetailInfo) {
        // The body asks for quantity 1 with type 2. getSku() must not be null, or the skuId lookup
        // throws before any request is sent.
        Map<String, Object> mapParams = new HashMap<>(5);
        mapParams.put("productId", goodsDetailInfo.getProductId());
        mapParams.put("skuId", goodsDetailInfo.getSku().getSkuId());
        mapParams.put("productNum", 1);
        mapParams.put("type", 2);

        JSONObject jsonObject = new JSONObject(mapParams);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        // This path enqueues a Retrofit Call with DataCallBack, and only succeed reaches
        // add2CartResult, so a failed request shows no cart toast.
        ApiAppClient.INSTANCE.getApiService().add2Cart(PrefTool.getString("token"), requestBody)
                .enqueue(new DataCallBack<BaseBean>(context) {
                    @Override
                    protected void succeed(Response<BaseBean> response) {
                        add2CartResult();
                    }
                });

    }

    private void add2CartThird(GuessBean goodsDetailInfo) {
        Map<String, Object> mapParams = new HashMap<>(5);
        mapParams.put("shopId", goodsDetailInfo.getShopId());
        mapParams.put("shopName", goodsDetailInfo.getShopName());
        mapParams.put("productId", goodsDetailInfo.getProductId());
        mapParams.put("skuId", goodsDetailInfo.getSku().getSkuId());
        mapParams.put("productNum", 1);
        mapParams.put("type", 2);

        JSONObject jsonObject = new JSONObject(mapParams);
        // Registers the "mall" domain name with ShopAppConfig's base URL before the request is
        // built, so RetrofitUrlManager can route requests tagged with that name to it.
        RetrofitUrlManager.getInstance().putDomain("mall", new ShopAppConfig().getBaseUrl());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        // Unlike add2CartSelf, this path is an Rx observable switched by
        // RxHelper.observableIO2Main, and only onSuccess leads to add2CartResult.
        ApiAppClient.INSTANCE.getApiService().add2CartThird(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Object>(context) {
                    @Override
                    public void onSuccess(Object object) {
                        add2CartResult();
                    }
                });

    }

    private void add2CartResult() {
        ToastAddBusUtils.showToast(context, context.getResources().getString(com.peldetec.yuanzi.module.common.R.string.add_bus_desc));
        // Subscribers get the plain string "ADD2CART", so the receiving side must match the same
        // literal.
        EventBus.getDefault().post("ADD2CART");
    }
}
