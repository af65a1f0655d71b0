/*
 * Runs the reward (tipping) flow for one video in a scrolling player list. rewardCommon copies the
 * video's id, reward figures and owner from the list adapter into fields. If the logged-in user
 * owns the video, it opens the paged list of rewards received. Otherwise it opens a bottom sheet
 * where the user picks a gift. The gift list loads from the server and fills the shared selection
 * fields, which the confirm button passes to the reward screen. When that screen returns a result,
 * the video's shown reward total grows and a success view plays. The rewards list pages through
 * the server with mCurrentPage and mIsLastPage, which reset each time it opens. rewardCommon must
 * run first, since the later steps read mId and the other fields it sets.
 */
package com.evvefen.sdk.common

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ls.sdk.activityresult.IntentResultCallback
import com.evvefen.sdk.R
import com.evvefen.sdk.adapter.AliyunRecyclerViewAdapter
import com.evvefen.sdk.adapter.VideoRewardAdapter
import com.evvefen.sdk.adapter.VideoRewardListAdapter
import com.evvefen.sdk.bean.ExplainAndAtoshiPrice
import com.evvefen.sdk.bean.RewardCharge
import com.evvefen.sdk.bean.RewardGiftBean
import com.evvefen.sdk.bean.RewardGiftDataBean
import com.evvefen.sdk.bean.VideoRewardListBean
import com.evvefen.sdk.dialog.BaseBottomDialog
import com.evvefen.sdk.dialog.BaseDialog
import com.evvefen.sdk.dialog.DialogCommonRules
import com.evvefen.sdk.expand.addBottomLine
import com.evvefen.sdk.expand.formatVideoCount
import com.evvefen.sdk.expand.getColor
import com.evvefen.sdk.expand.getString
import com.evvefen.sdk.expand.jumpActivity
import com.evvefen.sdk.expand.jumpActivityForResult
import com.evvefen.sdk.expand.toast
import com.evvefen.sdk.expand.userId
import com.evvefen.sdk.helper.AdapterHelper
import com.evvefen.sdk.helper.VideoModuleRepository
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxExceptionUtil
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.net.retry.RetryWithDelay
import com.evvefen.sdk.provider.SdkConfig
import com.evvefen.sdk.ui.activity.EvveFenPersonHomePageActivity
import com.evvefen.sdk.ui.activity.EvveFenRewardCountActivity
import com.evvefen.sdk.utils.glideImage
import com.evvefen.sdk.utils.ShapeUtil
import com.evvefen.sdk.weiget.AliyunListPlayerView

class HotRewardCommon {
    /**
     * Set from the pageInfo of every loaded page; when true, load-more is ended instead of asking
     * for another page.
     */
    private var mIsLastPage: Boolean = false
    /**
     * The gift-picking sheet, kept so the rewards list can hide it or show it again, and so
     * doReward and a tap on a list row can dismiss it.
     */
    private var mDialogReward: Dialog? = null
    /**
     * One-based page number sent as pageNo. It is reset to 1 whenever the rewards list opens,
     * raised before each load-more request and stepped back when a later page fails.
     */
    private var mCurrentPage: Int = 1
    /**
     * Video id from rewardCommon, sent as refId both to the reward screen and to the rewards-list
     * query.
     */
    private var mId: String? = null
    /**
     * atoshiAmount of the selected gift, passed on as "amount"; while it is null or empty the
     * reward request is refused with a toast.
     */
    var mCurrentAmountAtos: String? = null
    /**
     * amount of the selected gift, added to the video's displayed reward total once the reward
     * screen returns a result.
     */
    var mToAmountAmountGold: String? = null
    private var mRewardCount: String? = null
    private var mRewardAmount: String? = null
    /**
     * userNum of the video's owner, compared with the logged-in userId to choose which dialog
     * opens and what the list's back button does.
     */
    private var mCurrentUserId: String? = null
    /**
     * Last gift list from the server; the confirm button refuses to proceed while it is null or
     * empty.
     */
    var mRewardConfigList: List<RewardGiftBean>? = null
    var rewardGiftBean: RewardGiftBean? = null
    /**
     * Adapter of the rewards-list dialog, replaced with a fresh one each time that dialog opens.
     */
    private var mAdapterRewardList: VideoRewardListAdapter? = null

