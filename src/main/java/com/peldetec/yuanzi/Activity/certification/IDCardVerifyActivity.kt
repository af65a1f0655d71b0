/*
 * Runs the real-name identity step: the user picks mainland or overseas, and for mainland enters a
 * name and ID number that are checked locally for format and an age of at least 16, then sent to
 * the server. Depending on the server's answer, the code either stores the card and name and loads
 * the identification ways, offers customer service, or shows a reusable result dialog. The base
 * class shares realType, mCardId, mName and typeList with this code. Message 1101 on mHandler is
 * the common path into getIdentificationWayList, and btnStatus toggles the next button around each
 * request.
 */
package com.peldetec.yuanzi.Activity.certification

import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrovia.data.app.CardVerifyBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityIdCardVerifyBinding
import com.lxj.xpopup.XPopup
import com.m7.imkfsdk.KfStartHelper
import com.peldetec.yuanzi.Base.BaseRealNameActivity
import com.peldetec.yuanzi.Dialog.DialogRealNameWay
import com.peldetec.yuanzi.Dialog.GasDialog
import com.peldetec.yuanzi.Dialog.RealNameRefundDialog
import com.peldetec.yuanzi.Utils.request
import com.peldetec.yuanzi.module.common.dialog.CommonTitleContentDialog
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.net.api.IAppApi
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.AgeUtil
import com.peldetec.yuanzi.module.common.utils.IdCardVerification
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class IDCardVerifyActivity : BaseRealNameActivity() {
    private lateinit var binding: ActivityIdCardVerifyBinding
    private var mAlertDialog: CustomDialog? = null
    private var mDialogView: View? = null
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * activity, and it keeps a strong reference to this activity until pending messages are
     * removed in onDestroy.
     */
    private var mHandler: MHandler = MHandler(this)
    private val HANDLER_TYPE = 1101
    private lateinit var callback: GasDialog.ClickListener

    /**
     * A nested rather than inner class, so it reaches the activity only through act. Message 1101
     * loads the identification ways unless isFastDoubleClick(1000) reports another call within the
     * last second, which keeps an immediate send and a delayed send from both loading.
     */
    class MHandler(var act: BaseRealNameActivity) : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The literal must stay equal to HANDLER_TYPE, because senders use the field and
                // this branch matches the number.
                1101 -> if (!ViewUtils.isFastDoubleClick(1000)) {
                    act.getIdentificationWayList()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_id_card_verify
    }

    override fun initData() {
        // Handed to the base class through setListener. With exactly one entry in typeList its
        // mode is used directly; with any other count, DialogRealNameWay lets the user pick a
        // mode.
        callback = object : GasDialog.ClickListener {
            override fun confirm() {
                if (typeList.size == 1) {
                    val mode = typeList[0].mode
                    identificationWay(mode)
                } else {
                    XPopup.Builder(this@IDCardVerifyActivity)
                        .moveUpToKeyboard(false)
                        .asCustom(
                            DialogRealNameWay(
                                this@IDCardVerifyActivity,
                                typeList,
                                DialogRealNameWay.OnDissmissListener { type ->
                                    identificationWay(type)
                                })
                        ).show()
                }
            }
        }
        setListener(callback)

    }


    override fun initView() {
        // Must run before any btnStatus call, since binding is lateinit and the check at 113
        // already calls btnStatus through the listener.
        binding = ActivityIdCardVerifyBinding.bind(inflate)
        setContentView(binding.root)
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.titleBar.tvTitle.text = "实名认证"
        // Mainland sets realType 1 and calls btnStatus(100), which reaches the else branches and
        // restores the label, blue background and clickability. Overseas sets realType 2 and only
        // relabels the button.
        binding.rgNative.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rbMainLand -> {
                    realType = 1
                    binding.llMainLand.visibility = View.VISIBLE
                    binding.llOverseas.visibility = View.GONE
                    btnStatus(100)
                }

                R.id.rbOverSeas -> {
                    realType = 2
                    binding.llMainLand.visibility = View.GONE
                    binding.llOverseas.visibility = View.VISIBLE
                    binding.btnNext.text = "下一步"
                }
            }
        }
        // Checking programmatically fires the listener above, so the screen starts with the
        // mainland panel shown and realType set to 1.
        binding.rgNative.check(R.id.rbMainLand)
        binding.btnNext.setOnClickListener {
            when (binding.rgNative.checkedRadioButtonId) {
                R.id.rbMainLand -> {
                    cardVerify()
                }

                R.id.rbOverSeas -> {
                    realType = 2
                    // Overseas skips all local and server checks and goes straight to loading the
                    // identification ways through the handler.
                    mHandler.sendEmptyMessage(HANDLER_TYPE)
                }
            }
        }
        // Int.MAX_VALUE matches no case, so the button ends in the same state as status 1.
        btnStatus(Int.MAX_VALUE)

        binding.btnRefund.setOnClickListener {
            RealNameRefundDialog.Builder(this)
                .setListener {
                    navi(RealNameRefundActivity::class.java)
                }.create().show()
        }
        isCanRefund()
    }

    private fun isCanRefund() {
        request(this, BaseRetrofitClient.getInstance().createService(IAppApi::class.java).isRealNamePay()) {
            // The refund button is shown only when flag is 0; any other value leaves the layout's
            // own visibility.
            if(it.flag == 0){
                binding.btnRefund.visibility = View.VISIBLE
            }
        }
    }

    private fun cardVerify() {
        // Cleared first, so the stored card and name are set again only after the server accepts
        // them.
        mCardId = ""
        mName = ""
        val name = binding.etName.text.toString().trim()
        // A trimmed name must have at least two characters.
        if (name.length <= 1) {
            toast("请填写姓名")
            return
        }
        // Uppercasing makes a lowercase x check digit match the validator, which returns a message
        // string; only the exact valid message passes.
        val cardNum = binding.etCard.text.toString().uppercase().trim()
        if (IdCardVerification.IDCardValidate(cardNum.uppercase()) != "该身份证有效！") {
            toast("请正确填写身份证号")
            return
        }
        // An under-16 number never reaches the server. For example, an age of 15 shows dialog type
        // 0.
        if (!checkAge(cardNum)) {
            showAlertDialog(0)
            return
        }
        val type = MediaType.parse("application/json; charset=utf-8")
        val map = HashMap<String, String>()
        map["idCard"] = cardNum
        // The body is a JSON object with the single key idCard.
        val body = RequestBody.create(type, JSONObject(map as Map<*, *>).toString())
        // Disables the button and the radio group while the request runs. A result or a failure
        // switches them back to state 1.
        btnStatus(0)
        ApiAppClient.getApiService().checkIsIdCard(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : BaseObserver<CardVerifyBean?>(this) {
                override fun onSuccess(result: CardVerifyBean?) {
                    // Restores the button before branching, so a null result also re-enables input
                    // and does nothing more.
                    btnStatus(1)
                    if (result != null) {
                        if (result.isTrue == 0) {
                            mCardId = cardNum
                            mName = name
                            getIdentificationWayList()
                        } else if (result.isTrue == 3) {
                            CommonTitleContentDialog.Builder(this@IDCardVerifyActivity)
                                .setDialogContent("认证异常,请联系客服")
                                .setDialogButtonTitle("联系客服")
                                .setListener {
                                    jumpToOnlineService()
                                }.create().show()
                        } else {
                            // Inside this branch isTrue is never 0, so the expression gives 1 and
                            // the occupied-identity text is shown.
                            showAlertDialog(if (result.isTrue == 0) 2 else 1)
                        }
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    btnStatus(1)
                }
            })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Drops a pending delayed 1101 so it cannot call into the finished activity through the
        // held reference.
        mHandler.removeMessages(HANDLER_TYPE)
        super.onDestroy()
    }

    /**
     * Status 0 shows the verifying label and grey background, and blocks both the button and the
     * radio group. Status 2 changes only the label, and every other value gives the start label
     * with input enabled.
     */
    fun btnStatus(status: Int) {
        binding?.apply {
            btnNext?.apply {
                /**
                 * 0:验证中 1:开始验证 2:立即跳转
                 */
                text = when (status) {
                    1 -> "开始验证"
                    2 -> "立即跳转"
                    0 -> "验证中"
                    else -> "开始验证"
                }
                background =
                    if (status == 0) ContextCompat.getDrawable(
                        this@IDCardVerifyActivity,
                        R.drawable.shap_card_verify
                    ) else ContextCompat.getDrawable(this@IDCardVerifyActivity, R.drawable.blue_btn)
                isClickable = status != 0
            }
            rgNative.isEnabled = status != 0
        }
    }

    fun showAlertDialog(type: Int) {
        // The dialog and its view are built once and reused, and each call rewrites their contents
        // before showing them.
        if (mAlertDialog == null) {
            val builder = CustomDialog.Builder(this)
            mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_card_verify, null)
            builder.setCanceledOnTouchOutside(false)
            builder.setView(mDialogView)
            mAlertDialog = builder.create()
        }
        changeContent(type)
        mAlertDialog?.show()
    }

    // 0: 未满16周岁 1: 身份信息已被占用 2: 验证成功 3: 认证异常
    private fun changeContent(type: Int) {
        mDialogView?.apply {
            findViewById<TextView>(R.id.tvContent)?.apply {
                text = when (type) {
                    3 -> "认证异常,请联系客服"
                    2 -> "身份验证成功，您符合实名认证条件，即将跳 转到获取认证资格页面。"
                    1 -> "您的身份信息已被占用，请联系客服处理后再 进行实名认证操作。"
                    0 -> "根据相关法律法规，您未满16周岁，暂时无法 在本平台进行实名认证。"
                    else -> ""
                }
            }
            // Each dialog resets realType to mainland, whatever the radio group shows.
            realType = 1
            findViewById<TextView>(R.id.tvConfirm)?.apply {
                text = when (type) {
                    3 -> "联系客服"
                    2 -> {
                        // Scheduled while the label is computed: six seconds after a type 2 dialog
                        // opens, the ways load on their own unless a click cancels it.
                        mHandler.sendEmptyMessageDelayed(HANDLER_TYPE, 6000)
                        "立即跳转"
                    }

                    1 -> "联系客服"
                    0 -> "我知道了"
                    else -> ""
                }
                // The listener is replaced on each call, because the same view is reused for every
                // type.
                setOnClickListener {
                    mAlertDialog?.dismiss()
                    when (type) {
                        3, 1 -> jumpToOnlineService()
                        2 -> {
                            // Removing first means the delayed message cannot fire a second load
                            // after this immediate one.
                            mHandler.removeMessages(HANDLER_TYPE)
                            mHandler.sendEmptyMessage(HANDLER_TYPE)
                        }
                    }
                }
            }
            findViewById<ImageView>(R.id.ivCancel)?.apply {
                // Type 0 hides the close icon, and with outside touches ignored the confirm button
                // is the visible way out.
                if (type == 0) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        mAlertDialog?.dismiss()
                        if (type == 2) {
                            mHandler.removeMessages(HANDLER_TYPE)
                        }
                    }
                }
            }
        }
    }

    private fun checkAge(cardNum: String): Boolean {
        println("IDCardVerifyActivity.checkAge: ${AgeUtil.getAgeByIDNumber(cardNum)}")
        // AgeUtil computes the age from the number twice, once for the log and once for this test.
        // Exactly 16 passes.
        return if (AgeUtil.getAgeByIDNumber(cardNum) >= 16) true else false
    }

    fun jumpToOnlineService(){
        // The stored userid is passed for both user arguments of the chat SDK.
        KfStartHelper.getInstance().initSdkChat(
            "YOUR_KF_ACCESS_ID",
            PrefTool.getString("userid"),
            PrefTool.getString("userid")
        )
    }


    /**
     * Delivered on the main thread. Only the exact string REAL_NAME_SUCCESS closes this screen,
     * and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String){
        if(type == "REAL_NAME_SUCCESS"){
            finish()
        }
    }
}
