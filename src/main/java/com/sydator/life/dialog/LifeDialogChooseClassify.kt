/*
 * Shows a grid of categories passed in by the caller with an added "全部" row on top, and reports
 * the tapped row's id and name to mListener before dismissing. initView builds the adapter through
 * setAdapter, and refreshCategory swaps in a new list later. Both run setFirstData, which inserts
 * the "全部" row into the list object itself, so each call grows the caller's list by one.
 */
package com.sydator.life.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sydator.life.R
import com.sydator.life.adapter.LifeFoodChooseClassifyAdapter
import com.sydator.life.bean.ChooseClickItemBean
import com.sydator.life.bean.MTCategoryBean
import com.sydator.life.weight.LifeGridSpaceItemDecoration

/**
 * mList is the same list object the adapter shows, so the selection loop in the click handler
 * edits the rows on screen.
 */
class LifeDialogChooseClassify(var mList: MutableList<MTCategoryBean.AtoshiTravelMeituanCategoriesBean.AtoshiTravelMeituanCategoriesBean1>?) : LifeBaseChooseDialog() {
    var recyclerView: RecyclerView? = null
    var mAdapter: LifeFoodChooseClassifyAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.module_life_abc_dialog_choose_classify
    }

    override fun initView(layoutView: View?) {
        recyclerView = layoutView?.findViewById(R.id.recyclerView_classify)
        setAdapter(mList)
    }

    private fun setAdapter(list: MutableList<MTCategoryBean.AtoshiTravelMeituanCategoriesBean.AtoshiTravelMeituanCategoriesBean1>?) {
        mAdapter = LifeFoodChooseClassifyAdapter()
        recyclerView?.adapter = mAdapter
        val decoration = LifeGridSpaceItemDecoration(20, false)
        decoration.setNoShowSpace(0, 0)
        recyclerView?.addItemDecoration(decoration)
        // Must run before setNewData so the adapter gets the list with "全部" already at index 0.
        setFirstData()
        // The cast only makes the element type nullable; generics are erased at runtime, so
        // nothing is checked or copied.
        mAdapter?.setNewData(list as MutableList<MTCategoryBean.AtoshiTravelMeituanCategoriesBean.AtoshiTravelMeituanCategoriesBean1?>?)
        mAdapter?.setOnItemClickListener { _, _, position ->

            for (i in mList!!.indices) {
                mList!![i]?.isSelect = i==position
            }
            val chooseClickItemBean = ChooseClickItemBean()
            // For the "全部" row the id is whatever the bean holds by default, since setFirstData
            // sets only its name and isSelect.
            chooseClickItemBean.id = (mAdapter?.data?.get(position)?.id)
            chooseClickItemBean.name = (mAdapter?.data?.get(position)?.name)
            mListener?.clickItem(chooseClickItemBean)
            mAdapter?.notifyDataSetChanged()
            dismiss()
        }
    }

    fun refreshCategory(list: MutableList<MTCategoryBean.AtoshiTravelMeituanCategoriesBean.AtoshiTravelMeituanCategoriesBean1>?){
        // Replacing mList makes later clicks update flags on the new list.
        mList = list
        setFirstData()
        mAdapter?.setNewData(mList as MutableList<MTCategoryBean.AtoshiTravelMeituanCategoriesBean.AtoshiTravelMeituanCategoriesBean1?>?)
    }



    private fun setFirstData(){
        // A new bean is built on each call and starts out selected.
        val atoshiTravelMeituanCategoriesBean1 = MTCategoryBean.AtoshiTravelMeituanCategoriesBean.AtoshiTravelMeituanCategoriesBean1()
        atoshiTravelMeituanCategoriesBean1.name = ("全部")
        atoshiTravelMeituanCategoriesBean1.isSelect = (true)
        mList?.add(0, atoshiTravelMeituanCategoriesBean1)
    }

}
