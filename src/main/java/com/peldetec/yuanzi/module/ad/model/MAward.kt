/*
 * Supplies fixed local data for an award screen: a four-entry recommend list, the text-link
 * entries for the award hall and the sign-in view lists. Both list builders append to fields held
 * by the model and return those same fields, so the caller's list and the model's state are one
 * object. The companion strings hold display titles, and WZL12 names the image-ad entry built
 * here.
 */
package com.peldetec.yuanzi.module.ad.model

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrovia.data.ad.AwardHallNewData
import com.lorrovia.data.ad.RecommendBean
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.interfaces.IAward
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.utils.toDividedByTenString

class MAward : BaseModel<IAward>() {


    /**
     * Backing list that getRecommend returns. It is never cleared, so each call appends four more
     * beans.
     */
    private val recommendList = mutableListOf<RecommendBean>()

    companion object{
        const val WZL0 = "来乐唰，好玩又多赚"
        const val WZL1 = "看视频点击广告领积分"
        const val WZL2 = "点击广告领积分"
        const val WZL4 = "浏览新闻领积分"
        const val WZL5 = "分享小视频领积分"
        const val WZL6 = "邀请好友"
        const val WZL7 = "阅读小说领积分"
        const val WZL8 = "牛年运势大全"
        const val WZL9 = "原宇宙商城商城下单领积分"
        const val WZL10 = "许愿送积分"
        const val WZL11 = "原宇宙商城游戏送积分"
        const val WZL12 = "点击图文广告领积分"
        const val WZL15 = "领取美团天天神券"
        const val WZL16 = "紫微斗数看您终生运"
        const val WZL17 = "原宇宙商城天气预报"
        const val WZL18 = "浏览店铺领积分"
        const val WZL19 = "每日优惠活动"
    }

    /**
     * Entries are added in the order news, award, up, game, not in the order they are built.
     * recommendBeanGame sets no returnCount, and all four hide the count.
     */
    fun getRecommend(): List<RecommendBean> {
        val recommendBeanNews = RecommendBean()
        recommendBeanNews.name = "新闻赚"
        recommendBeanNews.returnCount = "+15"
        recommendBeanNews.img = R.mipmap.ic_award_news
        recommendBeanNews.showCount = false
        val recommendBeanUp = RecommendBean()
        recommendBeanUp.name = "摇摇赚"
        recommendBeanUp.returnCount = "+8"
        recommendBeanUp.showCount = false
        recommendBeanUp.img = R.mipmap.ic_rawad_yaoyao
        val recommendBeanGame = RecommendBean()
        recommendBeanGame.name = "点点赚"
        recommendBeanGame.showCount = false
        recommendBeanGame.img = R.mipmap.ic_award_point
        val recommendBeanAward = RecommendBean()
        recommendBeanAward.name = "应用赚"
        recommendBeanAward.returnCount = "+1"
        recommendBeanAward.showCount = false
        recommendBeanAward.img = R.mipmap.ic_yingyongzhuan
        with(recommendList) {
            add(recommendBeanNews)
            add(recommendBeanAward)
            add(recommendBeanUp)
            add(recommendBeanGame)
        }
        return recommendList
    }


    /**
     * The initial capacity of 15 only sizes the backing array. Entries pile up across calls
     * because nothing clears the list.
     */
    private val dataList: MutableList<AwardHallNewData> = ArrayList(15)

    fun getWenZiLianData(): MutableList<AwardHallNewData> {
        with(dataList) {
            // Type 0 is a header row built from the every_day_award string resource, with its
            // other four fields null.
            add(AwardHallNewData(0, context.getString(R.string.every_day_award), null, null, null, null))
            var count = "50"
            // The raw "50" goes through toDividedByTenString, and the result fills the "+" label
            // and both places in the description, so all three show the same value.
            count = toDividedByTenString(count)
            add(AwardHallNewData(4, WZL12,
                "去完成", null,
                "+$count",
                "点击图片并关闭后即可得${count}积分，每三分钟可完成一次任务，每天可领取1次，可领取${count}积分。"))

        }
        return dataList
    }

    /**
     * 签到设置
     */
    fun setSignData(ivList: ArrayList<ImageView>, tvList: ArrayList<TextView>, llList: ArrayList<LinearLayout>) {
        // Collects seven image, text and layout views by id from one view. Index i of each list
        // holds the views with suffix i+1, so the three lists line up by position. The lists are
        // appended to and not cleared, so pass empty ones.
        val view: View = context.inflate
        ivList.add(view.findViewById(R.id.iv_1))
        ivList.add(view.findViewById(R.id.iv_2))
        ivList.add(view.findViewById(R.id.iv_3))
        ivList.add(view.findViewById(R.id.iv_4))
        ivList.add(view.findViewById(R.id.iv_5))
        ivList.add(view.findViewById(R.id.iv_6))
        ivList.add(view.findViewById(R.id.iv_7))
        tvList.add(view.findViewById(R.id.tv_1))
        tvList.add(view.findViewById(R.id.tv_2))
        tvList.add(view.findViewById(R.id.tv_3))
        tvList.add(view.findViewById(R.id.tv_4))
        tvList.add(view.findViewById(R.id.tv_5))
        tvList.add(view.findViewById(R.id.tv_6))
        tvList.add(view.findViewById(R.id.tv_7))
        llList.add(view.findViewById(R.id.ll_1))
        llList.add(view.findViewById(R.id.ll_2))
        llList.add(view.findViewById(R.id.ll_3))
        llList.add(view.findViewById(R.id.ll_4))
        llList.add(view.findViewById(R.id.ll_5))
        llList.add(view.findViewById(R.id.ll_6))
        llList.add(view.findViewById(R.id.ll_7))
    }
}
