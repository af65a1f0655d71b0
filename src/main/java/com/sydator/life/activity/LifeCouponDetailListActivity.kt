/*
 * Shows a searchable list of coupon detail records, with a panel that replaces the list when there
 * is no data or the request fails. The views are bound first and the adapter is attached after
 * them, so the lateinit fields exist before anything else uses them. initData asks the presenter
 * for the list with no coupon code, and a keyboard search asks again with the typed text. The
 * presenter reports back through loadDataList or setNetFail, which switch between the RecyclerView
 * and the empty panel.
 */
package com.sydator.life.activity

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.sydator.life.R
import com.sydator.life.adapter.LifeCouponDetailListAdapter
import com.sydator.life.bean.CouponDetailResultBean
import com.sydator.life.present.LifeCouponDetailListPresenter
import com.sydator.life.view.ILifeCouponDetailListView
import com.sydator.wangzhuan.common.manager.LifeStatusManager
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpActivity

class LifeCouponDetailListActivity : LifeBaseMvpActivity<LifeCouponDetailListPresenter>(), ILifeCouponDetailListView {

    /**
     * Created in initAdapter, which initView calls after initViews so that recyclerView is already
     * bound when the adapter is set on it.
     */
    lateinit var mAdapter: LifeCouponDetailListAdapter

    private lateinit var recyclerView : RecyclerView
    private lateinit var tvNoDataContent1: TextView
    private lateinit var tvNoDataContent2: TextView
    private lateinit var ivNoData: ImageView
    private lateinit var consNoData: NestedScrollView
    private lateinit var etSearch: EditText

    override fun initView() {
        initViews()
        initAdapter()
    }

    private fun initViews() {
        etSearch = findViewById(R.id.et_search)
        tvNoDataContent1 = findViewById(R.id.tv_no_data_content_1)
        tvNoDataContent2 = findViewById(R.id.tv_no_data_content_2)
        ivNoData  = findViewById(R.id.iv_no_data)
        consNoData = findViewById(R.id.cons_no_data)
        recyclerView = findViewById(R.id.recyclerView)
    }

    override fun initListen() {
        // Returning true consumes the search action, and any other IME action returns false so the
        // default handling still runs.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, and an empty box sends an empty string, not the null used
                // by initData.
                performSearch(v.text.toString().trim())
                hideKeyboard(this) // 隐藏键盘
                true
            } else {
                false
            }
        }
    }

    private fun performSearch(query: String?) {
        setNet(query)
    }

    /**
     * The window token comes from the focused view, so it is null when nothing in the activity has
     * focus.
     */
    private fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun initTitle(): String {
        return getString(R.string.life_coupon_detail_title)
    }

    override fun setStatusBar() {
        LifeStatusManager.setStatusBarWhite(this)
    }

    override fun initData() {
        setNet()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_life_coupon_detail_list
    }

    override fun createPresenter(): LifeCouponDetailListPresenter {
        return LifeCouponDetailListPresenter()
    }

    /**
     * A null bean or a null details list returns before any view changes, so the previous rows and
     * panel state stay on screen. An empty list shows the empty panel and still replaces the
     * adapter data with no rows.
     */
    override fun loadDataList(bean: CouponDetailResultBean?) {
        bean?.let {
            val list = it.details ?: return
            commonEmptyData(list)
            mAdapter.setNewData(list.toMutableList())
        }
    }

    /**
     * A non-empty list shows the RecyclerView, and null or empty shows the panel. The second text
     * is made INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    override fun commonEmptyData(list: List<*>?) {
        if (list.isNullOrEmpty().not()) {
            consNoData.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            tvNoDataContent1.text = getString(R.string.life_coupon_no_data_detail)
            tvNoDataContent2.visibility = View.INVISIBLE
            ivNoData.setImageResource(R.mipmap.module_life_abc_life_order_no_data)
            consNoData.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    override fun initAdapter() {
        mAdapter = LifeCouponDetailListAdapter()
        recyclerView.adapter = mAdapter
    }

    /**
     * Uses the same panel as the empty case with network-error text, and it hides the adapter's
     * current rows without clearing them.
     */
    override fun setNetFail() {
        tvNoDataContent1.text = getString(R.string.life_coupon_net_err)
        tvNoDataContent2.visibility = View.INVISIBLE
        ivNoData.setImageResource(R.mipmap.module_life_abc_life_order_no_data)
        consNoData.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * The null default serves the first load, and performSearch passes the search text as the
     * code.
     */
    private fun setNet(couponCode: String? = null) {
        mPresenter.setNetList(couponCode)
    }
}
