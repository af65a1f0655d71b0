/*
 * Requests a splash advert for one user and device, shows its image inside a caller-supplied
 * parent with a countdown, and reports each outcome both to the server and to a
 * SplashADHWJListener. fetchAndShowIn inflates the view, wires the click and skip handlers, then
 * calls getAdInfo. The view is attached and the timer started only when the response exists, has
 * isOpen equal to 1 and carries a result map; any other outcome calls onNoAD. Skip, timer expiry
 * and click each go through saveAdInfo, which posts the event and then, whatever the server
 * answers, calls saveClick to notify the listener.
 */
package com.peldetec.yuanzi.advert

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lorrovia.data.app.AdvertInfoResponse
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class SplashADHWJ  constructor(
    var context: Context?,
    var userId: String,
    var adListener: SplashADHWJListener?
) {
    // 视图
    private lateinit var view: View
    private lateinit var timeView: TextView
    private lateinit var imageView: ImageView
    private lateinit var clickContainer: LinearLayout
    // 父视图
    private lateinit var parent: ViewGroup
    /**
     * Created only in onSuccess after the view is attached; the skip handler and the finish
     * callback both end its run.
     */
    private lateinit var timer: CountDownTimerUtil
    // 防止重复点击
    private var clicked = false
    // 防止重复跳过
    private var dismissed = false

    /**
     * 拉取并展示广告,若广告展示失败则直接跳过
     *
     * @param parent 父视图
     */
    fun fetchAndShowIn(parent: ViewGroup) {
        // Inflated without a root, so nothing is attached yet; the view is added to parent only
        // after a usable advert arrives.
        view = LayoutInflater.from(context).inflate(R.layout.splase_view, null)
        imageView = view.findViewById(R.id.imageView)
        timeView = view.findViewById(R.id.time_view)
        clickContainer = view.findViewById(R.id.click_container)
        this.parent = parent

        // The clicked flag makes a click report once; saveClick later calls onADClicked only for
        // type 1 adverts.
        clickContainer.setOnClickListener{
            if(!clicked){
                clicked = true
                saveAdInfo(1)
            }
        }
        // Cancelling the timer and setting dismissed keeps the finish callback from reporting a
        // second dismissal.
        timeView.setOnClickListener {
            if(!dismissed){
                dismissed = true
                timer.cancle()
                saveAdInfo(0)
            }
        }

        getAdInfo(userId)

    }

    /**
     * Stays null until onSuccess runs; saveAdInfo reads its id as configId and saveClick reads its
     * type and productId.
     */
    private var infoResponse:AdvertInfoResponse? = null

    private fun getAdInfo(userId: String) {
        val params = java.util.HashMap<String, Any>(4)
        params["userId"] = userId
        params["deviceToken"] = DeviceUuidFactory.getUuid(BaseApplication.getContext())

        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(params).toString()
        )
        // Maps the "mall" domain name to the shop base URL before each request, as saveAdInfo also
        // does.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        ApiAppClient.getApiService().getAdInfo(PrefTool.getString("token"),requestBody)
            .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<AdvertInfoResponse>(context) {
                    override fun onSuccess(result: AdvertInfoResponse?) {
                        // Stored before the checks below, so a response with isOpen other than 1
                        // is still kept.
                        infoResponse = result
                        val reponse = result ?: run {
                            adListener?.onNoAD("")
                            return
                        }
                        // Any isOpen other than 1, for example 0, counts as no advert.
                        if(reponse.isOpen != 1) {
                            adListener?.onNoAD("")
                            return
                        }
                        // With no result map the view is never attached and onNoAD is called
                        // with an empty message.
                        val data = reponse.resultMap ?: run {
                            adListener?.onNoAD("")
                            return
                        }

                        parent.addView(view)
                        Glide.with(context!!).load(data.img).into(imageView)
                        timer = CountDownTimerUtil(timeView,"跳过 ","s", 5000,1000)
                        timer.start()
                        // Shares the dismissed flag with the skip button, so expiry and skip
                        // together report only one dismissal.
                        timer.setOnFinish {
                        if(!dismissed){
                            dismissed = true
                            saveAdInfo(0)
                        }
                        }

                        // Called only after the view is attached and the timer has started.
                        adListener?.onADPresent()
                        // Only type 1 shows the click area; every other type hides it, so those
                        // adverts cannot be clicked.
                        if(infoResponse?.resultMap?.type==1){
                            clickContainer.visibility = View.VISIBLE
                        }else{
                            clickContainer.visibility = View.GONE
                        }
                    }

                    // Failures and errors both end in onNoAD, passing the server message or the
                    // exception message.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        adListener?.onNoAD(errorMsg)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        adListener?.onNoAD(e.message)
                    }

                })

    }


    /**
     * isClick is 1 for a click and 0 for a dismissal by skip or timer; configId is null if no
     * response was stored.
     */
    private fun saveAdInfo(isClick: Int) {
        val params = java.util.HashMap<String, Any?>(5)
        params["userMobile"] = ""
        params["userId"] = userId
        params["configId"] = infoResponse?.resultMap?.id
        params["isClick"] = isClick
        params["deviceToken"] = DeviceUuidFactory.getUuid(BaseApplication.getContext())

        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(params).toString()
        )
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        ApiAppClient.getApiService().saveAdInfo(PrefTool.getString("token"),requestBody)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<Empty>(context) {
                // All three outcomes call saveClick, so the listener is notified even when the
                // report fails.
                override fun onSuccess(result: Empty?) {
                    saveClick(isClick)
                }
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    saveClick(isClick)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    saveClick(isClick)
                }

            })

    }

    /**
     * A click on a type 1 advert yields onADClicked with its productId, a click on any other type
     * does nothing, and 0 yields onADDismissed.
     */
    private fun saveClick(isClick: Int) {
        if(isClick==1){
            if(infoResponse!=null&&infoResponse!!.resultMap!=null&&infoResponse!!.resultMap!!.type==1){
                adListener?.onADClicked(infoResponse!!.resultMap!!.productId)
            }
        }else{
            adListener?.onADDismissed()
        }
    }

}
