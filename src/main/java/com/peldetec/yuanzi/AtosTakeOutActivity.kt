/*
 * Lets the user withdraw an ATOS amount to an external address. Balances and a limits bean come
 * from the launching intent, and fee options and rule text come from the server. Tapping submit
 * runs checkInfo, then a pay-environment check, then, if needed, an SMS verification screen whose
 * result comes back through onActivityResult. setNetCommit then sends the request once a
 * confirmation dialog is accepted. Fields carry the state between these steps: minerFee,
 * tradePassWord, verifyCode and the balance strings. A wallet dialog can also save its QR images
 * to the gallery, retrying through onRequestPermissionsResult once storage permission is granted.
 */
package com.peldetec.yuanzi

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.AtosConfigInfoBean
import com.lorrovia.data.app.AtosTakeOutListBean
import com.lorrovia.data.app.CheckAtosTakeOutBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAtosTakeOutBinding
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.socks.library.KLog
import com.peldetec.yuanzi.Utils.ImageUtils
import com.peldetec.yuanzi.module.common.arout.IModulePayCheck
import com.peldetec.yuanzi.module.common.arout.IPayResult
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.constants.WebLink
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.copy
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.toDividedString
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils
import com.peldetec.yuanzi.module.common.web.WebActivity

import org.greenrobot.eventbus.EventBus

class AtosTakeOutActivity : BaseActivity() {
    companion object {
        const val BUNDLE_ATOS_COUNT = "atos_count"
        const val BUNDLE_ATOY_COUNT = "atoy_count"
        const val BUNDLE_DATA_BEAN = "data_bean"
        /**
         * Entry point that packs both balance strings and the limits bean into extras under the
         * keys above; initView reads them back under the same keys, so the two must change
         * together.
         */
        @JvmStatic
        fun start(context: Context, atosCount: String, atoyCount: String, bean: CheckAtosTakeOutBean) {
            val intent = Intent(context, AtosTakeOutActivity::class.java)
            intent.putExtra(BUNDLE_ATOS_COUNT, atosCount)
            intent.putExtra(BUNDLE_ATOY_COUNT, atoyCount)
            intent.putExtra(BUNDLE_DATA_BEAN, bean)
            context.startActivity(intent)
        }
    }

    /**
     * Carries the per-withdrawal minimum and maximum that checkInfo compares against; a null value
     * makes checkInfo stop with the network error hint.
     */
    var checkAtosTakeOutBean: CheckAtosTakeOutBean? = null

