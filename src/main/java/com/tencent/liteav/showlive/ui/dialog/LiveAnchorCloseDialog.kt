/*
 * Builds the closing summary for a live room's host from a stored room bean: four key/value stat
 * cells and a numbered product list. setRoomData only stores the bean, and initData reads it. The
 * bean must therefore be set before initData runs, and a later setRoomData does not refresh the
 * lists. initView creates both adapters, initData fills them with setList, and the close text only
 * dismisses.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.live.RoomDataBean
import com.lorrovia.data.live.RoomKvBean
import com.lorrovia.data.live.RoomOrderDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.showlive.R
import com.peldetec.yuanzi.module.common.dialog.BaseDialog

class LiveAnchorCloseDialog(context: Context) : BaseDialog(context) {

    private lateinit var mTvClose: TextView
    private lateinit var mRvData: RecyclerView
    private lateinit var mRvProduct: RecyclerView
    private lateinit var mProductGroup: Group
    /**
     * Null is allowed, because every read falls back to a default: a null bean shows zeros and no
     * products.
     */
    private var mRoomData: RoomDataBean? = null

    private var mDataAdapter: BaseQuickAdapter<RoomKvBean, BaseViewHolder>? = null
    private var mProductAdapter: BaseQuickAdapter<RoomOrderDataBean, BaseViewHolder>? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_anchor_close
    }

    override fun initView() {
        mTvClose = findViewById(R.id.tv_close)
        mRvData = findViewById(R.id.rv_data_grid)
        mRvProduct = findViewById(R.id.rv_product_list)
        mProductGroup = findViewById(R.id.group_product)
        
        // Two columns, so the four stat cells lay out as two rows of two.
        mRvData.layoutManager = GridLayoutManager(context, 2)
        mDataAdapter = createDataAdapter()
        mRvData.adapter = mDataAdapter

        mRvProduct.layoutManager = LinearLayoutManager(context)
        mProductAdapter = createProductAdapter()
        mRvProduct.adapter = mProductAdapter
    }

    override fun initListener() {
        mTvClose.setOnClickListener {
            dismiss()
        }
    }

    fun setRoomData(bean: RoomDataBean?) {
        mRoomData = bean
    }

    /**
     * Missing values fall back field by field: a null bean gives "00:00:00" for duration and "0人",
     * "0人", "0元" for the other cells. The unit suffix is appended by the string template even when
     * the value is real.
     */
    override fun initData() {
        val dataList = ArrayList<RoomKvBean>()
        dataList.add(RoomKvBean("直播时长", mRoomData?.liveTime ?: "00:00:00"))
        dataList.add(RoomKvBean("场观人数", "${mRoomData?.watchNumber ?: 0}人"))
        dataList.add(RoomKvBean("最高在线人数", "${mRoomData?.maxOnline ?: 0}人"))
        dataList.add(RoomKvBean("销售额", "${mRoomData?.totalAmount ?: 0}元"))
        
        mDataAdapter?.setList(dataList)

        // A null orderData counts as empty. An empty list hides the whole product group with GONE,
        // so it takes no space, and the adapter still receives the empty list.
        val productList = mRoomData?.orderData ?: ArrayList()
        if (productList.isEmpty()) {
            mProductGroup.visibility = View.GONE
        } else {
            mProductGroup.visibility = View.VISIBLE
        }
        mProductAdapter?.setList(productList)
    }

    private fun createDataAdapter(): BaseQuickAdapter<RoomKvBean, BaseViewHolder> {
        val layoutId = R.layout.item_live_anchor_data_layout
        return object : BaseQuickAdapter<RoomKvBean, BaseViewHolder>(layoutId) {
            override fun convert(holder: BaseViewHolder, item: RoomKvBean) {
                holder.setText(R.id.tv_item_key, item.key)
                holder.setText(R.id.tv_item_value, item.value)
            }
        }
    }

    private fun createProductAdapter(): BaseQuickAdapter<RoomOrderDataBean, BaseViewHolder> {
        val layoutId = R.layout.item_live_anchor_product_layout
        return object : BaseQuickAdapter<RoomOrderDataBean, BaseViewHolder>(layoutId) {
            override fun convert(holder: BaseViewHolder, item: RoomOrderDataBean) {
                // The row number is the 1-based adapter position, so the first product shows "1".
                // A null name or count becomes blank text, while saleAmount is passed unchanged.
                holder.setText(R.id.tv_item_no, (holder.bindingAdapterPosition + 1).toString())
                holder.setText(R.id.tv_item_name, item.productName ?: "")
                holder.setText(R.id.tv_item_num, item.orderCount ?: "")
                holder.setText(R.id.tv_item_gmv, item.saleAmount)
            }
        }
    }

    override fun getWidthScale(): Float {
        return 0.9f
    }
}
