/*
 * Builds a screen with two lists: a recommendation list seeded with local items from
 * CommonDataUtils, and a game list filled from the server once the user is logged in. initView
 * binds the layout, creates the welfare model, sets up both adapters and a random banner, and asks
 * the ad service to show an interstitial. initData requests the game list. Server games with
 * lowest_amount 2 are split by GAME_IDS into the two lists. Taps on the recommendation list go
 * through recommendClick. checkAutoJump replays such a tap for an "item_index" extra after loading
 * and on each new intent.
 */
package com.peldetec.yuanzi

import com.alibaba.android.arouter.facade.annotation.Route

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.AdAward
import com.lorrovia.data.base.BaseBean
import com.lorrovia.data.common.GameCenterList
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityHotRecommendBinding
import com.bumptech.glide.Glide
import com.orhanobut.logger.Logger
import com.umeng.analytics.MobclickAgent
import com.vondear.rxtool.RxDeviceTool
import com.peldetec.yuanzi.Adapter.HotRecommendAdapter
import com.peldetec.yuanzi.Utils.CheckLogin
import com.peldetec.yuanzi.Utils.CommonDataUtils
import com.peldetec.yuanzi.Utils.DataCallBack
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.ad.ui.activity.AwardNewsNativeActivity
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.web.WebActivity
import com.peldetec.yuanzi.module.promotion.PromotionListActivity
import kotlin.random.Random
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response

/**
 * 热门推荐页面
 */
@Route(path = "/app/hotRecommend")
class HotRecommendActivity : BaseActivity() {

    /**
     * Ids used in two places: server games with these ids join the recommendation list, and a
     * recommendation tap on one of them also starts GameActivity.
     */
    internal val GAME_IDS = arrayOf(59, 63, 64)
    /**
     * Assigned in initView; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var hotRecommendBinding: ActivityHotRecommendBinding

    /**
     * Holds the local items first, followed by any server games whose id is in GAME_IDS; its
     * positions are what recommendClick and checkAutoJump index into.
     */
    internal lateinit var mAdapterReCommend: HotRecommendAdapter
    /**
     * After loading, position 0 is always the locally built item with game_id 11, and the filtered
     * server games follow it.
     */
    internal lateinit var mAdapterGame: HotRecommendAdapter

