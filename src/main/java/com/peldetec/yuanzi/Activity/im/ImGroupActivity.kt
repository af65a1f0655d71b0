/*
 * Shows a chooser with one group-chat entry and one nearby-people entry, and sends each tap to the
 * matching flow. On start it fetches two remote config values: a jump path and a hint URL. On each
 * resume it asks the presenter to log into the nearby service, and the presenter reports back
 * through loginSuccess or getLocationFail. Tapping the group either redirects through
 * LeShuaHelper, when the jump path starts with "detok", or asks the IM server for the group state.
 * That request carries the per-account location consent kept in PrefTool, then opens
 * IMChartActivity. A status of "4" or error code 611 shows the full-house dialog instead.
 */
package com.peldetec.yuanzi.Activity.im

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.app.LeHostBean
import com.lorrovia.data.app.im.ImGroup
import com.lorrovia.data.app.im.ImGroupStateBean
import com.lorrovia.data.app.near.NearUserInfo
import com.lorrovia.inter.R
import com.peldetec.yuanzi.Activity.near.ANearHome
import com.peldetec.yuanzi.Activity.near.CNear
import com.peldetec.yuanzi.Adapter.im.ImGroupAdapter
import com.peldetec.yuanzi.Dialog.DialogLeGroupJumpHint
import com.peldetec.yuanzi.Utils.request
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper
import com.peldetec.yuanzi.module.common.dialog.CommonTitleContentDialog
import com.peldetec.yuanzi.module.common.helper.goSettingLocation
import com.peldetec.yuanzi.module.common.helper.isOPenGPS2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.config.IMAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.isExistence
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * Implements CNear.INearImpl so the presenter's nearLogin result comes back through loginSuccess
 * and getLocationFail.
 */
class ImGroupActivity : BaseMvpActivity<CNear.PNear, CNear.MNear>(), CNear.INearImpl {
    override fun getLayoutId(): Int = R.layout.activity_im_group
    lateinit var mAdapter: ImGroupAdapter
    /**
     * Filled by setNetJumpHintUrl's response and passed to DialogLeGroupJumpHint. It stays null
     * until a response arrives.
     */
    var mLeHintUrl: String? = null
    /**
     * This same list object is handed to the adapter by setNewData in initRecyclerView.
     */
    private val imGroupList = ArrayList<ImGroup>()
    override fun initData(savedInstanceState: Bundle?) {
        // Both config requests are asynchronous. mLeJumpPath stays null until its response, and
        // isJumpLeGroup treats a null or empty path as "no redirect".
        setNetQueryJumpInfo()
        setNetJumpHintUrl()
        isInitIm = intent.getBooleanExtra("isInitIm", false)
        inflate.findViewById<TextView>(R.id.tv_desc).text =
            "说明：原宇宙商城交流群-旧版为老版本群聊，建议您优先选择原宇宙商城交流群。"
        // The empty tag sends this entry to toGroup in the click handler, while "near_people" on
        // the next entry selects the nearby flow.
        imGroupList.add(ImGroup("1", "原子链交流群", "1", ""))
        imGroupList.add(ImGroup("2", "附近的人", "", "near_people"))
    }

    /**
     * Set true only in loginSuccess and never cleared here, so one successful login unlocks the
     * nearby entry for the rest of this activity's life.
     */
    private var hasLocation = false
    /**
     * Holds the expire value from the last successful nearby login.
     */
    private var joinToNear = 1

    override fun initView() {
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // The login is repeated on every resume, so coming back from the location settings screen
        // retries it.
        mPresenter.nearLogin(this@ImGroupActivity)
    }

