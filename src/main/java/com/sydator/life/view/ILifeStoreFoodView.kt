/*
 * View contract for a shop list with a category chooser: it takes nullable shop and category
 * beans, builds both adapters, toggles the chooser on a TextView, scrolls to top, and reports
 * failures and searches.
 */
package com.sydator.life.view

import android.widget.TextView
import com.sydator.life.bean.MTCategoryBean
import com.sydator.life.bean.MTListShopBean
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILifeStoreFoodView : LifeBaseView {
    fun loadDataList(bean: MTListShopBean?)
    fun initAdapter()
    fun commonEmptyData(mList: MutableList<*>?)
    fun loadDataCategory(bean: MTCategoryBean?)
    fun initAdapterChoose()
    fun chooseStatusChange(startChoose: Boolean, nameTv: TextView?)
    fun scrollTop()
    fun setNetFail()
    fun setNetSearch(keyWordsSearch: String?)
}
