/*
 * Presents a two-pane category browser: top-level categories on the left and the selected
 * category's children on the right. initData shows a loading dialog and asks the model for the
 * categories. getClassList then fills both panes, defaulting the right pane to the first
 * category's children. Tapping a left row marks it as checked and swaps the right pane, showing a
 * not-found label when the category has no children. The view binding is valid only between
 * initView and onDestroyView.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.common.StatisticsBean
import com.lorrovia.data.mall.ClassifyBean.ClassBean
import com.lorrovia.data.mall.ProductByClassId
import com.lorrovia.data.statistics.StatisticsEntry
import com.peldetec.yuanzi.module.common.basemvp.BaseFrameFragment
import com.peldetec.yuanzi.module.common.statistics.commitPosition
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.ClassLeftAdapter
import com.peldetec.yuanzi.module.mall.adapter.SubClassAdapter
import com.peldetec.yuanzi.module.mall.databinding.ActivityClassificationBinding
import com.peldetec.yuanzi.module.mall.model.MClassification
import com.peldetec.yuanzi.module.mall.presenter.PClassification
import com.peldetec.yuanzi.module.mall.view.IClassification

class FClassification : BaseFrameFragment<PClassification, MClassification>(), IClassification {

    private var _binding: ActivityClassificationBinding? = null
    /**
     * This non-null accessor throws if it is used before initView binds the view or after
     * onDestroyView clears _binding.
     */
    private val getClassificationBinding get() = _binding!!

    /**
     * The left click handler indexes into this list by adapter position, so it must stay in the
     * same order as the left adapter's data.
     */
    private lateinit var classDataList: List<ClassBean>

    private lateinit var leftAdapter: ClassLeftAdapter
    private lateinit var subClassAdapter: SubClassAdapter

    override fun setStatusBar() {
        hideSystemBar()
    }

    override fun getContentViewLayoutId(): Int = R.layout.activity_classification

    override fun initView() {
        _binding = ActivityClassificationBinding.bind(content)
        // The back icon finishes the whole hosting activity, not just this fragment.
        getClassificationBinding.ivClassBack.setOnClickListener {
            activity?.finish()
        }
        getClassificationBinding.searchBar.setOnClickListener {
            // The search-entry statistic is recorded before routing to the search page. This
            // page's name and entry type are passed under the last-page keys.
            commitPosition(StatisticsBean().position("flssq"))
            ARouter.getInstance().build("/mall/search")
                .withString(
                    StatisticsEntry.LAST_PAGE_ID_KEY.toString(),
                    "商城分类页"
                )
                .withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), "搜索入口")
                .navigation()
        }
        // Both adapters are created here, and getClassList and the left click handler depend on
        // them existing.
        initLeft()
        initRight()
    }

    override fun initData() {
        // The empty placeholder ensures classDataList is initialized before the model answers.
        classDataList = ArrayList()
        // The dialog stays up until getClassList dismisses it.
        showDialog(true)
        mModel.getClassList()
    }


    /**
     * 初始化分类
     */
    private fun initLeft() {
        leftAdapter = ClassLeftAdapter()
        getClassificationBinding.rvLeft.adapter = leftAdapter
        getClassificationBinding.rvLeft.layoutManager = LinearLayoutManager(activity)
        leftAdapter.setOnItemClickListener { _, _, position ->
            leftAdapter.checkPosition = position
            val bean = classDataList[position]
            // When children is null or empty, the not-found label is shown and the right pane is
            // cleared with an empty list.
            if (bean?.children.isNullOrEmpty()) {
                getClassificationBinding.tvNotFound.visibility = View.VISIBLE
            } else {
                getClassificationBinding.tvNotFound.visibility = View.GONE
            }
            subClassAdapter.replaceData(bean?.children ?: ArrayList())
        }
    }


    private fun initRight() {
        subClassAdapter = SubClassAdapter()
        getClassificationBinding.rvSubClass.adapter = subClassAdapter
        getClassificationBinding.rvSubClass.layoutManager = LinearLayoutManager(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Receives the loaded categories and dismisses the loading dialog. It then fills the left pane
     * and shows the first category's children; getOrNull leaves the right pane empty instead of
     * failing when the list is empty.
     */
    override fun getClassList(classList: MutableList<ClassBean>) {
        dismissDialog()
        classDataList = classList
        leftAdapter.replaceData(classList)
        val bean = classDataList.getOrNull(0)
        subClassAdapter.replaceData(bean?.children ?: ArrayList())
    }

    override fun getProductList(list: ProductByClassId) {

    }

}
