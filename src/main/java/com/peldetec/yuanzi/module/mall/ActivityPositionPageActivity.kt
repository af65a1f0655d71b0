/*
 * Shows the goods of one activity split into category tabs. Each tab has its own fragment in a
 * ViewPager. initData reads the activity id, inviter id, type, seconds and order channel from the
 * intent extras. initView links the tab strip and the pager, then requests the category list. When
 * the list arrives, the screen builds one title and one fragment per category, and the classify
 * popup, from the same list. The title bar's share button needs a login; it fetches the share link
 * once, caches it in shareUrl and then opens ShareProductDialog.
 */
package com.peldetec.yuanzi.module.mall

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.lorrovia.data.mall.AllianceActivityTypeBean
import com.lorrovia.data.mall.AllianceActivityTypeResponse
import com.lorrovia.data.mall.UrlBean
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.mall.adapter.AllianceActivityPageAdapter
import com.peldetec.yuanzi.module.mall.databinding.AllianceActivityPageBinding
import com.peldetec.yuanzi.module.mall.dialog.ShareProductDialog
import com.peldetec.yuanzi.module.mall.fragment.AllianceActivityPageFragment
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.weight.AllianceActivityClassifyDialog
import java.util.ArrayList
import java.util.HashMap

/**
 * 活动->点击后进入活动商品列表
 */
@Route(path = "/shop/position")
class ActivityPositionPageActivity : BaseActivity2() {
    /**
     * Category popup, built when the categories load or on the first classify tap if it is still
     * null, and reused after that.
     */
    internal var mPopupView: BasePopupView? = null

    lateinit var mViewPager: ViewPager
    lateinit var mTableLayout: SlidingTabLayout
    /**
     * Tab titles, one for each entry of sortList at the same index as mFragments.
     */
    protected var mTitles: Array<String?>? = null
    private var headerView: View? = null
    private var mallType = 0
    internal var mFragments: MutableList<AllianceActivityPageFragment>? = null
    private lateinit var activityPageBinding: AllianceActivityPageBinding
    /**
     * Categories from getActivityType; this stays null until a response arrives, or if the
     * response list is null.
     */
    internal var sortList: List<AllianceActivityTypeBean>? = null
    private var bss: RoundBackgroundColorSpan? = null
    private var mSeconds = 0
    private var mTimer: CountDownTimer? = null
    private var mType = ""
    private var mActivityId = ""
    private var titleStr: String? = ""
    /**
     * Cached share link: when it is empty, the next share tap requests it, and later taps reuse
     * the stored value.
     */
    var shareUrl = ""
    private var mInviterId: String? = ""
    private var inviterId = ""
    private var ruleRemindMessage = ""
    private var mOrderChannel: String? = ""

    private var atoshiToRmbPrice = 0.00

    override fun getLayoutId(): Int {
        return R.layout.alliance_activity_page
    }

    /**
     * Uses the "title" extra as the screen title, falling back to "活动" when it is null or empty,
     * and sets up the right-hand share button.
     */
    override fun initTitle(): String? {
        if (intent.extras != null) {
            titleStr = intent.extras!!.getString("title")
        }
        tvTitleRight.text  = " "
        tvTitleRight.background = ContextCompat.getDrawable(this@ActivityPositionPageActivity,R.mipmap.ic_activity_share)
        binding!!.ivBack.setOnClickListener { _ ->
            ActivityManager.back2Main(this)
        }
        if (" ".isNotEmpty()) {
            binding!!.tvRight.text = " "
            binding!!.tvRight.visibility = View.VISIBLE
            binding!!.tvRight.setOnClickListener {
                // Sharing goes ahead only when CheckLogin.isLogined returns true.
                if (CheckLogin.isLogined(this)) {
                    if (shareUrl.isEmpty()) {
                        val map = HashMap<String, String>()
                        map["activityId"] = mActivityId
                        // The request body carries only the activityId entry.
                        RetrofitClient.getApiService().getActivityShare(map.mapToRequestBody())
                            .compose(RxHelper.observableIO2Main(this))
                            .subscribe(object : MyObserver<UrlBean>(this) {
                                override fun onSuccess(data: UrlBean?) {
                                    // When data is null, shareUrl stays empty, so the next tap
                                    // asks again.
                                    if (null != data) {
                                        shareUrl = data.activityShareUrl
                                        showShareDialog(data.activityShareUrl)
                                    }
                                }
                            })
                    } else {
                        showShareDialog(shareUrl)
                    }
                }
            }
        }
        return if (TextUtils.isEmpty(titleStr)) "活动" else titleStr
    }

