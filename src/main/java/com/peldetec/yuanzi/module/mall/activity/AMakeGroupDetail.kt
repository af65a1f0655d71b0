/*
 * Shows the details of one group-buy order and changes the screen to fit its status. initData asks
 * the model for the details using the "id" and "pt_order_id" intent extras. The result comes back
 * through getMakeGroupDetail into setDetailData. That method stores the bean, fills the views,
 * picks a layout by statusMsg, loads the avatar list into the adapter and attaches the click
 * listeners. While the group is still forming, a countdown requests the same details again when it
 * ends. The invite button shares a link fetched once and then cached, or looks up more activity
 * products before navigating.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.mall.ActivityPositionProductBean
import com.lorrovia.data.mall.PTDetailBean
import com.lorrovia.data.mall.UrlBean
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.helper.getProductName
import com.peldetec.yuanzi.module.common.helper.getProductType
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatToIntegerFloor
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.widget.CountDownTimerView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.PTInvitationHeaderAdapter
import com.peldetec.yuanzi.module.mall.databinding.ActivityMakeGroupDetailBinding
import com.peldetec.yuanzi.module.mall.dialog.ShareProductDialog
import com.peldetec.yuanzi.module.mall.model.MMakeGroup
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.presenter.PMakeGroup
import com.peldetec.yuanzi.module.mall.view.IMakeGroupDetail

/**
 * <pre>
 * 类: 拼团详情
 * 备注: 按状态展示: 拼团中、拼团失效、拼团成功
 * </pre>
 */
class AMakeGroupDetail : BaseMvpActivity<PMakeGroup, MMakeGroup>(), IMakeGroupDetail {

    /**
     * Share link for the product. It stays null until getProductShareBean delivers it and is then
     * reused for every later share.
     */
    private var shareUrl: String? = null

    private lateinit var makeGroupDetailBinding: ActivityMakeGroupDetailBinding

    private lateinit var adapter: PTInvitationHeaderAdapter

    /**
     * Latest detail returned by the model. The click listeners read this field when tapped, so
     * they always act on the most recent load.
     */
    var ptDetailBean: PTDetailBean = PTDetailBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_make_group_detail
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initTitle(): String? {
        return getString(R.string.pt_detail)
    }

    override fun getContentView(): View {
        makeGroupDetailBinding = ActivityMakeGroupDetailBinding.inflate(layoutInflater)
        return makeGroupDetailBinding.root
    }

