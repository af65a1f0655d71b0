/*
 * Shows the shipping tracking for one order item. It reads orderItemId and the isH5 flag from the
 * intent. It then requests the tracking data from the exchange endpoint without a token, or from
 * the order endpoint with the stored token. The first parcel fills the product header, and each
 * parcel gets its own tab and LogisticsFragment. The full parcel list is put into this activity's
 * own intent under "content", while each fragment receives only its index under "position". The
 * ViewPager and tab bar are kept in step by listeners on both sides, and both record the current
 * page in currPosition.
 */
package com.peldetec.yuanzi;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.data.app.Express;
import com.lorrovia.data.app.ExpressList;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.logger.Logger;
import com.peldetec.yuanzi.Adapter.MyPagerAdapter;
import com.peldetec.yuanzi.Fragment.LogisticsFragment;
import com.peldetec.yuanzi.Utils.TabEntity;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Registers this screen with ARouter under "/mall/logistics" so it can be opened by path.
 */
@Route(path = "/mall/logistics")
public class ExpressActivity extends BaseActivity {
    TextView tvName;
    ImageView ivProduct;
    CommonTabLayout tab;
    ViewPager vp;
    TextView tvTitle;

    /**
     * One label per parcel, added in onSuccess. It is handed to the tab bar in a single setTabData
     * call.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private String orderItemId;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    //兑换中心进入
    private boolean isH5 = false;
    /**
     * Index of the currently shown parcel. Both the page listener and the tab listener write it.
     */
    public  int currPosition;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_express;
    }

    @Override
    protected void initView() {
        tvName = findViewById(R.id.tv_name);
        ivProduct = findViewById(R.id.iv_product);
        tab = findViewById(R.id.tab);
        vp = findViewById(R.id.vp);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("物流信息");
        orderItemId = getIntent().getStringExtra("orderItemId");
        isH5 = getIntent().getBooleanExtra("isH5", false);

        // A swipe moves the tab indicator to match the page.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tab.setCurrentTab(position);
                currPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // A tab tap scrolls the pager to the matching page, so the two controls stay in step from
        // either side.
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position,true);
                currPosition = position;

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        ViewUtils.handleSystemBarInsets(this,findViewById(R.id.root_view));

    }

    @Override
    protected void initData() {
        getExpressData();
    }

    private void getExpressData() {
        Map<String, Object> data = new HashMap<>();
        // The request body is a single JSON object holding orderItemId.
        data.put("orderItemId", orderItemId);
        Logger.i("orderItemId"+orderItemId);
        JSONObject jsonObject = new JSONObject(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                jsonObject.toString());

        (isH5 ? ApiAppClient.INSTANCE.getApiService().getExchangeExpress(body)
                : ApiAppClient.INSTANCE.getApiService().getOrderExpress(PrefTool.getString("token"), body))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ExpressList>(this) {
                    @Override
                    public void onSuccess(ExpressList expressList) {
                        // A null or empty result leaves the screen without a header or tabs.
                        if (expressList.getResultList() != null && expressList.getResultList().size() > 0) {
                            // The header always shows the first parcel's product name and image.
                            Express express = expressList.getResultList().get(0);
                            tvName.setText(express.getProductName());
                            Glide.with(getApplicationContext()).load(express.getProductImg()).placeholder(R.mipmap.unknown_product).into(ivProduct);

                            // The tab bar is shown only when there are at least two parcels.
                            if (expressList.getResultList().size() > 1) {
                                tab.setVisibility(View.VISIBLE);
                            } else {
                                tab.setVisibility(View.GONE);
                            }

                            // The fragments get only an index, which matches the position of their
                            // parcel in the list stored here.
                            getIntent().putParcelableArrayListExtra("content", expressList.getResultList());
                            // i starts at 1 for the labels and is reduced by one for the index.
                            // With three parcels the labels are 快递1 to 快递3 and the positions are 0
                            // to 2.
                            int i = 1;
                            for (Express express1 : expressList.getResultList()) {
                                tabEntities.add(new TabEntity("快递" + i));
                                LogisticsFragment workFragment = new LogisticsFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", i - 1);
                                workFragment.setArguments(bundle);
                                fragmentList.add(workFragment);
                                i++;
                            }


                            mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList);
                            vp.setAdapter(mAdapter);
                            // The offscreen limit equals the parcel count, so every fragment stays
                            // created while the user switches tabs.
                            vp.setOffscreenPageLimit(expressList.getResultList().size());
                            tab.setIndicatorWidth(30);
                            tab.setIndicatorCornerRadius(1.5f);

                            // The tab data is set only after all entries are added, then both
                            // controls are moved to the first parcel.
                            tab.setTabData(tabEntities);
                            tab.setCurrentTab(0);
                            vp.setCurrentItem(0,true);

                        }
                    }
                });

    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
