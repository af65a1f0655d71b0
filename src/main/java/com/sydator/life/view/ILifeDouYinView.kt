/*
 * View contract for a product list: it receives nullable product and category beans, toggles a
 * choose state on a TextView, scrolls to top, and reports network failure or a search keyword.
 */
package com.sydator.life.view

import android.widget.TextView
import com.sydator.life.bean.ECCategoryListBean
import com.sydator.life.bean.ProductListDouYinBean
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILifeDouYinView : LifeBaseView {
    fun loadDataList1(bean: ProductListDouYinBean?)
    fun initAdapter()
    fun commonEmptyData(mList: List<Any>?)
    fun loadDataCategory(result: ECCategoryListBean?)
    fun chooseStatusChange(startChoose: Boolean, nameTv: TextView?)
    fun scrollTop()
    fun setNetFail()
    fun setNetSearch(keyWordsSearch: String?)
}
