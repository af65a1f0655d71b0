/*
 * Screen where a person figure is dressed up. It reads a gender and the worn costumes from the
 * launching intent, draws them on PersonShowView, and asks the presenter for costume tabs; those
 * arrive in onPersonShowDressTabEvent and build the pager. While resumed it listens to
 * PersonShowManager, so preview and remove events update the figure. Saving sends the ids of the
 * figure's current costumes, and only a successful callback turns that snapshot into mWearList and
 * broadcasts it.
 */
package com.peldetec.yuanzi.Activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.lorrovia.data.app.show.ShowDressTabBean
import com.lorrovia.data.app.show.WearCostumeBean
import com.lorrovia.inter.R
import com.flyco.tablayout.SlidingTabLayout
import com.peldetec.yuanzi.Adapter.PersonShowVpAdapter
import com.peldetec.yuanzi.interfaces.IPersonShowDressTabCallback
import com.peldetec.yuanzi.interfaces.IPersonShowSaveCostumeCallback
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.presenter.IPersonPreviewShowListener
import com.peldetec.yuanzi.presenter.PersonShowManager
import com.peldetec.yuanzi.presenter.PersonShowPresenter
import com.peldetec.yuanzi.view.personshow.PersonShowView

@Route(path = "/app/personShowDressUp")
class PersonShowDressActivity : BaseActivity2(),
    IPersonShowDressTabCallback,IPersonShowSaveCostumeCallback,
    IPersonPreviewShowListener {
    private lateinit var mIvBack: ImageView
    private lateinit var mPersonView: PersonShowView
    private lateinit var mTvSaveShow: TextView
    private lateinit var mTabLayout: SlidingTabLayout
    private lateinit var mViewPager: ViewPager
    private lateinit var mVpAdapter: PersonShowVpAdapter

    private var mPresenter: PersonShowPresenter? = null
    private var mGenderValue = ""
    private var mWearList: ArrayList<WearCostumeBean>? = null
    /**
     * Snapshot of the costumes sent by the latest save request. It is copied into mWearList only
     * when the save succeeds, so a failed save leaves mWearList as it was.
     */
    private var mWearTempList: ArrayList<WearCostumeBean>? = null
    override fun currentEventPageId(): String {
        return "PAGE_ID_PERSON_SHOW_DRESS_UP"
    }

    override fun currentEventPageName(): String {
        return "形象大富翁装扮页"
    }

    override fun initTitle(): String? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person_show_dress_up
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mGenderValue = intent?.getStringExtra("param_show_gender") ?: ""
        // From API 33 (TIRAMISU) the typed overload is used, and the untyped one below that.
        // Either way a missing extra leaves mWearList null.
        mWearList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra("param_show_costumes", WearCostumeBean::class.java)
        } else {
            intent?.getParcelableArrayListExtra("param_show_costumes")
        }

        mPresenter = PersonShowPresenter()
    }

    override fun initView() {
        mIvBack = findViewById(R.id.iv_dress_back)
        mPersonView = findViewById(R.id.view_person_show)
        mTvSaveShow = findViewById(R.id.tv_save_show)
        mTabLayout = findViewById(R.id.tab_layout)
        mViewPager = findViewById(R.id.view_pager)

        // Uses the gender and costume list read in initData, so those must already be set when
        // this runs.
        mPersonView.setPersonWearData(mGenderValue, mWearList)
        initListener()

        requestTabList()
    }

    private fun initListener() {
        mIvBack.setOnClickListener {
            finish()
        }
        mTvSaveShow.setOnClickListener {
            requestSaveShow()
        }
    }
    private fun requestSaveShow() {
        // A null map means nothing is saved and no request is sent.
        val cacheMap = mPersonView.getCurrentWearCostumeMap() ?: return
        // The existing list is cleared and reused, so an earlier unfinished save's snapshot is
        // replaced.
        if (mWearTempList == null) {
            mWearTempList = ArrayList()
        } else {
            mWearTempList?.clear()
        }
        val costumeIds = ArrayList<String>()

        // Map keys are ignored. Each value adds its costumeId to the request and itself to the
        // snapshot, in the map's iteration order.
        cacheMap.forEach { (_, value) ->
            costumeIds.add(value.costumeId)
            mWearTempList?.add(value)
        }
        mPresenter?.changeCostume(this,
            costumeIds,this)
    }

    private fun requestTabList() {
        mPresenter?.queryCostumeTab(this, this)
    }

    private fun initTabView(tabList: List<ShowDressTabBean>) {
        mVpAdapter = PersonShowVpAdapter(supportFragmentManager)
        mVpAdapter.setDataList(tabList)

        mViewPager.adapter = mVpAdapter
        // Keeps every tab page alive, e.g. 4 tabs give a limit of 3. With one tab or none the
        // value is 0 or -1, which ViewPager raises to its minimum of 1.
        mViewPager.offscreenPageLimit = tabList.size - 1
        mTabLayout.setViewPager(mViewPager)
    }

    override fun onPersonShowDressTabEvent(list: List<ShowDressTabBean>?) {
        // A null list leaves the pager without an adapter.
        if (list != null) {
            initTabView(list)
        }
    }

    override fun onPersonShowSaveCostumeEvent(isSuccess: Boolean) {
        // A failed save shows nothing and keeps both lists unchanged.
        if (isSuccess) {
            ToastUtils.centerToast("保存形象成功")
            if (mWearList == null) {
                mWearList = ArrayList()
            } else {
                mWearList?.clear()
            }
            // Without a snapshot, mWearList ends up empty but is still broadcast.
            if (mWearTempList != null) {
                mWearList?.addAll(mWearTempList!!)
            }
            mWearList?.let {
                PersonShowManager.notifyAllChanged(it)
            }
        }
    }

    override fun onPersonPreviewChangedEvent(bean: WearCostumeBean) {
        mPersonView.previewWearData(bean)
    }

    override fun onPersonRemoveChangedEvent(bean: WearCostumeBean) {
        mPersonView.removeWearData(bean)
    }

    override fun onResume() {
        super.onResume()
        // Listening only between onResume and onPause means events sent while the screen is paused
        // never reach the figure.
        PersonShowManager.addPreviewShowListener(this)
    }

    override fun onPause() {
        super.onPause()
        PersonShowManager.removePreviewShowListener(this)
    }
}
