/*
 * Shows a two-pane category screen with top-level categories on the left and the chosen category's
 * children on the right. initData asks the model for the category list, and the result comes back
 * through getClassList, which fills both panes. Tapping a left item marks it checked and swaps in
 * that item's children on the right. Both adapters are built in initView, so they must exist
 * before getClassList or a tap uses them.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.common.StatisticsBean
import com.lorrovia.data.mall.ClassifyBean
import com.lorrovia.data.mall.ProductByClassId
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.statistics.commitPosition
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.ClassLeftAdapter
import com.peldetec.yuanzi.module.mall.adapter.SubClassAdapter
import com.peldetec.yuanzi.module.mall.databinding.ActivityClassificationBinding
import com.peldetec.yuanzi.module.mall.model.MClassification
import com.peldetec.yuanzi.module.mall.presenter.PClassification
import com.peldetec.yuanzi.module.mall.view.IClassification

/**
 *desc: 分类页面
 */

class AClassification() : BaseMvpActivity<PClassification, MClassification>(), IClassification {

    /**
     * Inflated in getContentView, so that must run before initView touches any view.
     */
    private lateinit var classificationBinding: ActivityClassificationBinding
    //左侧Adapter
    private lateinit var leftAdapter: ClassLeftAdapter

    private lateinit var subClassAdapter: SubClassAdapter
    /**
     * Left-pane tap positions index into this list, so it must stay the same list that was given
     * to leftAdapter.
     */
    private lateinit var classDataList: MutableList<ClassifyBean.ClassBean>
    override fun getLayoutId() = R.layout.activity_classification

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        classDataList = mutableListOf()
        // The loading state stays on until getClassList hides it.
        showLoading()
        mModel.getClassList()
    }

    override fun getContentView(): View {
        classificationBinding = ActivityClassificationBinding.inflate(layoutInflater)
        return classificationBinding.root
    }

    override fun initView(){
        super.initView()
        classificationBinding.apply {
            ivClassBack.setOnClickListener { finish() }
            searchBar.setOnClickListener {
                // Logs the statistics position before it opens the search route.
                commitPosition(StatisticsBean().position("flssq"))
                ARouter.getInstance().build("/mall/search").navigation()
            }
        }
        initLeft()
        initRight()
    }

    private fun initLeft(){
        leftAdapter = ClassLeftAdapter()
        classificationBinding.rvLeft.adapter = leftAdapter
        classificationBinding.rvLeft.layoutManager = LinearLayoutManager(this)
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            leftAdapter.checkPosition = position
            // Only a non-null empty children list shows the not-found text; null children hide it.
            if (classDataList[position]?.children?.isEmpty() == true){
                classificationBinding.tvNotFound.visibility = View.VISIBLE
            }else{
                classificationBinding.tvNotFound.visibility = View.GONE
            }
            // Null children fall back to an empty list, so the right pane is cleared.
            val list = classDataList[position]?.children ?: mutableListOf()
            subClassAdapter.replaceData(list)
        }
    }

    private fun initRight(){
        subClassAdapter = SubClassAdapter()
        classificationBinding.rvSubClass.adapter = subClassAdapter
        classificationBinding.rvSubClass.layoutManager = LinearLayoutManager(this)
    }

    override fun initTitle(): String? = null

    override fun getClassList(classList: MutableList<ClassifyBean.ClassBean>) {
        hideLoading()
        // Stores the list so later taps index the new data.
        classDataList = classList
        leftAdapter.replaceData(classList)
        // getOrNull(0) turns an empty result into an empty right pane without throwing; otherwise
        // the first category's children are shown by default.
        val list = classDataList.getOrNull(0)?.children ?: mutableListOf()
        subClassAdapter.replaceData(list)
    }

    override fun getProductList(list: ProductByClassId) {

    }

}
