/*
 * Shows the user's coupons and opens a coupon's web page when its row is tapped. It registers with
 * the default EventBus in initView and unregisters in onDestroy, so for the whole life of the
 * activity an "event_bus_coupon_list" event reloads the list through the presenter. The presenter
 * answers through loadDataList or setNetFail, which switch between the list and the empty or error
 * panel. A text button on the right opens LifeCouponDetailListActivity. A row tap skips fast
 * repeat taps and empty URLs, then launches LifeWebViewActivity only from inside the
 * LifeBindHelper.checkBind callback.
 */
package com.sydator.life.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.sydator.life.R
import com.sydator.life.adapter.LifeCouponListAdapter
import com.sydator.life.bean.CouponListResultBean
import com.sydator.life.bean.MessageEvent
import com.sydator.life.helper.LifeBindHelper
import com.sydator.life.present.LifeCouponListPresenter
import com.sydator.life.utils.isFastDoubleClick
import com.sydator.life.view.ILifeCouponListView
import com.sydator.life.webview.LifeWebViewActivity
import com.sydator.wangzhuan.common.manager.LifeStatusManager
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LifeCouponListActivity : LifeBaseMvpActivity<LifeCouponListPresenter>(), ILifeCouponListView {

    lateinit var mAdapter: LifeCouponListAdapter

    private lateinit var recyclerView: RecyclerView
    private lateinit var tvNoDataContent1: TextView
    private lateinit var tvNoDataContent2: TextView
    private lateinit var ivNoData: ImageView
    private lateinit var consNoData: NestedScrollView


    override fun initView() {
        // This registration is paired with the unregister in onDestroy. EventBus throws if the
        // same subscriber registers twice, so it must stay out of any code path that can run
        // again.
        EventBus.getDefault().register(this)
        initViews()
        // The right-hand text view is made visible and restyled here as a 14dip red button that
        // opens the detail list screen.
        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight.text = getString(R.string.life_coupon_detail)
        tvRight.visibility = View.VISIBLE
        tvRight.setTextColor(ContextCompat.getColor(this,com.sydator.wangzhuan.common.R.color.color_EF1717))
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
        tvRight.setOnClickListener {
            val intentCouponDetailListActivity =
                Intent(this, LifeCouponDetailListActivity::class.java)
            startActivity(intentCouponDetailListActivity)
        }
        initAdapter()
    }

    private fun initViews() {
        tvNoDataContent1 = findViewById(R.id.tv_no_data_content_1)
        tvNoDataContent2 = findViewById(R.id.tv_no_data_content_2)
        ivNoData = findViewById(R.id.iv_no_data)
        consNoData = findViewById(R.id.cons_no_data)
        recyclerView = findViewById(R.id.recyclerView)
    }

    /**
     * Events are delivered on the main thread because setNet leads to presenter callbacks that
     * change views. Any other event code is ignored, whatever its payload type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageEvent<*>) {
        when (message.getCode()) {
            "event_bus_coupon_list" -> setNet()
        }
    }

    override fun initListen() {
    }

    override fun initTitle(): String {
        return getString(R.string.life_coupon_discount)
    }

    override fun setStatusBar() {
        LifeStatusManager.setStatusBarWhite(this)
    }

    override fun initData() {
        setNet()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_life_coupon_list
    }

    override fun createPresenter(): LifeCouponListPresenter {
        return LifeCouponListPresenter()
    }

    /**
     * A null bean or null coupons list leaves the screen unchanged. An empty list shows the empty
     * panel and replaces the adapter data with no rows.
     */
    override fun loadDataList(bean: CouponListResultBean?) {
        bean?.let {
            val list = it.coupons ?: return
            commonEmptyData(list)
            mAdapter.setNewData(list.toMutableList())
        }
    }

    /**
     * The second text is set INVISIBLE rather than GONE, so the layout keeps its space.
     */
    override fun commonEmptyData(list: List<*>?) {
        if (list.isNullOrEmpty().not()) {
            consNoData.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            tvNoDataContent1.text = getString(R.string.life_coupon_no_data)
            tvNoDataContent2.visibility = View.INVISIBLE
            ivNoData.setImageResource(R.mipmap.module_life_abc_life_order_no_data)
            consNoData.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    override fun initAdapter() {
        mAdapter = LifeCouponListAdapter()
        recyclerView.adapter = mAdapter
        // The position indexes straight into mAdapter.data, the list last passed to setNewData.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!isFastDoubleClick()) {
                val couponListResultBean = mAdapter.data[position]
                val path = couponListResultBean.url
                // TextUtils.isEmpty is true for null or "", so such a row shows a toast and opens
                // nothing.
                if (TextUtils.isEmpty(path)) {
                    toast(com.sydator.wangzhuan.common.R.string.life_jump_path_is_empty)
                    return@setOnItemClickListener
                }
                // The web view starts only inside the checkBind callback, with the coupon URL
                // passed under the key "url".
                LifeBindHelper.checkBind(this) {
                    val bundle = Bundle()
                    bundle.putString("url", path)
                    val intent = Intent(this, LifeWebViewActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Shows the empty panel with network-error text and hides the current rows without clearing
     * them.
     */
    override fun setNetFail() {
        tvNoDataContent1.text = getString(R.string.life_coupon_net_err)
        tvNoDataContent2.visibility = View.INVISIBLE
        ivNoData.setImageResource(R.mipmap.module_life_abc_life_order_no_data)
        consNoData.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    private fun setNet() {
        mPresenter.setNetList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops later coupon-list events from reaching this destroyed activity and
        // its views.
        EventBus.getDefault().unregister(this)
    }

}
