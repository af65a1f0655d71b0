/*
 * Shows an order list as four tabs, each a LifeOrderFragment built from the same intent extras and
 * differing only by a page index from 0 to 3. initView finds the views, prepares the right toolbar
 * icon hidden, builds the pager through initAdapter, then requests the rule text through
 * setNetRule. Only a response with non-null content makes the icon visible and stores the text in
 * mRule. Tapping the icon builds the rule dialog from mRule once and reuses it after that.
 */
package com.sydator.life.activity

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.sydator.life.adapter.LifeOrderPageAdapter
import com.sydator.life.bean.LifeRuleBean
import com.sydator.life.dialog.LifeDialogOrderRule
import com.sydator.life.fragment.LifeOrderFragment
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.base.LifeBaseActivity
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.manager.LifeStatusManager
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.bean.LifeBaseResponse

/**
 *
 * 订单
 *
 */
class LifeOrderActivity : LifeBaseActivity() {


    private lateinit var tvGiveHashHint: TextView
    private lateinit var viewPage: ViewPager
    private lateinit var tabLayout: SlidingTabLayout
    /**
     * Pages are kept in the same order as titles, because the adapter and the tab layout match
     * them by index.
     */
    private val mFragments = ArrayList<Fragment>()
    var mRight: ImageView? = null
    var mRule: String? = null
    private var mFunctionType: String? = null
    /**
     * Built on the first tap from the mRule value at that moment, then reused, so a later change
     * to mRule does not reach an existing dialog.
     */
    private var mDialog: Dialog? = null


    /**
     * Label i belongs to the page created with index i in initAdapter, and the size of 4 also sets
     * offscreenPageLimit.
     */
    private val titles = arrayOf("全部", "待结算", "已结算", "已失效")
    override fun initTitle(): String? {

        // With a "title" extra the title is that text followed by the order string resource;
        // without it the module_life_abc_life_my_order string is used.
        val order = intent?.getStringExtra("title")?.let { it + getString(com.sydator.life.R.string.module_life_abc_order) }
        order?.let {
            return it
        }

        return getString(com.sydator.life.R.string.module_life_abc_life_my_order)
    }

    override fun setStatusBar() {
        LifeStatusManager.setStatusBarWhite(this)
    }

    override fun getLayoutRes(): Int {
        return com.sydator.life.R.layout.module_life_abc_activity_life_order
    }

    override fun initView() {
        initViews()
        mRight = findViewById(R.id.toolbar_iv_right)
        // Read before setNetRule runs, because that method skips the request when this is null or
        // empty.
        mFunctionType = intent.getStringExtra("funcType")
        mRight?.let {
            it.setImageResource(com.sydator.life.R.mipmap.module_life_abc_life_order_rule)
            // Stays hidden until setNetRule receives rule content, so a tap can only happen once
            // mRule holds text.
            it.visibility = View.GONE
            it.setOnClickListener {


                if (mDialog == null) {
                    mDialog = LifeDialogOrderRule().showDialogRule(this, mRule)
                }
                mDialog?.show()
            }
        }
        //初始化fragment 的适配器
        initAdapter()
        // Runs even when initAdapter returned early, but then returns at once itself, since both
        // depend on the same "funcType" extra.
        setNetRule();
    }

    private fun initViews() {
        tvGiveHashHint = findViewById(com.sydator.life.R.id.tv_give_hash_hint)
        viewPage = findViewById(com.sydator.life.R.id.viewPage)
        tabLayout = findViewById(com.sydator.life.R.id.tabLayout)
    }

    override fun initData() {
        // The coin hint is hidden only when LifeConfig turns coins off; otherwise the layout's own
        // visibility is kept.
        if (!LifeConfig.getInstance().isShowCoins) {
            tvGiveHashHint.visibility = View.GONE
        }
    }

    override fun initListen() {

    }

    private fun initAdapter() {
        val functionType = intent.getStringExtra("funcType")
        // isEmpty also covers null, so without "funcType" a toast is shown and the pager gets no
        // adapter or tabs.
        if (TextUtils.isEmpty(functionType)) {
            toast(com.sydator.life.R.string.module_life_abc_life_order_type_fail)
            return
        }
        val orderCover = intent.getStringExtra("life_order_cover")
        val lifeLinkConfigId = intent.getStringExtra("life_link_config_id")
        val lifeOrderGuideTitle = intent.getStringExtra("life_order_guide_title")
        val lifeOrderGuideContent = intent.getStringExtra("life_order_guide_content")
        // functionType is known to be non-empty here, which is what the !! relies on; the four
        // pages differ only in the index argument, 0, 1, 2 and 3.
        mFragments.add(
            LifeOrderFragment.newInstance(
                functionType!!,
                orderCover,
                0,
                lifeLinkConfigId,
                lifeOrderGuideTitle,
                lifeOrderGuideContent
            )
        )
        mFragments.add(
            LifeOrderFragment.newInstance(
                functionType,
                orderCover,
                1,
                lifeLinkConfigId,
                lifeOrderGuideTitle,
                lifeOrderGuideContent
            )
        )
        mFragments.add(
            LifeOrderFragment.newInstance(
                functionType,
                orderCover,
                2,
                lifeLinkConfigId,
                lifeOrderGuideTitle,
                lifeOrderGuideContent
            )
        )
        mFragments.add(
            LifeOrderFragment.newInstance(
                functionType,
                orderCover,
                3,
                lifeLinkConfigId,
                lifeOrderGuideTitle,
                lifeOrderGuideContent
            )
        )
        viewPage.adapter = LifeOrderPageAdapter(supportFragmentManager, mFragments)
        tabLayout.setViewPager(viewPage, titles)
        // With 4 pages and a limit of 4, every other page is within the limit, so no page is
        // destroyed while swiping between tabs.
        viewPage.offscreenPageLimit = titles.size
    }

    private fun setNetRule() {
        if (TextUtils.isEmpty(mFunctionType)) return
        val queryMaps: MutableMap<String, Any> = HashMap<String, Any>()
        // The request query is the single pair explainType to the funcType value.
        mFunctionType?.let { queryMaps.put("explainType", it) }
        LifeServiceRetrofitClient
            .apiService.getRuleLifeOrder(queryMaps)
            .compose(LifeRxHelper.observableIO2Main<LifeBaseResponse<LifeRuleBean>>())
            .subscribe(object : LifeMyObserver<LifeRuleBean>(this) {
                override fun onSuccess(result: LifeRuleBean?) {
                    result?.let {
                        val content = it.content
                        // A null result or null content leaves the icon hidden and mRule null.
                        content?.let {
                            mRight?.visibility = View.VISIBLE
                            mRule = it
                        }
                    }
                }
            })
    }
}
