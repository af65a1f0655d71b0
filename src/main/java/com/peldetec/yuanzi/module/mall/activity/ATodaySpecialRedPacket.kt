/*
 * An Activity for the "today's special" red packet: on creation it shows a gif, locks the seek bar
 * and asks the server through isOpenRed whether this user's packet is already open. When the
 * server reports isOpen as 1, or the user taps any of the three packet images, getCoins fetches
 * the packet details, keeps configId, giveAtos and endRatio in fields and fills the opened layout
 * through setView. The button sends those kept values to confirmRed, closes the screen and posts
 * "GET_TASK_DATA" on EventBus. Every request sends a JSON body built from the stored userid.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.lorrovia.data.base.Empty
import com.lorrovia.data.mall.RedPacketBean
import com.bumptech.glide.Glide
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivityTodaySpecialRedPacketBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Formatter
import java.util.HashMap

/**
 * 今日特价-红包
 * */
class ATodaySpecialRedPacket : Activity(), View.OnClickListener {

    /**
     * These three values are written only in getCoins' success callback and read by startTask, so
     * a confirm sent before that response arrives carries 0 for each.
     */
    private var mConfigId: Int = 0
    private var mEndRatiod: Float = 0.0f
    private var mGiveAtos: Float = 0.0f
    /**
     * Assigned first in onCreate; every other method touches views through it, so none may run
     * before onCreate.
     */
    private lateinit var todaySpecialRedPacketBinding: ActivityTodaySpecialRedPacketBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        todaySpecialRedPacketBinding = ActivityTodaySpecialRedPacketBinding.inflate(layoutInflater)

        setContentView(todaySpecialRedPacketBinding.root)
        initView()
        // Runs after setContentView because its success callback switches view visibility on the
        // binding.
        isOpenRed()
    }

    private fun initView() {
        // The seek bar is display only: setView drives its progress from endRatio, and these flags
        // stop the user from moving it.
        todaySpecialRedPacketBinding.seekBar.isClickable = false
        todaySpecialRedPacketBinding.seekBar.isEnabled = false
        todaySpecialRedPacketBinding.seekBar.isFocusable = false
        Glide.with(this).load(R.mipmap.gif_red_packet).into(todaySpecialRedPacketBinding.ivRedPacket)
        initListen()
    }

    private fun initListen() {
        todaySpecialRedPacketBinding.ivClose.setOnClickListener(this)
        todaySpecialRedPacketBinding.ivBtn.setOnClickListener(this)
        todaySpecialRedPacketBinding.iv1.setOnClickListener(this)
        todaySpecialRedPacketBinding.iv2.setOnClickListener(this)
        todaySpecialRedPacketBinding.iv3.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // All three images do the same thing, so which one was tapped does not matter.
            R.id.iv_1, R.id.iv_2, R.id.iv_3 -> {
                getCoins()
                MobclickAgent.onEvent(this@ATodaySpecialRedPacket, "jrtj_open_surprise_hongbao","今日特价打开惊喜红包")
            }
            R.id.iv_close ->
                finish()
            R.id.iv_btn ->{
                // startTask only starts the request; finish and the EventBus post follow at once
                // without waiting for confirmRed to answer.
                startTask()
                finish()
                EventBus.getDefault().post("GET_TASK_DATA")
                MobclickAgent.onEvent(this@ATodaySpecialRedPacket, "jrtj_access_task","今日特价领取红包任务")
            }
        }
    }

    private fun isOpenRed() {
        val params: MutableMap<String, Any> = HashMap(1)
        params["userId"] = PrefTool.getString("userid")
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(params).toString()
        )
        // Points the "mall" domain name at ShopAppConfig's base URL before each call, as getCoins
        // and startTask also do.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService().isOpenRed(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object :
                MyObserver<RedPacketBean>(this@ATodaySpecialRedPacket) {
                override fun onSuccess(result: RedPacketBean?) {
                    // Any other isOpen value leaves the lottery layout showing, so the user must
                    // tap a packet image to load the details.
                    if (result!!.isOpen == 1) {
                        todaySpecialRedPacketBinding.clRedPacketOpen.visibility = View.VISIBLE
                        todaySpecialRedPacketBinding.clLottery.visibility = View.GONE
                        // The layout switch alone leaves the amounts empty; getCoins fetches and
                        // fills them.
                        getCoins()
                    }
                }
            })
    }

    fun getCoins() {

        val params: MutableMap<String, Any> = HashMap(2)
        params["userId"] = PrefTool.getString("userid")
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(params).toString()
        )
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService().getRedPacket(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<RedPacketBean>(this@ATodaySpecialRedPacket) {
                override fun onSuccess(result: RedPacketBean?) {
                    // Kept in fields because startTask sends these exact values back when the
                    // button is tapped.
                    mConfigId = result!!.redMap.configId
                    mGiveAtos = result.redMap.giveAtos
                    mEndRatiod = result.redMap.endRatio
                    setView(result.redMap)
                }
            })
    }

    fun setView(redMap: RedPacketBean.RedMapBean) {
        // Switches layouts here too, since the image-tap path reaches this without isOpenRed
        // having switched them.
        todaySpecialRedPacketBinding.clLottery.visibility = View.GONE
        todaySpecialRedPacketBinding.clRedPacketOpen.visibility = View.VISIBLE
        Glide.with(this).load(R.mipmap.gif_red_packet_btn).into(todaySpecialRedPacketBinding.ivBtn)
        todaySpecialRedPacketBinding.tv1.text =
            java.lang.String.format(getString(R.string.red_packet_open, redMap.redAmount))
        todaySpecialRedPacketBinding.tvCoinNum.text = redMap.totalAtos.toString()
        // endRatio is a fraction shown as a percentage with two decimals, e.g. 0.1234 becomes
        // "12.34%".
        todaySpecialRedPacketBinding.tvPercentage.text =
            Formatter().format("%.2f", redMap.endRatio * 100).toString() + "%"
        // Progress is the remaining share, truncated to an Int: endRatio 0.1234 gives 100 - 12.34
        // = 87.66, shown as 87.
        todaySpecialRedPacketBinding.seekBar.progress = (100f-redMap.endRatio * 100).toInt()
        // The three labels show giveAtosOne, giveAtos and giveAtosTwo in that order, each passed
        // through toMultipliedString.
        todaySpecialRedPacketBinding.tvNum1.text = toMultipliedString(redMap.giveAtosOne.toString())
        todaySpecialRedPacketBinding.tvNum2.text = toMultipliedString(redMap.giveAtos.toString())
        todaySpecialRedPacketBinding.tvNum3.text = toMultipliedString(redMap.giveAtosTwo.toString())
    }

    private fun startTask() {
        val params: MutableMap<String, Any> = HashMap(4)
        params["userId"] = PrefTool.getString("userid")
        // Uses the values saved by the latest getCoins response, not a fresh fetch.
        params["configId"] = mConfigId
        params["giveAtos"] = mGiveAtos
        params["endRatio"] = mEndRatiod
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(params).toString()
        )
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService().confirmRed(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object :
                MyObserver<Empty>(this@ATodaySpecialRedPacket) {
                // Nothing to update: by the time this runs the Activity has already been asked to
                // finish.
                override fun onSuccess(result: Empty?) {
                }
            })
    }


}