    /**
     * Created in initView; every call goes through ?., so nothing is sent while it is null.
     */
    private var welfwareModel: WelfwareModel? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_hot_recommend
    }

    override fun initView() {
        // Binds the view already held in inflate, then makes the binding root the content view, so
        // the binding and the shown layout are the same views.
        hotRecommendBinding = ActivityHotRecommendBinding.bind(inflate)
        setContentView(hotRecommendBinding.root)
        hotRecommendBinding.titleBar.tvTitle.text = getString(R.string.coin_center)
        welfwareModel = WelfwareModel(this)
        initAdapter()
        setBanner()
        // Looks up the ad service through ARouter and passes its arguments through unchanged.
        ARouter.getInstance().navigation(IModuleAdService::class.java).showInters(this,
                12,
                "9093000256",
                "赚币中心插屏")
    }

    /**
     * 设置广告Banner
     */
    private fun setBanner() {
        val view = hotRecommendBinding.ad
        // Picks one of the banners 01..07 at random
        val url = "https://images.example/zbzx/zbzx_banner_0" + (Random.nextInt(7) + 1) + ".gif"
        // Glide loads the image into the same view that takes the click below.
        Glide.with(view).load(url).into(view)
        view.setOnClickListener {
            MobclickAgent.onEvent(this, "ad_zbzx_banner")
            // Sends addWefware with 2 and ignores the result; the link lookup below starts at once
            // and does not wait for it.
            welfwareModel?.addWefware(2, object : IWelfwareModel.NetResult {
                override fun onSuccess(result: AdAward?) {
                }
            })
            // The callback gets the resolved link, and TextUtils.isEmpty treats both null and ""
            // as missing, which shows a toast instead of opening a page.
            ARouter.getInstance().navigation(IModuleAdService::class.java).getApiUrlOfTuia(this, "https://engine.tuirabbit.com/index/serving?appKey=YOUR_TUIA_APP_KEY&adslotId=400713") {
                if (!TextUtils.isEmpty(it)) {
                    startActivity(Intent(this, WebActivity::class.java)
                            .putExtra("url", it))
                } else {
                    ToastUtils.showToast("未获取广告链接")
                }
            }
        }
    }

    private fun initAdapter() {
        mAdapterReCommend = HotRecommendAdapter()
        mAdapterGame = HotRecommendAdapter()
        hotRecommendBinding.rv.adapter = mAdapterReCommend
        hotRecommendBinding.rvHotGame.adapter = mAdapterGame
        // The local items are set before any server data arrives, so they always keep the lowest
        // positions.
        mAdapterReCommend.setNewData(CommonDataUtils.addDataHotRecommend())
        mAdapterReCommend.setOnItemClickListener { _, _, position ->

            recommendClick(position)

        }
        // Position 0 is the local invite item, which opens the promotion list with its id as a
        // string and needs no login; every other position starts the game only when logged in.
        mAdapterGame.setOnItemClickListener { _, _, position ->
            val data = mAdapterGame.data[position]

            if (position == 0) {
                startActivity(Intent(this, PromotionListActivity::class.java)
                        .putExtra("promotionId", data.game_id.toString())
                        .putExtra("title", data.gameName))

            } else {
                if (CheckLogin.isLogined(this)) {
                    GameActivity.start(this, data.game_id, data.url, data.gameContent, data.advertisingUnitId)
                }
            }
        }
    }

    /**
     * Keeps the latest sign-in dialog so that onDestroy can dismiss it.
     */
    var singNowDialog: Dialog? = null


    /**
     * Matches the item's gameName against localized strings, so a branch only fires when the local
     * data uses the same text as these resources. The name branches exclude each other, and the
     * GAME_IDS check below runs regardless. For example, an item with game_id 63 and no matching
     * name only starts GameActivity, after the login check.
     */
    private fun recommendClick(position: Int) {
        val data = mAdapterReCommend.data[position]
        val gameName = data.gameName
        if (gameName == getString(R.string.get_sure_money)) {
            openLink("http://out.cat-happy.cn/award/putInfo?assetId=30344")
        } else if (gameName == getString(R.string.use_car)) {
            openLink("https://m.ctrip.com/webapp/car/index?s=ctrip&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=xx&popup=close&autoawaken=close")
        } else if (gameName == getString(R.string.sign_now)) {
            // Sign-in needs a login; when logged out, nothing is sent.
            if (CheckLogin.isLogined(this)) {
                addWefwareSignNow()
            }

        } else if (gameName == getString(R.string.zero_shopping)) {
            openLink("http://out.cat-happy.cn/award/putInfo?assetId=30323")
        } else if (gameName == getString(R.string.mini_video)) {
            MobclickAgent.onEvent(this, "ad_zbzx_xsp")
            AwardNewsNativeActivity.start(this)
        } else if (gameName == getString(R.string.hot_rearch)) {
            openLink("http://ab.linkzai.com/")
        } else if (gameName==getString(R.string.customized)){
            openLink("https://songzhaopian.com/?channel=YOUR_CHANNEL")
        }
        // Independent of the name branches above, so an item could both open a link and start a
        // game.
        if (data.game_id in GAME_IDS) {
            if (CheckLogin.isLogined(this)) {
                GameActivity.start(this, data.game_id, data.url, data.gameContent, data.advertisingUnitId)
            }
        }

    }

    override fun initData() {
        // getGameList returns early when logged out, which leaves the game list empty and the
        // recommendation list holding only the local items.
        getGameList()
    }

    /**
     * Sends addWefware with 15. On success it shows the dialog with the returned amount and runs
     * initLiJiQianDao 700 ms later; on failure it runs the base handling and then initLiJiQianDao
     * at once.
     */
    fun addWefwareSignNow() {
        welfwareModel?.addWefware(15, object : IWelfwareModel.NetResult {
            override fun onSuccess(result: AdAward?) {
                showSingDialog(result?.amount)
                Handler().postDelayed({ initLiJiQianDao() }, 700)
            }

            override fun onFail(code: Int, errorMsg: String?) {
                super.onFail(code, errorMsg)
                initLiJiQianDao()
            }
        })
    }


    private fun initLiJiQianDao() {
        val userid: String = "userid"
        Logger.i("userid:$userid")
        RxDeviceTool.getIMEI(this)
    }

    /**
     * Each call builds a new dialog and shows the amount between "+" and the points label; the
     * dialog closes on back or on a touch outside it.
     */
    fun showSingDialog(num: String?) {
        singNowDialog = Dialog(this, R.style.DialogTheme)
        singNowDialog?.setContentView(R.layout.dialog_sign_in_now)
        val mCloseDialog = singNowDialog?.findViewById<TextView>(R.id.tv_coin_num)
        mCloseDialog?.text = "+$num 积分"
        singNowDialog?.show()
        singNowDialog?.setCanceledOnTouchOutside(true)
        singNowDialog?.setCancelable(true)
    }


    private fun getGameList() {
        // Uses the no-argument login check and returns quietly when logged out.
        if (!CheckLogin.isLogined()) {
            return
        }
        // The body is a fixed JSON object with position "0"; the stored token goes in as the first
        // argument.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"position\":\"0\"}")
        ApiAppClient.getApiService().getGameList(PrefTool.getString("token"), body).enqueue(object : DataCallBack<BaseBean<GameCenterList>>(this@HotRecommendActivity) {
            override fun succeed(response: Response<BaseBean<GameCenterList>>?) {
                if (response != null) {
                    val userInfo = response.body()?.data
                    if (userInfo != null) {
                        userInfo.run {
                            val hotGameList = userInfo.hotGameList
                            if (hotGameList != null) {
                                val data1 = ArrayList<GameCenterList.HotGameListBean>()
                                val comInviteFriend = GameCenterList.HotGameListBean()
                                comInviteFriend.game_id = 11
                                comInviteFriend.game_name = "赚币红包"
                                comInviteFriend.game_picture_res = R.mipmap.mine_icon_zb
                                data1.add(comInviteFriend)
                                // Only entries with lowest_amount 2 are kept. For example, id 63
                                // goes to the recommendation list, id 70 goes to the game list
                                // after the invite item, and any entry with lowest_amount 1 is
                                // dropped.
                                for (gameListBean in hotGameList) {
                                    if (gameListBean.lowest_amount == 2) {
                                        if (gameListBean.game_id in GAME_IDS) {
                                            mAdapterReCommend.data.add(gameListBean)
                                        } else {
                                            data1.add(gameListBean)
                                        }

                                    }
                                }
                                mAdapterGame.setNewData(data1)
                                // Needed because entries were added straight into the adapter's
                                // data list, which does not notify the view by itself.
                                mAdapterReCommend.notifyDataSetChanged()
                                // The jump runs only after loading, so an index can reach the
                                // server games appended to the list.
                                checkAutoJump()

                            }
                        }
                    }
                }
            }

        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that checkAutoJump reads the new extras, not the ones the
        // activity was started with.
        setIntent(intent)
        checkAutoJump()
    }

    /**
     * item_index is 1-based, and a missing value or 0 means no jump. For example, item_index 3
     * becomes index 2 and taps the third item if the list has at least three entries; otherwise
     * nothing happens.
     */
    internal fun checkAutoJump() {
        val bundle = intent.extras
        if (bundle != null) {
            val startIndex = bundle.getInt("item_index", 0)
            val index = startIndex - 1

            if (index >= 0) {
                if (index < mAdapterReCommend.data.size) {
                    recommendClick(index)
                }
            }
        }
    }

    /**
     * Every link opens in WebActivity, passed in the "url" extra.
     */
    private fun openLink(link: String) {
        startActivity(Intent(this, WebActivity::class.java).putExtra("url", link))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog and drops the reference to it when the activity is destroyed.
        singNowDialog?.dismiss()
        singNowDialog = null
    }

}
