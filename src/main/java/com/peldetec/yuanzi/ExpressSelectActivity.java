/*
 * Lists the items of one order so the user can choose which one to track. The orderId comes from
 * the intent extras, and the items are fetched with the stored token. The same list is given to
 * the adapter and kept in a field. Tapping a row opens ExpressActivity with that row's
 * newOrderItemId.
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
import com.peldetec.yuanzi.Adapter.ExpressSelectAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ExpressSelectActivity extends BaseActivity {

    RecyclerView rv;
    TextView tvTitle;
    private ExpressSelectAdapter adapter;

    private String orderId;
    /**
     * Set only when the item request succeeds. The click handler indexes into it using adapter
     * positions.
     */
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
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new ExpressSelectAdapter(getApplicationContext());
        rv.setAdapter(adapter);

        tvTitle.setText("物流信息");

        orderId = getIntent().getExtras().getString("orderId");

        // The adapter position is used as an index into list, which holds the same data the
        // adapter was given.
        adapter.setOnExpressClickListener(position -> {
            startActivity(new Intent(ExpressSelectActivity.this, ExpressActivity.class)
                    .putExtra("orderItemId", list.get(position).getNewOrderItemId()));
        });
    }

    @Override
    protected void initData() {
        getOrderItem();
    }

    private void getOrderItem() {
        Map<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        JSONObject jsonObject = new JSONObject(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                jsonObject.toString());

        ApiAppClient.INSTANCE.getApiService().getOrderItem(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean<OrderItem>>(getApplicationContext()) {

            @Override
            protected void succeed(Response<BaseBean<OrderItem>> response) {
                // The adapter and the field receive the same list from one response, so row
                // positions match list indexes.
                adapter.upData(response.body().getData().getList());
                list = response.body().getData().getList();
            }


        });

    }

    /**
     * Any click that reaches this method closes the screen; in initView only the back button is
     * wired to it.
     */
    public void onViewClick(View view) {
        finish();

    }
}
