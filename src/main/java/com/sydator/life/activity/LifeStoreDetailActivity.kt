/*
 * Shows one store's detail page: a header with name, cover, score, category, region, distance and
 * address, then a coupon list and a group-deal list whose rows open a deal link through
 * LifeMtHelper. initView binds the views, builds both adapters, reads the shop and location extras
 * from the launching intent and asks the presenter for the shop detail and the rule text. The
 * presenter answers through loadDataList and loadDataRule. loadDataList fills the header via
 * setStoreDetailInfo and shows or hides each deal section by its list size.
 */
package com.sydator.life.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sydator.life.R
import com.sydator.life.adapter.LifeStoreDetailAdapter
import com.sydator.life.bean.LifeRuleBean
import com.sydator.life.bean.MTShopDetailBean
import com.sydator.life.helper.LifeMtHelper
import com.sydator.life.present.LifeStoreDetailPresent
import com.sydator.life.utils.getMtGrade
import com.sydator.life.view.ILifeStoreDetailView
import com.sydator.life.weight.LifeScoreView
import com.sydator.wangzhuan.common.manager.LifeStatusManager
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpActivity
import com.sydator.wangzhuan.common.utils.lifeGlideImage
import com.umeng.analytics.MobclickAgent

/**
 * Implements ILifeStoreDetailView so the presenter made in createPresenter can push results back
 * into this screen.
 */
class LifeStoreDetailActivity : LifeBaseMvpActivity<LifeStoreDetailPresent>(), ILifeStoreDetailView {

    /**
     * Filled from the shop info's address each time setStoreDetailInfo receives a non-null bean.
     */
    private var mAddress: String? = null
    /**
     * Latitude and longitude are kept as the raw intent strings and handed unchanged to the
     * presenter, so they may be null.
     */
    private var mLat: String? = null
    private var mLng: String? = null
    private var isShowDetail = false
    private var mAdapterTicket: LifeStoreDetailAdapter? = null
    private var mAdapterGroup: LifeStoreDetailAdapter? = null
    private lateinit var llStoreTicket: LinearLayout
    private lateinit var llGroup: LinearLayout
    private lateinit var recyclerViewTicket: RecyclerView
    private lateinit var recyclerViewGroup: RecyclerView
    private lateinit var consStoreDetail: ConstraintLayout
    private lateinit var ivStoreScore: LifeScoreView
    private lateinit var tvStoreName: TextView
    private lateinit var ivStoreCover: ImageView
    private lateinit var tvScore: TextView
    private lateinit var tvFoodType: TextView
    private lateinit var tvStoreAddress: TextView
    private lateinit var tvDistance: TextView
    private lateinit var tvAddressDetail: TextView

    override fun initTitle(): String = getString(R.string.module_life_abc_life_store_detail)

    private fun initViews() {
        llStoreTicket = findViewById(R.id.ll_store_ticket)
        llGroup = findViewById(R.id.ll_group)
        recyclerViewTicket = findViewById(R.id.recyclerViewTicket)
        recyclerViewGroup = findViewById(R.id.recyclerViewGroup)
        consStoreDetail = findViewById(R.id.cons_store_detail)
        ivStoreScore = findViewById(R.id.iv_store_score)
        tvStoreName = findViewById(R.id.tv_store_name)
        ivStoreCover = findViewById(R.id.iv_store_cover)
        tvScore = findViewById(R.id.tv_score)
        tvFoodType = findViewById(R.id.tv_food_type)
        tvStoreAddress = findViewById(R.id.tv_store_address)
        tvDistance = findViewById(R.id.tv_distance)
        tvAddressDetail = findViewById(R.id.tv_address_detail)
    }

    override fun setStatusBar() = LifeStatusManager.setStatusBarWhite(this)
    override fun createPresenter(): LifeStoreDetailPresent = LifeStoreDetailPresent()
    override fun getLayoutRes(): Int = R.layout.module_life_abc_activity_store_detail
    override fun initData() {

    }

