/*
 * Shows one of three live-room screens in a single fragment container, chosen by mFragmentType:
 * the room manager, the create/edit form, or the anchor commission view. Each switch sets the type
 * first, then calls resetFragment to swap in a new fragment and resetView to highlight the
 * matching tab and set the title. Both calls read the type, so they must run after it changes. Tab
 * clicks, the back button and sticky EventBus events carrying an "eventKey" drive the switches.
 * The "changeModify" event opens the form with a room id and account passed as arguments.
 */
package com.peldetec.yuanzi.Activity.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Fragment.live.LiveAnchorCommissionFragment;
import com.peldetec.yuanzi.Fragment.live.LiveManagerFragment;
import com.peldetec.yuanzi.Fragment.live.LiveRoomCreateFragment;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRoomManagerActivity extends BaseActivity {

    /**
     * Values for mFragmentType; resetFragment and resetView each branch on them.
     */
    private static final int TYPE_MANAGER_LIVE_ROOM = 1;
    private static final int TYPE_MODIFY_LIVE_ROOM = 2;
    private static final int TYPE_ANCHOR_COMMISSION = 3;
    private Button mBtnBack;
    private TextView mTvTitle;
    private FragmentContainerView mContentView;
    private RelativeLayout mSelectLiveManagerView;
    private ImageView mImgLiveManager;
    private TextView mTvLiveManager;
    private RelativeLayout mCreateLiveRoomView;
    private ImageView mImgCreateLiveRoom;
    private TextView mTvCreateLiveRoom;
    private RelativeLayout mAnchorCommissionView;
    private ImageView mImgAnchorCommission;
    private TextView mTvAnchorCommission;

    /**
     * The tab now shown. Each click handler compares against it before switching.
     */
    private int mFragmentType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room_manage;
    }

    @Override
    protected void initView() {
        mBtnBack = findViewById(R.id.titleBack);
        mTvTitle = findViewById(R.id.tvTitle);
        mContentView = findViewById(R.id.content_view);
        mSelectLiveManagerView = findViewById(R.id.select_live_manager_view);
        mImgLiveManager = findViewById(R.id.img_live_manager);
        mTvLiveManager = findViewById(R.id.tv_live_manager);
        mCreateLiveRoomView = findViewById(R.id.select_create_live_room_view);
        mImgCreateLiveRoom = findViewById(R.id.img_create_live_room);
        mTvCreateLiveRoom = findViewById(R.id.tv_create_live_room);
        mAnchorCommissionView = findViewById(R.id.select_anchor_commission_view);
        mImgAnchorCommission = findViewById(R.id.img_anchor_commission);
        mTvAnchorCommission = findViewById(R.id.tv_anchor_commission);

        // Starts on the manager tab. The title passed to resetView is ignored in that branch,
        // which always sets its own fixed title.
        mFragmentType = TYPE_MANAGER_LIVE_ROOM;
        resetFragment(null);
        resetView("创建直播间");
        initListener();


    }

    @Override
    protected void initData() {

    }

    private void initListener() {
        // Back from the form returns to the manager tab instead of leaving. From the other two
        // tabs it closes the activity.
        mBtnBack.setOnClickListener(view -> {
            if (mFragmentType == TYPE_MODIFY_LIVE_ROOM) {
                mFragmentType = TYPE_MANAGER_LIVE_ROOM;
                resetFragment(null);
                resetView("创建直播间");
            } else {
                finish();
            }
        });

        // Tapping the tab already shown returns early, so its fragment is not rebuilt.
        mSelectLiveManagerView.setOnClickListener(view -> {
            if (mFragmentType == TYPE_MANAGER_LIVE_ROOM) {
                return;
            }
            mFragmentType = TYPE_MANAGER_LIVE_ROOM;
            resetFragment(null);
            resetView("创建直播间");
        });

        mCreateLiveRoomView.setOnClickListener(view -> {
            if (mFragmentType == TYPE_MODIFY_LIVE_ROOM) {
                return;
            }
            mFragmentType = TYPE_MODIFY_LIVE_ROOM;
            resetFragment(null);
            resetView("创建直播间");
        });
        mAnchorCommissionView.setOnClickListener(view -> {
            if (mFragmentType == TYPE_ANCHOR_COMMISSION) {
                return;
            }
            mFragmentType = TYPE_ANCHOR_COMMISSION;
            resetFragment(null);
            resetView("主播佣金");
        });
    }

    /**
     * The selected tab gets red text and its selected icon, and the other two get grey text and
     * normal icons. The form and commission types take the title from the argument; the manager
     * type uses fixed text.
     */
    private void resetView(String title) {
        if (mFragmentType == TYPE_MODIFY_LIVE_ROOM) {
            mTvLiveManager.setTextColor(Color.parseColor("#222222"));
            mImgLiveManager.setImageDrawable(getDrawable(com.peldetec.yuanzi.module.common.R.mipmap.ic_live_manager_nor));
            mTvAnchorCommission.setTextColor(Color.parseColor("#222222"));
            mImgAnchorCommission.setImageDrawable(getDrawable(com.lorrovia.resource.R.mipmap.ic_live_anchor_commission_nor));
            mTvCreateLiveRoom.setTextColor(Color.parseColor("#ff3210"));
            mImgCreateLiveRoom.setImageDrawable(getDrawable(com.peldetec.yuanzi.module.common.R.mipmap.ic_create_live_room_sel));
            mTvTitle.setText(title);
        } else if (mFragmentType == TYPE_MANAGER_LIVE_ROOM) {
            mTvCreateLiveRoom.setTextColor(Color.parseColor("#222222"));
            mImgCreateLiveRoom.setImageDrawable(getDrawable(com.peldetec.yuanzi.module.common.R.mipmap.ic_create_live_room_nor));
            mTvAnchorCommission.setTextColor(Color.parseColor("#222222"));
            mImgAnchorCommission.setImageDrawable(getDrawable(com.lorrovia.resource.R.mipmap.ic_live_anchor_commission_nor));
            mTvLiveManager.setTextColor(Color.parseColor("#ff3210"));
            mImgLiveManager.setImageDrawable(getDrawable(com.peldetec.yuanzi.module.common.R.mipmap.ic_live_manager_sel));
            mTvTitle.setText("主播管理后台");
        } else if (mFragmentType == TYPE_ANCHOR_COMMISSION) {
            mTvLiveManager.setTextColor(Color.parseColor("#222222"));
            mImgLiveManager.setImageDrawable(getDrawable(com.peldetec.yuanzi.module.common.R.mipmap.ic_live_manager_nor));
            mTvCreateLiveRoom.setTextColor(Color.parseColor("#222222"));
            mImgCreateLiveRoom.setImageDrawable(getDrawable(com.peldetec.yuanzi.module.common.R.mipmap.ic_create_live_room_nor));
            mTvAnchorCommission.setTextColor(Color.parseColor("#ff3210"));
            mImgAnchorCommission.setImageDrawable(getDrawable(com.lorrovia.resource.R.mipmap.ic_live_anchor_commission_sel));
            mTvTitle.setText(title);
        }
    }

    /**
     * Each call builds a new fragment and replaces the container content, so no fragment state
     * carries over between switches. The arguments are applied only to the form fragment, and an
     * unknown type leaves the container unchanged.
     */
    private void resetFragment(Bundle args) {
        Fragment fragment = null;
        if (mFragmentType == TYPE_MODIFY_LIVE_ROOM) {
            fragment = new LiveRoomCreateFragment();
            if (args != null) {
                fragment.setArguments(args);
            }
        } else if (mFragmentType == TYPE_MANAGER_LIVE_ROOM) {
            fragment = new LiveManagerFragment();
        } else if (mFragmentType == TYPE_ANCHOR_COMMISSION) {
            fragment = LiveAnchorCommissionFragment.Companion.newInstance();
        }

        if (fragment == null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.content_view, fragment);
        transaction.commit();
    }

    /**
     * Being sticky, an event posted before this object registers is still delivered once it
     * registers. For "changeModify", "roomId" must hold an Integer, since the cast to int fails
     * when it is missing or of another type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void changeFragment(HashMap<String, Object> map) {
        // Any other eventKey is ignored.
        if (("changeModify").equals(map.get("eventKey"))) {
            mFragmentType = TYPE_MODIFY_LIVE_ROOM;

            Bundle args = new Bundle();
            args.putInt("roomId", (int) map.get("roomId"));
            args.putString("liveAccount", (String) map.get("liveAccount"));

            resetFragment(args);
            resetView("编辑直播间");
        } else if (("changeRoomList").equals(map.get("eventKey"))) {
            mFragmentType = TYPE_MANAGER_LIVE_ROOM;
            resetFragment(null);
            resetView("创建直播间");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so that no further events reach the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
