/*
 * Lets the user replace an order's shipping address. getIntent packs the order id, the current
 * consignee name, phone and address, and the goods ids. initData reads these back, shows the old
 * values and loads candidate addresses for those goods into the adapter. The update button posts
 * the order id and the selected consignee id as JSON. On code 100 it posts "ORDER_UPDATE_ADDRESS"
 * on EventBus, returns the chosen address under the "address" extra with RESULT_OK, and finishes.
 * An "ADDRESS" event reloads the list, and the add button opens AddAddressActivity while fewer
 * than 10 addresses are listed.
 */
package com.peldetec.yuanzi.Activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.AddressList;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.OrderUpdateAddressAdapter;
import com.peldetec.yuanzi.AddAddressActivity;
import com.peldetec.yuanzi.Dialog.OrderUpdateAddressFileDialog;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.ExpandActivityKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 修改地址
 */

public class OrderUpdateAddressActivity extends BaseActivity {
    public TextView addressAddBtn;
    TextView tvTitle;
    public RecyclerView recycler;
    public TextView old_address;
    public TextView user_name;
    public TextView user_phone;
    public TextView updateBtn;

    private String orderId;
    private String addressUserName;
    private String addressUserPhone;
    private String addressDetail;
    /**
     * This stays null when the Intent carries no "goods_ids" list, and getAddress then passes null
     * on.
     */
    private ArrayList<Integer> mGoodsIds;

    protected OrderUpdateAddressAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_update_address;
    }

    /**
     * The extra keys here must match the ones read in initData.
     */
    public static Intent getIntent(Context context, String orderId, String addressUserName, String addressUserPhone, String addressDetail, ArrayList<Integer> mGoodsIds) {
        Intent intent = new Intent(context, OrderUpdateAddressActivity.class);
        intent.putExtra("goods_ids", mGoodsIds);
        intent.putExtra("orderId", orderId);
        intent.putExtra("addressUserName", addressUserName);
        intent.putExtra("addressUserPhone", addressUserPhone);
        intent.putExtra("addressDetail", addressDetail);
        return intent;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        old_address = findViewById(R.id.old_address);
        user_name = findViewById(R.id.user_name);
        user_phone = findViewById(R.id.user_phone);
        addressAddBtn = findViewById(R.id.address_add_btn);
        updateBtn = findViewById(R.id.update_btn);
        recycler = findViewById(R.id.recycler);

        tvTitle.setText("修改地址");
        tvTitle.setVisibility(View.VISIBLE);

        mAdapter = new OrderUpdateAddressAdapter(this);
        recycler.setAdapter(mAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(this));

        updateBtn.setOnClickListener(view -> {

            AddressList.ConsigneeListBean item = null;
            // If more than one item is selected, the last selected one wins, because the loop
            // keeps overwriting item.
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                if (mAdapter.getItem(i).isSelected()) {
                    item = mAdapter.getItem(i);
                }
            }
            // With nothing selected, only a toast is shown and no request is sent.
            if (item == null) {
                toast("请选择收货地址");
                return;
            }
            commit(String.valueOf(item.getConsigneeId()));
        });

        addressAddBtn.setOnClickListener(view -> {
            // The limit counts the addresses already loaded, so with 10 listed the add screen is
            // refused with a toast.
            if (mAdapter.getItemCount() >= 10) {
                toast("最多只能添加10个地址哦!");
            } else {
                AddAddressActivity.start(this);
            }
        });
    }

    @Override
    protected void initData() {
        // The instanceof check guards the unchecked cast. A missing extra fails the check and
        // leaves mGoodsIds unset.
        if (getIntent().getSerializableExtra("goods_ids") instanceof ArrayList) {
            mGoodsIds = (ArrayList<Integer>) getIntent().getSerializableExtra("goods_ids");
        }
        orderId = getIntent().getStringExtra("orderId");
        addressUserName = getIntent().getStringExtra("addressUserName");
        addressUserPhone = getIntent().getStringExtra("addressUserPhone");
        addressDetail = getIntent().getStringExtra("addressDetail");

        user_name.setText(addressUserName);
        user_phone.setText(addressUserPhone);
        old_address.setText(addressDetail);
        // The list is fetched only after orderId and mGoodsIds are read, because the request uses
        // the goods ids.
        getAddress();
    }

    protected void getAddress() {
        // The saved "token" preference and the goods ids are sent, and the request result is
        // delivered back on the main thread.
        ApiAppClient.INSTANCE.getApiService().getAddress(PrefTool.getString("token"), ExpandActivityKt.getParamsAddress(mGoodsIds))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<AddressList>(this) {

                    @Override
                    public void onSuccess(AddressList result) {
                        // The whole list is replaced and redrawn, which also clears any earlier
                        // selection held in the old items.
                        mAdapter.setData(result.getConsigneeList());
                        mAdapter.notifyDataSetChanged();
                    }

                });
    }

    protected void commit(String consigneeId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("consigneeId", consigneeId);

        // The body is a JSON object with the two string fields "orderId" and "consigneeId".
        JSONObject jsonObject = new JSONObject(map);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

        ApiAppClient.INSTANCE.getApiService().updateOrderAddress(PrefTool.getString("token"), mRequestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {

                    // This is left empty because the result is handled in onNext, which reads the
                    // response code directly.
                    @Override
                    public void onSuccess(Empty result) {
                    }

                    @Override
                    public void onNext(BaseResponse<Empty> response) {
                        // On code 100 the selection is read again so the address actually chosen
                        // can be returned to the caller.
                        if (response.getCode() == 100) {
                            AddressList.ConsigneeListBean item = null;
                            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                                if (mAdapter.getItem(i).isSelected()) {
                                    item = mAdapter.getItem(i);
                                }
                            }
                            if (item == null) {
                                toast("请选择收货地址");
                                return;
                            }
                            toast("修改成功");
                            EventBus.getDefault().post("ORDER_UPDATE_ADDRESS");
                            // OrderDetailPayedActivity reads this "address" extra to rewrite its
                            // consignee rows.
                            setResult(RESULT_OK, new Intent().putExtra("address", item));
                            finish();
                        } else if (response.getCode() == 510) {
                            // Code 510 shows OrderUpdateAddressFileDialog instead of a toast.
                            new OrderUpdateAddressFileDialog.Builder(OrderUpdateAddressActivity.this).setProperties(0.82f, 0.32f).create().show();
                        } else {
                            // Any other code shows the server's message text.
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Events arrive on the main thread, so getAddress starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String s) {
        // Only the "ADDRESS" string triggers a reload, and any other posted string is ignored.
        switch (s) {
            case "ADDRESS":
                getAddress();
                break;
        }
    }
}