    /**
     * The order matters: initViews must run before the adapter setup, because that setup assigns
     * to the lateinit RecyclerViews, and reading one before assignment throws
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        initViews()
        MobclickAgent.onEvent(this, "life_store_detail")
        initAdapterTicket()
        initAdapterGroup()
        initListen()

        //获取列表
        val shopUUId = intent.getStringExtra("shopUuid")
        val catOId = intent.getStringExtra("cat0Id")
        mLng = intent.getStringExtra("lng")
        mLat = intent.getStringExtra("lat")
        mPresenter.setNetList(shopUUId, catOId, mLng, mLat)
        //获取其它文本
        mPresenter.setNetRule()
    }

    override fun initListen() {

    }

    /**
     * A null bean or a null list counts as size 0. For example, 2 coupon deals and null groupDeals
     * show the ticket section with 2 rows and hide the group section with GONE. A null bean hides
     * both sections and leaves the header untouched.
     */
    override fun loadDataList(bean: MTShopDetailBean?) {
        setStoreDetailInfo(bean?.shopInfo)

        val sizeTicket = bean?.couponDeals?.size ?: 0
        if (sizeTicket == 0) {
            llStoreTicket.visibility = View.GONE
        } else {
            llStoreTicket.visibility = View.VISIBLE
            mAdapterTicket?.setNewData(bean?.couponDeals)
        }

        val sizeGroup = bean?.groupDeals?.size ?: 0
        if (sizeGroup == 0) {
            llGroup.visibility = View.GONE
        } else {
            llGroup.visibility = View.VISIBLE
            mAdapterGroup?.setNewData(bean?.groupDeals)
        }
    }

    override fun initAdapterTicket() {
        // The click listener reads the stored adapter's data at click time, so item i is whatever
        // list the latest loadDataList supplied.
        mAdapterTicket = LifeStoreDetailAdapter().also { adapter ->
            recyclerViewTicket.adapter = adapter
            // The third lambda argument is the clicked row's position, used directly as the index
            // into the adapter data.
            adapter.setOnItemClickListener { _, _, i ->
                openMtApp(mAdapterTicket?.data?.get(i))
            }
        }
    }

    override fun initAdapterGroup() {
        mAdapterGroup = LifeStoreDetailAdapter().also { adapter ->
            recyclerViewGroup.adapter = adapter
            adapter.setOnItemClickListener { _, _, i ->
                openMtApp(mAdapterGroup?.data?.get(i))
            }
        }
    }

    /**
     * A null shop info skips the whole block, so the header keeps its layout-defined visibility.
     * Empty text fields use INVISIBLE rather than GONE, so their slots keep their space and
     * neighbouring views stay in place.
     */
    override fun setStoreDetailInfo(bean: MTShopDetailBean.ShopInfoBean?) {
        bean?.run {
            consStoreDetail.visibility = View.VISIBLE
            mAddress = bean.address
            ivStoreScore.setScoreCount(bean.shopPower)
            tvStoreName.text = bean.shopName
            this@LifeStoreDetailActivity.lifeGlideImage(bean.defaultPic, ivStoreCover)
            // The score text and the star view both come from the same shopPower value, so they
            // stay in step.
            tvScore.text = getMtGrade(this@LifeStoreDetailActivity, bean.shopPower, tvScore)
            tvFoodType.text = bean.cateName
            tvStoreAddress.text = bean.regionName
            if (TextUtils.isEmpty(bean.regionName))
                tvStoreAddress.visibility = View.INVISIBLE
            else
                tvStoreAddress.visibility = View.VISIBLE
            if (TextUtils.isEmpty(bean.cateName))
                tvFoodType.visibility = View.INVISIBLE
            else
                tvFoodType.visibility = View.VISIBLE
            if (TextUtils.isEmpty(bean.distanceToShow))
                tvDistance.visibility = View.INVISIBLE
            else {
                // The distance string is substituted into the resource's format placeholder and is
                // shown only when it is non-empty.
                tvDistance.text =
                    getString(R.string.module_life_abc_life_mt_your_distance).format(bean.distanceToShow)
                tvDistance.visibility = View.VISIBLE
            }
            tvAddressDetail.text = bean.address
        }
    }

    /**
     * When the bean is null, both URLs reach LifeMtHelper as null.
     */
    override fun openMtApp(bean: MTShopDetailBean.GroupDealsBean?) {
        LifeMtHelper.openMtApp(this, bean?.couponPageUrl, bean?.miniProgramUrl)
    }

    override fun loadDataRule(bean: LifeRuleBean?) {
        bean?.run {
            val content = bean.content
        }
    }
}
