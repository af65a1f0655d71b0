/*
 * Hosts six order-list fragments in a ViewPager with a matching tab bar, and can be opened through
 * the router path /app/orderList. The opening page comes from the intent extra "index", which
 * defaults to 0. mTitles and fragmentList are matched by position, so title i labels page i, and
 * adding or reordering a page means changing both. Two listeners keep the tab bar and the pager in
 * step whichever one the user moves.
 */
package com.peldetec.yuanzi.module.returngoods;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.peldetec.yuanzi.Adapter.MyPagerAdapter;
import com.peldetec.yuanzi.Fragment.order.OrderAllFragment;
import com.peldetec.yuanzi.Fragment.order.OrderNotPayFragment;
import com.peldetec.yuanzi.Fragment.order.OrderNotReceiveFragment;
import com.peldetec.yuanzi.Fragment.order.OrderNotRemarkFragment;
import com.peldetec.yuanzi.Fragment.order.OrderNotSendFragment;
import com.peldetec.yuanzi.Fragment.order.OrderPartSendFragment;
import com.peldetec.yuanzi.Utils.TabEntity;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/orderList")
public class OrderAllActivity extends BaseActivity {

    private Fragment allFragment;
    private Fragment notPayFragment;
    private Fragment orderNotSendFragment;
    private Fragment partSendFragment;
    private Fragment receiveFragment;
    private Fragment remarkFragment;
    private List<Fragment> fragmentList;
    private MyPagerAdapter mAdapter;
    private int index = 0;
    private String[] mTitles;
    /**
     * The 5 is only an initial capacity; the list grows to hold all six tab entries.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>(5);

    ViewPager vp;
    CommonTabLayout tab;
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_all;
    }

    @Override
    protected void initView() {
        vp = findViewById(R.id.order_content);
        tab = findViewById(R.id.tab);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        tvTitle.setText("订单列表");
        // There are six titles, some from resources and some inline, and each one's position must
        // match the fragment added at the same position below.
        mTitles = new String[]{getString(R.string.all), getString(R.string.nopay), getString(R.string.not_send), "部分发货", "待收货", "待评价"};
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so this line expects the
        // launcher to put at least one extra.
        index = bundle.getInt("index", 0);
        fragmentList = new ArrayList<>(5);
        allFragment = new OrderAllFragment();
        notPayFragment = new OrderNotPayFragment();
        orderNotSendFragment = new OrderNotSendFragment();
        partSendFragment = new OrderPartSendFragment();
        receiveFragment = new OrderNotReceiveFragment();
        remarkFragment = new OrderNotRemarkFragment();

        fragmentList.add(allFragment);
        fragmentList.add(notPayFragment);
        fragmentList.add(orderNotSendFragment);
        fragmentList.add(partSendFragment);
        fragmentList.add(receiveFragment);
        fragmentList.add(remarkFragment);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList);
        vp.setAdapter(mAdapter);
        // Keeps pages within three of the current one alive, e.g. on page 0 pages 1 to 3 stay in
        // memory and aren't recreated when swiped to.
        vp.setOffscreenPageLimit(3);

        tab.setIndicatorWidth(30f);
        tab.setIndicatorCornerRadius(1.5f);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        tab.setTabData(mTabEntities);
        // Both tab and pager are set to the start index before the sync listeners are attached.
        tab.setCurrentTab(index);
        vp.setCurrentItem(index, true);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe on the pager moves the tab highlight to match.
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab scrolls the pager to the same position with animation.
                vp.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    protected void initData() {
    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    public void onViewClicked(View view) {
        // Any view routed here closes the screen; only the back icon is routed here.
        finish();
    }
}