    private lateinit var binding: ActivityAtosTakeOutBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_atos_take_out
    }

    override fun initView() {
        // The binding is bound to the view from getInflate() and then set as content, so every
        // binding access below depends on this running first.
        binding = ActivityAtosTakeOutBinding.bind(getInflate())
        setContentView(binding.root)

        binding.tvSure.setOnClickListener(this::onClick)
        binding.tvRight.setOnClickListener(this::onClick)
        binding.tvDownWallet.setOnClickListener(this::onClick)
        binding.tvMinerFee.setOnClickListener(this::onClick)
        binding.ivDownArrow.setOnClickListener(this::onClick)

        mAtosCount = intent.getStringExtra(BUNDLE_ATOS_COUNT) ?: ""
        mAtoyCount = intent.getStringExtra(BUNDLE_ATOY_COUNT) ?: ""
        // The cast expects the bean extra to be present, as start always supplies it.
        checkAtosTakeOutBean = intent.getSerializableExtra(BUNDLE_DATA_BEAN) as CheckAtosTakeOutBean
        binding.tvAmount.text = mAtosCount
        initListen()
        // Fee options and rule text arrive asynchronously, so minerFee stays "0" until
        // parseDataConfigInfo runs.
        setNetConfigInfo()
        ViewUtils.handleSystemBarInsets(this, findViewById(R.id.root_view))
    }

    var mRatio = 0.0

    private fun setNetConfigInfo() {
        val params = HashMap<String, String?>()
        ApiAppClient.getApiService().getAtosConfigInfo(params.mapToRequestBody())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<AtosConfigInfoBean?>(this) {
                    override fun onSuccess(result: AtosConfigInfoBean?) {
                        parseDataConfigInfo(result)
                    }
                })
    }

    /**
     * Holds the fee choices shown in the attach-list popup; a popup position indexes straight into
     * this list through initTvFee.
     */
    private var minerFeeList: List<String> = ArrayList()
    var minerFee: String = "0"

    var mAtosCount = ""
    var mAtoyCount = ""

    /**
     * Splits the comma-separated fee string, selects the first entry, and shows the rule alert
     * only when confDes is non-empty. For example, "0.1,0.2" gives two options and minerFee "0.1".
     * A null or empty string gives one empty entry, so minerFee becomes "" and checkInfo later
     * rejects with the network error hint.
     */
    private fun parseDataConfigInfo(result: AtosConfigInfoBean?) {
        if (result == null) return
        minerFeeList = (result.minServiceCharge ?: "").split(",")
        initTvFee(0)

        mRatio = result.extractServiceCharge
        binding.tvRule.text = result.confDes ?: ""
        result.confDes?.ifEmpty { null }?.let {
            binding.tvRule.text = it
            binding.tvRuleAlert.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.tvRuleAlert.visibility = View.GONE
        }
    }

    /**
     * The size check ignores an index outside the list and leaves the previous minerFee and label
     * in place.
     */
    private fun initTvFee(index: Int) {
        if (minerFeeList.isNotEmpty() && minerFeeList.size > index) {
            minerFee = minerFeeList[index]
            binding.tvMinerFee.text = String.format(getString(R.string.miner_fee_count), minerFee)
        }
    }

    private fun initListen() {
        binding.etTakeOutCount.addTextChangedListener(object : TextWatcher {

            val Period = "."
            val decimalDigits = 2

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Text beginning with "0" is cleared. Clearing re-enters this method with empty text,
            // which takes the else branch and changes nothing. Otherwise digits after the point
            // are cut to two: "12.345" has its point at index 2, 6-1-2=3 exceeds 2, and
            // substring(0, 5) leaves "12.34".
            override fun afterTextChanged(editable: Editable?) {
                KLog.d("", editable.toString())

                if (editable == null || editable.toString().startsWith("0")) {
                    binding.etTakeOutCount.setText("")
                } else {
                    try {
                        val text = editable.toString()
                        if (text.contains(Period)) {
                            if (text.length - 1 - text.indexOf(Period) > decimalDigits) {
                                //截取后2位
                                val str = text.substring(0, text.indexOf(Period) + decimalDigits + 1)
                                // The listener is detached while the editable is replaced so that
                                // the replacement does not call afterTextChanged again on its own
                                // edit.
                                binding.etTakeOutCount.removeTextChangedListener(this)
                                editable.replace(0, editable.length, str.trim())
                                binding.etTakeOutCount.addTextChangedListener(this)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    override fun setStatusBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.reset()
        immersionBar.transparentBar()
        immersionBar.init()
    }

    override fun initData() {}

    /**
     * A single handler shared by all clickable views, dispatching on view id.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_sure -> {
                // Repeated fast taps are dropped before validation, so only one pay-environment
                // check starts per tap burst.
                if (ViewUtils.isFastDoubleClick()) return

                if (checkInfo()) {
                    showLoading()
                    val iModuleCheck = ARouter.getInstance().navigation(IModulePayCheck::class.java)
                    iModuleCheck.checkPayEnvironment(this, object : IPayResult {
                        // The pay password is stored for setNetCommit. When an SMS code is
                        // required, the submit continues in onActivityResult under
                        // REQUEST_CODE_TAKE_OUT; otherwise it submits now with verifyCode still at
                        // its current value.
                        override fun onSuccess(payPwd: String, isVerifyCode: Boolean) {
                            hideLoading()
                            tradePassWord = payPwd
                            if (isVerifyCode) {
                                val iModuleCheck = ARouter.getInstance().navigation(IModulePayCheck::class.java)
                                iModuleCheck.startTradeSmsActivity(this@AtosTakeOutActivity, REQUEST_CODE_TAKE_OUT)
                            } else {
                                setNetCommit()
                            }
                        }

                        override fun onHideLoading() {
                            super.onHideLoading()
                            hideLoading()
                        }
                    })
                }
            }
            R.id.tv_right -> {
                WebActivity.start(this, WebLink.URL_ATOS_TAKE_OUT_GUIDE)
            }
            R.id.tv_down_wallet -> {
                showDialogDownWallet()
            }

            R.id.tv_miner_fee,
            R.id.iv_down_arrow -> {
                // The popup shows minerFeeList as is, and the chosen position updates minerFee and
                // its label through initTvFee.
                XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(binding.tvMinerFee)
                    .asAttachList(minerFeeList.toTypedArray(), null) { position, text -> initTvFee(position) }
                    .show()
            }
        }
    }

    private fun showDialogDownWallet() {
        val dialogView = View.inflate(this, R.layout.dialog_down_wallet, null)
        val alertDialog = CustomDialog.Builder(this)
            .setView(dialogView)
            .create()
        dialogView.findViewById<TextView>(R.id.tv_copy_bit_url)
            .setOnClickListener { copy("https://bitpie.com/") }
        dialogView.findViewById<TextView>(R.id.tv_copy_eth_url)
            .setOnClickListener { copy("https://token.im/") }

        val ivBitQrCode = dialogView.findViewById<ImageView>(R.id.iv_bit_qr_code)
        val ivEthQrCode = dialogView.findViewById<ImageView>(R.id.iv_eth_qr_code)

        val tvSaveBitCode = dialogView.findViewById<TextView>(R.id.tv_save_bit_qb_code)
        val tvSaveEthCode = dialogView.findViewById<TextView>(R.id.tv_save_eth_qb_code)
        // mIvQrCode is set before saving so that, if a permission prompt interrupts,
        // onRequestPermissionsResult can retry with the same image.
        tvSaveBitCode.setOnClickListener {
            mIvQrCode = ivBitQrCode
            saveImage(ivBitQrCode)
        }
        tvSaveEthCode.setOnClickListener {
            mIvQrCode = ivEthQrCode
            saveImage(ivEthQrCode)
        }
        dialogView.findViewById<View>(R.id.iv_close).setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Validation runs in a fixed order and stops at the first failure with its own hint. The order
     * is: address present, amount present, address length 10 to 100, amount parses, amount within
     * the ATOS balance, limits bean and fee available, then the divided amount within the bean's
     * min–max range. Last, the ATOY balance must cover minerFee.
     */
    private fun checkInfo(): Boolean {
        if (TextUtils.isEmpty(binding.etTakeOutAddress.text.toString())) {
            showDialogHint(getString(R.string.hint_take_out_addreess))
            return false
        }
        if (TextUtils.isEmpty(binding.etTakeOutCount.text.toString())) {
            showDialogHint(getString(R.string.hint_take_out_amount))
            return false
        }
        if (binding.etTakeOutAddress.text.toString().length < 10 || binding.etTakeOutAddress.text.toString().length > 100) {
            showDialogHint(getString(R.string.toast_purse_address_error))
            return false
        }
        val inputCount = binding.etTakeOutCount.text.toString().trim().toDoubleOrNull()
        if (inputCount == null) {
            showDialogHint(getString(R.string.hint_take_out_amount))
            return false
        }
        if (inputCount > mAtosCount.toDouble()) {
            showDialogHint(getString(R.string.toast_atos_no_balance))
            return false
        }

        if (checkAtosTakeOutBean == null || TextUtils.isEmpty(minerFee)) {
            showDialogHint(getString(R.string.net_error_msg))
            return false
        }

        // The range check uses the value from toDividedString(4), not the typed amount, matching
        // the amount later sent as extAtosAmount.
        val takeCount =  binding.etTakeOutCount.text.toDividedString(4).trim().toDouble()
        if (takeCount < checkAtosTakeOutBean!!.canBeExtAtos_min || takeCount > checkAtosTakeOutBean!!.canBeExtAtos_max) {
            showDialogHint(getString(R.string.atos_count_hint))
            return false
        }

        if (mAtoyCount.toDouble() < minerFee.toDouble()) {
            showDialogHint(getString(R.string.atoy_balance_hint))
            return false
        }
        return true
    }

    /**
     * The callback receives true from the sure button and false from cancel; cancel is shown only
     * when showCancel is true, so a plain hint reports only true.
     */
    private fun showDialogHint(msg: String, showCancel: Boolean = false, callback: ((sure: Boolean) -> Unit)? = null) {
        val dialogView = View.inflate(this, R.layout.dialog_atos_take_out_hint, null)
        val alertDialog = CustomDialog.Builder(this)
            .setView(dialogView)
            .create()
        var tvMsg = dialogView.findViewById<TextView>(R.id.tv_msg)
        tvMsg.text = msg
        dialogView.findViewById<View>(R.id.tv_sure)
            .setOnClickListener {
                alertDialog.dismiss()
                callback?.invoke(true)
            }
        if (showCancel) {
            dialogView.findViewById<TextView>(R.id.tv_cancel).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    alertDialog.dismiss()
                    callback?.invoke(false)
                }
            }
        }
        alertDialog.show()
    }

    /**
     * Both values are filled by the submit flow before setNetCommit reads them; verifyCode comes
     * from the SMS screen result.
     */
    var tradePassWord: String = ""
    var verifyCode: String = ""

    /**
     * The confirmation message shows the typed amount next to the divided count. Only a true
     * answer sends the request, with the password passed through SecurityUtils, the address, the
     * verification code, the divided amount and the chosen fee.
     */
    private fun setNetCommit() {
        val count = binding.etTakeOutCount.text.toDividedString(4)
        showDialogHint("因ATOS钱包币暂未扩大一百倍，本次提现 ${binding.etTakeOutCount.text} ATOS ≈ $count ATOS钱包币，确认提现?", true) { sure ->
            if (sure) {
                val params : MutableMap<String, Any> = HashMap()
                params["traderPassword"] = SecurityUtils.getCString(tradePassWord)
                params["extAtosAddr"] = binding.etTakeOutAddress.text.toString()
                params["verCode"] = verifyCode
                params["extAtosAmount"] = count
                params["serviceCharge"] = minerFee

                ApiAppClient.getApiService()
                    .takeOutAtos(params.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(this))
                    .subscribe(object : MyObserver<AtosTakeOutListBean?>(this) {
                        override fun onSuccess(result: AtosTakeOutListBean?) {
                            // On success a "REFRESH_ACCOUNT" string event goes to the default
                            // EventBus before the screen closes.
                            EventBus.getDefault().post("REFRESH_ACCOUNT")
                            toast(getString(R.string.toast_take_success))
                            finish()
                        }
                    })
            }
        }

    }

    /**
     * Shared between startTradeSmsActivity and onActivityResult; both must use this same value for
     * the SMS result to be matched.
     */
    private val REQUEST_CODE_TAKE_OUT = 1001

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_TAKE_OUT && resultCode == RESULT_OK) {
            // This runs only for RESULT_OK. A missing "code" extra sends an empty verCode.
            verifyCode = data?.getStringExtra("code") ?: ""
            setNetCommit()
        }
    }

    private val CODE_PERMISSION_WRITE = 1024

    /**
     * Without write permission, it requests permission and returns without saving; the save is
     * retried from onRequestPermissionsResult. With permission, it draws the view to a bitmap and
     * stores it under a name built from the current time.
     */
    private fun saveImage(v: View?) {
        if (v == null) return
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), CODE_PERMISSION_WRITE)
            return
        }
        val shotBmp = getViewBitmap(v)
        ImageUtils.saveBmp2Gallery(applicationContext, shotBmp, "poster_" + System.currentTimeMillis())
        runOnUiThread { toast(getString(R.string.save_success)) }
    }

    var mIvQrCode: View? = null

    /**
     * The bitmap takes the view's measured size, so the view must already be laid out.
     */
    private fun getViewBitmap(v: View): Bitmap {
        val width = v.measuredWidth
        val height = v.measuredHeight
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (CODE_PERMISSION_WRITE == requestCode) {
            // Only the first grant result is checked, since one permission is requested; a denial
            // or an empty result shows the prompt asking the user to enable it.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 有权限
                saveImage(mIvQrCode)
            } else {
                // 没有权限
                toast(getString(R.string.please_open_write_permission))
            }
        }
    }
}