    override fun initView() {
        getStatusBarHeight(true)
        ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.fanhui_white)
        tvTitle.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_ffffff))
        titlebar.setBackgroundResource(R.mipmap.bg_mall_banner_top)

        adapter = PTInvitationHeaderAdapter(R.layout.item_pt_detail_rv)
        makeGroupDetailBinding.rvPtDetailHead.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Both ids default to 0L when the extra is missing. The answer comes back asynchronously
        // through getMakeGroupDetail.
        mModel.getMakeGroupDetail(intent.getLongExtra("id", 0L),intent.getLongExtra("pt_order_id", 0L))
    }

    override fun getMakeGroupDetail(result: PTDetailBean) {
        setDetailData(result)
    }

    override fun getProductShareBean(result: UrlBean) {
        // Caches the link and opens the share dialog at once, finishing the tap that asked for the
        // link.
        shareUrl = result.ptUrl
        shareProduct()
    }

    private fun setDetailData(result: PTDetailBean) {
        ptDetailBean = result
        Glide.with(this)
            .load(result.productInfo.productImgUrl)
            .into(makeGroupDetailBinding.ivPtDetail)
        makeGroupDetailBinding.tvPtDetailName.text = getProductName(this, getProductType(result.productInfo.productSourceType), result.productInfo.productName)
        makeGroupDetailBinding.tvPtDetailAtoshi.text = String.format(getString(R.string.give_bi), formatAtoshi(result.itemGivenAtoshi))
        makeGroupDetailBinding.tvPtDetailPower.text = String.format(getString(R.string.give_yuanli), formatToIntegerFloor(result.itemGivenCalculate))
        makeGroupDetailBinding.tvPtDetailPrice.text = formatMoney(result.productInfo.productPrice)
        makeGroupDetailBinding.tvPtDetailAdd2.text = formatAtoshi(result.totalAward)
        // Only awardType 2 replaces the unit label with "atoy". Any other type keeps the label set
        // in the layout.
        if (result.awardType == 2) {
            makeGroupDetailBinding.tvPtDetailAdd3.text = "atoy"
        }

        // Avatar entries for the group, built by the presenter from the order items and the number
        // of places still open. The list is changed below, so each status branch decides which
        // entries reach the adapter.
        val headers = (mPresenter as PMakeGroup).getHeaders(result.orderItemList, result.orderItemRemainderNum)
        // The branch is chosen by matching the server's status text exactly: succeeded, expired or
        // in progress. Any other text skips every branch, so the views keep their layout defaults
        // and the adapter gets the whole avatar list.
        when(result.statusMsg){
            "拼团成功" -> {
                // On success the leader avatar row is hidden and no entry is removed, so every
                // avatar goes to the adapter.
                adapter.isSuccess(true)
                makeGroupDetailBinding.groupPtDetail1.visibility=View.GONE
                makeGroupDetailBinding.llPtLeaderHead.visibility=View.GONE
                makeGroupDetailBinding.ivPtDetailStatus.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_pt_status_success)
                makeGroupDetailBinding.ivPtDetailStatus.visibility=View.VISIBLE
                makeGroupDetailBinding.tvPtDetailAward.visibility=View.GONE
                makeGroupDetailBinding.tvPtDetailTime.visibility=View.GONE
                makeGroupDetailBinding.tvPtDetailMsg.visibility=View.VISIBLE
                makeGroupDetailBinding.tvPtDetailStatus.text="恭喜您拼团成功"
                makeGroupDetailBinding.tvPtDetailStatus.setTextColor(ContextCompat.getColor(this,com.lorrovia.resource.R.color.color_D22E1B))
                makeGroupDetailBinding.tvPtDetailMsg.text = "加赠奖励已发放至我的余额内，即将到账奖励中，到达指定日期解锁奖励"
                makeGroupDetailBinding.tvPtDetailInvite.text = "查看更多拼团产品"
            }
            "拼团失效" ->{
                makeGroupDetailBinding.groupPtDetail1.visibility=View.GONE
                makeGroupDetailBinding.tvPtDetailAward.visibility=View.GONE
                makeGroupDetailBinding.ivPtDetailStatus.visibility=View.VISIBLE
                makeGroupDetailBinding.tvPtDetailTime.visibility=View.GONE
                makeGroupDetailBinding.tvPtDetailMsg.visibility=View.VISIBLE
                makeGroupDetailBinding.tvPtDetailStatus.text = "拼团已失效"
                makeGroupDetailBinding.tvPtDetailStatus.setTextColor(ContextCompat.getColor(this,com.lorrovia.resource.R.color.color_999999))
                // The expired state shows the reason sent by the server in place of the timer.
                makeGroupDetailBinding.tvPtDetailMsg.text=result.failReason
                makeGroupDetailBinding.tvPtDetailInvite.text = "查看更多拼团产品"
                 // The first avatar entry is drawn as the leader and then removed, so the adapter
                 // shows only the remaining members.
                 Glide.with(this)
                     .load(headers[0])
                     .into(makeGroupDetailBinding.ciPtDetailLeader)
                headers.removeAt(0)
            }
            "拼团中" -> {
                makeGroupDetailBinding.tvPtDetailMsg.visibility=View.GONE
                makeGroupDetailBinding.tvPtDetailTime.visibility=View.VISIBLE
                makeGroupDetailBinding.tvPtDetailAward.visibility=View.VISIBLE
                // For example, 2 open places gives "还需邀请2人参团" (invite 2 more people to join).
                makeGroupDetailBinding.tvPtDetailJoin.text = "还需邀请"+result.orderItemRemainderNum+"人参团"
                Glide.with(this)
                    .load(result.thisUserHead)
                    .into(makeGroupDetailBinding.ciPtHeader)
                Glide.with(this)
                    .load(headers[0])
                    .into(makeGroupDetailBinding.ciPtDetailLeader)
                // The remaining time is endTime minus nowTime, both sent by the server, so the
                // device clock does not affect it. The view ticks every 1000L. When it runs out,
                // the same request is sent again, and the fresh result passes through
                // setDetailData and redraws the screen for the new status.
                makeGroupDetailBinding.tvPtDetailTime.setColor(com.lorrovia.resource.R.color.color_ffffff, com.lorrovia.resource.R.color.color_D22E1B)
                    .setBgResource(com.lorrovia.resource.R.drawable.shape_bg_red_round_4px)
                    .startCountDown(result.endTime - result.nowTime, 1000L, object : CountDownTimerView.TimerFinish {
                        override fun onFinish() {
                            // Reload the details once the countdown has run out
                            mModel.getMakeGroupDetail(intent.getLongExtra("id",0L),intent.getLongExtra("pt_order_id",0L))
                        }
                    })
                // The leader entry is removed only after it has been loaded, for the same reason
                // as in the expired branch.
                headers.removeAt(0)
            }
        }



        // Replaces the adapter's items with the avatars left after the status branch.
        adapter.setNewData(headers)

        adapter.setItemDecoration(makeGroupDetailBinding.rvPtDetailHead, resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_18))

        // Runs after every load, including the reload from the countdown. Each call swaps in new
        // listeners, which read ptDetailBean.
        setListener()

    }

    private fun setListener() {
        makeGroupDetailBinding.tvPtDetailOrder.setOnClickListener {
            // productSourceType 1 opens the order detail with the order status and id. 2 and 3
            // open the same route with channel 2 and channel 1. Any other value does nothing.
            when(ptDetailBean.productInfo.productSourceType){
                1 -> CommonJumpHelper.goOrderDetailActivity(ptDetailBean.orderStatus, ptDetailBean.orderId.toString())
                2 -> ARouter.getInstance().build("/mall/union/retuan")
                    .withInt("channel", 2)
                    .navigation()
                3 -> ARouter.getInstance().build("/mall/union/retuan")
                    .withInt("channel", 1)
                    .navigation()
            }
        }
        makeGroupDetailBinding.tvPtDetailInvite.setOnClickListener {
            // While the group is forming, the first tap fetches the share link and the dialog
            // opens when it arrives. Later taps use the cached link.
            if (ptDetailBean.statusMsg == "拼团中"){
                if (shareUrl == null){
                    mModel.getProductShareUrl(intent.getLongExtra("id", 0L))
                } else {
                    shareProduct()
                }
            } else {
                // Otherwise the request asks the server whether the activity has more products,
                // passing the group-buy id as activityId.
                val map = HashMap<String?, String?>()
                map["activityId"] = ptDetailBean.ptId.toString()
                RetrofitClient.getApiService()
                    .skipActivity(mapToRequestBody(map))
                    .compose(RxHelper.observableIO2Main(this))
                    .subscribe(object : MyObserver<ActivityPositionProductBean?>(this) {
                        override fun onSuccess(result: ActivityPositionProductBean?) {
                            // The tap stops with a toast only when a non-null list comes back
                            // empty. A null result, page or list still leads on to the product
                            // page.
                            if (result != null&&result.page!=null&&result.page.list!=null) {
                                if (result.page.list.size == 0){
                                    this@AMakeGroupDetail.toast("目前还没有更多活动产品哦")
                                    return
                                }
                            }
                            ARouter.getInstance().build("/shop/position")
                                .withString("activityId", ptDetailBean.ptId.toString())
                                .withString("title", ptDetailBean.ptName)
                                .navigation()
                        }
                    })
            }
        }

        // The product id is passed as an Int for source type 1 and as a String for types 2 and 3.
        // The two union routes differ only in INTENT_MALL_TYPE.
        makeGroupDetailBinding.clPtOrderDetail.setOnClickListener {
            when(ptDetailBean.productInfo.productSourceType){
                1 ->{
                    ARouter.getInstance().build("/mall/commodity")
                        .withInt("id", ptDetailBean.productInfo.productId.toInt())
                        .withInt("channel", 4)
                        .withInt("type", 11)
                        .navigation()
                }
                2 ->{
                    ARouter.getInstance().build("/mall/union/detail")
                        .withString("INTENT_MALL_ID",ptDetailBean.productInfo.productId.toString())
                        .withInt("INTENT_MALL_TYPE",2)
                        .navigation()
                }
                3 ->{
                    ARouter.getInstance().build("/mall/union/detail")
                        .withString("INTENT_MALL_ID",ptDetailBean.productInfo.productId.toString())
                        .withInt("INTENT_MALL_TYPE",3)
                        .navigation()
                }
            }
        }
    }

    private fun shareProduct() {
        // The dialog takes the name and image from the current bean and the cached link.
        // moveUpToKeyboard(false) keeps the dialog from moving when a keyboard opens.
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .asCustom(ShareProductDialog(
                this,
                ptDetailBean.productInfo.productName,
                ptDetailBean.productInfo.productImgUrl,
                shareUrl
            ))
            .show()
    }

    override fun onDestroy() {
        // Calls finish on the countdown view before teardown, because the running countdown holds
        // a callback that sends the reload request through mModel.
        makeGroupDetailBinding.tvPtDetailTime.finish()
        super.onDestroy()
    }
}
