/*
 * Drives a screen that creates a safe account for the account id stored in preferences under
 * "accountId". On start, getConfig fetches the "safe_create_amount" config and shows its value as
 * the fee. Clicks that ViewUtils.isFastDoubleClick(500) reports as a fast repeat are ignored. The
 * code button runs getVerify, which opens a verification dialog and starts a countdown once a code
 * is sent. The create button runs commit, which sends the account id, code and password to
 * createSafeAccount; on success a message shows for two seconds, then AAccountRecord opens, an
 * event is posted and the screen finishes.
 */
package com.peldetec.yuanzi.Activity.balance

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.ArrayMap
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.lorrovia.data.app.safe.Account
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAcreateAccount2Binding
import com.peldetec.yuanzi.Utils.AccountCheckUtils
import com.peldetec.yuanzi.Utils.CountDownTimerUtil
import com.peldetec.yuanzi.Utils.request
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.helper.VerifyCodeHelper
import com.peldetec.yuanzi.module.common.net.api.ICommonApi
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class ACreateAccount2 : BaseActivity2() {
    lateinit var acreateAccount2Binding: ActivityAcreateAccount2Binding
    /**
     * Countdown on the code button; null until a code is sent, and cancelled in onDestroy.
     */
    private var time: CountDownTimerUtil? = null
    /**
     * Read once when the activity object is constructed, so later changes to the preference are
     * not seen here; used for the label and as the mobile field in commit.
     */
    private val userAccount = PrefTool.getString("accountId")
    /**
     * Whether the password field shows plain text; each eye click flips it together with the
     * field's transformation and icon.
     */
    private var canSeePsd = false
    override fun initTitle(): String {
        return  "创建账户"
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_acreate_account2
    }

    override fun initData(savedInstanceState: Bundle?) {
        getConfig()
    }

    override fun getContentView(): View {
        acreateAccount2Binding = ActivityAcreateAccount2Binding.inflate(layoutInflater)
        return acreateAccount2Binding.root
    }

    override fun initView() {
        acreateAccount2Binding.tvAccountPhone.text ="账号验证： $userAccount"
        acreateAccount2Binding.tvAccountCode.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                getVerify()
            }
        }

        acreateAccount2Binding.ivAccountEyes.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                if (canSeePsd){
                    canSeePsd = false
                    acreateAccount2Binding.etAccountPw.transformationMethod = PasswordTransformationMethod.getInstance()
                    // Puts the cursor back at the end of the text after the transformation
                    // changes.
                    acreateAccount2Binding.etAccountPw.setSelection(acreateAccount2Binding.etAccountPw.text.toString().trim().length)
                    acreateAccount2Binding.ivAccountEyes.setImageResource(R.drawable.ic_close_eye)
                }else{
                    canSeePsd = true
                    acreateAccount2Binding.etAccountPw.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    acreateAccount2Binding.etAccountPw.setSelection(acreateAccount2Binding.etAccountPw.text.toString().trim().length)
                    acreateAccount2Binding.ivAccountEyes.setImageResource(R.drawable.ic_open_eye)
                }
            }
        }

        acreateAccount2Binding.tvAccountCreate.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                commit()
            }
        }
    }


    private fun getConfig() {
        val map: MutableMap<String, Any> = ArrayMap(1)
        map["sysKey"] = "safe_create_amount"
        val mediaType: MediaType? = MediaType.parse("application/json;charset=utf-8")
        // The body is the JSON object {"sysKey":"safe_create_amount"}.
        val requestBody: RequestBody = RequestBody.create(mediaType, JSONObject(map).toString())
        request(this, BaseRetrofitClient.getInstance().createService(ICommonApi::class.java)
            .findConfig(requestBody)) {
                // The config's value is the fee amount, so a value of 10 reads as 10ATOY.
                acreateAccount2Binding.tvCreateFee.text ="创建安全账户会收取${it.value}ATOY作为开户费用。"
            }
    }

    private fun getVerify() {
        // checkAccount returns "OK" for an acceptable account; any other result is a message shown
        // as a toast instead of opening the dialog.
        if ("OK" == AccountCheckUtils.checkAccount(userAccount)){
            val helper = VerifyCodeHelper(this)
            helper.showVerifyDialog(userAccount, object : VerifyCodeHelper.VerifyCallBack {
                override fun sendSuccess(type:Int) {
                    toast("发送成功")
                    // Countdown length scales with the dialog's type, ticking every 100 ms: type 0
                    // gives 60000 ms and type 1 gives 120000 ms.
                    time = CountDownTimerUtil(acreateAccount2Binding.tvAccountCode, "秒", 60000*(type+1), 100)
                    time!!.start()
                }
            })
        }else{
            toast(AccountCheckUtils.checkAccount(userAccount))
        }
    }


    private fun commit(){
        // An empty code or password stops here with a toast, before any loading dialog or request.
        if (acreateAccount2Binding.etAccountCode.text.toString().isEmpty()){
            toast("请输入验证码")
            return
        }

        if (acreateAccount2Binding.etAccountPw.text.toString().isEmpty()){
            toast("请输入支付密码")
            return
        }
        showLoading("创建中")
        val map: MutableMap<String, String> = HashMap()
        map["mobile"] = userAccount
        map["code"] = acreateAccount2Binding.etAccountCode.text.toString()
        // The password goes out as the result of SecurityUtils.getCString, not as typed.
        map["traderPassword"] = SecurityUtils.getCString(acreateAccount2Binding.etAccountPw.text.toString())
        ApiAppClient.getApiService()!!.createSafeAccount(mapToRequestBody(map))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Account>(this) {
                override fun onSuccess(account: Account) {
                    hideLoading()
                    // The loading dialog is reused to show the success message, which stays up for
                    // 2000 ms before the delayed block hides it and leaves.
                    showLoading("创建成功")
                    acreateAccount2Binding.etAccountCode.postDelayed({
                        hideLoading()
                        val balance = account.account!!.balance
                        val intent = Intent(this@ACreateAccount2, AAccountRecord::class.java)
                        // the extra is only put when a balance is present
                        if (balance != null) {
                            intent.putExtra("atos", balance)
                        }
                        startActivity(intent)
                        // Lets EventBus subscribers to this string react to the new account before
                        // this screen finishes.
                        EventBus.getDefault().post("SafeAccountCreate")
                        finish()
                    }, 2000)
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    // After MyObserver's own failure handling, the loading dialog opened in commit
                    // still has to be closed here.
                    super.onFailure(code, errorMsg)
                    hideLoading()
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates the code button once the screen is gone;
        // time is null if no code was ever sent.
        if (time!=null){
            time!!.cancle()
        }
        time = null
    }
}