    /**
     * 打赏
     */
    fun rewardCommon(activity: Activity, aliyunRecyclerView: AliyunListPlayerView?, aliyunRecyclerViewAdapter: AliyunRecyclerViewAdapter?, videoLisPosition: Int) {
        // Each field repeats the same lookup, so videoLisPosition must lie within the adapter's
        // data; a null adapter or null data leaves the field null instead.
        mId = aliyunRecyclerViewAdapter?.data?.get(videoLisPosition)?.id
        mRewardCount = aliyunRecyclerViewAdapter?.data?.get(videoLisPosition)?.rewardNum
        mRewardAmount = aliyunRecyclerViewAdapter?.data?.get(videoLisPosition)?.reward
        mCurrentUserId = aliyunRecyclerViewAdapter?.data?.get(videoLisPosition)?.userNum
        // The owner of the video only gets the received-rewards list; every other user gets the
        // gift sheet first.
        if (userId == mCurrentUserId) {
            showDialogRewardList(activity, aliyunRecyclerView, videoLisPosition)
        } else {
            //打赏数量弹窗
            showDialogReward(activity, aliyunRecyclerView, aliyunRecyclerViewAdapter, videoLisPosition)
        }
    }

    private fun showDialogReward(activity: Activity, aliyunRecyclerView: AliyunListPlayerView?, aliyunRecyclerViewAdapter: AliyunRecyclerViewAdapter?, videoLisPosition: Int) {
        val baseDialog = object : BaseBottomDialog() {
            override fun getLayoutRes(): Int =
                R.layout.ls_video_dialog_video_reward_for_animation
        }
        baseDialog.createDialog(activity)
        // The new sheet replaces any earlier reference, so only the latest sheet can be dismissed
        // or re-shown from elsewhere.
        mDialogReward = null
        mDialogReward = baseDialog.mDialog
        val mView = baseDialog.mView

        //头像
        val urlHead: String? = aliyunRecyclerViewAdapter?.data?.get(videoLisPosition)?.userHead
        val ivHead = mView.findViewById<ImageView>(R.id.iv_head)
        glideImage(activity, urlHead, ivHead)
        //昵称 文案
        val nickName = mView.findViewById<TextView>(R.id.tv_nick_name)
        nickName.text = aliyunRecyclerViewAdapter?.data?.get(videoLisPosition)?.nicknameOrRemark

        //关闭
        val closeIv = mView.findViewById<ImageView>(R.id.iv_dialog_close)
        // Closing only dismisses the sheet; the selection fields keep their last values.
        closeIv.setOnClickListener { baseDialog.mDialog?.dismiss() }

        //规则
        val rulesTv = mView.findViewById<TextView>(R.id.tv_reward_rules)
        addBottomLine(rulesTv)
        rulesTv.setOnClickListener {
            showDialogRewardRules(activity)
        }

        //数量
        val infoTv = mView.findViewById<TextView>(R.id.tv_reward_info)
        addBottomLine(infoTv)
        // Viewing the rewards list hides this sheet rather than discarding it. Because the viewer
        // is not the owner here, the list's back button shows it again.
        infoTv.setOnClickListener {
            mDialogReward?.dismiss()
            showDialogRewardList(activity, aliyunRecyclerView, videoLisPosition)
        }

        //打赏统计
        val countTv = mView.findViewById<TextView>(R.id.tv_reward_count)
        addBottomLine(countTv)
        countTv.setOnClickListener {
            mDialogReward?.dismiss()
            // The statistics screen opens with no extras, so it does not depend on the video
            // picked here.
            jumpActivity(EvveFenRewardCountActivity::class.java, activity)
        }

        val mRecyclerView = mView.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter: VideoRewardAdapter = VideoRewardAdapter()
        mRecyclerView.setAdapter(adapter)

        // Tapping a gift makes it the selection: its amounts and bean replace the fields, which
        // default to the first gift on load. currentSelectIndex marks it, and a full refresh
        // redraws both the old and the new highlight. An out-of-range position yields null and
        // clears the selection.
        adapter.setOnItemClickListener { _, _, position ->
            val bean: RewardGiftBean? = adapter.data.getOrNull(position)
            mCurrentAmountAtos = bean?.atoshiAmount
            mToAmountAmountGold = bean?.amount
            rewardGiftBean = bean
            adapter.currentSelectIndex = position
            adapter.notifyDataSetChanged()
        }


        //确认去打赏
        mView.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // Confirm is blocked until a gift list with at least one entry has loaded; a missing
            // or empty list shows a service error toast.
            if ((mRewardConfigList?.size ?: 0) == 0) {
                toast(R.string.service_error)
                return@setOnClickListener
            }

            // Any exception raised while building the request or starting the reward screen is
            // printed and passed to the shared exception handler, so it never escapes the click
            // listener.
            try {
                doReward(activity, aliyunRecyclerView, videoLisPosition, rewardGiftBean)
            } catch (e: Exception) {
                e.printStackTrace()
                EvveFenRxExceptionUtil.exceptionHandler(e)
            }
        }

