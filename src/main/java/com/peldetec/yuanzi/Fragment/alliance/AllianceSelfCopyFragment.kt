package com.peldetec.yuanzi.Fragment.alliance

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.RoomInfo
import com.lorrovia.data.life.AllianceConvertLinkData
import com.lorrovia.data.life.AllianceHistoryProductBean
import com.lorrovia.data.life.AllianceHistoryProductData
import com.lorrovia.data.life.AllianceLinkBean
import com.lorrovia.data.life.AlliancePlatFormBean
import com.lorrovia.data.life.AlliancePlatFormData
import com.lorrovia.data.life.AlliancePlatFormEnum
import com.lorrovia.inter.R
import com.vondear.rxtool.RxClipboardTool
import com.galmetra.ctlib.common.util.JsonUtils
import com.peldetec.yuanzi.Adapter.AllianceHistoryAdapter
import com.peldetec.yuanzi.Adapter.AlliancePlatformAdapter
import com.peldetec.yuanzi.Helper.MallUnionHelper
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.dialog.AllianceRedPkgDialog
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.helper.AllianceLinkPlatformHelper
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.LifeApiHelper
import com.peldetec.yuanzi.module.common.utils.ToastUtils

class AllianceSelfCopyFragment : BaseFragment() {
    private lateinit var mIvBack: ImageView
    private lateinit var mRvGrid: RecyclerView
    private lateinit var mEtText: EditText
    private lateinit var mIvDelete: ImageView
    private lateinit var mTvCopy: TextView
    private lateinit var mRvHistory: RecyclerView
    internal lateinit var mGroupHistory: Group

    private var isRefreshHistory = false

