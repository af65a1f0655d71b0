package com.peldetec.yuanzi.Fragment.alliance

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.event.AllianceAvailableAmountRefreshEvent
import com.lorrovia.data.life.AllianceDataManager
import com.lorrovia.data.life.AllianceFlowType
import com.lorrovia.data.life.AllianceMyInfoData
import com.lorrovia.inter.R
import com.vondear.rxtool.RxClipboardTool
import com.peldetec.yuanzi.Adapter.AllianceOrderVpAdapter
import com.peldetec.yuanzi.Dialog.AllianceBindFansCodeDialog
import com.peldetec.yuanzi.Dialog.AllianceBindSuccessDialog
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.LifeApiHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.widget.PillTabLayout

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllianceMeFragment : BaseFragment() , AllianceBindFansCodeDialog.IBindFansCodeCallback {

    companion object {
        fun newInstance(): AllianceMeFragment {
            return AllianceMeFragment()
        }
    }


    private var mIsBindFansCode: Boolean = false
    private var mInvitationCode  = ""
    private var mRuleUrl: String? = null

    /**
     * -1 until initData runs, 0 once data is loaded, 1 after an available-amount refresh event.
     * onHiddenChanged reloads only when the value is above 0.
     */
    private var isRefreshFlag = -1

    private lateinit var mIvBack: ImageView
    private lateinit var mIvHeader: CircleImageView
    private lateinit var mTvNickName: TextView
    private lateinit var mTvFansCode: TextView
    private lateinit var mTvActRule: TextView
    private lateinit var mLlCanWithdraw: LinearLayout
    private lateinit var mTvWithdrawAmount: TextView
    private lateinit var mLlGivePoints: LinearLayout
    private lateinit var mTvPoints: TextView
    private lateinit var mLlFansNum: LinearLayout
    private lateinit var mTvFansNum: TextView

    private lateinit var mTabLayout: PillTabLayout
    private lateinit var mViewPager: ViewPager

    private lateinit var mVpAdapter: AllianceOrderVpAdapter
    private lateinit var mTvToBind: TextView
    private lateinit var mTvBindTitle: TextView
    private lateinit var mTvBindSubTitle: TextView

    override fun getContentViewLayoutId(): Int = R.layout.fragment_alliance_me

    override fun initView() {
        mIvBack = content.findViewById(R.id.iv_self_back)
        mIvHeader = content.findViewById(R.id.iv_user_head)
        mTvNickName = content.findViewById(R.id.tv_user_nickname)
        mTvFansCode = content.findViewById(R.id.tv_fans_code)
        mTvActRule = content.findViewById(R.id.tv_act_rule)

        mLlCanWithdraw = content.findViewById(R.id.ll_can_withdraw)
        mTvWithdrawAmount = content.findViewById(R.id.tv_can_withdraw_amount)

        mLlGivePoints = content.findViewById(R.id.ll_gave_points)
        mTvPoints = content.findViewById(R.id.tv_points_number)

        mLlFansNum = content.findViewById(R.id.ll_fans_number)
        mTvFansNum = content.findViewById(R.id.tv_fans_number)
        mTvToBind = content.findViewById(R.id.tv_go_bind)
        mTvBindTitle = content.findViewById(R.id.tv_bind_fans_txt)
        mTvBindSubTitle = content.findViewById(R.id.tv_bind_fans_desc)

        mTabLayout = content.findViewById(R.id.tab_layout)
        mViewPager = content.findViewById(R.id.vp_order)

        initUserInfo()
        initTabView()
        initListener()
    }


    private fun initUserInfo() {
        // Nickname and avatar come from stored preferences, not from the alliance response. A
        // logged-out user sees "--" and the layout's default avatar.
        if(CheckLogin.isLogined()){
            mTvNickName.text = PrefTool.getString("nickname")
            getContext().glideImage( PrefTool.getString("headImage"),
                com.peldetec.yuanzi.module.common.R.mipmap.icon_head,
                mIvHeader
            )
        }else{
            mTvNickName.text = "--"
        }
    }

    private fun initListener() {
        mIvBack.setOnClickListener {
            activity?.finish()
        }

        mTvFansCode.setOnClickListener {
            onCopyFansCodeClickEvent()
        }

        mTvActRule.setOnClickListener {
            onRuleClickEvent()
        }

        mLlCanWithdraw.setOnClickListener {
            onRecordAmountPointClickEvent(AllianceFlowType.CAN_WITHDRAW_TYPE.value)
        }

        mLlGivePoints.setOnClickListener {
            onRecordAmountPointClickEvent(AllianceFlowType.POINT_TYPE.value)
        }

        mLlFansNum.setOnClickListener {
            onFansListClickEvent()
        }

        mTvToBind.setOnClickListener {
            if(!mIsBindFansCode){
                onBindFansCodeClickEvent()
            }
        }


    }


    private fun initTabView(){
        val tabList = AllianceDataManager.createAllianceOrderTabList()
        val fragmentManager = childFragmentManager
        mVpAdapter = AllianceOrderVpAdapter(fragmentManager)
        // Keeps every tab page alive once created. For example, 3 tabs give a limit of 2. With one
        // tab this yields 0, which ViewPager raises to its minimum of 1.
        mViewPager.offscreenPageLimit = tabList.size - 1
        mViewPager.adapter = mVpAdapter
        mVpAdapter.setDataList(tabList)

        mTabLayout.setTabTitles(tabList.map {
            it.tabName
        })
        mTabLayout.currentTab = 0
        mTabLayout.setOnTabSelectedListener {index ->
            mViewPager.setCurrentItem(index, true)
        }

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Writes only when the index differs. This keeps the two-way tab/pager sync from
                // re-applying an index that is already current.
                if(position != mTabLayout.currentTab){
                    mTabLayout.currentTab = position
                }
            }
        })


    }

    override fun initData() {
        isRefreshFlag = 0
        requestData()
    }


    private fun requestData() {
        // The response arrives asynchronously and touches views, so the request is skipped when
        // the fragment is detached or its context is unusable.
        if(!isAdded || !isValidContext(context)){
            return
        }
        LifeApiHelper.requestAllianceMyInfo(
            object : MyObserver<AllianceMyInfoData?>(context, true){
                override fun onSuccess(data: AllianceMyInfoData?) {
                    setAllianceInfoPageData(data)
                }
            }
        )
    }


    /**
     * 设置页面数据
     */
    private fun setAllianceInfoPageData(data: AllianceMyInfoData?){
        // A null response leaves the rule URL empty, which makes onRuleClickEvent do nothing, and
        // the invitation code empty, which makes copying report failure.
        mRuleUrl = data?.ruleUrl ?: ""

        mInvitationCode = data?.invitationCode ?: ""
        mTvFansCode.text = mInvitationCode

        //可提现金额
        mTvWithdrawAmount.text = data?.availableAmount ?: "--"

        //是否展示积分
        if(data?.isSendPoints == true){
            mLlGivePoints.visibility = View.VISIBLE
        }else{
            mLlGivePoints.visibility = View.GONE
        }
        // Set even when the points row is hidden, so the text is current if a later response makes
        // it visible.
        mTvPoints.text = data?.points ?: "--"

        //粉丝数量
        mTvFansNum.text = data?.fanCount ?: "--"

        //是否绑定粉丝码
        setBindFansCodeStatus(data?.isBound == true)
    }


    /**
     * 绑定fans码状态
     */
    private fun setBindFansCodeStatus(isBind: Boolean){
        // This flag gates the bind button's click. Once true, taps on mTvToBind are ignored.
        mIsBindFansCode = isBind
        if(isBind){
            mTvToBind.text = getString(com.lorrovia.resource.R.string.alliance_txt_has_bind)
            mTvToBind.setBackgroundResource(com.lorrovia.resource.R.drawable.shape_bg_cccccc_r20)
            mTvBindTitle.text = getString(com.lorrovia.resource.R.string.alliance_txt_has_bind_fans)
            mTvBindSubTitle.text = getString(com.lorrovia.resource.R.string.alliance_txt_has_bind_fans_desc)
        }else{
            mTvToBind.text = getString(com.lorrovia.resource.R.string.alliance_txt_to_bind)
            mTvToBind.setBackgroundResource(com.lorrovia.resource.R.drawable.shape_f2160c_f24a0c_r20)
            mTvBindTitle.text = getString(com.lorrovia.resource.R.string.alliance_txt_bind_fans_code)
            mTvBindSubTitle.text = getString(com.lorrovia.resource.R.string.alliance_txt_bind_fans_tip)
        }
    }

    /**
     * 复制fans码
     */
    private fun onCopyFansCodeClickEvent(){
        // An empty code means the info request has not succeeded yet or returned no code. Nothing
        // is copied in that case.
        if(TextUtils.isEmpty(mInvitationCode)){
            ToastUtils.centerToast("复制失败")
        }else{
            RxClipboardTool.copyText(activity, mInvitationCode)
            ToastUtils.centerToast("复制成功")
        }
    }



    /**
     * 点击活动规则
     */
    private fun onRuleClickEvent(){
        if(!isAdded || !isValidContext(context)){
            return
        }
        if(TextUtils.isEmpty(mRuleUrl)){
            return
        }
        context?.let {
            CommonJumpHelper.jumpAppLink(it, mRuleUrl,"活动规则", "")
        }

    }


    /**
     * 可提现金额/积分记录
     */
    private fun onRecordAmountPointClickEvent(type: String){
        // The type value tells the record page whether to list withdrawable amount flow or points
        // flow.
        ARouter.getInstance()
            .build("/app/allianceRecord")
            .withString("type", type)
            .navigation()
    }

    /**
     * 粉丝列表
     */
    private fun onFansListClickEvent(){
        ARouter.getInstance()
            .build("/app/allianceFansList")
            .navigation()
    }

    /**
     * 绑定fans码
     */
    private fun onBindFansCodeClickEvent(){
        showBindFansCodeDialog()
    }


    /**
     * 展示绑定fans码弹框
     */
    private fun showBindFansCodeDialog(){
        if(!isAdded || !isValidContext(context)){
            return
        }
        context?.let {
            // The fragment registers itself as the callback, so onBindFansCodeSuccess runs on this
            // instance.
            AllianceBindFansCodeDialog(it).apply {
                setOnBindFansCodeCallback(this@AllianceMeFragment)
            }.show()
        } ?: ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_exit_page))
    }


    /**
     * Marks the state bound locally, without reloading the page data from the server.
     */
    override fun onBindFansCodeSuccess() {
        //绑定成功，显示对应状态
        setBindFansCodeStatus(true)
        //弹成功弹框
        showBindSuccessDialog()
    }


    /**
     * 展示绑定成功弹框
     */
    private fun showBindSuccessDialog(){
        if(!isAdded || !isValidContext(context)){
            return
        }
        context?.let {
            AllianceBindSuccessDialog(it).show()
        }
    }




    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hidden-to-shown change refreshes only after an event has arrived. The flag is reset to
        // 0 so the next show does not fetch again.
        if (!hidden && isRefreshFlag > 0){
            requestData()
            isRefreshFlag = 0
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllianceWithdrawRefreshEvent(event: AllianceAvailableAmountRefreshEvent) {
        // Only marks the data as stale. The reload waits until onHiddenChanged reports the
        // fragment visible again, so events arriving while it is hidden cost no request.
        isRefreshFlag = 1
    }

}
