/*
 * Binds discovery-page entries to one of eight layouts chosen by view type. Layouts one to five
 * fill fixed image slots from functionList through addUMReportAndJumpPath, which loads each
 * picture and sets a click that reports to Umeng and opens the jump path. Layouts six to eight
 * build a new AwardFunction6, 7 or 8 adapter for a nested RecyclerView on every bind. Their item
 * clicks go through MyOnItemClickListener. It first forwards the click to any listener given to
 * setMyOnItemClickListener, then filters fast repeat clicks, reports, records the welfare type and
 * jumps.
 */
package com.peldetec.yuanzi.module.ad.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.ad.DiscoverPageItemBean
import com.lorrovia.data.ad.FunctionBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydator.wangzhuan.common.utils.glideImage2
import com.evvefen.sdk.expand.toast
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.glideImageForSvg
import com.peldetec.yuanzi.module.common.utils.jumpLeActivityForUri

/**
 * The base starts with null data, so rows appear only once data is set later; activity is the
 * context for Umeng events raised by the fixed image slots.
 */
class ActivityFunctionAdapter(val activity: Activity) :
    BaseMultiItemQuickAdapter<DiscoverPageItemBean, BaseViewHolder>(null) {

    /**
     * Each LAYOUT constant is registered against its own layout resource, and convert switches on
     * the same values, so a new layout needs both an entry here and a branch there.
     */
    init {
        addItemType(LAYOUT_ONE, R.layout.module_discovery_item_activity_entrance1)
        addItemType(LAYOUT_TWO, R.layout.module_discovery_item_activity_entrance2)
        addItemType(LAYOUT_THREE, R.layout.module_discovery_item_activity_entrance3)
        addItemType(LAYOUT_FOUR, R.layout.module_discovery_item_activity_entrance4)
        addItemType(LAYOUT_FIVE, R.layout.module_discovery_item_activity_entrance5)
        addItemType(LAYOUT_SIX, R.layout.module_discovery_item_activity_entrance6)
        addItemType(LAYOUT_SEVEN, R.layout.module_discovery_item_activity_entrance7)
        addItemType(LAYOUT_EIGHT, R.layout.module_discovery_item_activity_entrance8)
    }

    override fun convert(holder: BaseViewHolder, item: DiscoverPageItemBean) {
        // A null functionList is treated as empty. Each missing slot below then has its picture
        // and click handler cleared.
        val fList = item.functionList ?: mutableListOf()

        when (holder.itemViewType) {
            // In these three-image layouts, functionList entries 0, 1 and 2 map in order to
            // iv_show_image_1 to 3. getOrNull gives null for any slot the list does not reach.
            LAYOUT_ONE, LAYOUT_THREE, LAYOUT_FIVE -> {
                val shopImage = holder.getView<ImageView>(R.id.iv_show_image_1)
                val activityImage = holder.getView<ImageView>(R.id.iv_show_image_2)
                val awardImage = holder.getView<ImageView>(R.id.iv_show_image_3)

                addUMReportAndJumpPath(shopImage, fList.getOrNull(0))
                addUMReportAndJumpPath(activityImage, fList.getOrNull(1))
                addUMReportAndJumpPath(awardImage, fList.getOrNull(2))
            }

            // Only the first functionList entry is used; any further entries are ignored in this
            // layout.
            LAYOUT_TWO -> {
                addUMReportAndJumpPath(holder.getView(R.id.iv_show_image_1), fList.getOrNull(0))
            }

            LAYOUT_FOUR -> {
                val welfare1 = holder.getView<ImageView>(R.id.iv_show_image_1)
                val welfare2 = holder.getView<ImageView>(R.id.iv_show_image_2)

                addUMReportAndJumpPath(welfare1, fList.getOrNull(0))
                addUMReportAndJumpPath(welfare2, fList.getOrNull(1))
            }

            LAYOUT_SIX -> {
                // Unlike fList, this is the raw functionList, so a null list is handed to the
                // child adapter as null.
                val ls = item.functionList
                // A new child adapter and listener are made on every bind and replace whatever the
                // recycled RecyclerView held before.
                val adapter = AwardFunction6Adapter()
                val recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerViewFun)

                val layout = recyclerView.layoutManager
                val spanCount = item.spanCount
                // The column count is only changed when the layout's manager is a
                // GridLayoutManager; spanCount 0 or below falls back to 4, so 0 gives 4 columns
                // and 5 gives 5.
                if (layout is GridLayoutManager) {
                    layout.spanCount = if (spanCount <= 0) 4 else spanCount
                }

                recyclerView.adapter = adapter
                adapter.setNewData(ls)
                adapter.setOnItemClickListener(
                    MyOnItemClickListener(activity)
                )
            }

            // No span count is applied here; the nested list keeps the layout manager its layout
            // sets up.
            LAYOUT_SEVEN -> {
                val ls = item.functionList

                val adapter = AwardFunction7Adapter()
                val recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerViewFun)
                recyclerView.adapter = adapter
                adapter.setNewData(ls)
                adapter.setOnItemClickListener(
                    MyOnItemClickListener(activity)
                )
            }

            LAYOUT_EIGHT -> {
                val ls = item.functionList
                val adapter = AwardFunction8Adapter()
                val recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerViewFun)
                recyclerView.adapter = adapter
                adapter.setNewData(ls)
                adapter.setOnItemClickListener(
                    MyOnItemClickListener(activity)
                )
            }
        }
    }

    /**
     * Clears the picture and click handler when functionBean is null. URLs ending in ".svg" use
     * the SVG loader; all others use glideImage2, with a null URL passed as "". On click, an
     * Umeng event is sent only when umengId is non-empty. The jump always runs, with a null
     * jumpPath passed as "".
     */
    private fun addUMReportAndJumpPath(imageView: ImageView?, functionBean: FunctionBean?) {
        // There is no early return, but the let below does nothing for null, so exactly one of the
        // two paths runs.
        if (functionBean == null) {
            imageView?.setImageDrawable(null)
            imageView?.setOnClickListener(null)
        }
        functionBean?.let { b ->
            if ((b.imgUrl ?: "").endsWith(".svg")) {
                glideImageForSvg(b.imgUrl, imageView)
            } else {
                glideImage2(b.imgUrl ?: "", imageView)
            }

            // The handler captures this bean, so binding a recycled view to a new entry replaces
            // it with one for the new bean.
            imageView?.setOnClickListener {
                if (!TextUtils.isEmpty(b.umengId)) {
                    MobclickAgent.onEvent(activity, b.umengId, b.name)
                }
                jumpLeActivityForUri(b.jumpPath ?: "")
            }
        }
    }

    /**
     * Outer listener that receives every nested-list click; while null, clicks are only handled by
     * MyOnItemClickListener.
     */
    private var itemClickListener: OnItemClickListener? = null

    fun setMyOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.itemClickListener = onItemClickListener
    }

    /**
     * Inner class, so it reads the adapter's itemClickListener and, at the welfare step, the
     * adapter's context; its activity parameter is used only for Umeng events.
     */
    inner class MyOnItemClickListener(private val activity: Activity) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Forwarding happens before the fast-click check, so the outer listener sees even
            // clicks that are filtered out below.
            itemClickListener?.onItemClick(adapter, view, position)
            // getOrNull gives null for a position outside the child data, and a null bean skips
            // all handling below.
            val bean = adapter.data.getOrNull(position)

            // When a fast repeat click is reported, reporting, welfare recording and jumping are
            // all skipped.
            if (ViewUtils.isFastDoubleClick()) return

            if (bean is FunctionBean) {
                if (!TextUtils.isEmpty(bean.umengId)) {
                    MobclickAgent.onEvent(activity, bean.umengId, bean.name)
                }
                // welfareType is a string; null or non-numeric text becomes 0, so "3" records type
                // 3 while "abc" records nothing.
                val type = bean.welfareType?.toIntOrNull() ?: 0
                if (type != 0) {
                    WelfwareModel(context).addWefware(type)
                }
                // Only jumpType "1" navigates; an empty jumpPath shows a toast and stops there,
                // and other jump types only report and record.
                if (bean.jumpType == "1") {
                    if (TextUtils.isEmpty(bean.jumpPath)) {
                        toast("开发中")
                        return
                    }
                    jumpLeActivityForUri(bean.jumpPath ?: "")
                }
            }
        }
    }

    /**
     * These values are the view types convert switches on.
     */
    companion object {
        const val LAYOUT_ONE = 1
        const val LAYOUT_TWO = 2
        const val LAYOUT_THREE = 3
        const val LAYOUT_FOUR = 4
        const val LAYOUT_FIVE = 5
        const val LAYOUT_SIX = 6
        const val LAYOUT_SEVEN = 7
        const val LAYOUT_EIGHT = 8
    }
}
