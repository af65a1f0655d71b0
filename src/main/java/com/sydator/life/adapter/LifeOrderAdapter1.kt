/*
 * Binds an order that groups several sub-orders. The row shows the order number, pay time, failure
 * reason, cover image and calibration number, then setAdapter builds a nested
 * LifeOrderAdapterChild list from the item's itemOrderList. The child adapter, its footer view and
 * the expand click handler are created anew on every bind, so the expand state is not kept when a
 * row is bound again.
 */
package com.sydator.life.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.life.R
import com.sydator.life.bean.LifeOrderBean
import com.sydator.wangzhuan.common.utils.glideImage2

class LifeOrderAdapter1(var orderCover: String?) :
    BaseQuickAdapter<LifeOrderBean.PageInfoBean.ListBean, BaseViewHolder>(R.layout.module_life_abc_item_life_order1), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: LifeOrderBean.PageInfoBean.ListBean) {
        helper.setText(
            R.id.tv_order, context.getString(
                R.string.module_life_abc_travel_item_order_num
            ) + item?.orderId
        )
        helper.setText(R.id.tv_order_time, item?.orderPayTime)
        if (TextUtils.isEmpty(item?.operatorFailReason)) {
            helper.getView<View>(R.id.tv_error_reason).visibility = View.GONE
        } else {
            helper.setText(R.id.tv_error_reason, item?.operatorFailReason)
            helper.getView<View>(R.id.tv_error_reason).visibility = View.VISIBLE
        }
        // The cover uses the same fallback order as the single-order adapter: shopImage, then
        // orderCover, then the default drawable.
        if (TextUtils.isEmpty(item?.shopImage)) {
            if (TextUtils.isEmpty(orderCover)) {
                helper.getView<ImageView>(R.id.iv_shop_cover)
                    .setImageResource(R.mipmap.module_life_abc_life_default)
            } else {
                glideImage2(orderCover,helper.getView<ImageView>(R.id.iv_shop_cover))
            }
        } else {
            glideImage2(item?.shopImage,helper.getView<ImageView>(R.id.iv_shop_cover))
        }
        if (TextUtils.isEmpty(item?.orderCalibration)) {
            helper.getView<TextView>(R.id.tv_detail_number).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tv_detail_number).visibility = View.VISIBLE
            helper.setText(
                R.id.tv_detail_number,
                item?.orderCalibration
            )
        }

        setAdapter(helper,item)
    }

    //二级列表
    private fun setAdapter(
        helper: BaseViewHolder,
        item: LifeOrderBean.PageInfoBean.ListBean?
    ) {
        // The footer is inflated before the data is set because setDataList writes the item count
        // into this same view. It is attached only when there are two or more sub-orders. For
        // example, 3 sub-orders give a footer whose click toggles between one row and all three,
        // while 0 or 1 give no footer.
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerViewChild)
        val mOrderAdapter= LifeOrderAdapterChild()
        val view = View.inflate(context, R.layout.life_order_child_food, null)
        if((item?.itemOrderList?.size ?: 0)>1){
            mOrderAdapter.addFooterView(view)
            view.findViewById<ViewGroup>(R.id.ll_expand_desc).setOnClickListener {
                mOrderAdapter.setExpand(view)
            }
        }
        recyclerView.adapter = mOrderAdapter
        mOrderAdapter.setDataList(item!!.itemOrderList,view)
    }
}
