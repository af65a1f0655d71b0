/*
 * Shows a contact screen whose online-service row displays the unread customer-service message
 * count and opens the chat SDK when tapped. initView asks IMChatManager for the unread count for
 * the stored user id and, only when it is positive, writes "N条未读消息" onto the SettingBar. Tapping
 * that row calls KfStartHelper.initSdkChat with the same access id and user id.
 */
package com.peldetec.yuanzi;

import android.os.Bundle;
import android.view.View;

import com.lorrovia.inter.R;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactUsActivity extends BaseActivity {

    public final static String TAG = "CustomerServiceActivity";
    SettingBar sbOnline;
    private IMChatManager instance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setStatusBar() {
        transparentStatusBar();
    }

    @Override
    protected void initView() {

        sbOnline = findViewById(R.id.sb_online_service);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        instance = IMChatManager.getInstance();
        // The stored userid preference is passed for both user arguments, and the same values are
        // reused in initOnlineService.
        instance.getMsgUnReadCountFromService("YOUR_ACCESS_ID", PrefTool.getString("userid"), PrefTool.getString("userid"), new IMChatManager.HttpUnReadListen() {
            @Override
            public void getUnRead(int i) {
                // A count of zero leaves the row's value unchanged.
                if (i > 0) {
                    sbOnline.setValue(i + "条未读消息");
                }
            }
        });
        sbOnline.setOnItemClickListener((view, item) -> {
            initOnlineService();
        });

    }

    /**
     * 打开聊天
     */
    private void initOnlineService() {
        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
        // Uses the same access id and user arguments as the unread query, so the chat opens for
        // the same identity whose messages were counted.
        kfStartHelper.initSdkChat("YOUR_ACCESS_ID", PrefTool.getString("userid"), PrefTool.getString("userid"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initData() {


    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String type) {
        switch (type) {

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only drops this activity's reference to the IMChatManager instance.
        instance = null;
    }
}
