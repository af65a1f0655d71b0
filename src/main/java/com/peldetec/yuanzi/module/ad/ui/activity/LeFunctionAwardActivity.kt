/*
 * Routed as /ad/award, this activity acts on the yuan_type extra: it opens a deep link in the
 * LeShua client, plays a reward video, opens a web page or opens a system view, and credits points
 * through WelfwareModel. For the video path, showRewardVideo hands AwardHelper's close or error
 * result to loadGDTVideoEnd. That method either requests the award or falls back to
 * LeImageTextActivity with request code 10003. The location and welfare codes are kept in fields
 * so onActivityResult can replay loadGDTVideoEnd once the fallback returns. Most paths finish the
 * activity after a toast, a dialog or a callback.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.AdAward
import com.sydator.wangzhuan.common.expand.toast
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.databinding.ItemGamePostBinding
import com.peldetec.yuanzi.module.ad.dialog.TaskDialog
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.common.constants.LeShuaHelper
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.utils.isExistence
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.utils.ToastUtils

@Route(path = "/ad/award")
class LeFunctionAwardActivity : FragmentActivity() {

    /**
     * Set by loadGDTVideoEnd: mVideoType holds the location code and mAdType the welfare type.
     * setNetAddAward credits mAdType, and onActivityResult replays both fields.
     */
    private var mAdType: Int = 0
    private var mVideoType: Int = 0

    private var _binding : ItemGamePostBinding? = null
    private val binding: ItemGamePostBinding
        get() = checkNotNull(_binding)

    private var loadDialog: Dialog? = null

    /**
     * Holds award_type_status; when it is "1", setNetAddAward returns RESULT_OK to the caller
     * instead of requesting the award itself.
     */
    private var mAwardCoins : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLog.d("tester", "onCreate-----------------------")
        val yuan_type = intent?.getStringExtra("yuan_type")
        val path = intent?.getStringExtra("path")
        // A missing extra gives 0; a non-numeric one makes toInt throw before any branch runs.
        val locationCode = intent?.getStringExtra("locationCode")?.toInt() ?: 0
        val welfareType = intent?.getStringExtra("welfareType")?.toInt() ?: 0
        mAwardCoins = intent.getStringExtra("award_type_status")
        // For example, yuan_type "2" with locationCode "7" shows the loading dialog and then the
        // video for location 7. Any value other than "1" to "4", including null, toasts and
        // finishes.
        when(yuan_type){
            "1" -> {
                if (TextUtils.isEmpty(path)){
                    toast("路径为空")
                    finish()
                    return
                }
                // Opens the path only when the package named by LeShuaHelper is installed;
                // otherwise the user is told to download the client. Either way this activity
                // finishes.
                if(isExistence(this, LeShuaHelper.getLePackageName())) {
                    LeShuaHelper.openActivity(this, path!!)
                    finish()
                }else{
                    toast("请下载乐唰客户端")
                    finish()
                }
            }
            "2" -> {
                showDialogLoading()
                showRewardVideo(locationCode, welfareType)
            }
            "3" -> {
                // Points are credited only for a positive welfare type, and then the callback
                // finishes this activity. The web page for path opens in both cases, so with
                // welfareType 0 this activity stays in the back stack.
                if (welfareType > 0){
                    WelfwareModel(this@LeFunctionAwardActivity).addWefware(welfareType, object : IWelfwareModel.NetResult {
                        override fun onSuccess(result: AdAward?) {
                            ToastUtils.showToast("+${toMultipliedString(result?.amount)}积分")
                            finish()
                        }

                        override fun onFail(code: Int, errorMsg: String?) {
                            super.onFail(code, errorMsg)
                            finish()
                        }
                    })
                }
                val intent = Intent(this, LeWebActivity::class.java)
                intent.putExtra("url", path)
                startActivity(intent)
            }
            "4" -> {
                if (welfareType > 0){
                    // Here the award request has no callback, so the activity finishes right after
                    // handing path to ACTION_VIEW, whatever the request's outcome.
                    WelfwareModel(this@LeFunctionAwardActivity).addWefware(welfareType)
                }
                val uri = Uri.parse(path)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                finish()
            }
            else -> {
                toast("未知类型")
                finish()
            }
        }
    }

    /**
     * 显示视频广告
     */
    fun showRewardVideo(locationCode: Int, welfareType: Int){
        // The close callback passes whether the reward was earned. An error counts as a failed
        // load, which sends loadGDTVideoEnd to the image-text fallback.
        AwardHelper.showAwardWelfware(this,locationCode, welfareType,null,true, object : AwardHelper.AwardListener(){
            override fun onClose(display: IAdDisplay<IAwardListener>?, isGetReward: Boolean) {
                loadGDTVideoEnd(locationCode, welfareType, isGetReward, true)
            }
            override fun onError(display: IAdDisplay<IAwardListener>?, code: String?, msg: String?) {
                loadGDTVideoEnd(locationCode, welfareType, false, false)
            }
        })
    }

    /**
     * 显示接口回调
     * success 是否获得奖励
     * videoLoadSuccess 视频广告是否加载成功，false时改用图文广告
     */
    fun loadGDTVideoEnd(locationCode: Int, welfareType: Int, success: Boolean, videoLoadSuccess: Boolean){
        // The codes are saved before branching because the fallback's result comes back through
        // onActivityResult, which has only these fields to rebuild the call.
        hideLoading()
        mVideoType = locationCode
        mAdType = welfareType
        if (!videoLoadSuccess){ // 视频广告未成功加载出来在加载自己图文广告
            ARouter.getInstance().build("/ad/LeImageTextActivity").navigation(this@LeFunctionAwardActivity, 10003)
        }else{
            if (success){ //成功后网络接口获取积分
                setNetAddAward()
            }else{
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, including a cancelled fallback, ends the activity without an award.
        if (requestCode == 10003 && resultCode == Activity.RESULT_OK) {
            // loadGDTVideoEnd requests the award, for location codes 19 and 121 too.
            loadGDTVideoEnd(mVideoType, mAdType, true,true)
        }else{
            finish()
        }
    }

    /**
     * 网络请求广告积分变化
     */
    fun setNetAddAward(){
        // The caller refreshes its own data on RESULT_OK, so no award request is made here.
        if (mAwardCoins == "1"){
            //返回主界面，刷新数据
            setResult(RESULT_OK, Intent())
            finish()
            return
        }
        WelfwareModel(this@LeFunctionAwardActivity).addWefware(mAdType, object : IWelfwareModel.NetResult {
            override fun onSuccess(result: AdAward?) {
                try {
                    // The callback can arrive after the activity has started finishing, so the
                    // dialog is shown only while it is alive. Any exception while building it
                    // finishes the activity instead.
                    if (!isFinishing && !isDestroyed){
                        val builder = TaskDialog.Builder(this@LeFunctionAwardActivity)
                        builder.setEventListener {
                            finish()
                        }
                        // add_yuanzibi is formatted with the returned amount, which is null when
                        // result is null.
                        val formatMsg = String.format(getString(R.string.add_yuanzibi), result?.amount)
                        builder.setAwardCountMsg(formatMsg)
                        builder.setProperties(0.7f, 0.72f)
                        val dialog = builder.create(null)
                        dialog?.show()
                        // Both the dialog's event listener and its dismissal finish the activity,
                        // so closing it either way ends the flow.
                        dialog?.setOnDismissListener {
                            if (!isFinishing && !isDestroyed){
                                finish()
                            }
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    if (!isFinishing && !isDestroyed){
                        finish()
                    }
                }
            }


            override fun onFail(code: Int, errorMsg: String?) {
                super.onFail(code, errorMsg)
                if (!isFinishing && !isDestroyed){
                    finish()
                }
            }
        })
    }

    //------------- loading
    private fun showDialogLoading() {
        try {
            // The dialog is built once and reused on later calls.
            if (loadDialog == null) {
                val contentView = View.inflate(this, R.layout.dialog_life_loading, null)
                loadDialog = CustomDialog.Builder(this@LeFunctionAwardActivity).setView(contentView).create()
            }
            loadDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoading() {
        try {
            // Exceptions are only printed, so calling this without a dialog, or after its window
            // is gone, has no further effect.
            loadDialog?.cancel()
            loadDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a loading dialog that is still showing when the activity is destroyed, for
        // example if no ad callback arrived.
        hideLoading()
    }
}
