/*
 * Shows a paged list of promotion entries under an auto-looping image banner, both fetched for one
 * parent id taken from the launching intent. initData starts two independent requests with JSON
 * bodies: the banner result fills bannerList and the carousel, and the list result fills mAdapter
 * page by page. Reaching the list's end fires the load-more listener, which advances page and
 * loadCount and requests again, while onError rolls them back. Tapping an item's play view records
 * the click, then launches a WeChat mini program, opens the download screen or opens an external
 * link, depending on the item's type. After each loaded page, an optional gotoIndex extra can
 * perform that tap automatically and close the screen.
 */
package com.peldetec.yuanzi.module.promotion

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.data.app.PromotionListBean
import com.lorrovia.data.app.QueryListExtBanner
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityPromotionBinding
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.listener.OnBannerListener
import com.peldetec.yuanzi.Adapter.PromotionAdapter
import com.peldetec.yuanzi.model.ClicksModel
import com.peldetec.yuanzi.module.common.adapter.BannerImageNetAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.openLinkWithOut
import com.peldetec.yuanzi.module.common.web.WebActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

@Route(path = "/app/promotionList")
class PromotionListActivity : BaseActivity2() {
    /**
     * Inflated in getContentView, so that must run before initView or initData touch it, or the
     * lateinit access throws.
     */
    private lateinit var promotionBinding: ActivityPromotionBinding
    private var wxApi: IWXAPI? = null
    /**
     * Grows by PAGE_SIZE for each extra page requested, so it always equals PAGE_SIZE times (page
     * - 1) and is compared with totalCount to decide whether to load more.
     */
    private var loadCount = 0
    private var totalCount = 0
    var page: Int = 1
    lateinit var promotionList: MutableList<PromotionListBean.ExtAppsBean.ListBean>
    lateinit var bannerList: List<QueryListExtBanner.ExtBannersBean>
    private var titleStr: String? = null
    private lateinit var clicksModel: ClicksModel
    private val PAGE_SIZE = 20;
    /**
     * Used when the intent has no extras; sent as extAppId for the banner and as parentId for the
     * list.
     */
    private var promotionId = "11"
    lateinit var mAdapter: PromotionAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_promotion
    }

    override fun initTitle(): String? {
        val extras = intent.extras
        if (extras != null) {
            titleStr = extras.getString("title")
        }
        // An empty or missing title extra falls back to the built-in default title.
        return if (TextUtils.isEmpty(titleStr)) "推广列表" else titleStr
    }

    override fun initData(savedInstanceState: Bundle?) {
        val extras = intent.extras
        if (extras != null) {
            promotionId = extras.getString("promotionId", "11")
            titleStr = extras.getString("title")
        }
        getBanner(promotionId);
        getPromotionList();
    }

    override fun getContentView(): View {
        promotionBinding = ActivityPromotionBinding.inflate(layoutInflater)
        return promotionBinding.root
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this::onViewClicked)

        promotionBinding.rv.setLayoutManager(LinearLayoutManager(applicationContext))
        clicksModel = ClicksModel(this)
        mAdapter = PromotionAdapter()
        mAdapter.addChildClickViewIds(R.id.tv_play_now)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            itemClick(position)
        }
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            // With totalCount 30: 0 < 30 requests page 2 and sets loadCount to 20, then 20 < 30
            // requests page 3 and sets it to 40, and then 40 >= 30 ends loading.
            if (loadCount < totalCount) {
                page++
                loadCount += PAGE_SIZE
                getPromotionList()
            } else {
                mAdapter.loadMoreModule?.loadMoreEnd()
            }
        }
        promotionBinding.rv.adapter = mAdapter
    }

    private fun itemClick(position: Int) {
        val clicked = mAdapter.getItem(position)
        // The click is recorded before the type check, so an item whose type matches none of the
        // three branches is still counted but does nothing else.
        clicksModel!!.recordClick(clicked.id)
        when (clicked.type) {
            "小程序推广列表" -> {
                val item = mAdapter.getItem(position)
                // The item's appInitId becomes the mini program's userName, and the path sent is
                // the fixed string "path".
                launchWXMiniGameProgram(item.appInitId, "path")
            }
            "下载应用推广列表" -> {
                val intent = Intent(this, PromotionDownload3Activity::class.java)
                val item = mAdapter.getItem(position)
                startActivity(intent.putExtra("extAppId", item.id))
            }
            "外部链接推广列表" -> {
                val item = mAdapter.getItem(position)
                openLinkWithOut(this, item.link);
            }
        }
    }

    private fun getBanner(extAppId: String) {
        val map: MutableMap<String, Any?> = HashMap<String, Any?>(1)
        map["extAppId"] = extAppId
        val obj = JSONObject(map)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"), obj.toString()
        )
        ApiAppClient.getApiService().queryListExtBanner(body).compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<QueryListExtBanner>(this) {
                override fun onSuccess(result: QueryListExtBanner) {
                    // Kept in a field because the banner click listener looks up the link by
                    // carousel position, so it must be assigned before setBanner installs that
                    // listener.
                    bannerList = result.extBanners
                    var imgUrls: MutableList<String> = ArrayList(3)
                    for (i in bannerList.indices) {
                        imgUrls.add(bannerList[i].img)
                    }
                    setBanner(imgUrls)
                }
            })
    }

    private fun getPromotionList() {
        val map: MutableMap<String, Any?> = HashMap<String, Any?>(3)
        map["page"] = page
        map["pageSize"] = PAGE_SIZE
        map["parentId"] = promotionId
        val obj = JSONObject(map)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"), obj.toString()
        )
        ApiAppClient.getApiService().queryAppList(body).compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<PromotionListBean>(this) {
                override fun onSuccess(result: PromotionListBean?) {
                    promotionList = result?.extApps?.list as MutableList<PromotionListBean.ExtAppsBean.ListBean>
                    // totalCount comes from the server's total, not from the list size, and drives
                    // the load-more check.
                    totalCount = result!!.extApps.total
                    promotionList = result.extApps.list
                    // The first page replaces whatever is shown and turns load-more on; later
                    // pages are appended.
                    if (page == 1) {
                        mAdapter.replaceData(promotionList!!)
                        mAdapter.loadMoreModule?.isEnableLoadMore = true
                    } else {
                        mAdapter.addData(promotionList!!)
                    }
                    mAdapter.loadMoreModule?.loadMoreComplete()
                    // Runs after every successful page, so a gotoIndex beyond the loaded rows is
                    // skipped until a later page brings it into range.
                    checkGotoDownload()
                }

                override fun onError(e: Throwable) {
                    // A later page that fails rolls the counters back so a retry asks for it again.
                    if (page > 1) {
                        page--
                        loadCount -= PAGE_SIZE
                        mAdapter.loadMoreModule?.loadMoreFail()
                    }
                    super.onError(e)
                }
            })
    }

    fun checkGotoDownload() {
        if (intent.extras != null) {
            val gotoStr = intent.extras!!.getString("gotoIndex", "-1")
            val gotoIndex = Integer.parseInt(gotoStr);
            // Only an index inside the loaded data triggers the tap; the default "-1" parses to -1
            // and never does.
            if (gotoIndex >= 0 && gotoIndex < mAdapter.data.size) {
                itemClick(gotoIndex)
                // The screen closes right after the automatic tap, so the user goes straight to
                // the chosen target.
                finish()
            }
        }
    }

    fun setBanner(imageUrl: List<String?>?) {
        if (promotionBinding.banner == null) return
        promotionBinding.banner.setAdapter(BannerImageNetAdapter(imageUrl, this))
        promotionBinding.banner.isAutoLoop(true).start()
        promotionBinding.banner.setOnBannerListener(object : OnBannerListener<String?> {
            override fun OnBannerClick(data: String?, position: Int) {
                // Position indexes bannerList directly, relying on the carousel images being built
                // in the same order from that list.
                val url = bannerList[position].link
                startActivity(Intent(this@PromotionListActivity, WebActivity::class.java).putExtra("url", url)
                    .putExtra("name", bannerList[position].type))
            }
        })
    }

    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            else -> {}
        }
    }

    private fun launchWXMiniGameProgram(username: String, path: String) {
        val APP_ID = "YOUR_WECHAT_APP_ID"
        // A new API instance is created and registered on every launch, and sendReq goes out only
        // after registerApp has run.
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID, true)
        wxApi?.registerApp(APP_ID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = username
        req.path = path
        req.miniprogramType = 0
        wxApi?.sendReq(req)
    }

    companion object {
        private val JUMP_INTERNAL = 2 //内跳
        private val JUMP_EXTERNAL = 3 //外跳
    }
}
