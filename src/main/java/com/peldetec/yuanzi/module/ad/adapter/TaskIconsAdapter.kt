/*
 * Binds TaskIcon rows (title text and a remote image) and, through the companion itemClick, turns
 * a tapped icon into a navigation chosen by its numeric type. itemClick reads the icon at the
 * clicked position from the adapter's data, then a when on type picks one route. A route either
 * starts an activity directly, builds a router path with url and title as extras, or calls a
 * module service fetched through the router. Other routes run a network or SDK call and navigate
 * from its success callback. Some routes log an analytics event first, and types matched by
 * neither the outer nor the nested when do nothing.
 */
package com.peldetec.yuanzi.module.ad.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.AdAward
import com.lorrovia.data.base.Empty
import com.lorrovia.data.common.TaskIcon
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenneLin.views.YmConfig
import com.sydator.wangzhuan.common.expand.toast
import com.mdad.sdk.mduisdk.AdManager
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.helper.ADHelper
import com.peldetec.yuanzi.module.ad.helper.InitAdSDKHelper
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.ad.ui.activity.LeTopicActivity
import com.peldetec.yuanzi.module.ad.ui.activity.SkimNewActivity
import com.peldetec.yuanzi.module.ad.x5web.X5WebYuYinRedBagActivity
import com.peldetec.yuanzi.module.ad.x5web.ZhuanPanInterfaces
import com.peldetec.yuanzi.module.common.arout.IModuleAppService
import com.peldetec.yuanzi.module.common.bean.MxMini
import com.peldetec.yuanzi.module.common.constants.WebLink
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.web.WebActivity

/**
 * The row layout is supplied by the caller; the list starts with null data and is filled later
 * through the base adapter.
 */
