/*
 * Shows a two-column ranked list of hot search keywords and a search bar. Each time the screen
 * resumes, getHotSearch maps the "hot_search" domain in RetrofitUrlManager and requests keywords
 * with PID and the stored "wxuid" value. A non-empty result replaces hotAdapter's data on the main
 * thread. Tapping a keyword opens HotSearchDetailWebActivity with its url and the mTime seconds.
 * The search field's search action and the search button both toast a prompt when the input is
 * empty.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrovia.data.ad.HotSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.databinding.ActivityHotSearchBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.BaseObserverWithoutBaseResponse
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.hideSoftInput
import com.peldetec.yuanzi.module.common.utils.PrefTool
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class HotSearchActivity : BaseActivity2() {
    /**
     * Constant sent as the first argument of every hot-search request; the second argument is the
     * stored "wxuid" preference string.
     */
    private val PID = "pols202"
    /**
     * Countdown length in seconds handed to the detail screen, which multiplies it by 1000 for its
     * timer.
     */
    private val mTime = 60

    private lateinit var hotAdapter: BaseQuickAdapter<HotSearch.KeywordsBean, BaseViewHolder>
    private lateinit var hotSearchBinding: ActivityHotSearchBinding

    override fun getLayoutId(): Int {

        return R.layout.activity_hot_search
    }

    /**
     * Reloads the keywords every time the screen returns to the foreground, so the list is
     * refreshed after coming back from a detail page; it depends on initView having already
     * created hotAdapter.
     */
    override fun onResume() {
        super.onResume()
        getHotSearch()
    }

    private fun getHotSearch() {
        // Maps the "hot_search" domain name to a base URL before the request, so API methods
        // tagged with that domain are sent there.
        RetrofitUrlManager.getInstance().putDomain("hot_search", "https://api.sample-host.example/")
        ApiAdClient.getApiService().getHotSearch(
            PID, PrefTool.getString("wxuid")
        ).compose(RxHelper.observableIO2Main<HotSearch>(this)).subscribe(object : BaseObserverWithoutBaseResponse<HotSearch>(this) {
            override fun onResponse(result: HotSearch?) {
                // A null body, a missing list or an empty list counts as failure: only a toast is
                // shown, and the adapter keeps whatever it already displays.
                if (result == null || result.keywords == null || result.keywords.size==0) {
                    toast("热搜加载失败！")
                    return
                }
                hotAdapter.setNewData(result.keywords)
            }
        })
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, HotSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        hotSearchBinding = ActivityHotSearchBinding.inflate(layoutInflater)
        return hotSearchBinding.root
    }

    override fun initView() {
        hotSearchBinding.ivFinish.setOnClickListener { finish() }
        hotSearchBinding.rv.layoutManager = GridLayoutManager(this,2)
        hotAdapter =
            object : BaseQuickAdapter<HotSearch.KeywordsBean, BaseViewHolder>(R.layout.item_ad_hot_search) {
                override fun convert(helper: BaseViewHolder, data: HotSearch.KeywordsBean) {
                    // The rank is the adapter position plus one, so position 0 shows "1";
                    // positions 0, 1 and 2 each get their own colour, and every later rank shares
                    // the fourth.
                    helper.setText(R.id.tv_num, "" + (helper.adapterPosition + 1))
                        .setText(R.id.tv_content, data.value)
                        .setTextColor(
                            R.id.tv_num,
                            Color.parseColor(
                                when (helper.adapterPosition) {
                                    0 -> "#C90304"
                                    1 -> "#F4761E"
                                    2 -> "#F4B20C"
                                    else -> "#D1D2D7"
                                }
                            )
                        )
                }
            }
        hotSearchBinding.rv.adapter = hotAdapter
        // Each tap opens the detail page with that keyword's url and the 60-second duration from
        // mTime.
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            val url = (adapter.data.get(position) as HotSearch.KeywordsBean).url
            HotSearchDetailWebActivity.start(this@HotSearchActivity,url,mTime)
        }

        hotSearchBinding.searchBar.setOnEditorActionListener { textView, id, keyEvent ->
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput()
                if (!TextUtils.isEmpty(hotSearchBinding.searchBar.text.toString())) {
                    jumpSearchWebActivity()
                } else {
                    toast("请输入您感兴趣的内容")
                }
            }
            // Returning false leaves the event unconsumed, so the input method's default handling
            // for the action still runs.
            return@setOnEditorActionListener false
        }
        hotSearchBinding.tvSearch.setOnClickListener {
            val s = hotSearchBinding.searchBar.text.toString()
            if (s.isNotEmpty()) {
                jumpSearchWebActivity()
            } else {
                toast("请输入您感兴趣的内容")
            }
        }
    }

    private fun jumpSearchWebActivity() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initTitle(): String = "热词搜索"

}
