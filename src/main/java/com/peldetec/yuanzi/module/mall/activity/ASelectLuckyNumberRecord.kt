/*
 * Shows the signed-in user's paged history of lucky-number picks in a single-column list under a
 * red title bar. The base loading class drives it: getNetworkMethod posts the current page as
 * JSON, handleData sets the page count and the rows, and convertItemView fills each row. initView
 * adds a header above the rows and a back-to-top button whose visibility follows the scroll
 * position.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.LuckyDrawDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.helper.FontChangeHelper
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.FragmentGoodShopBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.text.DecimalFormat

class ASelectLuckyNumberRecord : BaseLoadDataActivity<LuckyDrawDataBean, LuckyDrawDataBean.luckyNoForUserListBean>() {

    override fun initTitle(): String {
        return getString(R.string.number_selection_record)
    }

    /**
     * Always prints three decimals, so a value of 2.5 is shown as "2.500".
     */
    private val mFormatter = DecimalFormat("0.000")

    override fun getContentView(): View {
        // The lateinit binding is assigned here, and initView reads its list and button, so this
        // inflation has to happen before initView runs.
        selectLuckyNumberRecordBinding = FragmentGoodShopBinding.inflate(layoutInflater)
        return selectLuckyNumberRecordBinding.root
    }

    private lateinit var selectLuckyNumberRecordBinding: FragmentGoodShopBinding
    private lateinit var headerView: View
    override fun setStatusBar() {
        super.setStatusBar()
        window.statusBarColor = ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B)
    }

    override fun initView() {
        super.initView()
        titlebar.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B))
        ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_back_white)
        tvTitle.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.white))
        // A grid with a span count of 1 lays the records out as a plain vertical list.
        setRecyclerView(GridLayoutManager(globalContext(), 1),false,8,BaseQuickAdapter.AnimationType.ScaleIn,0,true)
        adapter.setOnItemClickListener { adapter, view, position ->

        }
        selectLuckyNumberRecordBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The list has no child views while it is empty, so the listener returns early
                // instead of reading layout params.
                val firstLayoutParams = (recyclerView.getChildAt(0) ?: return).layoutParams as RecyclerView.LayoutParams
                val position: Int = firstLayoutParams.viewAdapterPosition
                // The position comes from the adapter, so the header counts as well: the button
                // appears once the first visible item is at position 8 or later and hides again
                // above that.
                if (position < 8) {
                    selectLuckyNumberRecordBinding.ivToTop.visibility = View.GONE
                } else {
                    selectLuckyNumberRecordBinding.ivToTop.visibility = View.VISIBLE
                }

            }
        })
        ivToTop.setOnClickListener {
            selectLuckyNumberRecordBinding.rv.scrollToPosition(0)
        }
        // Passing the list's parent with attachToRoot false gives the header proper layout params,
        // while the adapter is the one that adds it.
        headerView = layoutInflater.inflate(R.layout.header_lucky, selectLuckyNumberRecordBinding.rv.parent as ViewGroup, false)
        adapter.setHeaderView(headerView)
    }

    override fun getNetworkMethod(): Observable<BaseResponse<LuckyDrawDataBean>> {
        // The shared map is cleared first so keys from an earlier request are not sent again; the
        // page size of 10 must match the divisor used in handleData.
        map.clear()
        map["pageNo"] = page
        map["pageSize"] =  10
        val json = JSONObject(map as Map<*, *>?)
        // The "mall" domain is registered before the call so that RetrofitUrlManager can route
        // this request to the shop base URL.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString())
        return RetrofitClient.getApiService().selectLuckyNoForUser(PrefTool.getString("token"), requestBody)
    }

    override fun handleData(data: LuckyDrawDataBean) {
        // The empty view is shown, but the method keeps going, so the page count and list are
        // still set from this response.
        if (data.luckyNoForUserList == null || data.luckyNoForUserList.size == 0 || data.totalCount ==  0)
            loadEmptyView()
        // Rounds up: a totalCount of 25 gives 3 pages, 30 gives 3, and 0 gives 0.
        totalPage = if (data.totalCount % 10 == 0) data.totalCount / 10 else data.totalCount / 10 +1
        list = data.luckyNoForUserList
    }

    override fun getItemView(): Int = R.layout.item_my_number_record


    override fun convertItemView(helper: BaseViewHolder, item: LuckyDrawDataBean.luckyNoForUserListBean) {
        helper.getView<TextView>(R.id.tv_number_1).typeface = FontChangeHelper.instance().heijianti
        helper.getView<TextView>(R.id.tv_number_2).typeface = FontChangeHelper.instance().heijianti
        helper.getView<TextView>(R.id.tv_number_3).typeface = FontChangeHelper.instance().heijianti
        helper.getView<TextView>(R.id.tv_my_bats).typeface = FontChangeHelper.instance().heijianti
        helper.getView<TextView>(R.id.tv_total_atoshi_num).typeface = FontChangeHelper.instance().heijianti
        helper.getView<TextView>(R.id.tv_select_time).typeface = FontChangeHelper.instance().heijianti

        // Only the part of createTime before "T" is kept; its second and third dash-separated
        // fields are then joined with a dot, and a value with fewer fields makes the indexing
        // throw.
        val date = item.createTime.split("T")[0]
        var dateStr = String.format(getString(R.string.lucky_number_time), item.luckyNoId) + " " + date.split("-")[1] + "." + date.split("-")[2]
        // The week is added in parentheses only when the server sends one.
        dateStr = if (item.week == null) dateStr else dateStr + " (" + item.week + ")"
        // The total multiplies payNoteGivenAtoshi by noteNum, passes the product through
        // toMultipliedString, and parses the result to a Double before the three-decimal formatter
        // prints it.
        helper.setText(R.id.tv_date, dateStr)
            .setText(R.id.tv_number_1, item.luckyNumber1.toString())
            .setText(R.id.tv_number_2, item.luckyNumber2.toString())
            .setText(R.id.tv_number_3, item.luckyNumber3.toString())
            .setText(R.id.tv_my_bats, item.noteNum.toString())
            .setText(R.id.tv_total_atoshi_num, String.format(getString(R.string.lucky_atoshi), mFormatter.format(toMultipliedString(item.payNoteGivenAtoshi * item.noteNum).toDouble())))
            .setText(R.id.tv_select_time, item.createTime.replace("T", " "))
    }

}
