/*
 * Shows a looping banner dialog of interstitial entries and sends a tap on an entry to a
 * destination chosen by its skipType. The nested Builder holds the activity, the entries and an
 * optional click listener. create() inflates the layout, wires the close view, the jump text and
 * the banner, then sizes the window from the screen width. jumpDispatch maps each skipType to one
 * private method: most navigate by ARouter path, one starts WebActivity, and skipType 8 first
 * posts a request and then opens the game screen by reflection. The bean field is shared state:
 * create() sets it to the first entry and each banner tap overwrites it, so the jump text acts on
 * the last tapped entry.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.common.GameCenterList
import com.lorrovia.data.common.Interstitials
import com.lorrovia.data.statistics.StatisticsEntry
import com.google.gson.Gson
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.adapter.IntersBannerAdapter
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.helper.InterstitialsHelper
import com.peldetec.yuanzi.module.common.helper.MallTypeHelper
import com.peldetec.yuanzi.module.common.net.client.RetrofitClient
import com.peldetec.yuanzi.module.common.net.entity.RequestEntity
import com.peldetec.yuanzi.module.common.net.interfaces.CallBack
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.jumpActivity
import com.peldetec.yuanzi.module.common.web.WebActivity

/**
 * Serves only as the outer scope for Builder; its private constructor blocks outside construction,
 * and create() returns a CustomDialog rather than an instance of this class.
 */
