/*
 * Shows one shop's page: it reads the shop id and name from the launching intent, requests the
 * shop's details and follow state from the mall service, and hosts four commodity-list fragments
 * behind a tab strip. The ViewPager and the tab strip drive each other, and every selection resets
 * the price-sort arrows through initPriceView; reselecting the price tab flips the sort order and
 * broadcasts it as an EventBus string. Follow and unfollow go through attention, which picks the
 * call from isFollow and posts a FollowShopBean, while onMessageEvent applies such events for the
 * same shop through setFollowInfo. shopBinding is assigned only in getContentView, so that must
 * run before initData and initView.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lorrovia.data.base.Empty
import com.lorrovia.data.mall.FollowShopBean
import com.lorrovia.data.mall.ShopAttentionBean
import com.lorrovia.data.mall.ShopInfoBean
import com.bumptech.glide.Glide
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.isEmpty
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.ShopPagerAdapter
import com.peldetec.yuanzi.module.mall.bean.TabBean
import com.peldetec.yuanzi.module.mall.databinding.ActivityShopBinding
import com.peldetec.yuanzi.module.mall.fragment.ShopCommodityFragment
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ShopActivity : BaseActivity2() {
    private var mIndex = 0
    /**
     * Price sort direction for the fourth tab; initPriceView sets it back to true on every page or
     * tab selection, so the first reselect of the price tab always takes the isDesc branch.
     */
    private var isDesc: Boolean = true

    /**
     * Starts as the intent's shopId (0 if absent) and may be replaced by the id from the shop info
     * response; onMessageEvent matches events against the current value.
     */
    var mShopId = 0
    private var mShopName: String? = null
    private var mAppUserId: String? = null
    private var mFrom: String? = null
    private lateinit var mTitles: Array<String>
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList(4)
    private var mFragmentList: ArrayList<BaseFragment> = ArrayList(4)
    private lateinit var mAdapter: ShopPagerAdapter
    private lateinit var shopBinding: ActivityShopBinding
    /**
     * Shared key/value store for the JSON request bodies; getShopInfo adds to it without clearing,
     * while attention clears it first so no keys carry over.
     */
    private val mMap: MutableMap<String, Any?> = HashMap(2)

    // 是否已关注
    var isFollow = false
    /**
     * Follower count shown in tvFollowNum; setInfo sets it from the response, and setFollowInfo
     * moves it by one on each follow state change.
     */
    private var mAttentionCount = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_shop
    }

    /**
     * Starts the shop info request before the pager is built, so the follower count stays at the 0
     * set by initView until the response arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mShopId = intent.getIntExtra("shopId", 0)
        mShopName = intent.getStringExtra("shopName")
        //加入from标记，查看入口
        mFrom = intent.getStringExtra("shop_source")
        // The user id is kept only when the stored value is non-empty; otherwise mAppUserId stays
        // null and getShopInfo leaves it out of the request.
        if (!isEmpty(PrefTool.getString("userid"))) {
            mAppUserId = PrefTool.getString("userid")
        }

        // For shop id 12, name "A" and source "home", the label is
        // "shopId_12_shopName_A_from_home"; a missing name or source appears as "null".
        MobclickAgent.onEvent(this, "enter_shop", "shopId_$mShopId" + "_shopName_" + mShopName + "_from_$mFrom")

        MobclickAgent.onEvent(this, "shop_enter_all", "shopId_$mShopId" + "_shopName_" + mShopName)
        getShopInfo()
        val bundle = Bundle()
        bundle.putInt("shopId", mShopId)
        mTitles = arrayOf(
            resources.getString(R.string.complex),
            resources.getString(R.string.sales),
            resources.getString(R.string.new_product),
            resources.getString(R.string.price)
        )
        // The pre-increment numbers the fragments from 1, so the titles complex, sales, new
        // product and price get fragment indices 1 to 4, while the tab and pager positions run 0
        // to 3.
        var i = 0
        for (title in mTitles) {
            mTabEntities.add(TabBean(title, R.mipmap.ic_indicator, 0))
            mFragmentList.add(ShopCommodityFragment.newInstance(mShopId, ++i))
        }
        mAdapter = ShopPagerAdapter(supportFragmentManager, mFragmentList)
        shopBinding.vp.adapter = mAdapter

        shopBinding.tab.setTabData(mTabEntities)
        shopBinding.tab.currentTab = mIndex
        shopBinding.vp.setCurrentItem(mIndex, true)
    }


    override fun getContentView(): View {
        shopBinding = ActivityShopBinding.inflate(layoutInflater)
        return shopBinding.root
    }

    override fun initView() {
        shopBinding.tvShopName.text = mShopName
        shopBinding.tvFollowNum.text =
            String.format(getString(R.string.follow_num), 0)
        shopBinding.ivBackShop.setOnClickListener {
            finish()
        }
        shopBinding.tvSearch.setOnClickListener {
            toast(R.string.coming_son)
        }
        shopBinding.clShop.setOnClickListener {
            startActivity(
                Intent(this, ShopDetailActivity::class.java)
                    .putExtra("shopId", mShopId).putExtra("shopName", mShopName)
            )
        }
        // Only a logged-in user reaches attention; otherwise CheckLogin decides what happens.
        shopBinding.tvFollowShop.setOnClickListener {
            if (CheckLogin.isLogined(this)) {
                attention()
            }
        }
        // Swiping keeps the tab strip in step, and tapping a tab moves the pager in onTabSelect,
        // so both paths end in initPriceView for the new position.
        shopBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                shopBinding.tab.currentTab = position
                initPriceView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        shopBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                shopBinding.vp.setCurrentItem(position, true)
                initPriceView(position)
            }

            // Position 3 is the price tab. In the isDesc state the first reselect shows the red
            // descending arrow and posts "SWITCH_PRICE_SORT_ASC"; the next one shows the ascending
            // arrow and posts "SWITCH_PRICE_SORT_DESC", so the two alternate from then on.
            override fun onTabReselect(position: Int) {
                if (position == 3) {
                    if (isDesc) {
                        isDesc = false
                        shopBinding.ivPriceSortAsc.visibility = View.GONE
                        shopBinding.ivPriceSortDesc.visibility = View.VISIBLE
                        shopBinding.ivPriceSortDesc.drawable.setTint(resources.getColor(com.lorrovia.resource.R.color.color_D22E1B))
                        EventBus.getDefault().post("SWITCH_PRICE_SORT_ASC")
                    } else {
                        isDesc = true
                        shopBinding.ivPriceSortAsc.visibility = View.VISIBLE
                        shopBinding.ivPriceSortDesc.visibility = View.GONE
                        shopBinding.ivPriceSortDesc.drawable.setTint(resources.getColor(com.lorrovia.resource.R.color.color_D22E1B))
                        EventBus.getDefault().post("SWITCH_PRICE_SORT_DESC")
                    }
                }
            }
        })

        // Paints the arrows for the first tab, which initData selects through mIndex.
        initPriceView(0)
    }

    /**
     * On the price tab only the ascending arrow is shown, in red; every other tab shows both
     * arrows in grey. Either way the sort state goes back to descending, so leaving and returning
     * to the price tab loses the last toggle.
     */
    private fun initPriceView(position: Int) {
        isDesc = true
        if (position == 3) {
            shopBinding.ivPriceSortAsc.visibility = View.VISIBLE
            shopBinding.ivPriceSortDesc.visibility = View.GONE
            shopBinding.ivPriceSortAsc.drawable.setTint(resources.getColor(com.lorrovia.resource.R.color.color_D22E1B))
        } else {
            shopBinding.ivPriceSortAsc.visibility = View.VISIBLE
            shopBinding.ivPriceSortDesc.visibility = View.VISIBLE
            shopBinding.ivPriceSortAsc.drawable.setTint(resources.getColor(com.lorrovia.resource.R.color.color_999999))
            shopBinding.ivPriceSortDesc.drawable.setTint(resources.getColor(com.lorrovia.resource.R.color.color_999999))
        }
    }

    /**
     * Sends shopId, plus appUserId when known, as a JSON body and hands a successful result to
     * setInfo on the main thread through RxHelper.
     */
    private fun getShopInfo() {
        mMap["shopId"] = mShopId
        if (null != mAppUserId) {
            mMap["appUserId"] = mAppUserId
        }
        val mJSONObj = JSONObject(mMap as Map<*, *>?)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"), mJSONObj.toString()
        )

        // The "mall" domain is registered before each call so that RetrofitClient requests go to
        // ShopAppConfig's base URL.
        RetrofitUrlManager.getInstance()
            .putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.apiService.selectShopInfo(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ShopInfoBean>(this) {
                override fun onSuccess(result: ShopInfoBean) {
                    //设置信息
                    setInfo(result)
                }
            })
    }

    /**
     * setFollowInfo runs first and shifts mAttentionCount by one, but the next line overwrites it
     * with the server count, so a response with attention 5 shows 5 whether or not the user
     * follows. Logo, name, bond tag, star rating and plate tag are filled only when resultMap and
     * shopDetail are present.
     */
    fun setInfo(data: ShopInfoBean) {
        setFollowInfo(data.isAttention != 0)
        mAttentionCount = data.attention
        shopBinding.tvFollowNum.text =
            String.format(getString(R.string.follow_num), mAttentionCount)

        if (data.resultMap == null) {
            return
        }
        if (data.resultMap.shopDetail != null) {
            Glide.with(this).load(data.resultMap.shopDetail.shopLogo).into(shopBinding.ivMall)
            shopBinding.tvShopName.text = data.resultMap.shopDetail.shopName
            ///保证金标签
            if (data.resultMap.shopDetail.openLabel == 1) {
                shopBinding.bondTagView.visibility = View.VISIBLE
                Glide.with(this).load(data.resultMap.shopDetail.labelImg).into(shopBinding.bondTagView)
            } else {
                shopBinding.bondTagView.visibility = View.GONE
            }
            mShopName = data.resultMap.shopDetail.shopName
            // From here on the shop id comes from aptitudesDetail, which changes the id used by
            // attention and by onMessageEvent.
            mShopId = data.resultMap.aptitudesDetail.shopId
            if (!TextUtils.isEmpty(data.resultMap.shopDetail.shopService)) {
                val progress = data.resultMap.shopDetail.shopService.toFloat()
                shopBinding.evaluateView.setProgressStar(progress)
            }
            shopBinding.shopTagView.setType(data.resultMap.shopDetail.shopPlateId)
        }
    }

    /**
     * Builds a body with shopId, appUserId and a device UUID, then calls deleteAttention when
     * already following and addAttention otherwise, passing the stored token with each call.
     */
    private fun attention() {
        mMap.clear()
        mMap["shopId"] = mShopId
        mMap["appUserId"] = mAppUserId
        mMap["deviceToken"] = DeviceUuidFactory.getUuid(BaseApplication.getContext())
        val mJSONObj = JSONObject(mMap as Map<*, *>?)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"), mJSONObj.toString()
        )
        RetrofitUrlManager.getInstance()
            .putDomain("mall", ShopAppConfig().baseUrl)
        if (isFollow) {
            RetrofitClient.apiService.deleteAttention(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Empty>(this) {
                    override fun onSuccess(result: Empty) {
                        toast("已取消关注！！")
                        // The unfollow branch clears isFollow itself before posting the
                        // FollowShopBean with isFollow false.
                        isFollow = false
                        EventBus.getDefault().post("FOLLOW_SHOP")
                        val followShopBean = FollowShopBean()
                        followShopBean.shopId = mShopId
                        followShopBean.isFollow = false
                        EventBus.getDefault().post(followShopBean)
                    }
                })

        } else {
            RetrofitClient.apiService.addAttention(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<ShopAttentionBean>(this) {
                    // Unlike the unfollow branch, isFollow and the button are not changed here; in
                    // this class they turn to followed only through setFollowInfo, reached from
                    // setInfo or onMessageEvent.
                    override fun onSuccess(result: ShopAttentionBean) {
                        toast("关注成功！！")
                        EventBus.getDefault().post("FOLLOW_SHOP")
                        val followShopBean = FollowShopBean()
                        followShopBean.shopId = mShopId
                        followShopBean.isFollow = true
                        EventBus.getDefault().post(followShopBean)
                    }
                })
        }
    }

    /**
     * Restyles the follow button and moves the count by one in the direction of the new state, so
     * repeated calls with the same value keep moving the count.
     */
    private fun setFollowInfo(follow: Boolean) {
        isFollow = follow
        if (follow) {
            shopBinding.tvFollowShop.setTextColor(resources.getColor(com.vondear.rxui.R.color.gray))
            shopBinding.tvFollowShop.setText(R.string.followed)
            shopBinding.tvFollowShop.setBackgroundResource(R.drawable.bg_shop_followed)
            mAttentionCount++
            shopBinding.tvFollowNum.text =
                String.format(getString(R.string.follow_num), mAttentionCount)
        } else {
            shopBinding.tvFollowShop.setTextColor(resources.getColor(com.lorrovia.resource.R.color.white))
            shopBinding.tvFollowShop.setText(R.string.follow)
            shopBinding.tvFollowShop.setBackgroundResource(R.mipmap.ic_follow)
            // The count never drops below zero: unfollowing while it shows 0 leaves it at 0.
            if (mAttentionCount > 0) {
                mAttentionCount--
            }
            shopBinding.tvFollowNum.text =
                String.format(getString(R.string.follow_num), mAttentionCount)
        }
    }

    /**
     * Runs on the main thread because it updates views; events for other shop ids are ignored, so
     * several open shop pages update only the matching one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FollowShopBean?) {
        if (null == event) {
            return
        }
        if (mShopId == event.shopId) {
            setFollowInfo(event.isFollow)
        }
    }

    override fun initTitle(): String? {
        return null
    }


}
