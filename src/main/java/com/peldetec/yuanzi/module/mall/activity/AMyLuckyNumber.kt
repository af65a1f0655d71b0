/*
 * Shows the user's history of lucky-number picks in a single-column list under a red title bar.
 * getNetworkMethod posts the inherited map as JSON along with the stored token. handleData hands
 * the returned records to the inherited list, or shows the empty view when there are none.
 * convertItemView turns each record into one row. A scroll listener shows or hides the back-to-top
 * button from the topmost row's adapter position, and an inflated header sits above the rows.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.LuckyNameBean
import com.lorrovia.resource.R.color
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

import java.text.DecimalFormat

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

//我的幸运号码界面
class AMyLuckyNumber : BaseLoadDataActivity<LuckyNameBean, LuckyNameBean.HistoryLuckyNameListForUser>() {
    private lateinit var myLuckyNumberBinding: FragmentGoodShopBinding
    /**
     * Always keeps three decimal places, so 12.5 becomes "12.500".
     */
    private val mFormatter = DecimalFormat("0.000")

    override fun initTitle(): String {
        return getString(R.string.my_lucky_number_list)
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Uses the same red that initView gives the title bar, so the status bar and title bar
        // read as one strip.
        window.statusBarColor = ContextCompat.getColor(
                this,
                color.color_D22E1B
        )
    }

    override fun getContentView(): View {
            // The binding is lateinit, so it must be set here before initView and the scroll
            // listener read rv and ivToTop from it.
            myLuckyNumberBinding = FragmentGoodShopBinding.inflate(layoutInflater)
            return myLuckyNumberBinding.root
        }

    override fun initView() {
        super.initView()
        titlebar.setBackgroundColor(
                ContextCompat.getColor(
                        this,
                        color.color_D22E1B
                )
        )
        ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_back_white)
        tvTitle.setTextColor(
                ContextCompat.getColor(
                        this,
                        color.white
                )
        )
        // A GridLayoutManager with a span count of 1 lays rows out as a single column.
        setRecyclerView(
                GridLayoutManager(globalContext(), 1), false,
                8, BaseQuickAdapter.AnimationType.ScaleIn,
                0, true
        )
        adapter.setOnItemClickListener { adapter, view, i -> }
        myLuckyNumberBinding.rv.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first child is the topmost row on screen; with no children laid out there is
                // nothing to measure, so the listener returns.
                val layoutParams = (recyclerView.getChildAt(0) ?: return).layoutParams as RecyclerView.LayoutParams
                val viewAdapterPosition = layoutParams.viewAdapterPosition
                // For example, a top row at position 7 hides the button, and one at position 8
                // shows it.
                if (viewAdapterPosition < 8) {
                    myLuckyNumberBinding.ivToTop.visibility = View.GONE
                } else {
                    myLuckyNumberBinding.ivToTop.visibility = View.VISIBLE
                }
            }
        })
        ivToTop.setOnClickListener{
            myLuckyNumberBinding.rv.scrollToPosition(0)
        }
        // Passing the parent gives the header correct layout params, and attachToRoot is false
        // because the adapter adds the header itself.
        headerView = layoutInflater.inflate(R.layout.header_lucky, myLuckyNumberBinding.rv.parent as ViewGroup, false)
        adapter.setHeaderView(headerView)
    }


    override fun getNetworkMethod(): Observable<BaseResponse<LuckyNameBean>> {
        val map = map
        // The cast picks JSONObject's Map constructor, turning the request parameters into a JSON
        // object.
        val jsonObject = JSONObject(map as Map<*, *>)
        // Maps the "mall" domain to the shop base URL before the request is built, so
        // RetrofitUrlManager can route the call there.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        val body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), jsonObject.toString()
        )
        return RetrofitClient
                .apiService
                .historyLuckyNameListForUser(PrefTool.getString("token"), body)
    }

    override fun handleData(data: LuckyNameBean) {
        // A null list and an empty list both show the empty view.
        if (data.getHistoryLuckyNameListForUser() == null) {
            loadEmptyView()
        } else if (data.getHistoryLuckyNameListForUser().size == 0) {
            loadEmptyView()
        }
        // Falls back to a new empty list, so a null never reaches the adapter.
        list = data.getHistoryLuckyNameListForUser() ?: mutableListOf()
    }

    private lateinit var  headerView : View
    override fun getItemView(): Int {
        return R.layout.item_my_lucky_number
    }

    override fun convertItemView(helper: BaseViewHolder, item: LuckyNameBean.HistoryLuckyNameListForUser) {
        // Every bind applies the same typeface to all eight text views.
        helper.getView<TextView>(R.id.tv_number_1).setTypeface(FontChangeHelper.instance().heijianti)
        helper.getView<TextView>(R.id.tv_number_2).setTypeface(FontChangeHelper.instance().heijianti)
        helper.getView<TextView>(R.id.tv_number_3).setTypeface(FontChangeHelper.instance().heijianti)
        helper.getView<TextView>(R.id.tv_winning_atoshi_num).setTypeface(FontChangeHelper.instance().heijianti)
        helper.getView<TextView>(R.id.tv_my_number).setTypeface(FontChangeHelper.instance().heijianti)
        helper.getView<TextView>(R.id.tv_my_bats).setTypeface(FontChangeHelper.instance().heijianti)
        helper.getView<TextView>(R.id.tv_atoshi_num).setTypeface(FontChangeHelper.instance().heijianti)
        helper.getView<TextView>(R.id.tv_select_time).setTypeface(FontChangeHelper.instance().heijianti)
        val chooseTime = item.chooseTime
        // chooseTime is expected as date, "T", then time; a date like YYYY-MM-DD yields parts [1]
        // and [2], giving " MM.DD". A date with fewer than two dashes would make those indexes
        // fail.
        var data = chooseTime.split("T".toRegex()).toTypedArray()
        var date = data[0]
        var tv_date = String.format(getString(R.string.lucky_number_time), item.luckyNoId)
        var  split : String = date.split("-".toRegex()).toTypedArray()[1]
        var  split2 : String = date.split("-".toRegex()).toTypedArray()[2]
        tv_date += (" $split.$split2")
        // For numbers 3, 7 and 9 this gives "3 7 9".
        var luckNum = "${item.luckyNumber1} ${item.luckyNumber2} ${item.luckyNumber3}"
        // The weekday in parentheses is added only when the record has one.
        if (item.week != null) {
            tv_date += (" (" + item.week.toString() + ")")
        }
            // The winning and paid amounts each multiply a per-note value by noteNum, pass it
            // through toMultipliedString, then format it to three decimals. The select time is
            // shown with its "T" turned into a space.
            helper.setText(R.id.tv_date, tv_date)
            .setText(R.id.tv_number_1, item.luckyNumber1.toString())
            .setText(R.id.tv_number_2, item.luckyNumber2.toString())
            .setText(R.id.tv_number_3, item.luckyNumber3.toString())
            .setText(R.id.tv_winning_atoshi_num,
                    String.format(getString(R.string.lucky_atoshi),
                        mFormatter.format(toMultipliedString(item.getNoteGivenAtoshi * item.noteNum).toDouble())))
            .setText(R.id.tv_my_number, luckNum)
            .setText(R.id.tv_my_bats, item.noteNum.toString())
            .setText(R.id.tv_atoshi_num,
                    String.format(getString(R.string.lucky_atoshi),
                            mFormatter.format(toMultipliedString(item.payNoteGivenAtoshi * item.noteNum).toDouble())))
            .setText(R.id.tv_select_time, item.chooseTime.replace("T", " "))
    }
}
