/*
 * Shows the costumes of one category in a four-column grid and keeps their selected state in step
 * with the shared preview held by PersonShowManager. newInstance stores the index and category in
 * the arguments, initView builds the grid and registers this fragment as a preview listener, and
 * initData reads the arguments and asks PersonShowPresenter for the list. The list comes back
 * through onPersonShowClothesListEvent. Clicks toggle an item and report the add or removal to
 * PersonShowManager, while preview events arrive through the two change callbacks. The listener is
 * removed in onDestroyView.
 */
package com.peldetec.yuanzi.Fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.app.show.WearCostumeBean
import com.lorrovia.inter.R
import com.peldetec.yuanzi.Adapter.PersonClothesAdapter
import com.peldetec.yuanzi.interfaces.IPersonShowClothesListCallback
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.utils.CommonSpaceItemDecoration
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.presenter.IPersonPreviewShowListener
import com.peldetec.yuanzi.presenter.PersonShowManager
import com.peldetec.yuanzi.presenter.PersonShowPresenter

/**
 * 装扮列表，按分类展示可穿戴的服饰
 */
class PersonShowDressFragment : BaseFragment(), IPersonShowClothesListCallback, IPersonPreviewShowListener {

    private lateinit var mRvView: RecyclerView
    private var mAdapter: PersonClothesAdapter? = null
    /**
     * This stays -1 only when there is no arguments bundle; a bundle without the key makes getInt
     * return 0.
     */
    private var mIndex:Int = -1
    /**
     * A value of 0 makes both preview callbacks accept beans of every category.
     */
    private var mCategoryType:Int = -1
    private var mPresenter: PersonShowPresenter? = null
    companion object {
        /**
         * 获取实例
         */
        @JvmStatic
        fun newInstance(index:Int, categoryType:Int): PersonShowDressFragment {
            val fragment = PersonShowDressFragment()
            val bundle = Bundle()
            bundle.putInt("INDEX", index)
            bundle.putInt("param_show_category_type", categoryType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewLayoutId(): Int = R.layout.fragment_person_show_dress

    override fun initView() {
        mRvView = content.findViewById(R.id.rv_view)
        /**
         * 垂直布局
         */
        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRvView.layoutManager = layoutManager
        /**
         * 设置vertical和horizontal间距
         */
        mRvView.addItemDecoration(
            CommonSpaceItemDecoration.builder()
                .horizontal(10)
                .vertical(15)
                .edge(false)
                .build()
        )
        // Without an attached context the adapter is never created, and every later mAdapter?.
        // call does nothing.
        context?.let {
            mAdapter = PersonClothesAdapter(it)
            mRvView.adapter = mAdapter
        }
        // This runs after the adapter is created, so the click listener has an adapter to attach
        // to.
        initListener()
    }

    override fun initData() {
        mIndex = arguments?.getInt("INDEX")?:-1
        mCategoryType = arguments?.getInt("param_show_category_type")?:-1
        requestDressListByType(mCategoryType)
    }

    private fun initListener() {
        PersonShowManager.addPreviewShowListener(this)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val costumeBean = mAdapter?.getItem(position)?:return@setOnItemClickListener
            // Items marked isDefault "1" do not respond to taps.
            if (costumeBean.isDefault == "1") return@setOnItemClickListener
            // A tap on an already selected item removes it from the preview and deselects it,
            // while a tap on any other item adds it.
            if (mAdapter?.isSelectedCostumeItem(costumeBean.categoryType, costumeBean.costumeId) == true) {
                PersonShowManager.removePreviewChanged(costumeBean)
                mAdapter?.setSelectedCostumeItem(costumeBean, position, false)
                return@setOnItemClickListener
            }
            PersonShowManager.notifyPreviewChanged(costumeBean)
            mAdapter?.setSelectedCostumeItem(costumeBean, position, true)
        }
    }

    /**
     * 请求接口获取类型商品
     */
    private fun requestDressListByType(type:Int) {
        if (mPresenter == null) {
            mPresenter = PersonShowPresenter()
        }
        // Without a context no request is sent, and the user is told to leave and retry.
        if (context == null || mPresenter == null) {
            ToastUtils.showToast("获取数据失败！请退出页面重试")
            return
        }
        mPresenter?.queryCostumeList(context!!, type, false, this)
    }

    override fun onPersonShowClothesListEvent(mutableList: MutableList<WearCostumeBean>?) {
        // A null result becomes an empty list, so the grid is cleared rather than left showing old
        // items.
        mAdapter?.setList(mutableList?: mutableListOf())
    }

    override fun onPersonPreviewChangedEvent(wearBean: WearCostumeBean) {
        // Example: with mCategoryType 3, a bean of categoryType 5 is ignored, but with category 0
        // it would be marked selected.
        if (mCategoryType != 0) {
            if (mCategoryType != wearBean.categoryType) {
                return
            }
        }
        mAdapter?.setSelectedCostumeItem(wearBean, true)
    }

    override fun onPersonRemoveChangedEvent(wearBean: WearCostumeBean) {
        if (mCategoryType != 0) {
            if (mCategoryType != wearBean.categoryType) {
                return
            }
        }
        mAdapter?.setSelectedCostumeItem(wearBean, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in initListener, so the fragment does not stay
        // registered once its view is gone.
        PersonShowManager.removePreviewShowListener(this)
    }
}
