/*
 * Shows the sub-orders of one order, collapsed to the first entry when there are several.
 * setDataList is called once after construction. It keeps the full list in mOrderList, puts the
 * first entry into mOneList and gives the base adapter a copy of whichever list applies. setExpand
 * then swaps the adapter data between those two lists and updates the footer text and arrow.
 * convert binds each entry and decides whether its divider shows.
 */
package com.sydator.life.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.LifeOrderBean
import com.sydator.life.utils.setLifeGiveGold
import com.sydator.life.utils.setLifeGiveHash

/**
 * 订单子列表，多条时默认只显示第一条，可展开收起
 */
class LifeOrderAdapterChild() :
    BaseQuickAdapter<LifeOrderBean.PageInfoBean.ListBean, BaseViewHolder>(R.layout.module_life_abc_item_child_order), LoadMoreModule {

    /**
     * mOrderList holds the full sub-order list passed to setDataList. mOneList holds only its
     * first entry and feeds the collapsed view.
     */
    private var mOrderList: List<LifeOrderBean.PageInfoBean.ListBean>? = null
    private var mOneList: MutableList<LifeOrderBean.PageInfoBean.ListBean>? = arrayListOf()
    override fun convert(helper: BaseViewHolder, item: LifeOrderBean.PageInfoBean.ListBean) {
        helper.setText(R.id.tv_name, item?.shopName)
        helper.setText(R.id.tv_money, item?.actualOrderAmount)
        setLifeGiveGold(helper.getView(R.id.tv_give_count), item?.totalGoldAward, true)
        setLifeGiveHash(helper.getView(R.id.tv_give_hash), item?.totalCalculatePower, true)
        setOrderStatus(helper, item?.isAward)

        if (TextUtils.isEmpty(item?.rechargeCode)) {
            helper.getView<View>(R.id.tv_action_info).visibility = View.GONE
        } else {
            helper.setText(R.id.tv_action_info, item?.rechargeCode)
            helper.getView<View>(R.id.tv_action_info).visibility = View.VISIBLE
        }
        //设置分割线显示隐藏
        if(data?.size!! >1){
            if(helper.layoutPosition ==data.size-1){
                helper.getView<View>(R.id.view_split_line).visibility = View.GONE
            }else{
                helper.getView<View>(R.id.view_split_line).visibility = View.VISIBLE
            }
        }else{
            helper.getView<View>(R.id.view_split_line).visibility = View.GONE
        }
    }

    private fun setOrderStatus(helper: BaseViewHolder, orderStatus: Int?) {
        if (orderStatus == 2) {  // 已结算
            helper.setText(R.id.tvOrderStatus, "已结算")
            helper.setTextColorRes(R.id.tvOrderStatus, R.color.color_FF6600)
        } else if (orderStatus == 3) {  // 已失效
            helper.setText(R.id.tvOrderStatus, "已失效")
            helper.setTextColorRes(R.id.tvOrderStatus, com.sydator.wangzhuan.common.R.color.color_999999)
        } else if (orderStatus == 1) {  // 待结算
            helper.setText(R.id.tvOrderStatus, "待结算")
            helper.setTextColorRes(R.id.tvOrderStatus, R.color.color_FF6600)
        }
    }

    fun setDataList(
        itemOrderList: MutableList<LifeOrderBean.PageInfoBean.ListBean>?,
        foodView: View?
    ) {
        mOrderList = itemOrderList
        //需要手动去复制一份
        if ((mOrderList?.size ?: 0) > 1) {
            //先默认显示一条
            mOneList?.add(mOrderList!![0])
            //设置第一条数据
            setNewData(mOneList?.toMutableList())
            //设置footer里的提示信息
            foodView?.findViewById<TextView>(R.id.tv_expand_status)
                ?.text = String.format(
                context.getString(R.string.module_life_abc_order_child_expand),
                mOrderList?.size ?: 0
            )
        } else {
            setNewData(mOrderList?.toMutableList())
        }

    }
    //是否展开
    private var isExpand =false
    //设置展开收起状态
    fun setExpand(view: View) {
        // isExpand starts false, so the first call shows all entries with the pack-up text and the
        // up arrow. The next call restores a copy of the single-entry list, the count text and the
        // down arrow.
        isExpand = !isExpand
        val expandIcon = view.findViewById<ImageView>(R.id.iv_life_child_order_expand)
        if (isExpand) {
            //显示所有
            setNewData(mOrderList?.toMutableList())
            view.findViewById<View>(R.id.tv_expand_status)
            view.findViewById<TextView>(R.id.tv_expand_status)
                .text = context.getString(
                R.string.module_life_abc_order_child_pack_up
            )
            expandIcon.setImageResource(
                R.mipmap.module_life_abc_order_child_up
            )
        } else {
            setNewData(mOneList?.toMutableList())
            //设置footer里的提示信息
            val text =view.findViewById<TextView>(R.id.tv_expand_status)
            text.text = String.format(
                context.getString(R.string.module_life_abc_order_child_expand),
                mOrderList?.size ?: 0
            )
            expandIcon.setImageResource(
                R.mipmap.module_life_abc_order_child_down
            )
        }
    }
}
