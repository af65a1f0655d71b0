/*
 * Shows a shop's business licence image fetched from the mall service. initData reads the shopId
 * and shopName extras, puts the name in the header text and calls getLicense. getLicense posts the
 * id as a JSON body to selectAptitudes; on success the licence URL is passed to setImg, which
 * loads it into the image view with Glide. initData and setImg use the lateinit binding, so
 * getContentView must have run first or Kotlin throws on access.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.lorrovia.resource.R
import com.bumptech.glide.Glide
import com.vondear.rxtool.RxImageTool
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.mall.databinding.ActivityShopLicenseBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import com.lorrovia.data.mall.ShopManagerAptitudeBean

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class ShopLicenseActivity : BaseActivity2() {
    private lateinit var shopLicenseBinding: ActivityShopLicenseBinding
    private var srcBitmap: Bitmap? = null
    private var waterMarkBitMap: Bitmap? = null
    /**
     * 水印文字颜色
     */
    private var waterMarkColor = R.color.color_f93b01
    private var mShopName: String? = ""
    private var mShopId = -1

    override fun getLayoutId(): Int = com.peldetec.yuanzi.module.mall.R.layout.activity_shop_license

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which replaces the -1 start value.
        mShopId = intent.getIntExtra("shopId", 0)
        mShopName = intent.getStringExtra("shopName")
        shopLicenseBinding.tvShopName.text = mShopName

        getLicense()
    }

    /**
     * 获取营业执照
     */
    private fun getLicense() {
        val params = HashMap<String, Any>(2)
        params["shopId"] = mShopId
        val obj = JSONObject(params)
        // The body is the params map serialised as JSON, for example {"shopId":12} for shop 12.
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), obj.toString())
        // Registers the "mall" domain name with RetrofitUrlManager before the call, so requests
        // tied to that name go to the ShopAppConfig base URL.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient
                .apiService.selectAptitudes(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<ShopManagerAptitudeBean>(this) {
                    override fun onSuccess(result: ShopManagerAptitudeBean) {
                        // Both the aptitudes object and its licence field must be non-null;
                        // otherwise nothing is loaded and the image view stays as it was.
                        if (result.shopManagerAptitudes != null && result.shopManagerAptitudes.businessLicense != null) {
                            val businessLicense: String = result.shopManagerAptitudes.businessLicense
                            setImg(businessLicense)
                        }
                    }
                })
    }

    override fun getContentView(): View {
        shopLicenseBinding = ActivityShopLicenseBinding.inflate(layoutInflater)
        return shopLicenseBinding.root
    }

    override fun initView() {
        ivBack.setImageResource(com.peldetec.yuanzi.module.mall.R.mipmap.ic_back)
    }

    override fun initTitle(): String {
        mShopName = intent.getStringExtra("shopName")
        // The !! only runs when isEmpty is false, which means the string is non-null.
        return if (TextUtils.isEmpty(mShopName)) getString(com.peldetec.yuanzi.module.mall.R.string.company_name) else mShopName!!
    }

    /**
     * 图片加水印
     */
    fun addTextWatermark(imgPath: String) {
        // Runs on a plain background thread. It loads the bitmap, then stamps the water_mark text
        // three times (i = 1, 2, 3) at xTop 100, 200 and 300. Each pass feeds the previous result
        // back in. The result is only kept in the srcBitmap and waterMarkBitMap fields.
        Thread(Runnable {
            srcBitmap = RxImageTool.GetLocalOrNetBitmap(imgPath)
            var i = 1
            var xTop = 100f
            val yLeft = 0f
            while (i < 4) {
                waterMarkBitMap = RxImageTool.addTextWatermark(srcBitmap, getString(com.peldetec.yuanzi.module.mall.R.string.water_mark),
                        20, waterMarkColor, 0, yLeft, xTop)
                srcBitmap = waterMarkBitMap
                xTop += 100
                i += 1
            }
        }).start()
    }

    /**
     * 显示图片
     */
    fun setImg(imgPath: String) {
        Glide.with(this).load(imgPath).into(shopLicenseBinding.ivLicense)
    }
}
