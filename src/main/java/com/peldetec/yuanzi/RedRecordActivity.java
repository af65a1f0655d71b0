/*
 * Shows a user's red packet records as two swipeable pages in a ViewPager: received records at
 * index 0 and sent records at index 1. Tapping a tab label and swiping a page both end in
 * selectReceive or selectSend. Those methods restyle the two labels so that only one looks active,
 * then move the pager to the matching page.
 */
package com.peldetec.yuanzi;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.MyPagerAdapter;
import com.peldetec.yuanzi.Fragment.RedReceiveRecordFragment;
import com.peldetec.yuanzi.Fragment.RedSendRecordFragment;
import com.peldetec.yuanzi.module.common.base.BaseRedStatuBarActivity;

import java.util.ArrayList;
import java.util.List;

public class RedRecordActivity extends BaseRedStatuBarActivity {


    private RedSendRecordFragment sendFragment;
    private RedReceiveRecordFragment receiveFragment;
    TextView tvTitle;
    TextView tvReceive;
    TextView tvSend;
    ViewPager vp;
    private MyPagerAdapter mAdapter;
    /**
     * The order in which fragments are added sets the page indexes (receive at 0, send at 1).
     * onPageSelected, selectReceive and selectSend all assume these indexes.
     */
    private List<Fragment> fragmentList = new ArrayList<>(2);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_record;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvReceive = (TextView) findViewById(R.id.tv_receive);
        tvSend = (TextView) findViewById(R.id.tv_send);
        vp = (ViewPager) findViewById(R.id.vp);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_receive).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_send).setOnClickListener(this::onViewClicked);
        tvTitle.setText("红包记录");
        sendFragment = new RedSendRecordFragment();
        receiveFragment = new RedReceiveRecordFragment();
        fragmentList.add(receiveFragment);
        fragmentList.add(sendFragment);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList);
        vp.setAdapter(mAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selection methods call setCurrentItem on the page that is already current.
                // ViewPager does not fire onPageSelected again for the same index, so this does
                // not loop.
                if (position == 0) {
                    selectReceive();
                } else {
                    selectSend();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Dims the left "receive" label, highlights the right "send" label and scrolls to page 1 with
     * animation.
     */
    private void selectSend() {
        tvReceive.setBackground(getDrawable(R.drawable.bg_left_off_red));
        tvSend.setBackground(getDrawable(R.drawable.bg_right_on_red));
        tvReceive.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_E0A56D));
        tvSend.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_B52124));
        vp.setCurrentItem(1, true);
    }

    /**
     * The mirror of selectSend: highlights "receive", dims "send" and scrolls to page 0.
     */
    private void selectReceive() {
        tvReceive.setBackground(getDrawable(R.drawable.bg_left_on_red));
        tvSend.setBackground(getDrawable(R.drawable.bg_right_off_red));
        tvReceive.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_B52124));
        tvSend.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_E0A56D));
        vp.setCurrentItem(0, true);
    }

    @Override
    protected void initData() {

    }

    /**
     * Handles back, which closes the screen, and the two tab labels, which switch pages.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            this.finish();
        } else if (id == R.id.tv_receive) {
            selectReceive();
        } else if (id == R.id.tv_send) {
            selectSend();
        }
    }
}