    internal var mPlatformAdapter: AlliancePlatformAdapter? = null
    internal var mHistoryAdapter: AllianceHistoryAdapter? = null

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_alliance_self_copy
    }

    override fun initView() {
        mIvBack = content.findViewById(R.id.iv_self_back)
        mRvGrid = content.findViewById(R.id.rv_grid)
        mEtText = content.findViewById(R.id.et_copy_container)
        mIvDelete = content.findViewById(R.id.iv_delete_text)
        mTvCopy = content.findViewById(R.id.tv_copy_url)
        mRvHistory = content.findViewById(R.id.rv_history)
        mGroupHistory = content.findViewById(R.id.group_history)

        // The platform grid shows five items per row.
        mRvGrid.layoutManager = GridLayoutManager(context, 5)
        // Adapters are only created while a context is available. The listeners in initListener
        // use `?.`, so without an adapter they are never attached.
        context?.let {
            mPlatformAdapter = AlliancePlatformAdapter(it)
            mRvGrid.adapter = mPlatformAdapter
        }

        mRvHistory.layoutManager = LinearLayoutManager(context)
        context?.let {
            mHistoryAdapter = AllianceHistoryAdapter(it)
            mRvHistory.adapter = mHistoryAdapter
        }

        initListener()
    }

    private fun initListener() {
        mIvBack.setOnClickListener {
            activity?.finish()
        }
        mIvDelete.setOnClickListener {
            mEtText.setText("")
        }
        mTvCopy.setOnClickListener {
            copyProductUrl()
        }
        mEtText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val urlContainer = s.toString().trim()
                // Whitespace-only input counts as empty, so it hides the delete icon.
                mIvDelete.visibility =
                    if (TextUtils.isEmpty(urlContainer)) View.GONE else View.VISIBLE
            }

        })
        mPlatformAdapter?.setOnItemClickListener { _, _, position ->
            val item = mPlatformAdapter?.getItem(position) ?: return@setOnItemClickListener
            onPlatformItemClickEvent(item)
        }
        mHistoryAdapter?.addChildClickViewIds(R.id.tv_to_order)
        mHistoryAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_to_order -> {
                    mHistoryAdapter?.getItem(position)?.let {
                        jumpToPlatformToBuy(it)
                    }
                }
            }
        }
    }

    override fun initData() {
        requestPlatformList()
        requestHistoryList()
    }

    override fun onResume() {
        super.onResume()
        // The reload is started before the flag is reset, and it runs without a loading indicator.
        if (isRefreshHistory) {
            //刷新历史记录
            requestHistoryList()
            //还原状态
            isRefreshHistory = false
        }
    }

    private fun requestPlatformList() {
        if (!isAdded || !isValidContext(context)) return
        LifeApiHelper.getPlatForm(object : MyObserver<AlliancePlatFormData?>(context, true) {
            override fun onSuccess(result: AlliancePlatFormData?) {
                result?.result?.let {
                    mPlatformAdapter?.setList(it)
                }
            }
        })
    }

    private fun requestHistoryList(isShowLoading: Boolean = false) {
        if (!isAdded || !isValidContext(context)) return
        LifeApiHelper.requestListConvertRecord(object :
            MyObserver<AllianceHistoryProductData?>(context, isShowLoading) {
            override fun onSuccess(result: AllianceHistoryProductData?) {
                // The response can arrive after the fragment has detached, so the attachment check
                // is repeated here before any view is touched.
                if (!isAdded || !isValidContext(context)) return
                result?.recordList?.list?.let {
                    if (it.isNotEmpty()) {
                        mGroupHistory.visibility = View.VISIBLE
                        mHistoryAdapter?.setList(it)
                        return
                    }
                }
                // An empty or missing list only hides the section when nothing is shown yet, so a
                // list loaded earlier stays visible. A null adapter counts as empty because of the
                // `!= false` comparison.
                if (mHistoryAdapter?.data?.isEmpty() != false) {
                    mGroupHistory.visibility = View.GONE
                }
            }

            override fun onError(e: Throwable) {
                if (mHistoryAdapter?.data?.isEmpty() != false) {
                    mGroupHistory.visibility = View.GONE
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mHistoryAdapter?.data?.isEmpty() != false) {
                    mGroupHistory.visibility = View.GONE
                }
            }
        })
    }

    //平台item点击
    private fun onPlatformItemClickEvent(bean: AlliancePlatFormBean) {
        if (!isAdded || !isValidContext(context)) return
        val url = bean.url ?: ""
        // Video items pass the raw url, which may be null; jumpPlayVideo returns early on an empty
        // one. Other items need a non-empty url to open a link.
        if (bean.platForm == AlliancePlatFormEnum.VIDEO.value) {
            jumpPlayVideo(bean.url)
        } else if (!TextUtils.isEmpty(url)) {
            CommonJumpHelper.jumpAppLink(requireContext(), url, "", "")
        }
    }

    private fun jumpPlayVideo(url: String?) {
        if (TextUtils.isEmpty(url)) return
        // The player expects a JSON list under "object", so a single stream is wrapped in a
        // one-element list.
        val videoList = mutableListOf<RoomInfo>()
        val videoBean = RoomInfo().apply {
            streamUrl = url
        }
        videoList.add(videoBean)
        ARouter.getInstance().build("/live/LiveVideoPlayActivity").withBoolean("type", false)
            .withString("object", JsonUtils.toJson(videoList)).navigation()
    }

    //跳转至平台购买
    private fun jumpToPlatformToBuy(bean: AllianceHistoryProductBean) {
        // An empty clickUrl skips opening the platform. The `?: ""` defaults below only satisfy
        // the non-null parameters.
        if (TextUtils.isEmpty(bean.clickUrl)) return
        MallUnionHelper.openPlatform(
            activity,
            bean.clickUrl ?: "",
            bean.platform ?: ""
        )
    }

    //转链
    private fun copyProductUrl() {
        // Typed text is always converted. Text taken from the clipboard is only converted when it
        // matches a target platform.
        var iSFromClipboard = false
        var urlContainer = mEtText.text.toString().trim()
        if (TextUtils.isEmpty(urlContainer)) {
            // The clipboard is cleared as soon as it is read, even if its text turns out empty or
            // unsupported, so the same content is not picked up on the next tap.
            context?.let {
                urlContainer = RxClipboardTool.getText(it)?.toString() ?: ""
                RxClipboardTool.clear(it)
                iSFromClipboard = true
            }
            if (TextUtils.isEmpty(urlContainer)) {
                ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.alliance_txt_input_product_link))
                return
            }
        }
        //不是手动输入，自动添加至输入框
        if (iSFromClipboard) {
            // Clipboard text is shown in the input so a later tap converts it as typed text.
            mEtText.setText(urlContainer)
        }
        //是剪切板上的链接，自动进行转链
        if (!iSFromClipboard || AllianceLinkPlatformHelper.isTargetPlatform(urlContainer)) {
            //是链接，进行转链接
            requestConvertUrl(urlContainer)
        }
    }

    //请求转链
    private fun requestConvertUrl(url: String) {
        if (!isAdded || !isValidContext(context)) return
        LifeApiHelper.convertLink(url, object : MyObserver<AllianceConvertLinkData?>(context, true) {
            override fun onSuccess(result: AllianceConvertLinkData?) {
                val data = result?.data
                if (null == data) {
                    ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_convert_url_fail))
                    return
                }
                // "0" sends the user to platform authorisation with couponShareUrl. Any other
                // value needs a non-empty clickUrl before the dialog is shown.
                if (data.ifShouQuan == "0") {
                    goAuthPlatform(data.couponShareUrl, data.platform)
                } else {
                    if (TextUtils.isEmpty(data.clickUrl)) {
                        ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_convert_url_fail))
                        return
                    }
                    showRedPkgDialog(data)
                }
            }
        })
    }

    //跳转至授权平台
    internal fun goAuthPlatform(url: String?, platform: String?) {
        // Both url and platform must be non-empty; otherwise an empty-result toast is shown
        // instead of opening the platform.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(platform)) {
            ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_result_empty))
            return
        }
        MallUnionHelper.openPlatform(activity, url, platform)
    }

    //展示红包弹窗
    internal fun showRedPkgDialog(bean: AllianceLinkBean) {
        if (!isValidContext(context)) return
        context?.let {
            AllianceRedPkgDialog(it).apply {
                // Closing the dialog opens the rebate page and marks history as stale. onResume
                // then reloads the list when the user comes back. The clipboard is cleared again
                // so the converted link is not reused.
                setOnDismissListener {
                    jumpRebatePage(bean)
                    isRefreshHistory = true
                    RxClipboardTool.clear(this@AllianceSelfCopyFragment.context)
                }
            }.show()
        }
    }

    //跳转至领取页面
    private fun jumpRebatePage(bean: AllianceLinkBean) {
        ARouter.getInstance().build("/app/allianceRedDetail").withParcelable("object", bean)
            .navigation()
    }

    companion object {
        fun newInstance(): AllianceSelfCopyFragment {
            return AllianceSelfCopyFragment()
        }
    }

}