    private fun initRecyclerView() {
        mAdapter = ImGroupAdapter()
        val manager = LinearLayoutManager(this)
        mAdapter.setNewData(imGroupList)
        inflate.findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        inflate.findViewById<RecyclerView>(R.id.rv_list).layoutManager = manager
        mAdapter.setOnItemClickListener { _, _, position ->
            if (ViewUtils.isFastDoubleClick(500)) {
                return@setOnItemClickListener
            }
            val data = mAdapter.data[position]
            // Kept in a field because startGroup reads mItem rather than taking the item as a
            // parameter.
            mItem = data
            if (data != null && data is ImGroup) {
                if (data.tag == "tencent") {
                    jumpActivityChat()
                } else if (data.tag == "near_people") {
                    // GPS off sends the user to the location settings. GPS on without a successful
                    // login only shows a wait toast.
                    if (this.isOPenGPS2()) {
                        if (hasLocation) {
                            navi(ANearHome::class.java)
                        } else {
                            toast("正在获取位置中，请稍后...")
                        }
                    } else {
                        this.goSettingLocation()
                    }
                } else {
                    toGroup(data)
                }
            }
        }
    }

    private fun toGroup(data: ImGroup) {
        // A configured redirect takes precedence and the IM group request is skipped.
        if (isJumpLeGroup()) return
        startGroup()
    }

    private var mItem: ImGroup? = null
    private fun startGroup() {
        if (mItem == null) return
        // The key joins "im_allow_location" with the account id, so consent is stored per account.
        // An empty value means the user has not been asked yet.
        val location: String = PrefTool.getString("im_allow_location" + PrefTool.getString("accountId"))!!
        // Example: never asked gives "", so the consent dialog appears. A stored "0" or "1" is
        // sent as showAddr without asking again.
        if (location.isEmpty()) {
            checkLocationParams(mItem!!)
        } else {
            if (location == "1") {
                requestGroupState(mItem!!, location)
            } else {
                requestGroupState(mItem!!, location)
            }
        }
    }

    private fun checkLocationParams(data: ImGroup) {
        showAllowLocationDialog(data)
    }

    private fun showAllowLocationDialog(data: ImGroup) {
        CommonTitleContentDialog.Builder(this).setDialogTitle("提示")
            .setDialogContent("当前功能需要获取地理位置?").setDialogButtonTitle("同意")
            .setListener {
                // Agreeing stores "1". Closing stores "0" and calls the overload that sends no
                // showAddr field.
                PrefTool.putString("im_allow_location" + PrefTool.getString("accountId"), "1")
                requestGroupState(data, "1")
            }.setCloseListener {
                PrefTool.putString("im_allow_location" + PrefTool.getString("accountId"), "0")
                requestGroupState(data)
            }.create().show();
    }

    /**
     * Same request as the overload below but without the showAddr field.
     */
    private fun requestGroupState(data: ImGroup) {
        // A status of "4" shows the full dialog without contacting the server.
        if (data.status == "4") {
            showFullHouseDialog()
            return
        }
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["gid"] = data.gid
        val loginId: String = PrefTool.getString("accountId")
        params["loginName"] = loginId
        val nickname: String = PrefTool.getString("nickname")
        params["userName"] = nickname
        // Registers the IM base URL under the "im" domain before each call, so the request is
        // routed through RetrofitUrlManager to that host.
        RetrofitUrlManager.getInstance().putDomain("im", IMAppConfig().baseUrl)
        request(
            this,
            ApiAppClient.getApiService().getImGroupState(params.mapToRequestBody()),
            { state: ImGroupStateBean ->
                IMChartActivity.startActivity(this, data.name, data.gid, state.uid, state.reqRate)
            },
            { code: Int, _ ->
                //611 群人数已上限
                if (code == 611) {
                    // Any other error code gets no handling here.
                    showFullHouseDialog()
                }
            }
        )
    }

