/*
 * Shows a dismissable list of categories in a RecyclerView. initView finds the list and calls
 * setAdapter, which installs the adapter and spacing, inserts a preselected leading "全部" entry and
 * loads the data. A tap marks only the tapped row as selected, passes its id and name to mListener
 * in a ChooseClickItemBean, and dismisses the dialog. refreshCategory replaces mList and inserts
 * the leading entry again before handing the list to the adapter.
 */
package com.sydator.life.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sydator.life.R
import com.sydator.life.adapter.LifeDouYinClassifyAdapter
import com.sydator.life.bean.ChooseClickItemBean
import com.sydator.life.bean.ProductCategoryDouYinBean
import com.sydator.life.weight.LifeGridSpaceItemDecoration

/**
 * 弹出的筛选类型
 */
class LifeDialogChooseClassifyDouYin(var mList: MutableList<ProductCategoryDouYinBean.ListBean?>?) :
    LifeBaseChooseDialog() {

    var recyclerView: RecyclerView? = null
    var mAdapter: LifeDouYinClassifyAdapter? = null

    override fun initView(layoutView: View?) {
        recyclerView =
            layoutView?.findViewById<RecyclerView>(R.id.recyclerView_classify)
        setAdapter(mList)
    }

    private fun setAdapter(list: MutableList<ProductCategoryDouYinBean.ListBean?>?) {
        mAdapter = LifeDouYinClassifyAdapter()
        recyclerView?.adapter = mAdapter
        val spaceItem = LifeGridSpaceItemDecoration(20, false)
        spaceItem.setNoShowSpace(0, 0)
        recyclerView?.addItemDecoration(spaceItem)
        // This runs before setNewData so the inserted entry is index 0 of the list the adapter
        // receives. It adds to the constructor's list in place, and does nothing when mList is
        // null.
        setFirstData()
        mAdapter?.setNewData(list)
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.data?.forEachIndexed { index, item ->
                item?.isSelect = index == position
            }
            val bean = ChooseClickItemBean()
            bean.id = mAdapter?.data?.get(position)?.id
            bean.name = mAdapter?.data?.get(position)?.name
            mListener?.clickItem(bean)
            mAdapter?.notifyDataSetChanged()
            dismiss()
        }
    }

    /**
     * 列表数据更新
     */
    fun refreshCategory(list: MutableList<ProductCategoryDouYinBean.ListBean?>?){
        mList = list
        setFirstData()
        mAdapter?.setNewData(mList)
    }

    private fun setFirstData() {
        val bean = ProductCategoryDouYinBean.ListBean()
        bean.name = "全部"
        bean.isSelect = true
        mList?.add(0, bean)
    }

    override fun getLayoutId(): Int {
        return R.layout.module_life_abc_dialog_choose_classify_dou_yin
    }
}
