/*
 * Lists the user's delivery addresses and opens a screen to add more. The list is fetched from the
 * server using the stored token and any goods ids passed in the intent. When started with the
 * "select" extra set to true, tapping a deliverable address returns it to the caller as the
 * result. A posted "ADDRESS" string event reloads the list.
 */
package com.peldetec.yuanzi;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.common.AddressList;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.AddressAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.ExpandActivityKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收货地址
 */
@Route(path = "/app/MyAddress")
public class MyAddressActivity extends BaseActivity {

    TextView tvTitle;
    RecyclerView recycle;
    TextView tvSurplus;
    /**
     * Replaced by each server response, and its size drives the counter text and the ten-address
     * limit.
     */
    private List<AddressList.ConsigneeListBean> list;
    private AddressAdapter adapter;
    private boolean isSelect = false;
    /**
     * Stays null unless the "goods_ids" extra is an ArrayList, and is passed as-is to
     * getParamsAddress.
     */
    private ArrayList<Integer> mGoodsIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        recycle = (RecyclerView) findViewById(R.id.rv_real_name);
        tvSurplus = (TextView) findViewById(R.id.tv_surplus);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_add).setOnClickListener(this::onViewClicked);
        tvTitle.setText("收货地址");
        tvTitle.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        adapter = new AddressAdapter(this);
        isSelect = getIntent().getBooleanExtra("select", false);
        // The instanceof check guards the cast, but the element type is not checked.
        if (getIntent().getSerializableExtra("goods_ids") instanceof ArrayList) {
            mGoodsIds = (ArrayList<Integer>) getIntent().getSerializableExtra("goods_ids");
        }
        ViewUtils.handleSystemBarInsets(this, findViewById(R.id.root_view));
    }

    @Override
    protected void initData() {
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap above every item, the first one included.
                outRect.top = ViewUtils.dp2px(10, MyAddressActivity.this);
            }
        });
        recycle.setAdapter(adapter);
        getAddress();
    }

    private void getAddress() {
        // compose runs the request on an IO thread and delivers onSuccess on the main thread, so
        // views can be updated there.
        ApiAppClient.INSTANCE.getApiService().getAddress(PrefTool.getString("token"), ExpandActivityKt.getParamsAddress(mGoodsIds))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<AddressList>(this) {
                    @Override
                    public void onSuccess(AddressList addressList) {
                        list = addressList.getConsigneeList();
                        adapter.updata(list);
                        // Assumes a limit of ten; with 3 addresses it reports 3 created and 7
                        // remaining.
                        tvSurplus.setText("您已经创建" + list.size() + "个地址还可以创建" + (10 - list.size()) + "个");
                        // The click listener is installed only in select mode and is set again
                        // after each reload.
                        if (isSelect) {
                            setItemClickListener();
                        }
                    }
                });
    }

    private void setItemClickListener() {
        adapter.setOnItemClick((view, position) -> {
            // Only addresses whose isDeliver() is true can be picked; taps on the others are
            // ignored. It reads the adapter's own list.
            if (adapter.list.get(position).isDeliver()) {
                setResult(RESULT_OK, new Intent().putExtra("position", adapter.list.get(position)));
                finish();
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.bt_add) {
            // at most 10 addresses can be created
            if (list.size() == 10) {
                toast("最多只能添加10个地址哦!");
            } else {
                AddAddressActivity.start(this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Any other string message is ignored.
        switch (message) {
            case "ADDRESS":
                getAddress();
                break;
            default:
        }
    }
}
