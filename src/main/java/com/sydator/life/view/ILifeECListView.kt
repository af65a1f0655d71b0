/*
 * View contract for a goods list with a category chooser: it takes nullable goods and category
 * beans, sets up both adapters, toggles the chooser on a TextView, and reports list and category
 * failures separately.
 */
package com.sydator.life.view

import android.widget.TextView
import com.sydator.life.bean.ECCategoryListBean
import com.sydator.life.bean.ECGoodsListBean
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILifeECListView : LifeBaseView {
    fun loadDataList(bean: ECGoodsListBean?)
    fun initAdapter()
    fun commonEmptyData(mList: List<*>?)
    fun loadDataCategory(bean: ECCategoryListBean?)
    fun initAdapterChoose()
    fun chooseStatusChange(startChoose: Boolean, nameTv: TextView?)
    fun scrollTop()
    fun setNetFail()
    fun setCategoryNetFail()
    fun setNetSearch(keyWordsSearch: String?)
}