        //请求打赏数量列表
        getRewardGiftListAndPrice(activity, adapter)
    }

    private fun getRewardGiftListAndPrice(activity: Activity, adapter: VideoRewardAdapter) {
        // retryWhen sits before compose, so RetryWithDelay(2, 1000) re-subscribes to the raw API
        // request itself.
        val observable = EvveFenRetrofitClient.getApiService().queryRewardGiftList(HashMap<String, Any>())
                .retryWhen(RetryWithDelay(2, 1000))
                .compose(EvveFenRxHelper.observableIO2Main())
        observable?.subscribe(object : EvveFenMyObserver<RewardGiftDataBean>(activity, true) {
            override fun onSuccess(result: RewardGiftDataBean?) {
                // The first gift is preselected only when the list has entries. An empty or
                // missing list keeps the previous selection fields, but it still overwrites
                // mRewardConfigList, which then blocks confirm.
                if ((result?.list?.size ?: 0) > 0) {
                    mCurrentAmountAtos = result?.list?.getOrNull(0)?.atoshiAmount
                    mToAmountAmountGold = result?.list?.getOrNull(0)?.amount
                    rewardGiftBean = result?.list?.getOrNull(0)
                }
                //打赏数量列表
                mRewardConfigList = result?.list
                adapter.setNewData(result?.list)
            }
        })
    }

    private fun queryExplainAndAtoshiPrice(activity: Activity, textView: TextView) {
        val map = HashMap<String, Any>()
        map["atoshiNumTimesApp"] = "DeTok"
        EvveFenRetrofitClient.getApiService().queryExplainAndAtoshiPrice(map)
                .retryWhen(RetryWithDelay(2, 1000))
                .compose(EvveFenRxHelper.observableIO2Main())
                .subscribe(object : EvveFenMyObserver<ExplainAndAtoshiPrice>(activity) {
                    override fun onSuccess(result: ExplainAndAtoshiPrice?) {
                        textView.text = result?.explain
                    }
                })
    }

    private fun showExceedTheLimit(result: RewardCharge?, activity: Activity, onClickListener: View.OnClickListener) {
        object : BaseDialog() {
            override fun getLayoutRes(): Int =
                R.layout.ls_video_dialog_over_prompt

            override fun getWidthScale(): Float =
                0.78f

            override fun initView(_activity: Activity?) {
                mDialog?.setCanceledOnTouchOutside(false)
                mDialog?.setCancelable(false)

                //文案
                val tv21 = mView.findViewById<TextView>(R.id.tv_2_1)
                tv21.text = result?.userRewardChargeConfig?.tipsText
                val tv32 = mView.findViewById<TextView>(R.id.tv_3_2)
                tv32.text = result?.amount + SdkConstants.CURRENCY_NAME()  //打赏总额
                val tv42 = mView.findViewById<TextView>(R.id.tv_4_2)
                tv42.text = result?.chargeAmount + SdkConstants.CURRENCY_NAME() //需补充

                val tv52 = mView.findViewById<TextView>(R.id.tv_5_2)
                tv52.text = result?.toAmount + SdkConstants.CURRENCY_NAME() //剩余可打赏

                mView.findViewById<TextView>(R.id.tv_cancel).setBackground(ShapeUtil.getShapeDrawable(null, null, R.color.color_EEEEEE, null, null, com.ui.adaptation.components.R.dimen.qb_px_8, null, null, null, null));
                mView.findViewById<TextView>(R.id.tv_sure).setBackground(ShapeUtil.getShapeDrawable(R.color.color_ff6f4d, R.color.color_fc1849, null, null, null, com.ui.adaptation.components.R.dimen.qb_px_8, null, null, null, null));

                //确定
                val tvSure = mView.findViewById<TextView>(R.id.tv_sure)
                tvSure?.setOnClickListener {
                    onClickListener?.onClick(it)
                    mDialog?.dismiss()
                }
                //取消
                val tvCancel = mView.findViewById<View>(R.id.tv_cancel)
                tvCancel?.setOnClickListener {
                    onClickListener?.onClick(it)
                    mDialog?.dismiss()
                }

            }
        }.createDialog(activity)
    }

    /**
     * The sheet is dismissed after the request call even when that call stops early on a failed
     * check or a missing reward activity.
     */
    private fun doReward(activity: Activity, aliyunRecyclerView: AliyunListPlayerView?, videoLisPosition: Int, rewardGiftBean: RewardGiftBean?) {
        setNetVideoRewardStartActivity(activity, aliyunRecyclerView, videoLisPosition, rewardGiftBean)
        mDialogReward?.dismiss()
    }

    private fun queryRewardGiftList(activity: Activity, adapter: VideoRewardAdapter) {
        val observable = EvveFenRetrofitClient.getApiService().queryRewardGiftList(HashMap<String, Any>())
                .compose(EvveFenRxHelper.observableIO2Main())
                .retryWhen(RetryWithDelay(2, 1000))
        observable.subscribe(object : EvveFenMyObserver<RewardGiftDataBean>(activity) {

            override fun onSuccess(result: RewardGiftDataBean?) {
                if ((result?.list?.size ?: 0) > 0) {
                    mCurrentAmountAtos = result?.list?.getOrNull(0)?.atoshiAmount
                    mToAmountAmountGold = result?.list?.getOrNull(0)?.amount
                    rewardGiftBean = result?.list?.getOrNull(0)
                }

                //打赏数量列表
                mRewardConfigList = result?.list
                adapter.setNewData(result?.list)
            }
        })
    }

    /**
     * 打赏请求
     */
    private fun setNetVideoRewardStartActivity(activity: Activity, aliyunRecyclerView: AliyunListPlayerView?, videoLisPosition: Int, rewardGiftBean: RewardGiftBean?) {
        // mId comes from rewardCommon; an empty id shows a toast and stops before any screen is
        // opened.
        if (mId.isNullOrEmpty()) {
            toast(R.string.id_null)
            return
        }
        // The amount is empty when no gift list has loaded yet or the chosen gift carried no
        // atoshiAmount.
        if (mCurrentAmountAtos.isNullOrEmpty()) {
            toast(R.string.video_reward_config)
            return
        }
        // All extras are strings; giftId falls back to an empty string when no gift bean is
        // selected.
        val bundle = Bundle()
        bundle.putString("refType", "0")
        bundle.putString("refId", mId!!)
        bundle.putString("amount", mCurrentAmountAtos!!)
        bundle.putString("giftId", rewardGiftBean?.id ?: "")
        bundle.putString("type", "2")

        // If SdkConfig supplies no reward activity, the request ends silently with no toast.
        val rewardActivity = SdkConfig.getRewardActivity() ?: return
        // Only a return that delivers a result triggers the success update; finishNoResult does
        // nothing, so backing out of the reward screen leaves counts untouched.
        jumpActivityForResult(rewardActivity, activity as FragmentActivity, bundle, object : IntentResultCallback {
            override fun finishWithResult(data: Intent?) {
                rewardSuccess(aliyunRecyclerView, videoLisPosition, activity, rewardGiftBean)
            }

            override fun finishNoResult() {}
        })
    }

    //打赏成功
    private fun rewardSuccess(aliyunRecyclerView: AliyunListPlayerView?, videoLisPosition: Int, activity: Activity, rewardGiftBean: RewardGiftBean?) {
        // A view holder exists only while that row is laid out. If the user has scrolled away,
        // neither the bean nor the label is updated, but the success view below still runs.
        val vh = aliyunRecyclerView?.recyclerView?.findViewHolderForLayoutPosition(videoLisPosition)
        if (vh is AliyunRecyclerViewAdapter.MyViewHolder) {
            val tvRewardCount = vh.containerView.findViewById<TextView>(R.id.tv_reward_count)
            val bean = aliyunRecyclerView!!.adapter.data[videoLisPosition]

            // 这里需要加上本次打赏
            val reward = bean.reward
            // Adds this gift to the stored total, e.g. reward "12" and gold "5" give "17", while
            // an empty or "0" reward simply becomes "5". The bean in the adapter's data is changed
            // in place, so the new total survives a rebind.
            bean.reward = if (TextUtils.isEmpty(reward) || reward == "0") {
                mToAmountAmountGold
            } else {
                (reward!!.toInt() + mToAmountAmountGold!!.toInt()).toString()
            }


            // The label shows the new total formatted by formatVideoCount.
            tvRewardCount.text = bean.reward.formatVideoCount()
        }

        // The success view is shown for the gift just sent, whether or not the row was visible.
        val hotRewardGiftSuccessView = HotRewardGiftSuccessView()
        hotRewardGiftSuccessView.setRewardSuccessView(activity, aliyunRecyclerView, videoLisPosition, null, null, rewardGiftBean)
    }

    /**
     * 打赏规则弹窗
     */
    private fun showDialogRewardRules(activity: Activity) {

        // The rules text is fetched on every tap; a null value still opens the dialog, with an
        // empty body.
        VideoModuleRepository.requestRewardRules(activity, object : ValueCallback<String> {
            override fun onReceiveValue(value: String?) {
                val mDialog = DialogCommonRules(
                        activity,
                        getString(R.string.video_reward_rules1),
                        value ?: "",
                        getString(R.string.know),
                        null,
                        false)
                mDialog.showDialog()
            }
        })
    }


    /**
     * 打赏数量 弹窗
     */
    private fun showDialogRewardList(activity: Activity, aliyunRecyclerView: AliyunListPlayerView?, videoLisPosition: Int) {
        val baseDialog = object : BaseBottomDialog() {
            override fun getLayoutRes(): Int =
                R.layout.ls_video_dialog_reward_list
        }
        baseDialog.createDialog(activity)
        //手动去关闭按钮
        val ivClose1 = baseDialog.mView.findViewById<ImageView>(R.id.iv_dialog_back)
        ivClose1?.setOnClickListener {
            // The owner never had a gift sheet, so back just closes. For anyone else, back also
            // re-shows the sheet hidden when this list opened.
            if (mCurrentUserId == userId) {
                baseDialog.mDialog?.dismiss()
            } else {
                baseDialog.mDialog?.dismiss()
                mDialogReward?.show()
            }
        }
        //关闭按钮
        val ivClose2 = baseDialog.mView.findViewById<ImageView>(R.id.iv_dialog_close)
        ivClose2?.setOnClickListener {
            baseDialog.mDialog?.dismiss()
        }
        val tvLikeCount = baseDialog.mView.findViewById<TextView>(R.id.tv_like_count)
        val recyclerView = baseDialog.mView.findViewById<RecyclerView>(R.id.recyclerView)
        val containerEmpty = baseDialog.mView.findViewById<ViewGroup>(R.id.no_data)

        // Each opening starts from page 1 with a new adapter. iv_head is registered as a
        // child-click view, so avatar taps reach the child listener separately from row taps.
        mAdapterRewardList = null
        mCurrentPage = 1
        mAdapterRewardList = VideoRewardListAdapter().apply { addChildClickViewIds(R.id.iv_head) }
        mAdapterRewardList?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_head) {
                // The name userId here shadows the imported userId and holds the rewarder's
                // userNum from the tapped row.
                val userId = mAdapterRewardList?.data?.get(position)?.userNum
                jumpPersonHomePage(userId)
            }
        }

        // Tapping a row replays the success view for the gift in that row after closing both
        // dialogs; rows with no gift do nothing.
        mAdapterRewardList?.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapterRewardList?.data?.getOrNull(position)
            bean?.gift?.let {
                //关闭当前
                baseDialog.mDialog?.dismiss()
                //打赏数量
                mDialogReward?.dismiss()
                val hotRewardGiftSuccessView = HotRewardGiftSuccessView()
                hotRewardGiftSuccessView.setRewardSuccessView(activity, aliyunRecyclerView, videoLisPosition, null, null, bean.gift)
            }
        }
        recyclerView.setAdapter(mAdapterRewardList)
        mAdapterRewardList?.loadMoreModule?.isEnableLoadMore = true
        mAdapterRewardList?.loadMoreModule?.setOnLoadMoreListener {
            // On the last page load-more is ended. Otherwise the page is raised before the
            // request, because setNetRewardList reads mCurrentPage when building its query.
            if (mIsLastPage) {
                mAdapterRewardList?.loadMoreModule?.loadMoreEnd(false)
            } else {
                mCurrentPage++
                setNetRewardList(activity, recyclerView!!, containerEmpty!!, tvLikeCount)
            }
        }
        // First-page request; its result fills the header text and the empty state.
        setNetRewardList(activity, recyclerView!!, containerEmpty!!, tvLikeCount)
    }

    /**
     * 网络请求数据-打赏列表
     */
    private fun setNetRewardList(activity: Activity, recyclerView: RecyclerView, containerEmpty: ViewGroup, tvLikeCount: TextView) {
        val map = HashMap<String, Any>()
        // Requires rewardCommon to have stored a non-null video id; pages are fixed at 10 rows.
        map["refId"] = mId!!
        map["pageNo"] = mCurrentPage
        map["pageSize"] = 10
        // Snapshot of the page number sent with this request, so the error handler can tell
        // whether a newer page has been requested since. A failure on page 1 leaves the counter
        // unchanged.
        val page = mCurrentPage
        val observable = EvveFenRetrofitClient.getApiService().rewardList(map)
                .compose(EvveFenRxHelper.observableIO2Main())
                .doOnError {
                    // A failed later page steps the counter back so the next load-more asks for it again.
                    if (page > 1 && mCurrentPage == page) {
                        mCurrentPage--
                        mAdapterRewardList?.loadMoreModule?.loadMoreFail()
                    }
                }
        observable.subscribe(object : EvveFenMyObserver<VideoRewardListBean?>(activity) {
            override fun onSuccess(bean: VideoRewardListBean?) {
                // Parsing and display are delegated to loadDataList, which is public and takes the
                // views explicitly.
                loadDataList(bean, recyclerView, containerEmpty, tvLikeCount)
            }
        })
    }

    fun loadDataList(bean: VideoRewardListBean?, recyclerView: RecyclerView, containerEmpty: ViewGroup, tvLikeCount: TextView) {
        // Marks load-more complete before the null checks, so an empty response never leaves the
        // loading footer running.
        mAdapterRewardList?.loadMoreModule?.loadMoreComplete()
        if (bean == null) {
            return
        }
        val pageInfo = bean.pageInfo
        if (pageInfo == null) {
            return
        }
        // Taken from every page, so the next load-more knows whether to stop.
        mIsLastPage = pageInfo.isLastPage
        // The first page sets the header text and replaces the whole list; later pages are
        // appended to the rows already shown.
        if (pageInfo.isFirstPage) {
            val total = bean.pageInfo!!.total
            // The header template depends on the total: total 3 uses reward_total_receive. Total 1
            // with mRewardAmount "5" uses reward_total_receive_number_one. Total 1 with "1" or a
            // non-numeric amount uses reward_total_receive_odd_number, as does total 0. Each shows
            // the total and the formatted mRewardAmount.
            when {
                total > 1 -> {
                    showRewardString(getString(R.string.reward_total_receive), pageInfo.total.toString(), mRewardAmount.formatVideoCount() ?: "", tvLikeCount)
                }
                total == 1 -> {
                    if ((mRewardAmount?.toLongOrNull() ?: 0) > 1) {
                        showRewardString(getString(R.string.reward_total_receive_number_one), pageInfo.total.toString(), mRewardAmount.formatVideoCount() ?: "", tvLikeCount)
                    } else {
                        showRewardString(getString(R.string.reward_total_receive_odd_number), pageInfo.total.toString(), mRewardAmount.formatVideoCount() ?: "", tvLikeCount)
                    }
                }
                else -> {
                    showRewardString(getString(R.string.reward_total_receive_odd_number), pageInfo.total.toString(), mRewardAmount.formatVideoCount() ?: "", tvLikeCount)
                }
            }
            // Shows or hides the empty container based on the first page's list.
            AdapterHelper.setEmptyLayout(recyclerView, containerEmpty, pageInfo.list)
            mAdapterRewardList?.setNewData(pageInfo.list)
        } else {
            mAdapterRewardList?.addData(pageInfo.list)
        }
    }

    /**
     * 格式打赏 文本
     */
    private fun showRewardString(formatString: String, rewardNumber: String, rewardCoins: String, tvLikeCount: TextView?) {
        // The template receives the number first and the coin text second; three spans then color
        // the number, the first "|" and the coins.
        val value = String.format(formatString, rewardNumber, rewardCoins)
        val spannableString = SpannableString(value)
        // The number is found from the start and the coins from the end. If both were "1", the
        // first match colors the number and the last match colors the coins.
        var start = value.indexOf(rewardNumber)
        var end = start + rewardNumber.length
        spannableString.setSpan(ForegroundColorSpan(getColor(R.color.color_FE2B54)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        var start1 = value.indexOf("|")
        var end1 = start1 + 1
        spannableString.setSpan(ForegroundColorSpan(getColor(R.color.color_E0E0E0)), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Using lastIndexOf keeps the coin span after the number span whenever the coin text also
        // occurs earlier in the string.
        var start2 = value.lastIndexOf(rewardCoins)
        var end2 = start2 + rewardCoins.length
        spannableString.setSpan(ForegroundColorSpan(getColor(R.color.color_FE2B54)), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvLikeCount?.text = spannableString
    }

    //跳转个人主页
    private fun jumpPersonHomePage(userNum: String?) {
        // A tap on a row with no userNum is ignored.
        if (userNum.isNullOrEmpty()) {
            return
        }
        val bundle = Bundle()
        bundle.putString("userNum", userNum)
        // Navigation uses the top activity from SdkConfig's activity manager rather than the
        // activity that opened the dialogs.
        val activity = SdkConfig.activityManager?.getTopActivity()
        jumpActivity(EvveFenPersonHomePageActivity::class.java, activity, bundle)
    }
}