class TaskIconsAdapter(layoutId: Int) :
    BaseQuickAdapter<TaskIcon, BaseViewHolder>(layoutId, null) {
    /**
     * Sets the title, then has Glide load item.icon asynchronously into iv_icon, so the image can
     * appear after the row is shown.
     */
    override fun convert(holder: BaseViewHolder, item: TaskIcon) {
        holder.setText(R.id.tv_name, item.title)
        Glide.with(context)
            .load(item.icon)
            .into(holder.getView<ImageView>(R.id.iv_icon))
    }

    companion object {
        /**
         * Meant to be called from an item click listener with the adapter that raised it; only the
         * clicked icon's type, url and title drive the route, and pageId is passed on only for
         * type 4.
         */
        fun itemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View, position: Int, callback: ((Int, Any) -> Unit)? = null, pageId: String = ""
        ) {
            // The adapter's data must hold a TaskIcon at this position; any other element makes
            // this cast throw.
            val icon = (adapter.data)[position] as TaskIcon
            KLog.d("", position.toString() + ", " + icon)
            val context = view.context

            // 类型： 1 小游戏  2 网页 3 APP下载 4 抵扣券 5 分类商品页面  6 分享赚钱（url是activityId） 10王者语音红包 1000 按类名打开页面
            when (icon.type) {
                1000 -> {
                    //url为页面的完整类名
                    try {
                        KLog.d("", icon.url + ", " + Class.forName(icon.url).javaClass.toString())
                        // url is taken as the fully qualified class name of an activity; a name
                        // that does not resolve throws, and the catch below only prints it, so the
                        // tap does nothing.
                        context.startActivity(Intent(context, Class.forName(icon.url)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                1 -> {
                    //游戏 xiaogame_1
                    val param = icon.url.split("_")
                    // url has the form prefix_id, e.g. "xiaogame_12" splits into [xiaogame, 12]
                    // and gives gameId 12; with no underscore, or nothing after it, gameId is null
                    // and no game starts, while a non-numeric id makes toInt() throw.
                    val gameId: Int? =
                        if (param.size > 1 && param[1].isNotEmpty()) param[1].toInt() else null
                    if (gameId != null) {
                        ARouter.getInstance().navigation(IModuleAppService::class.java)
                            .startGame(context, gameId, icon.title)

                    }
                }
                2 -> {
                    context.startActivity(
                        Intent(context, WebActivity::class.java).putExtra(
                            "url",
                            icon.url
                        )
                    )
                }
                3 -> {
                    //app下载 download_pid
                    val param = icon.url.split("_")
                    // Same prefix_id parsing as type 1; the part after the first underscore is the
                    // app id handed to the download screen.
                    val appId: Int? =
                        if (param.size > 1 && param[1].isNotEmpty()) param[1].toInt() else null
                    if (appId != null) {
                        ARouter.getInstance().navigation(IModuleAppService::class.java)
                            .goAppDownload(context, appId)
                    }
                }
                4 -> {
                    //抵扣券
                    CommonJumpHelper.jumpDeductionZonePage(pageId)
                }
                // url must hold a decimal integer here, since it is parsed and passed as showType.
                5 -> {
                    //分类商品页面  /shop/browse
                    ARouter.getInstance().build("/shop/browse")
                        .withInt("showType", icon.url.toInt())
                        .withString("title", icon.title)?.navigation()
                }
                // Here url carries an activity id rather than a web address.
                6 -> {
                    //分享赚钱  /shop/position
                    ARouter.getInstance().build("/shop/position")
                        .withString("activityId", icon.url)
                        .withString("title", icon.title)
                        .navigation()
                }
                7 -> {
                    //摇钱树
                    MobclickAgent.onEvent(context, "zjrw_yqs_click")
                    val moneyTreeUrl = WebLink.MONEY_TREE;
                    ARouter.getInstance().build("/ad/X5WebView")
                        .withString("url", moneyTreeUrl)
                        .withString("title", "摇钱树").navigation()
                }
                8 -> {
                    //领取后打开阅读
                    MobclickAgent.onEvent(context, "zjrw_jldt_llz")
                    // The reader is opened only from the success callback of checkUserReceive.
                    ADHelper.checkUserReceive(context, 32, object : ADHelper.IAdResult<Empty> {
                        override fun onSuccess(data: Empty) {
                            val uid = PrefTool.getString("wxuid")
                            // With no stored id, one is fetched through getUserSign and saved
                            // first; the id passed to YmConfig is always re-read from PrefTool, so
                            // the save must come before setOutUserId.
                            if (uid == null) {
                                ADHelper.getUserSign(
                                    context,
                                    object : ADHelper.IAdResult<String> {
                                        override fun onSuccess(data: String) {
                                            PrefTool.putString("wxuid", data)
                                            YmConfig.setOutUserId(PrefTool.getString("wxuid"))
                                            YmConfig.openReader()
                                        }
                                    })
                            } else {
                                YmConfig.setOutUserId(PrefTool.getString("wxuid"))
                                YmConfig.openReader()
                            }
                        }
                    })

                }
                9 -> {
                    //乐题
                    LeTopicActivity.start(context, icon.title)
                }
                10 -> {
                    //王者语音
                    context.startActivity(Intent(context, X5WebYuYinRedBagActivity::class.java))
                }
                else -> when (icon.type) {
                    101 -> {
                        //新闻
                        if (context is Activity) {
                            MobclickAgent.onEvent(context, "ad_jldt_xwz")
                            SkimNewActivity.start(context)
                        }
                    }
                    102 -> {
                        //点点赚
                        MobclickAgent.onEvent(context, "ad_jldt_ddz")
                        // The page gets a ZhuanPanInterfaces instance as a parcelable extra under
                        // js_interfaces, alongside its url and title.
                        ARouter.getInstance().build("/ad/X5WebView")
                            .withString("url", WebLink.TURNTABLE)
                            .withString("title", "点点赚")
                            .withParcelable("js_interfaces", ZhuanPanInterfaces())
                            .navigation()
                    }
                    103 -> {
                        //游戏
                        ARouter.getInstance().build("/ad/gameCenter").navigation()
                    }
                    104 -> {
                        //米点转
                        //广告米点信息赚
                        if (context is Activity) {
                            // The SDK is initialised first and reports a Boolean; only true opens
                            // the H5 task page, false shows a toast, and a non-Activity context
                            // skips both.
                            InitAdSDKHelper.mdAdInit(context) {
                                if (it) {
                                    AdManager.getInstance(context).openH5Task(context, 1) //加载h5页面
                                } else {
                                    toast("初始化失败")
                                }
                            }
                        }
                    }
                    105 -> {
                        //全网同搜
                        val uri = Uri.parse("aggregatesearch://keyword")
                            .buildUpon()
                            .appendQueryParameter("pid", "pols145")
                            .appendQueryParameter("uid", PrefTool.getString("userid"))
                            .build()
                        // An ACTION_SEARCH intent limited to this app's own package, so only one
                        // of its own activities can receive the built URI with pid and the stored
                        // userid.
                        val intent = Intent(Intent.ACTION_SEARCH)
                        intent.setData(uri)
                        intent.setPackage(context.packageName)
                        context.startActivity(intent)
                    }
                    106 -> {
                        //小程序
                        ApiAdClient.apiService.appletsParam
                            .compose(RxHelper.observableIO2Main(context))
                            .subscribe(object : MyObserver<MxMini>(context, true, 0) {
                                // Parameters are fetched on an IO thread and delivered on the main
                                // thread; a null result, or a null app service from the router,
                                // ends the flow without navigating.
                                override fun onSuccess(result: MxMini?) {
                                    result?.let {
                                        ARouter.getInstance().navigation(IModuleAppService::class.java)
                                            ?.jumpWxMini(context, it.applets, it.getPath())
                                    }
                                }
                            })
                    }
                    107 -> {
                        //享优福利
                        MobclickAgent.onEvent(globalContext(), "ad_xyfl")
                        // On first use a notice dialog is shown and the award happens only when
                        // its button is pressed, which also sets isReadWelfware; later taps go
                        // straight to addWelfareAward. Closing the dialog by back or an outside
                        // touch leaves the flag false, so it shows again next time.
                        if (PrefTool.getBoolean("isReadWelfware", false)) {
                            addWelfareAward(context)
                        } else {
                            val dialog = Dialog(context, com.peldetec.yuanzi.module.common.R.style.DialogTheme)
                            dialog.setContentView(R.layout.dialog_forture_message)
                            dialog.findViewById<TextView>(R.id.tv_dia_iknow).setOnClickListener {
                                PrefTool.putBoolean("isReadWelfware", true)
                                addWelfareAward(context)
                                dialog.dismiss()
                            }
                            dialog.show()
                            dialog.setCanceledOnTouchOutside(true)
                            dialog.setCancelable(true)

                        }
                    }

                }
            }
        }

        //添加用户福利，打开享优福利时使用
        private fun addWelfareAward(ctx: Context) {
            // Opens the welfare web page, then records the award through WelfwareModel with
            // argument 1; the success callback takes no further action.
            ctx.startActivity(
                Intent(ctx, WebActivity::class.java)
                    .putExtra("url", "https://u.tuiabcedw.cn/2ddc")
            )
            WelfwareModel(ctx).addWefware(
                1,
                object : IWelfwareModel.NetResult {
                    override fun onSuccess(result: AdAward?) {
                        //添加成功
                    }
                })
        }
    }
}
