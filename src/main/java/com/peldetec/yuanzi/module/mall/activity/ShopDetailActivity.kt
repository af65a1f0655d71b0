/*
 * Shows one shop's details: the shop id and name come from the launching intent, and a JSON
 * request to the mall service returns the shop info that fills the logo, name, description, rating
 * bars, licence fields and opening date. The follow button sends either a delete-attention or an
 * add-attention request, chosen by isFollow. On success it flips that flag, restyles the button,
 * moves the follower count by one locally and announces the change over EventBus. Both requests
 * build their body in the shared mMap, and every view access relies on the binding that
 * getContentView assigns.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorrovia.data.base.Empty
import com.lorrovia.data.mall.FollowShopBean
import com.lorrovia.data.mall.ShopAttentionBean
import com.lorrovia.data.mall.ShopInfoBean
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.isEmpty
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivityShopDetailBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import java.util.HashMap
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 店铺详情页
 */
class ShopDetailActivity : BaseActivity2() {

    override fun getLayoutId(): Int = R.layout.activity_shop_detail

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to 0 when the extra is missing; setInfo may later replace this id with the
        // server's.
        mShopId = intent.getIntExtra("shopId", 0)
        mShopName = intent.getStringExtra("shopName")
        // mAppUserId is only set when a stored user id is non-empty, so getShopInfo leaves
        // appUserId out for users who are not logged in.
        if (!PrefTool.getString("userid").isEmpty()) {
            mAppUserId = PrefTool.getString("userid")
        }
        getShopInfo()
    }


    override fun getContentView(): View {
        // The lateinit binding is assigned only here, so initView, setInfo and setFollowInfo all
        // depend on this having run first.
        shopDetailBinding = ActivityShopDetailBinding.inflate(layoutInflater)
        return shopDetailBinding.root
    }

    override fun initView() {
        ivBack.setImageResource(com.peldetec.yuanzi.module.mall.R.mipmap.ic_back)
        // attention runs only when CheckLogin.isLogined returns true; otherwise the click does
        // nothing here.
        shopDetailBinding.tvFollowShop.setOnClickListener {
            if (CheckLogin.isLogined(this@ShopDetailActivity)) {
                attention()
            }
        }
        // Passes the current name and id, which setInfo may already have overwritten with the
        // server values.
        shopDetailBinding.ivCompanyLicense.setOnClickListener {
            startActivity(
                Intent(this@ShopDetailActivity, ShopLicenseVerifActivity::class.java)
                    .putExtra("shopName",mShopName)
                    .putExtra("shopId",mShopId)
            )
        }
    }

    override fun initTitle(): String {
        return getString(com.peldetec.yuanzi.module.mall.R.string.shop_detail)
    }

    private fun getShopInfo() {
        // The map is not cleared here, so it holds only what this method puts in.
        mMap["shopId"] = mShopId
        if (mAppUserId != null) {
            mMap["appUserId"] = mAppUserId
        }
        val obj = JSONObject(mMap)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            obj.toString()
        )
        // The mall domain is registered again before each call, so requests resolve against
        // ShopAppConfig's base URL.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService().selectShopInfo(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ShopInfoBean>(this) {
                override fun onSuccess(result: ShopInfoBean) {
                    // Any non-zero isAttention counts as followed, and the button is styled before
                    // the rest of the data is handled.
                    isFollow = result.isAttention != 0
                    setFollowInfo()
                    // Seeds the local counter that attention later moves up or down by one.
                    mAttentionCount = result.attention
                    shopDetailBinding.tvFollowNum.text =
                        String.format(getString(com.peldetec.yuanzi.module.mall.R.string.follow_num), result.attention)
                    // With no resultMap the follow state and count stay shown, but the other views
                    // keep their layout defaults.
                    if (result.resultMap == null) {
                        return
                    }
                    setInfo(result.resultMap)
                }
            })
    }

    /**
     * 设置信息
     */
    internal fun setInfo(data: ShopInfoBean.ResultMapBean){
        if (data.shopDetail != null) {
            Glide.with(this).load(data.shopDetail.shopLogo).into(shopDetailBinding.ivMall)
            shopDetailBinding.tvShopName.text = data.shopDetail.shopName
            shopDetailBinding.tvDescribe.text = data.shopDetail.shopDescription

            // Only an openLabel of 1 shows and loads the label image; any other value hides the
            // tag view.
            if (data.shopDetail.openLabel == 1) {
                shopDetailBinding.bondTagView.visibility = View.VISIBLE
                Glide.with(this).load(data.shopDetail.labelImg).into(shopDetailBinding.bondTagView)
            } else {
                shopDetailBinding.bondTagView.visibility = View.GONE
            }
            //店铺板块标签
            shopDetailBinding.shopTagView.setType(data.shopDetail.shopPlateId)
            //店铺名
            mShopName = data.shopDetail.shopName

            // From here on, follow requests and the licence screen use the id from aptitudesDetail
            // rather than the one from the intent.
            mShopId = data.aptitudesDetail.shopId
            //店铺服务
            if (!TextUtils.isEmpty(data.shopDetail.shopService)) {
                shopDetailBinding.shopServiceBar.progress = (data.shopDetail.shopService.toDouble() * 10).toInt()
                // The label shows the raw score string, not the scaled value.
                shopDetailBinding.shopServiceView.text = data.shopDetail.shopService.toString()
            }
            //发货速度
            if (!TextUtils.isEmpty(data.shopDetail.deliverySpeed)) {
                shopDetailBinding.deliverySpeedBar.progress = (data.shopDetail.deliverySpeed.toDouble() * 10).toInt()
                shopDetailBinding.deliverySpeedView.text = data.shopDetail.deliverySpeed.toString()
            }
            //快递包装
            if (!TextUtils.isEmpty(data.shopDetail.expressPackage)) {
                shopDetailBinding.expressPackageBar.progress = (data.shopDetail.expressPackage.toDouble() * 10).toInt()
                shopDetailBinding.expressPackageView.text = data.shopDetail.expressPackage.toString()
            }
        }
        if(data.aptitudesDetail!=null){
            //营业执照公司名称
            shopDetailBinding.tvCompanyName.text = data.aptitudesDetail.businessLicenseCompanyName
            //公司地址
            shopDetailBinding.tvCompanyAddress.text = data.aptitudesDetail.businessLicenseCompanyAddress
        }
        if (data.accountDetail!=null) {
            if (data.accountDetail.openShopTime!=null){
                //开店时间
                val time =  data.accountDetail.openShopTime
                // Keeps the first ten characters, e.g. the date part of a value that starts with
                // yyyy-MM-dd. A string shorter than ten characters makes substring throw.
                shopDetailBinding.tvCompanyTime.text = time.substring(0, 10)
            }
        }
    }

    private fun attention() {
        // Clears the keys left by getShopInfo, then rebuilds the body from shopId, appUserId and
        // deviceToken.
        mMap.clear()
        mMap["shopId"] = mShopId
        // Unlike getShopInfo, the user id is sent as a Long here. A non-numeric stored id makes
        // toLong throw NumberFormatException.
        mMap["appUserId"] = mAppUserId?.toLong()
        //添加deviceToken
        mMap["deviceToken"] =
            DeviceUuidFactory.getUuid(BaseApplication.getContext())
        val obj = JSONObject(mMap)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            obj.toString()
        )
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        // The current state picks the endpoint: a followed shop is unfollowed and an unfollowed
        // shop is followed. Both calls pass the stored token with the same body.
        if (isFollow) {
            RetrofitClient.getApiService().deleteAttention(
                PrefTool.getString("token"),
                body
            )
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Empty>(this) {
                    override fun onSuccess(result: Empty) {
                        toast("已取消关注！！")
                        // Subscribers receive both a plain "FOLLOW_SHOP" string and a
                        // FollowShopBean with the shop id and the new state.
                        EventBus.getDefault().post("FOLLOW_SHOP")
                        var bean = FollowShopBean()

                        bean.shopId = mShopId
                        bean.isFollow = false
                        EventBus.getDefault().post(bean)
                        shopDetailBinding.tvFollowShop.setText(com.peldetec.yuanzi.module.mall.R.string.follow)
                        isFollow = false
                        setFollowInfo()
                        // The count is adjusted locally rather than fetched again, e.g. 12 becomes
                        // 11.
                        mAttentionCount -= 1
                        shopDetailBinding.tvFollowNum.text = String.format(getString(com.peldetec.yuanzi.module.mall.R.string.follow_num), mAttentionCount)
                    }
                })
        } else {
            RetrofitClient.getApiService().addAttention(
                PrefTool.getString("token"),
                body
            )
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<ShopAttentionBean>(this) {
                    override fun onSuccess(result: ShopAttentionBean) {
                        toast("关注成功！！")
                        EventBus.getDefault().post("FOLLOW_SHOP")
                        var bean = FollowShopBean()

                        bean.shopId = mShopId
                        bean.isFollow = true
                        EventBus.getDefault().post(bean)
                        isFollow = true
                        setFollowInfo()
                        // Increments the local count, e.g. 12 becomes 13, and shows it with the
                        // same format as the initial load.
                        mAttentionCount += 1
                        shopDetailBinding.tvFollowNum.text = String.format(getString(com.peldetec.yuanzi.module.mall.R.string.follow_num), mAttentionCount)
                    }
                })
        }

    }

    /**
     * Restyles the button from isFollow alone. Followed gives gray text, the followed label and
     * the bg_shop_followed background; not followed gives white text, the follow label and the
     * ic_follow background. It runs after the info loads and after each successful toggle.
     */
    internal fun setFollowInfo() {
        if (isFollow) {
            shopDetailBinding.tvFollowShop.setTextColor(resources.getColor(com.vondear.rxui.R.color.gray))

            shopDetailBinding.tvFollowShop.setText(com.peldetec.yuanzi.module.mall.R.string.followed)
            shopDetailBinding.tvFollowShop.setBackgroundResource(com.peldetec.yuanzi.module.mall.R.drawable.bg_shop_followed)
        } else {
            shopDetailBinding.tvFollowShop.setTextColor(resources.getColor(com.lorrovia.resource.R.color.white))

            shopDetailBinding.tvFollowShop.setText(com.peldetec.yuanzi.module.mall.R.string.follow)
            shopDetailBinding.tvFollowShop.setBackgroundResource(com.peldetec.yuanzi.module.mall.R.mipmap.ic_follow)
        }
    }

    private lateinit var shopDetailBinding:ActivityShopDetailBinding
    var mShopId: Int = 0
    /**
     * A request-body map shared by both calls; getShopInfo adds to it, and attention clears it
     * first.
     */
    private val mMap = HashMap<String, Any?>(2)
    /**
     * Set from the server's isAttention, then flipped by each successful follow or unfollow.
     */
    var isFollow: Boolean = false
    private var mAppUserId: String? = null
    /**
     * Follower count from the last shop-info response, kept in step by each toggle.
     */
    var mAttentionCount: Int = 0
    /**
     * Taken from the intent, then replaced by the server's shop name, and passed on to the licence
     * screen.
     */
    private var mShopName: String? = null
}
