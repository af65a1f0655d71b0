/*
 * Lists the products in one order so the user can pick one to review, then opens
 * RemarkWriteActivity for that pick. initView sets up the RecyclerView and adapter and reads the
 * "orderId" extra. onResume calls getOrderItem each time the screen comes back, so the list
 * reloads after the user returns from writing a review. Each reply refreshes the adapter and is
 * also stored in list, which the click handler passes on whole along with the chosen position.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.OrderItem;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.RemarkSelectAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * 选择评价的商品
 */
public class RemarkSelectActivity extends BaseActivity {


    RecyclerView rv;
    TextView tvTitle;

    private RemarkSelectAdapter adapter;

    private String orderId;

    private List<OrderItem.ListBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected void initView() {
        rv = findViewById(R.id.rv);
        tvTitle = findViewById(R.id.tv_title);

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);

        tvTitle.setText("发表评价");

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        adapter = new RemarkSelectAdapter(getApplicationContext());
        rv.setAdapter(adapter);

        orderId = getIntent().getExtras().getString("orderId");

        // The listener's second argument is ignored; the whole stored list is sent, and the
        // position tells the next page which item was picked.
        adapter.setOnRemarkClickListener((position, commodityBeanList) -> {

            // list is cast to Serializable so it can go into the intent under "orderItem", with
            // the chosen index under "position".
            startActivity(new Intent(RemarkSelectActivity.this, RemarkWriteActivity.class)
            .putExtra("orderItem", (Serializable) list).putExtra("position",position));


        });



    }



    @Override
    protected void initData() {



    }

    /**
     * 获取订单内商品
     */
    private void getOrderItem() {

        // The body is a one-key JSON object, for example {"orderId":"123"}, sent together with the
        // stored "token" preference value.
        Map<String,String> map = new HashMap<String, String>();
        map.put("orderId",orderId);

        JSONObject object = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

        ApiAppClient.INSTANCE.getApiService().getOrderItem(PrefTool.getString("token"),requestBody)
                .enqueue(new DataCallBack<BaseBean<OrderItem>>(getApplicationContext()){
                    @Override
                    protected void succeed(Response<BaseBean<OrderItem>> response) {
                        // The adapter and the list field get the same item list from one response,
                        // keeping the displayed rows and the click data aligned.
                        adapter.upData(response.body().getData().getList());
                        list = response.body().getData().getList();
                    }
                });

    }

    public void onViewClick(View view) {
        // Only the back button is wired to this handler.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initData means every resume, including the first, sends a new
        // request.
        getOrderItem();
    }
}
