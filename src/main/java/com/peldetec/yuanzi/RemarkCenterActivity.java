/*
 * Hosts a two-page review centre, with a page of items still to review and a page of reviewed
 * items and follow-ups. The pages switch through either a tab bar or a swipeable ViewPager.
 * initView builds the fragments, the pager adapter and the tab entries in the same order, so a tab
 * index always equals its page index. Two listeners keep the bar and the pager in step: a swipe
 * selects the matching tab, and a tab tap moves the pager.
 */
package com.peldetec.yuanzi;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.peldetec.yuanzi.Adapter.MyPagerAdapter;
import com.peldetec.yuanzi.Fragment.RemarkedFragment;
import com.peldetec.yuanzi.Fragment.order.OrderNotRemarkFragment;
import com.peldetec.yuanzi.Utils.TabEntity;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价中心
 */
public class RemarkCenterActivity extends BaseActivity {

    CommonTabLayout tab;
    ViewPager vp;
    TextView tvTitle;

    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private MyPagerAdapter mAdapter;

    private List<Fragment> fragmentList;

    // 写评价
    private OrderNotRemarkFragment writeFragment;

    private RemarkedFragment remarkedFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_remark_center;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tab = findViewById(R.id.tab);
        vp = findViewById(R.id.vp);

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);

        tvTitle.setText("评价中心");

        // The first title embeds the "notRemarkCount" extra, so a count of 3 gives "写评价(3)"; it
        // shows 0 when the extra is missing.
        mTitles = new String[]{"写评价("+getIntent().getExtras().getInt("notRemarkCount", 0)+")", "已评价/追评"};


        fragmentList = new ArrayList<>();
        writeFragment = new OrderNotRemarkFragment(false);

        remarkedFragment = new RemarkedFragment();

        // The order of these adds fixes the page indexes: 0 is the writing page and 1 the reviewed
        // page, matching the order of mTitles.
        fragmentList.add(writeFragment);
        fragmentList.add(remarkedFragment);

        mAdapter = new MyPagerAdapter(getSupportFragmentManager(),fragmentList);
        vp.setAdapter(mAdapter);

        // One TabEntity is made per title, so the tab bar has one tab for each of the two pages.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }

        tab.setTabData(mTabEntities);

        tab.setIndicatorWidth(30.0f);

        tab.setIndicatorCornerRadius(1.5f);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Swiping the pager moves the tab highlight to the same index.
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // After the pager moves, its onPageSelected calls setCurrentTab again with the
                // same index, which has no further effect.
                tab.setCurrentTab(position);

                vp.setCurrentItem(position, true);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The screen opens on the writing page.
        vp.setCurrentItem(0);

    }


    @Override
    protected void initData() {

    }


    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
