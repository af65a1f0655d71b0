/*
 * Presents five sort options in a list and reports the tapped one to mListener before dismissing.
 * initView binds the RecyclerView, and initAdapter loads sortList into the adapter. A click marks
 * only that row as selected, redraws the list, and copies its sortId and sortName into a
 * ChooseClickItemBean. sortList builds new beans on every read, so each dialog opens in its
 * default state.
 */
package com.sydator.life.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sydator.life.R
import com.sydator.life.adapter.LifeChooseSortAdapter
import com.sydator.life.bean.ChooseClickItemBean
import com.sydator.life.bean.ChooseSortBean
import com.sydator.life.utils.getString
import java.util.ArrayList

/**
 * 弹出的排序选择
 */
class LifeDialogChooseSort : LifeBaseChooseDialog() {
    var mRecyclerView: RecyclerView? = null

    override fun initView(layoutView: View?) {
        mRecyclerView = layoutView?.findViewById(R.id.recyclerViewSort)
        initAdapter()
    }

    private fun initAdapter() {
        val adapter = LifeChooseSortAdapter()
        mRecyclerView?.adapter = adapter
        adapter.setNewData(sortList)
        // Selection is recomputed over every row so that only the tapped one stays marked, which
        // also clears the preselected first row.
        adapter.setOnItemClickListener { _, _, position ->
            for (i in adapter.data.indices) {
                adapter.data[i].isSelect = i == position
            }
            adapter.notifyDataSetChanged()
            val item =
                ChooseClickItemBean()
            item.id = adapter.data[position].sortId
            item.name = adapter.data[position].sortName
            mListener?.clickItem(item)
            dismiss()
        }
    }

    /**
     * Rows appear in insertion order with the smart option first, and only that row starts
     * selected. The ids are fixed strings and are passed through unchanged as the reported id.
     */
    private val sortList: MutableList<ChooseSortBean>
        get() {
            val list =
                ArrayList<ChooseSortBean>()
            val smart =
                ChooseSortBean()
            smart.sortName = getString(R.string.module_life_abc_life_choose_sort_smart)
            smart.sortId = "1"
            smart.isSelect = true
            val range =
                ChooseSortBean()
            range.sortName = getString(R.string.module_life_abc_life_short_distance)
            range.sortId = "1"
            val discount =
                ChooseSortBean()
            discount.sortName = getString(R.string.module_life_abc_life_sort_discount)
            discount.sortId = "11"
            val sale =
                ChooseSortBean()
            sale.sortName = getString(R.string.module_life_abc_life_sort_sale)
            sale.sortId = "21"
            val price =
                ChooseSortBean()
            price.sortName = getString(R.string.module_life_abc_life_sort_price)
            price.sortId = "19"
            list.add(smart)
            list.add(range)
            list.add(discount)
            list.add(sale)
            list.add(price)
            return list
        }

    override fun getLayoutId(): Int {
        return R.layout.module_life_abc_dialog_choose_sort
    }
}
