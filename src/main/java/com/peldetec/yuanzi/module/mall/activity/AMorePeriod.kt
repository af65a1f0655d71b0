/*
 * Shows a paged, header-topped list of past lucky-number draws fetched from the mall service, and
 * opens a detail screen when a row is tapped. The inherited BaseLoadDataActivity drives the flow.
 * getNetworkMethod builds each page request from the inherited map and page. handleData hands the
 * returned rows and page count back through the inherited list and totalPage. convertItemView
 * binds one row. initView must run first, because it creates the adapter that receives the header
 * and the click listener, and it also wires the back-to-top button.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.LuckyNameBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.helper.FontChangeHelper
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.FragmentGoodShopBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import io.reactivex.Observable

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class AMorePeriod : BaseLoadDataActivity<LuckyNameBean, LuckyNameBean.LuckyNameListBean.ListBean>() {
    override fun initTitle(): String {
        return getString(R.string.lucky_number_list)
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Uses the same red as the title bar set in initView, so the status bar and title bar read
        // as one strip.
        window.statusBarColor = (ContextCompat.getColor(this@AMorePeriod, com.lorrovia.resource.R.color.color_D22E1B))
    }

    private lateinit var morePeriodBinding: FragmentGoodShopBinding

    override fun getContentView(): View {
        morePeriodBinding = FragmentGoodShopBinding.inflate(layoutInflater)
        return morePeriodBinding.root
    }


    private lateinit var headerView: View

    override fun initView() {
        super.initView()
        titlebar.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B))
        ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_back_white)
        tvTitle.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.white))
        // A one-column grid behaves as a vertical list, and load-more lets later pages be
        // requested as the user scrolls.
        setRecyclerView(
            GridLayoutManager(globalContext(), 1),
            itemSpace = 8,
            animationType = BaseQuickAdapter.AnimationType.ScaleIn,
            enableLoadMore = true
        )

        adapter.setOnItemClickListener { adapter, _, position ->
            val luckyNoId = (adapter.data[position] as LuckyNameBean.LuckyNameListBean.ListBean).luckyNoId
            // The detail screen receives the row's luckyNoId under the "luckyNoId" extra.
            startActivity(Intent(this, ALuckyDetail::class.java).putExtra("luckyNoId", luckyNoId))
        }
        // Show the back-to-top button once the list is scrolled past the first items
        morePeriodBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Despite its name, this is the first attached child view, not the layout manager.
                // An empty list has no child, so the listener returns early.
                val layoutManager = recyclerView.getChildAt(0) ?: return
                val layoutParams = layoutManager.layoutParams as RecyclerView.LayoutParams
                val adapterPosition: Int = layoutParams.viewAdapterPosition
                // The button stays hidden while the topmost visible view sits at adapter position
                // 0 to 7, and appears from position 8 onward.
                if (adapterPosition < 8) {
                    morePeriodBinding.ivToTop.visibility = View.GONE
                } else {
                    morePeriodBinding.ivToTop.visibility = View.VISIBLE
                }
            }

        })

        ivToTop.setOnClickListener {
            morePeriodBinding.rv.scrollToPosition(0)
        }


        // The RecyclerView's parent is passed only so the header gets proper layout params.
        // attachToRoot is false because the adapter adds the view itself.
        headerView =
            layoutInflater.inflate(
                R.layout.header_lucky,
                morePeriodBinding.rv.parent as ViewGroup,
                false
            )

        adapter.setHeaderView(headerView)
    }

    override fun getNetworkMethod(): Observable<BaseResponse<LuckyNameBean>> {
        // These calls write into the shared map, so each request overwrites the previous page
        // number. Pages hold 10 rows.
        map.put("pageNo", page)
        map.put("pageSize", 10)
        val jsonObj = JSONObject(map)
        // The "mall" domain is registered again before every request, so RetrofitUrlManager can
        // rewrite the host for calls tagged with that domain.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().getBaseUrl())
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObj.toString())

        return RetrofitClient.apiService.selectHistoryLuckyNameList(body)

    }

    override fun handleData(data: LuckyNameBean) {
        // A null or empty page shows the empty view and returns, leaving list and totalPage as
        // they were.
        if (null == data.luckyNameList.list || data.luckyNameList.list.size == 0) {
            loadEmptyView()
            return
        }
        totalPage = data.luckyNameList.pages
        val list = data.luckyNameList.list
        this.list = list
    }

    override fun getItemView(): Int {
        return R.layout.item_lucky_more_period
    }

    @SuppressLint("StringFormatMatches")
    override fun convertItemView(helper: BaseViewHolder, item: LuckyNameBean.LuckyNameListBean.ListBean) {
        var createTime = item.createTime
        // For a value shaped like "YYYY-MM-DDThh:mm", the date part before "T" is split on "-".
        // Parts 1 and 2 then give "MM.DD", and a date with fewer than three parts would throw.
        createTime = createTime.split("T")[0]
        val string =
            String.format(getString(R.string.lucky_number_time), item.luckyNoId)
        var time = string + " " + createTime.split("-")[1] + "." + createTime.split("-")[2]
        // The weekday is appended in parentheses only when present, giving something like "<number
        // text> MM.DD (week)".
        item.week?.let {
            time = "$time ($it)"
        }
        // The typeface is set on every bind because recycled holders are reused for different
        // rows.
        helper.getView<TextView>(R.id.tv_number_1).typeface = FontChangeHelper.instance().heijianti
        helper.getView<TextView>(R.id.tv_number_2).typeface = FontChangeHelper.instance().heijianti
        helper.getView<TextView>(R.id.tv_number_3).typeface = FontChangeHelper.instance().heijianti
        helper.setText(R.id.tv_time, time)
            .setText(R.id.tv_number_1, item.luckyNumber1.toString())
            .setText(R.id.tv_number_2, item.luckyNumber2.toString())
            .setText(R.id.tv_number_3, item.luckyNumber3.toString())

    }
}
