/*
 * Asks for the six-digit trade password before a payment and, once the server confirms it, hands
 * off to FingerprintAuthActivity. initView wires the PinLockView listener so that each change
 * redraws the six indicators through updatePasswordDots, and a completed PIN goes to verifyPsd.
 * verifyPsd posts the encoded password to checkTradePsd. A match opens the fingerprint screen with
 * the raw password as an extra, a mismatch shows a toast, and a failure with code 400 offers a
 * retry or a jump to VerifyCardActivity. onResume clears the PIN and the indicators every time the
 * screen comes back.
 */
package com.peldetec.yuanzi.Activity.verify

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.util.Log
import android.view.View
import android.content.Intent

import com.andrognito.pinlockview.PinLockListener
import com.lorrovia.data.app.TradePsdCheck
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityVerifyPayPasswordBinding
import com.liuchunshuang.lcsdialog.LcsDialog
import com.peldetec.yuanzi.FingerprintAuthActivity
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**支付所需要的验证*/
@Route(path = "/app/fingerprint_verify_pay_password")
class VerifyPayPasswordActivity: BaseActivity2() {

    /**
     * Assigned only in getContentView, so every other member that reads it depends on that call
     * having run first.
     */
    private lateinit var verifyPayPassworBinding: ActivityVerifyPayPasswordBinding
    override fun getContentView(): View {
        verifyPayPassworBinding = ActivityVerifyPayPasswordBinding.inflate(layoutInflater)
        return verifyPayPassworBinding.root
    }

    override fun getLayoutId(): Int = R.layout.activity_verify_pay_password

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initTitle(): String {
        return ""
    }

    override fun initView() {
        // Six matches the six indicator slots in updatePasswordDots; a different length would put
        // the indicators out of step with the PIN.
        verifyPayPassworBinding.pinLockView.pinLength = 6
        verifyPayPassworBinding.pinLockView.setPinLockListener(object : PinLockListener {
            override fun onComplete(pin: String?) {
                // onComplete fires once pinLength digits have been entered; a null pin is ignored
                // instead of being sent.
                if (pin != null) {
                    verifyPsd(pin)
                }
            }

            override fun onDel(curPin: String?) {
                // A null curPin counts as zero digits.
                updatePasswordDots(curPin?.length ?: 0)
                Log.d("--->>>", "PinLockView onDel: ${curPin?.length}")
            }

            override fun onEmpty() {
                updatePasswordDots(0)
                Log.d("--->>>", "PinLockView onEmpty")
            }

            override fun onPinChange(pinLength: Int, intermediatePin: String?) {
                updatePasswordDots(pinLength)
                Log.d("--->>>", "PinLockView onPinChange: length=$pinLength")
            }

        })
    }
    /**
     * Shows the first length indicators and hides the rest; for example, length 3 makes indicators
     * 0–2 visible and 3–5 invisible. A length above six shows all six. The dots list only supplies
     * the loop range, and its own views are never changed.
     */
    private fun updatePasswordDots(length: Int) {
        val dots = listOf(
            verifyPayPassworBinding.dot1, verifyPayPassworBinding.dot2, verifyPayPassworBinding.dot3,
            verifyPayPassworBinding.dot4, verifyPayPassworBinding.dot5, verifyPayPassworBinding.dot6
        )
        val indicators = listOf(
            verifyPayPassworBinding.dot1Indicator, verifyPayPassworBinding.dot2Indicator, verifyPayPassworBinding.dot3Indicator,
            verifyPayPassworBinding.dot4Indicator, verifyPayPassworBinding.dot5Indicator, verifyPayPassworBinding.dot6Indicator
        )

        for (i in dots.indices) {
            if (i < length) {
                indicators[i].visibility = View.VISIBLE
            } else {
                // INVISIBLE, not GONE, keeps each slot's space so the row does not shift as digits
                // are typed.
                indicators[i].visibility = View.INVISIBLE
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Clearing on every resume means that returning from FingerprintAuthActivity starts with
        // an empty PIN and blank indicators.
        verifyPayPassworBinding.pinLockView.resetPinLockView()
        updatePasswordDots(0)
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    private fun verifyPsd(password: String) {
        val map = mutableMapOf<String, String>()
        // Same request shape as the old-password check: a single traderPassword field holding the
        // SecurityUtils.getCString form.
        map["traderPassword"] = SecurityUtils.getCString(password)

        // The cast selects JSONObject's Map constructor for the Kotlin mutable map.
        val json = JSONObject(map as Map<*, *>).toString()
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json)
        ApiAppClient.apiService.checkTradePsd(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(
                object : MyObserver<TradePsdCheck>(this) {
                override fun onSuccess(result: TradePsdCheck) {
                    Log.d("--->>>", "result ${result}.isRight")
                    // result.isRight alone decides the outcome. On a match finish is not called,
                    // so this activity stays underneath FingerprintAuthActivity.
                    if (result.isRight) {
                        try {
                            // The extra carries the plain, unencoded password exactly as typed,
                            // not the value that was sent to the server.
                            val intent =
                                Intent(this@VerifyPayPasswordActivity, FingerprintAuthActivity::class.java)
                            // 传递支付密码到下一个Activity
                            intent.putExtra("extra_pay_password", password)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("--->>> ex ", "$e")
                        }
                    } else {
                        ToastUtils.centerToast("密码错误")
                    }
                }

                    override fun onError(e: Throwable) {
                        // super.onError runs first so MyObserver's own error handling happens
                        // before the log line.
                        super.onError(e)
                        Log.d("--->>>", "checkTradePsd onError ${e}")
                    }

                override fun onFailure(code: Int, errorMsg: String?) {
                    Log.d("--->>>", "checkTradePsd onFailure code: $code errorMsg: $errorMsg")
                    // Only code 400 opens the dialog; any other failure code is just logged.
                    if (code == 400) {
                        val dialog = LcsDialog(this@VerifyPayPasswordActivity)
                            .setTitle("支付密码错误，请重试")
                            .setPositive("重试")
                            .setNegative("忘记密码")
                            .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                            .setListener(object : LcsDialog.LcsSimpleListener() {
                                override fun cancel() {
                                    // "忘记密码"跳转到设置交易密码页面
                                    try {
                                        // "2" is passed to VerifyCardActivity as is. finish runs
                                        // only if startAction returns without throwing; otherwise
                                        // the user stays on this screen and gets the toast.
                                        VerifyCardActivity.startAction(
                                            this@VerifyPayPasswordActivity, "2"
                                        )
                                        finish()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Log.e("--->>>", "跳转到设置交易密码页面失败: ${e.message}")
                                        // 如果跳转失败，显示Toast提示用户手动操作
                                        ToastUtils.centerToast("跳转失败，请手动到设置页面设置交易密码")
                                    }
                                }

                                override fun sure() {
                                    // 重试逻辑 - 不做任何操作，用户可以重新输入
                                }
                            })
                        dialog.show()
                    }
                }

            })
    }
}
