/*
 * Hosts a screen of live broadcasts: initView registers with EventBus, keeps the screen on and
 * reads the live id, group id and group name from the intent, and initData asks LivePullPresent1
 * for a page of the live list. The presenter's success callback comes back through loadDataList,
 * which sets up the LivePlayerListView and gives it the list and the start position from the
 * intent. Pause, resume, destroy, back presses and three EventBus string messages are all
 * forwarded to that one list view, and onDestroy unregisters from EventBus.
 */
package com.lannotor.video.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.lannotor.video.R
import com.lannotor.video.adapter.LivePullPresent1
import com.lannotor.video.bean.LiveCommentPermissionBean
import com.lannotor.video.bean.LiveListBean
import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.common.mvp.LiveBaseMvpActivity
import com.lannotor.video.expand.keepScreenLongLight
import com.lannotor.video.manager.LiveStatusManager
import com.lannotor.video.util.LivePrefTool
import com.lannotor.video.view.ILivePullView1
import com.lannotor.video.widget.LivePlayerListView
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LivePullActivity1 : LiveBaseMvpActivity<LivePullPresent1>(), ILivePullView1 {


    private var mNickName :String ?= null//昵称
    /**
     * Page requested by initData; nothing in this class changes it, so the request is always for
     * page 1.
     */
    private var mCurrentPage = 1

    override fun initListen() {
    }



    private var mLiveId: String? = null
    private var mGroupId: String? = null
    private var mGroupName: String? = null
    override fun initView() {
        EventBus.getDefault().register(this)
        keepScreenLongLight(this, true)
        mLiveId = intent.getStringExtra("id")
        mGroupId = intent.getStringExtra("group_id")
        mGroupName = intent.getStringExtra("group_name")
        KLog.d("module_live", "直播id==" + mLiveId+"----群组id====" + mGroupId+"---群名称===" + mGroupName)
        // An empty live id only shows a toast and returns early; the activity is not finished
        // here, and mNickName stays null.
        if (TextUtils.isEmpty(mLiveId)) {
            toast("直播id为空")
            return
        }
        // An empty group id or an empty group name gives the same toast and early return.
        if (TextUtils.isEmpty(mGroupId)||TextUtils.isEmpty(mGroupName)) {
            toast("群id为空")
            return
        }
        mNickName = LivePrefTool.getString("user_name")
    }

    override fun initTitle(): String {
        return ""
    }

    override fun initData() {

        MobclickAgent.onEvent(this, "click_live_list")
        // Status "1" is passed as a string; the list arrives later through loadDataList, not as a
        // return value.
        mPresenter.setNetList(mCurrentPage,"1")
    }



    override fun getLayoutRes(): Int {
        return R.layout.activity_live_pull_1
    }

    override fun createPresenter(): LivePullPresent1 {
        return LivePullPresent1()
    }

    override fun setStatusBar() {
        LiveStatusManager.transparentStatusBar(this, false)
    }

    override fun loadDataList(result: LiveListBean?) {
        // init runs before setAdapter on every call, so the view is set up again each time a list
        // arrives; the position defaults to 0 when the intent carries none.
        findViewById<LivePlayerListView>(R.id.livePlayListView).init(this)
        findViewById<LivePlayerListView>(R.id.livePlayListView).setAdapter(result,intent.getIntExtra("position",0))
    }

    /**
     * Stays true until the first onPause, so the onResume right after creation does not forward a
     * resume to the list view; every later onResume does.
     */
    private var isFirst :Boolean =true
    override fun onPause() {
        super.onPause()
        isFirst = false
        findViewById<LivePlayerListView>(R.id.livePlayListView).onPause()
    }


    override fun onResume() {
        super.onResume()
        if(!isFirst){
            findViewById<LivePlayerListView>(R.id.livePlayListView)?.onResume()
        }

    }

    /**
     * Runs on the main thread for any String posted to the default EventBus; only these three
     * exact values act and any other is ignored. The pause and resume messages drive the list view
     * directly, without checking isFirst.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String?) {
        if ("notify_live_pay_finish" == msg) {
            finish()
        } else if ("notify_live_pay_pause" == msg) {
            findViewById<LivePlayerListView>(R.id.livePlayListView).onPause()
        } else if ("notify_live_pay_resume" == msg) {
            findViewById<LivePlayerListView>(R.id.livePlayListView).onResume()
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here balances the register in initView, so no event reaches this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
        findViewById<LivePlayerListView>(R.id.livePlayListView).onDestroy()
    }


    /**
     * Comment permission results are accepted and ignored.
     */
    override fun loadDataCommentPermission(result: LiveCommentPermissionBean?) {}

    /**
     * The shop icon is only ever made visible here; a null result, a null list or an empty list
     * leaves it as it was.
     */
    fun loadDataShopList(result: ProductListBean?) {
        val list = result?.productPageInfo?.list
        val size: Int = list?.size?:0
        if(size > 0){
            findViewById<ImageView>(R.id.iv_shop).visibility = View.VISIBLE
        }
    }

    /**
     * super.onBackPressed is not called, so a back press only goes to the list view's clickBack.
     */
    override fun onBackPressed() {
        findViewById<LivePlayerListView>(R.id.livePlayListView).clickBack()
    }
}