    /**
     * @param data
     * @param isAllowLocation ：1 允许去获取当前位置  否则不允许
     */
    private fun requestGroupState(data: ImGroup, isAllowLocation: String) {
        if (data.status == "4") {
            showFullHouseDialog()
            return
        }
        val params: MutableMap<String, Any> = LinkedHashMap()
        // Carries the stored or just-chosen consent value, "1" or "0".
        params["showAddr"] = isAllowLocation
        params["gid"] = data.gid
        val loginId: String = PrefTool.getString("accountId")
        params["loginName"] = loginId
        val nickname: String = PrefTool.getString("nickname")
        params["userName"] = nickname
        RetrofitUrlManager.getInstance().putDomain("im", IMAppConfig().baseUrl)
        request(
            this,
            ApiAppClient.getApiService().getImGroupState(params.mapToRequestBody()),
            { state: ImGroupStateBean ->
                IMChartActivity.startActivity(this, data.name, data.gid, state.uid, state.reqRate)
            },
            { code: Int, _ ->
                //611 群人数已上限
                if (code == 611) {
                    showFullHouseDialog()
                }
            }
        )
    }

    private var isInitIm = false
    private fun showFullHouseDialog() {
        // A new dialog is built on every call. Cancel and outside-touch are disabled, so only the
        // confirm button closes it.
        var mDialog = Dialog(this, R.style.DialogTheme)
        mDialog.setContentView(R.layout.dialog_im_group_full_house)
        val tvConfirm = mDialog.findViewById<TextView>(R.id.tv_confirm)
        tvConfirm.setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.show()
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)
    }

    override fun initTitle(): String = getString(R.string.string_title_choose_im_group)
    override fun loginSuccess(info: NearUserInfo) {
        // Enables the nearby entry's navigation to ANearHome on the next tap.
        hasLocation = true
        joinToNear = info.expire
    }

    override fun getLocationFail() {
        // hasLocation is left unchanged, so the nearby entry keeps showing the wait toast until a
        // later resume logs in.
        ToastUtils.showToast("登录附近的人失败，请确认开启GPS开启后重试")
    }

    var mLeJumpPath: String? = null
    private fun setNetQueryJumpInfo() {
        val paramsInfo: MutableMap<String, Any> = HashMap()
        // The response's jumpPath decides in isJumpLeGroup whether group taps are redirected.
        paramsInfo["queryKey"] = "ls_group_chat_jump_path"
        ApiAppClient.getApiService().queryLeUrlConfig(paramsInfo.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<LeHostBean>(this) {
                override fun onSuccess(result: LeHostBean?) {
                    mLeJumpPath = result?.jumpPath
                }
            })
    }

    private fun setNetJumpHintUrl() {
        val paramsInfo: MutableMap<String, Any> = HashMap()
        paramsInfo["queryKey"] = "course_app_enanble"
        ApiAppClient.getApiService().queryLeUrlConfig(paramsInfo.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<LeHostBean>(this) {
                override fun onSuccess(result: LeHostBean?) {
                    mLeHintUrl = result?.jumpPath
                }
            })
    }

    /**
     * Returns true when the tap was handled by a redirect. Example: a path "detok…" with the
     * package installed shows the hint dialog and opens the path only on tv_sure. Without the
     * package the path opens directly. Any other non-empty path returns false and the normal group
     * flow runs.
     */
    private fun isJumpLeGroup(): Boolean {
        if (TextUtils.isEmpty(mLeJumpPath)) return false
        if (mLeJumpPath?.startsWith("detok") == true) {
            if (isExistence(this, "com.le.xue.du")) {
                // Starts a fresh hint-URL request, but the dialog below is built with whatever
                // mLeHintUrl currently holds.
                setNetJumpHintUrl()
                DialogLeGroupJumpHint(mLeHintUrl, {
                    if (it.id == R.id.tv_sure) {
                        LeShuaHelper.openActivity(this, mLeJumpPath ?: "", null)
                    }
                }).createDialog(this)
            } else {
                LeShuaHelper.openActivity(this, mLeJumpPath ?: "", null)
            }
            return true
        }
        return false
    }

    private fun jumpActivityChat() {
    }

}