class InterstitialDialog private constructor(context: Context) : Dialog(context) {
    /**
     * inters must hold at least one entry, because create() reads index 0 without a check and an
     * empty list throws IndexOutOfBoundsException.
     */
    class Builder(
        activity: Activity,
        inters: List<Interstitials.Bean>,
        dialogClickListener: InterstitialsHelper.DialogClickListener? = null
    ) {

        /**
         * The window width is 0.8 of the screen width and the height is 1.5 times that width, so a
         * 1080 px wide screen gives 864 x 1296.
         */
        private val widthScale = 0.8
        private val whScale = 1.5
        private var tvJump: TextView? = null
        private var btnBg: ImageView? = null
        /**
         * create() assigns this before any listener can fire, so the click handlers never read it
         * uninitialised.
         */
        private lateinit var bean: Interstitials.Bean
        /**
         * With the default -1, orderChannel yields an empty string.
         */
        private var channelType = -1
        private var mActivity: Activity = activity
        private var mInters: List<Interstitials.Bean> = inters
        private var mDialogClickListener: InterstitialsHelper.DialogClickListener? = dialogClickListener

        /**
         * orderChannel reads channelType at navigation time, so a value set after create() still
         * applies to later taps.
         */
        fun setChannelType(channelType: Int): Builder {
            this.channelType = channelType
            return this
        }


        fun create(): CustomDialog {
            val dialog = CustomDialog(
                mActivity,
                R.style.custom_dialog
            )
            val view =
                LayoutInflater.from(dialog.context).inflate(R.layout.dialog_interstitial, null)
            val ivCancel = view.findViewById<View>(R.id.ivCancel)

            ivCancel.setOnClickListener { dialog.cancel() }
            // The jump text starts out bound to the first entry until a banner tap replaces bean.
            bean = mInters[0]
            tvJump = view.findViewById(R.id.tv_jump)
            btnBg = view.findViewById(R.id.btn_bg)
            tvJump?.setOnClickListener {
                jumpDispatch(bean)
                dialog.cancel()
            }
            val banner = view.findViewById<Banner<Any, IntersBannerAdapter>>(R.id.intersBanner)
            banner.isAutoLoop(true)

            banner.setIndicator(CircleIndicator(banner.context))
            banner.setAdapter(IntersBannerAdapter(mInters, mActivity))
            // Visibility is decided once from the first entry and is not recomputed as the banner
            // loops to other entries.
            if (mInters[0].videoType == 13) {
                tvJump!!.visibility = View.VISIBLE
                btnBg!!.visibility = View.VISIBLE
            } else {
                tvJump!!.visibility = View.GONE
                btnBg!!.visibility = View.GONE
            }

            // A video entry (videoType 13) opens the player and leaves the dialog open; any other
            // entry is dispatched and the dialog is cancelled. In both cases the listener is
            // notified and event type 2 is logged.
            banner.setOnBannerListener { _, position ->
                bean = mInters[position]
                mDialogClickListener?.onClick(bean)
                if (bean.videoType == 13)
                    playVideo(bean)
                else {
                    jumpDispatch(bean)
                    dialog.cancel()
                }
                InterstitialsHelper.event(banner.context,2,bean)
            }
            banner.start()



            dialog.setContentView(view)
            // The back key and outside touches cannot close the dialog; only the close view, the
            // jump text or a non-video banner tap cancel it.
            dialog.setCancelable(false)
            dialog.window?.let { window ->
                window.attributes?.let { attrs ->
                    attrs.width = (dialog.context.resources.displayMetrics.widthPixels * widthScale).toInt()
                    // The height is derived from the computed width, not from the screen height,
                    // which keeps the 1:1.5 ratio on every screen.
                    attrs.height = (attrs.width * whScale).toInt()
                }
            }
            return dialog
        }

        /**
         * skipType values not listed here, for example 1, 5 or 13, match no branch and do nothing,
         * yet the callers still cancel the dialog.
         */
        private fun jumpDispatch(bean: Interstitials.Bean) {
            when (bean.skipType) {
                2 -> {
                    openLink(bean)
                }
                3 -> {
                    productDetail(bean)
                }
                4 -> {
                    activeDetail(bean)
                }
                8 -> {
                    gameDetail(bean)
                }
                9 -> {
                    awardHall(bean)
                }
                10 -> {
                    earnCenter(bean)
                }
                11 -> {
                    appInstall(bean)
                }
                12 -> {
                    jumpLeShua(bean)
                }
                15 -> {
                    jumpARout(bean)
                }
                16 -> {
                    flashSale(bean)
                }
                17 -> {
                    jumpLive(bean)
                }
                21 -> {
                    couponCenter(bean)
                }
                22 -> {
                    jumpDeductedZone(bean)
                }

            }
        }

        /**
         * The entry is ignored; every entry of this type opens the same page with a fixed source
         * label.
         */
        private fun jumpDeductedZone(bean: Interstitials.Bean) {
            CommonJumpHelper.jumpDeductionZonePage("插屏弹框")
        }

        private fun jumpARout(bean: Interstitials.Bean) {
            // An empty or null link does nothing.
            if (!TextUtils.isEmpty(bean.interstitialLink))
                jumpActivity(bean.interstitialLink)
        }

        /**
         * The entry is ignored; the route and title are fixed.
         */
        private fun jumpLeShua(bean: Interstitials.Bean) {
            ARouter.getInstance()
                .build("/ad/LeTopicActivity")
                .withString("title", "多多赚币")
                .navigation()

        }


        /**
         * The link goes into the url extra without the emptiness check that jumpARout makes.
         */
        private fun openLink(bean: Interstitials.Bean) {
            mActivity?.startActivity(
                Intent(this.mActivity, WebActivity::class.java)
                    .putExtra("url", bean.interstitialLink)
            )
        }

        /**
         * Maps channelType 2 to "1" and 1 to "8"; any other value yields "", which is still passed
         * as channel_order_param.
         */
        private val orderChannel
            get() = when (channelType) {
                2 -> "1"
                1 -> "8"
                else -> ""
            }

        /**
         * 插屏广告跳转商品详情
         * @param bean
         */
        private fun productDetail(bean: Interstitials.Bean) {
            val productId = bean.skipId
            val productSourceType = bean.productSourceType
            // skipId is a Long. The in-app route narrows it with toInt(), while the union route
            // passes it as text. A productSourceType found in neither type set leads to no
            // navigation.
            if (MallTypeHelper.ATOSHI_TYPES.contains(productSourceType)) {
                ARouter.getInstance()
                    .build("/mall/commodity")
                    .withInt("id", productId.toInt())
                    .withInt("channel", 5)
                    .withInt("type", MallTypeHelper.coverType(productSourceType))
                    .withString("channel_order_param",orderChannel)
                    .navigation()
            } else if (MallTypeHelper.THIRD_TYPES.contains(productSourceType)) {
                //第三方商城跳转商品详情
                ARouter.getInstance()
                    .build("/mall/union/detail")
                    .withString("INTENT_MALL_ID", productId.toString())
                    .withInt(
                        "INTENT_MALL_TYPE",
                        MallTypeHelper.coverUnionType(productSourceType)
                    )
                    .withInt("type",
                        MallTypeHelper.coverType(productSourceType)
                    )
                    .withInt("channel", 5)
                    .navigation()
            }
        }

        /**
         * 插屏广告跳转活动详情
         * @param bean
         */
        private fun activeDetail(bean: Interstitials.Bean) {
            val activeId = bean.skipId
            val title = bean.title
            ARouter.getInstance()
                .build("/shop/position")
                .withString("activityId", activeId.toString())
                .withString("title", title.toString())
                .withString("channel_order_param",orderChannel)
                .navigation()
        }

        /**
         * 插屏广告跳转游戏详情
         * @param bean
         */
        private fun gameDetail(bean: Interstitials.Bean) {
            // Posts the entry's skipId as gameId and opens the first game in the reply. A null or
            // empty hotGameList does nothing, and a failure shows the error message as a toast.
            val requestEntity = RequestEntity()
            requestEntity.url = "api/game/hotGameList"
            val params: MutableMap<String, Any> = HashMap()
            params["gameId"] = bean.skipId.toString()
            requestEntity.params = params

            RetrofitClient.postJson(mActivity, requestEntity,
                object : CallBack<GameCenterList?>() {
                    override fun onSuccess(data: GameCenterList?) {
                        if (data?.hotGameList != null && data.hotGameList.size > 0) {
                            val game = data.hotGameList[0]
                            // 通过反射调用 GameActivity.Companion.start
                            try {
                                // The game screen is opened by loading its Companion class by name
                                // and calling start(Context, int, String, String, String) on a new
                                // Companion instance. Any exception, such as a missing class or a
                                // signature that does not match, is caught and dropped, so the tap
                                // then does nothing.
                                val companionClass =
                                    Class.forName("com.peldetec.yuanzi.module.ad.ui.activity.GameActivity\$Companion")
                                val constructor = companionClass.getDeclaredConstructor()
                                constructor.isAccessible = true
                                val companion = constructor.newInstance()
                                companionClass.getDeclaredMethod(
                                    "start",
                                    Context::class.java,
                                    Int::class.javaPrimitiveType,
                                    String::class.java,
                                    String::class.java,
                                    String::class.java
                                ).invoke(
                                    companion, mActivity, game.game_id,
                                    game.url,
                                    game.gameContent,
                                    game.advertisingUnitId
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg)
                    }
                })

        }

        /**
         * 插屏广告跳转登分中心
         * @param bean
         */
        private fun awardHall(bean: Interstitials.Bean) {

            // item_index is skipId narrowed to Int.
            ARouter.getInstance().build("/ad/award")
                .withInt("item_index",
                    bean.skipId.toInt()
                )
                .navigation()
        }

        /**
         * 插屏广告跳转赚币中心
         * @param bean
         */
        private fun earnCenter(bean: Interstitials.Bean) {
            ARouter.getInstance().build("/app/hotRecommend")
                .withInt("item_index",
                    bean.skipId.toInt()
                )
                .navigation()
        }

        /**
         * 插屏广告跳转安装app有礼
         * @param bean
         */
        private fun appInstall(bean: Interstitials.Bean) {
            // gotoIndex is skipId minus one, passed as text, so a skipId of 1 selects index "0".
            // No navigation happens once the activity is finishing.
            if (mActivity != null && !mActivity.isFinishing) {
                ARouter.getInstance().build("/app/promotionList")
                    .withString("gotoIndex",(bean.skipId - 1).toString())
                    .withString("promotionId","11")
                    .withString("title","赚币红包")
                    .navigation()
            }
        }


        /**
         * 插屏广告跳转优惠卷中心
         * @param bean
         */
        private fun couponCenter(bean: Interstitials.Bean) {
            // Navigates only when CheckLogin.isLogined returns true.
            if (CheckLogin.isLogined(mActivity)) {
                ARouter.getInstance()
                    .build("/shop/couponCenter")
                    .navigation()
            }
        }

        /**
         * 插屏广告播放视频
         * @param bean
         */
        private fun playVideo(bean: Interstitials.Bean) {
            // Reached only from a banner tap on a videoType 13 entry. It passes skipId and
            // productSourceType along with the video url, the title and the preview image.
            ARouter.getInstance()
                .build("/multimedia/video")
                .withString("url",bean.videoUrl)
                .withString("title",bean.title)
                .withString("from","interstitial")
                .withLong("productId", bean.skipId)
                .withInt("productSourceType", bean.productSourceType)
                .withString("videoImageUrl",bean.videoImageUrl)
                .navigation()
        }

        /**
         * 插屏广告跳转秒杀商品
         * @param bean
         */
        private fun flashSale(bean: Interstitials.Bean) {
            // Along with the activity id and title, it passes fixed values under the statistics
            // last-page keys.
            ARouter.getInstance()
                .build("/shop/Flash_Sale_Goods")
                .withString("activityId", bean.skipId.toString())
                .withString("title", bean.title)
                .withString(
                    StatisticsEntry.LAST_PAGE_ID_KEY.toString(),
                    "原子链首页"
                )
                .withString(
                    StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(),
                    "原子链首页Banner"
                )
                .navigation()
        }

        /**
         * 插屏广告跳转直播间
         * @param bean
         */
        private fun jumpLive(bean: Interstitials.Bean) {
            // An entry without roomInfo does nothing. A roomStatus of 1 opens the audience page;
            // any other status opens the playback page with type set to true only for roomStatus
            // 2. Both routes send the room as a JSON array holding that one room.
            if (bean.roomInfo == null) return
            //直播中：AudienceActivity 否则LiveVideoPlayActivity
            if (bean.roomInfo.roomStatus == 1) {
                ARouter.getInstance()
                    .build("/live/audience")
                    .withString("From", "原子链直播列表")
                    .withString(
                        "object",
                        Gson().toJson(arrayListOf(bean.roomInfo))
                    )
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/live/LiveVideoPlayActivity")
                    .withBoolean(
                        "type",
                        bean.roomInfo.roomStatus == 2
                    )
                    .withString(
                        "object",
                        Gson().toJson(arrayListOf(bean.roomInfo))
                    )
                    .navigation()
            }
        }
    }
}
