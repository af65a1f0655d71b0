/*
 * Shows one reward gift tally: a list of gifts and a description line with one part coloured.
 * initData reads the type and time range from the arguments set by newInstance and sends them to
 * queryRewardGiftCountList; requestRewardCountByTime sends the same request again with new values.
 * Each reply replaces the adapter's list and rewrites the description. The adapter is created
 * lazily, when initView attaches it to the list, and it brings its own themed empty view.
 */
package com.evvefen.sdk.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evvefen.sdk.R
import com.evvefen.sdk.base.EvveFenBaseFragment
import com.evvefen.sdk.bean.RewardGiftBean
import com.evvefen.sdk.bean.RewardGiftDataBean
import com.evvefen.sdk.expand.appThemeBgColor
import com.evvefen.sdk.expand.appThemeTextViewColor
import com.evvefen.sdk.expand.getColor
import com.evvefen.sdk.expand.getString
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.utils.glideImage2
import com.evvefen.sdk.weiget.NoDataView

import java.util.HashMap

class RewardCountFragment : EvveFenBaseFragment() {

    override fun getLayoutRes(): Int {
        return R.layout.ls_video_fragment_reward_count
    }

    override fun initView() {
        initAdapter()
    }

    override fun initData() {
        // Both keys are written by newInstance; a fragment created without them passes null here.
        val rewardId = arguments?.getString("reward_count_type")
        val timeType = arguments?.getString("reward_count_time_type")
        queryRewardGiftCountList(activity, rewardId, timeType)
    }

    override fun initListen() {

    }

    private fun initAdapter() {
        mView?.findViewById<RecyclerView>(R.id.rv_content)?.adapter = rewardCountAdapter
    }

    /**
     * Lets a caller reload with another type and time range; the reply replaces both the list and
     * the description text.
     */
    fun requestRewardCountByTime(type: String?, timeType: String?) {
        queryRewardGiftCountList(activity, type, timeType)
    }

    private fun queryRewardGiftCountList(
        activity: Activity?,
        type: String?,
        timeType: String?
    ) {
        // A null type or time range is sent as an empty string, so both keys are always in the
        // request.
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = type ?: ""
        map["timeType"] = timeType ?: ""
        // retry(2) subscribes again up to two more times after an error, so at most three requests
        // are made before the observer sees the failure.
        EvveFenRetrofitClient.getApiService().queryRewardGiftCount(map).compose(EvveFenRxHelper.observableIO2Main())
            .retry(2)
            .subscribe(object : EvveFenMyObserver<RewardGiftDataBean>(activity) {
                override fun onSuccess(result: RewardGiftDataBean?) {
                    // setNewData replaces the whole list rather than appending to it; a null
                    // result passes a null list.
                    rewardCountAdapter.setNewData(result?.list)
                    rewardCountAdapter.notifyDataSetChanged()
                    val spannableString = SpannableString(result?.str1)

                    // Highlight str2 inside str1
                    val index = result?.str1?.indexOf(result?.str2 ?: "") ?: -1
                    // indexOf gives -1 when str2 is absent, and an empty str2 matches at 0; only a
                    // non-empty str2 that is found is coloured. With "Total 5 gifts" and "5", characters 6 to 7
                    // are coloured.
                    if (index >= 0 && !result?.str2.isNullOrEmpty()) {
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                getColor(R.color.color_fc244a)
                            ), index, index + (result?.str2?.length ?: 0),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The description is set even when nothing was coloured, so str1 is still
                    // shown as plain text.
                    mView?.findViewById<TextView>(R.id.tv_show_reward_desc)?.text = spannableString
                }
            })
    }

    /**
     * Built on first access, which is initAdapter in initView, so the empty view exists before any
     * data arrives.
     */
    internal val rewardCountAdapter: RewardCountAdapter by lazy {
        RewardCountAdapter()
    }

    companion object {
        /**
         * Stores the two keys that initData reads back when the fragment loads.
         */
        fun newInstance(type: String, timeType: String): RewardCountFragment {
            val bundle = Bundle()
            bundle.putString("reward_count_type", type)
            bundle.putString("reward_count_time_type", timeType)
            val rewardCountFragment = RewardCountFragment()
            rewardCountFragment.arguments = bundle
            return rewardCountFragment
        }
    }

    class RewardCountAdapter :
        BaseQuickAdapter<RewardGiftBean, BaseViewHolder>(R.layout.ls_video_item_reward_count) {

        init {
            // The empty view uses the app theme's background and text colours and shows the
            // no-data string whenever the list is empty.
            val noDataView = NoDataView(com.evvefen.sdk.expand.context)
            noDataView.setNoDataViewBackground(appThemeBgColor)
            noDataView.setContent(getString(R.string.no_data))
            noDataView.setContentColor(appThemeTextViewColor)
            setEmptyView(noDataView)
        }

        /**
         * Binds one gift row; the count column shows a multiplication sign before num, so num 3
         * shows as "×3", and imgUrl is loaded into the row's image.
         */
        override fun convert(helper: BaseViewHolder, item: RewardGiftBean) {
            helper.setText(R.id.tv_reward_name, item.name)
                .setText(R.id.tv_reward_count, item.amount)
                .setText(R.id.tv_reward_count_number, "\u00d7" + item.num)
            val iv = helper.getView<ImageView>(R.id.iv_csnio)
            glideImage2(item.imgUrl, iv)
        }
    }
}
