/*
 * Binds each shop item into one food-store list row and adds load-more paging through
 * LoadMoreModule. convert fills the row from the item: image, name, category, region, the gold and
 * hash reward labels, score, saving badge and distance. Each branch sets visibility explicitly,
 * because recycled rows would otherwise keep the state of an earlier item.
 */
package com.sydator.life.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.MTListShopBean
import com.sydator.life.utils.getMtGrade
import com.sydator.life.utils.setLifeGiveGold
import com.sydator.life.utils.setLifeGiveHash
import com.sydator.life.weight.LifeSaveMoneyView
import com.sydator.life.weight.LifeScoreView
import com.sydator.wangzhuan.common.utils.glideImage2

/**
 * @Description: 周边美食
 */
class LifeStoreFoodAdapter : BaseQuickAdapter<MTListShopBean.ShopListBean, BaseViewHolder>(R.layout.module_life_abc_item_store_food),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: MTListShopBean.ShopListBean) {
        glideImage2(item.defaultPic, helper.getView<ImageView>(R.id.iv_product))
        helper.setText(R.id.tv_product_name, item.shopName)
        helper.setText(R.id.tv_product_type, item.cateName)
        helper.setText(R.id.tv_product_address, item.regionName)
        val goldTv = helper.getView<TextView>(R.id.tv_give_atos)
        val hashTv  = helper.getView<TextView>(R.id.tv_give_yuan_li)
        // Both reward helpers get the TextView, the item value and false as the third argument.
        setLifeGiveGold(goldTv, item.inviteeGold,false)
        setLifeGiveHash(hashTv, item.inviteePower,false)
        //评分
        helper.getView<LifeScoreView>(R.id.iv_store_score).setScoreCount(item.shopPower)
        val scoreTv = helper.getView<TextView>(R.id.tv_store_score_count)
        // getMtGrade gets shopPower and the score TextView itself, and its return value becomes
        // that same view's text.
        helper.setText(R.id.tv_store_score_count, getMtGrade(context, item.shopPower, scoreTv))
        //省钱
        val saveMoneyView = helper.getView<LifeSaveMoneyView>(R.id.saveMoneyView)
        // The money text is set even when the badge ends up hidden.
        saveMoneyView.setMoney(item.subtract.toString())
        // A subtract of zero or below hides the badge with INVISIBLE, which still keeps its layout
        // space, unlike GONE.
        if(item.subtract>0){
            saveMoneyView.visibility = View.VISIBLE
        }else{
            saveMoneyView.visibility = View.INVISIBLE
        }
        //距离
        helper.setText(R.id.tv_distance, item.distanceToShow)
    }

}
