/*
 * Loads one appeal's details from the server and fills the screen with them. initData keeps the
 * incoming bundle. loadListData sends the bundle's password, mobile and userAppealId strings to
 * userAppealDetail as a JSON request body. On success the response fills in the account, reason,
 * status label and badge, time and description. Its image URLs feed a grid adapter whose items
 * open a full-screen preview. getStatus turns the status code into the label used by both the text
 * view and the slanted badge.
 */
package com.peldetec.yuanzi.Activity.Appeal

import android.graphics.Color
import android.os.Bundle
import android.view.View
import cc.shinichi.library.ImagePreview
import com.lorrovia.data.app.AppealStatusListDetail
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAppealStatusDetailBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.logger.Logger
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class AppealStatusDetailActivity : BaseActivity2() {
    override fun getLayoutId(): Int {

        return R.layout.activity_appeal_status_detail;
    }

    /**
     * loadListData reads every request field from this bundle, so if it is null, all three fields
     * are null.
     */
    private var bundle: Bundle? = null
    override fun initData(savedInstanceState: Bundle?) {
        //获取账号密码手机号
        bundle = intent.getBundleExtra("bundle")
    }

    lateinit var statusDetailBinding: ActivityAppealStatusDetailBinding
    override fun getContentView(): View? {
        //在此处将布局绑定
        statusDetailBinding = ActivityAppealStatusDetailBinding.inflate(layoutInflater)
        return statusDetailBinding.root
    }

    /**
     * The request starts as soon as the view is set up, and nothing from the server is shown until
     * onSuccess runs.
     */
    override fun initView() {
        loadListData()
    }

    fun loadListData() {
        // The map is sized for the three keys below. The password passes through
        // SecurityUtils.getCString before it is sent, while the other two values go out as read.
        val params = HashMap<String, String?>(3)
        params.put("password", SecurityUtils.getCString(bundle?.getString("user_password")))
        params.put("userMobile", bundle?.getString("user_mobile"))
        params.put("userAppealId", bundle?.getString("userAppealId"))
        val parmasJson = JSONObject(params as Map<*, *>).toString()

        // The JSON string is sent as the raw body with a UTF-8 JSON content type, not as form
        // fields.
        var body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8")
            , parmasJson
        )

        ApiAppClient.getApiService().userAppealDetail(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<AppealStatusListDetail>(this) {
                override fun onSuccess(result: AppealStatusListDetail) {
                    statusDetailBinding.apply {
                        // URLs are collected in server order, so adapter positions and preview
                        // indexes match. An empty listImage gives an empty range and an empty
                        // grid.
                        var imageList: MutableList<String> = ArrayList(4)
                        Logger.e("imageUrl: ${result.userAppeal.listImage}")
                        for (i in 0..result.userAppeal.listImage.size - 1) {
                            imageList?.add(result.userAppeal.listImage[i].url)
                        }
                        tvAccount.text = "账号： ${result.userAppeal.userMobile}"
                        // Every branch sets the same reason and status text but differs in badge
                        // color, in which timestamp is shown and in whether the group is visible.
                        // For example, status "3" shows the group and fills in the denial reason,
                        // while an unknown code also shows the group but uses mTime and leaves the
                        // denial text as it was.
                        when (result.userAppeal.status) {
                            "1" -> {
                                tvReason.text = result.userAppeal.isDeleteText
                                tvCheckStatus.text = getStatus(result.userAppeal.status)
                                slvRight.setText(getStatus(result.userAppeal.status));
                                slvRight.setSlantedBackgroundColor(Color.parseColor("#4184f5"))
                                // Replacing the T turns a value shaped like YYYY-MM-DDThh:mm:ss
                                // into YYYY-MM-DD hh:mm:ss. A null cTime leaves the view blank.
                                tvTime.text = result.userAppeal.cTime?.replace("T", " ");
                                group.visibility = View.GONE
                            }//待处理
                            "2" -> {
                                tvReason.text = result.userAppeal.isDeleteText
                                tvCheckStatus.text = getStatus(result.userAppeal.status)
                                slvRight.setText(getStatus(result.userAppeal.status))
                                slvRight.setSlantedBackgroundColor(Color.parseColor("#f56a00"))
                                tvTime.text = result.userAppeal.cTime?.replace("T", " ");
                                group.visibility = View.GONE
                            } //通过
                            "3" -> {
                                tvReason.text = result.userAppeal.isDeleteText
                                tvCheckStatus.text = getStatus(result.userAppeal.status)
                                slvRight.setText(getStatus(result.userAppeal.status))
                                slvRight.setSlantedBackgroundColor(Color.parseColor("#f52800"))
                                tvTime.text = result.userAppeal.cTime?.replace("T", " ");
                                group.visibility = View.VISIBLE
                                tvDenialReason.text = result.userAppeal.refuseContent

                            } //拒绝
                            else ->{
                                tvReason.text = result.userAppeal.isDeleteText
                                tvCheckStatus.text = getStatus(result.userAppeal.status)
                                slvRight.setText(getStatus(result.userAppeal.status));
                                slvRight.setSlantedBackgroundColor(Color.parseColor("#f3f3f5"))
                                tvTime.text = result.userAppeal.mTime?.replace("T", " ");
                                group.visibility = View.VISIBLE

                            }
                        }
                        tvDescribe.text = result.userAppeal.content
                        // A new adapter is built on each successful load. Each item is one URL,
                        // which Glide loads into the round image view of the item layout.
                        dataAdapter =
                            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_appeal_status_detail) {
                                override fun convert(helper: BaseViewHolder, item: String) {
                                    Glide.with(context).load(item)
                                        .into(helper.getView(R.id.iv_pic) as XCRoundRectImageView)
                                }
                            }
                        Logger.e("imageUrl2:${imageList}")
                        dataAdapter.setNewData(imageList)
                        rv.adapter = dataAdapter
                        //图片放大
                        dataAdapter.setOnItemClickListener { adapter, view, position ->
                            ImagePreview
                                .getInstance()
                                .setContext(this@AppealStatusDetailActivity)
                                .setImageList(imageList)
                                .setIndex(position)
                                .start()
                        }
                    }
                }

            })
    }

    /**
     * This is assigned only inside onSuccess, so it holds a value only after a detail response has
     * arrived.
     */
    lateinit var dataAdapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Codes "1", "2" and "3" map to their labels. Null or any other code, such as "0", gives the
     * fallback label.
     */
    fun getStatus(status: String?): String {
        when (status) {
            "1" -> return "待处理"
            "2" -> return "通过"
            "3" -> return "拒绝"
            else -> {
                return "其他"

            }
        }
    }

    override fun initTitle(): String {
        return "申诉"
    }
}