    /**
     * Missing keys fall back to an empty string or 0; when there are no extras at all, the field
     * initial values remain.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val bundle = this.intent.extras
        if (bundle != null) {
            mActivityId = bundle.getString("activityId", "")
            mInviterId = bundle.getString("inviterId", "")
            mType = bundle.getString("type", "")
            mSeconds = bundle.getInt("seconds", 0)
            mOrderChannel = bundle.getString("channel_order_param","")
        }
    }


    override fun getContentView(): View {
        activityPageBinding = AllianceActivityPageBinding.inflate(layoutInflater)
        return activityPageBinding.root
    }

    override fun initView() {
        mViewPager = findViewById(R.id.view_pager)
        mTableLayout = findViewById(R.id.mall_union_tab)
        mTableLayout.setIndicatorWidth(10f)
        mTableLayout.setIndicatorCornerRadius(1.5f)
        mTableLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A tab tap scrolls the pager smoothly, and a swipe updates the tab in
                // onPageSelected, so the two stay on the same index.
                mTableLayout.currentTab = position
                mViewPager.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        //设置viewPager界面滑动监听
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // For example, swiping to the third page (index 2) selects tab 2.
            override fun onPageSelected(i: Int) {
                mTableLayout.currentTab = i //根据滑动，改变选中标签
            }

            override fun onPageScrollStateChanged(i: Int) {

            }

        })
        //返回键
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        //分类
        findViewById<View>(R.id.iv_mall_classify).setOnClickListener {
            //点击展开分类dialog
            if (mPopupView != null) {
                // If the categories have not loaded yet, the popup is built here from whatever
                // sortList holds, which may be null.
                if (!mPopupView!!.isShow) {
                    mPopupView!!.show()
                }
            } else {
                mPopupView = getDialog(sortList)
            }
        }
        getActivityType()
    }

    //滑动顶部tab
    private fun scrollTab(position: Int) {
        mTableLayout.currentTab = position
        mViewPager.setCurrentItem(position, true)
    }

    /**
     * Anchors the popup below the binding's line view. An item tap scrolls to that index and then
     * closes the popup through the mPopupView field, which callers set to this popup. Item indices
     * match tab indices because both come from sortList.
     */
    internal fun getDialog(listData: List<AllianceActivityTypeBean>?): BasePopupView {
        return XPopup.Builder(this).moveUpToKeyboard(false)
                .atView(activityPageBinding.line)
                .asCustom(AllianceActivityClassifyDialog(this, { position: Int ->
                    //分类点击
                    scrollTab(position)
                    // This refers to the field, not to any local popup.
                    mPopupView!!.dismiss()
                }, listData)) as BasePopupView
    }

    /**
     * 分享弹窗
     */
    internal fun showShareDialog(img: String) {
        val activity = this
        // This local popup is separate from the mPopupView field used for categories.
        val mPopupView = XPopup.Builder(this).moveUpToKeyboard(false)
                .asCustom(ShareProductDialog(activity, tvTitle.text.toString(), img, shareUrl)
                        .setSharePassWord(mActivityId)
                        .showInviteIcon(true)) as BasePopupView
        mPopupView.show()
    }

    //获取活动分类信息
    private fun getActivityType() {
        RetrofitClient.getApiService().getActivityType()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<AllianceActivityTypeResponse>(this) {
                    // The popup is rebuilt before the null check, so it exists even when the list
                    // is null. Titles and fragments are then made in one pass over the same list;
                    // for example, three categories give three titles, three fragments and three
                    // tabs.
                    override fun onSuccess(response: AllianceActivityTypeResponse) {
                        sortList = response.list
                        mPopupView = getDialog(sortList)
                        if (sortList != null) {
                            mTitles = arrayOfNulls(sortList!!.size)
                            for (i in sortList!!.indices) {
                                mTitles!![i] = sortList!![i].name
                            }
                            initFragments()
                            // The adapter is attached before setViewPager so that the tab layout
                            // can pair each title with a page.
                            mViewPager.adapter = AllianceActivityPageAdapter(mFragments, supportFragmentManager)
                            mTableLayout.setViewPager(mViewPager, mTitles)
                        } else {
                            toast("暂无分类数据")
                        }
                    }

                    // Only the base class handling runs; there is no retry, and the tabs stay
                    // empty.
                    override fun onFailure(code: Int, errorMsg: String) {
                        super.onFailure(code, errorMsg)
                    }
                })
    }

    //滑动初始化界面
    internal fun initFragments() {
        mFragments = ArrayList()
        for (i in sortList!!.indices) {
            val bean = sortList!![i]
            mFragments!!.add(AllianceActivityPageFragment().newInstance(mActivityId, mInviterId, mType, mSeconds, bean.id,mOrderChannel))
        }
    }

}
