/*
 * Offers ascending and descending sales order as a two-row list, passes the tapped choice to
 * mListener, then closes. The RecyclerView is looked up in initView, and initAdapter loads it from
 * sortList. Its getter creates new beans each time it is read, using the shared up and down ids
 * from ChooseSortBean with sales-specific labels.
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
 * 弹出的销量排序
 */
class LifeDialogChooseSalesSort : LifeBaseChooseDialog() {
    var mRecyclerView: RecyclerView? = null

    override fun initView(layoutView: View?) {
        mRecyclerView = layoutView?.findViewById(R.id.recyclerViewSort)
        initAdapter()
    }

    private fun initAdapter() {
        val adapter = LifeChooseSortAdapter()
        mRecyclerView?.adapter = adapter
        adapter.setNewData(sortList)
        // The tapped row becomes the only selected one before notifyDataSetChanged redraws the
        // list. Its id and label are then sent in a ChooseClickItemBean.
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
     * Neither entry sets isSelect, so the list opens with no row highlighted.
     */
    private val sortList: MutableList<ChooseSortBean>
        get() {
            val list =
                ArrayList<ChooseSortBean>()
            val up =
                ChooseSortBean()
            up.sortName = getString(R.string.module_life_abc_life_choose_sort_sales_up)
            up.sortId = ChooseSortBean.SORT_UP
            val down =
                ChooseSortBean()
            down.sortName = getString(R.string.module_life_abc_life_choose_sort_sales_down)
            down.sortId = ChooseSortBean.SORT_DOWN
            list.add(up)
            list.add(down)
            return list
        }

    override fun getLayoutId(): Int {
        return R.layout.module_life_abc_dialog_choose_sort
    }
}
