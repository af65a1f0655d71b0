/*
 * First step of account recall: the user proves ownership either by email plus a verification code
 * or by ID card number, together with the phone number already recovered. The intent extra "type"
 * sets the mode once in initData, and initTitle and initView read it afterwards, so initData must
 * run first. The finish button checks the input locally and passes it to the model's recallCheck.
 * When the model reports success it calls recallCheck here, which opens ARecallSecond with the
 * mode and the phone number kept in oldPhone.
 */
package com.peldetec.yuanzi.Activity.recall

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityArecallFirstBinding
import com.peldetec.yuanzi.Utils.AccountCheckUtils
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.helper.VerifyCodeHelper
import com.peldetec.yuanzi.module.common.utils.CountDownTimerUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//第一步验证邮箱或者身份证
class ARecallFirst : BaseMvpActivity<CRecall.PRecall, CRecall.MRecall>(), CRecall.IRecall {
    private lateinit var arecallFirstBinding: ActivityArecallFirstBinding
    private lateinit var time: CountDownTimerUtils
    /**
     * 1 means email recovery; any other value from the intent is treated as ID card recovery.
     */
    private var type = 0
    private var oldPhone = ""
    private var email = ""
    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra defaults to 1, so the screen opens in email mode.
        type = intent.getIntExtra("type", 1)
    }

    override fun initTitle(): String {
        return if (type == 1) "邮箱找回" else "身份证找回"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_arecall_first
    }

    override fun getContentView(): View {
        arecallFirstBinding = ActivityArecallFirstBinding.inflate(layoutInflater)
        return arecallFirstBinding.root
    }

    override fun initView() {
        // Email mode is the layout default; any other type hides the email and code rows and shows
        // the ID card field.
        if (type != 1) {
            arecallFirstBinding.etRecallEmail.visibility = View.GONE
            arecallFirstBinding.rlRecallSms.visibility = View.GONE
            arecallFirstBinding.etRecallIdCard.visibility = View.VISIBLE
        }
        arecallFirstBinding.btRecallSms1.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                email = arecallFirstBinding.etRecallEmail.text.toString().trim()
                if (AccountCheckUtils.checkEmail(email) != "OK") {
                    toast("请输入正确的邮箱账号")
                } else {
                    // Built only after the email passes the check, so an invalid address never
                    // starts the countdown on the button.
                    time = CountDownTimerUtils(
                        arecallFirstBinding.btRecallSms1,
                        "秒",
                        60000,
                        100
                    ) //参数依次为总时长,倒计时的间隔
                    val verifyCodeHelper = VerifyCodeHelper(this)
                    verifyCodeHelper.showVerifyDialog(
                        this,
                        arecallFirstBinding.etRecallEmail.text.toString().trim(),
                        1,
                        time
                    )
                }
            }
        }
        arecallFirstBinding.btRecallEmailFinish.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                ViewUtils.clickSureBtnHideSoftInput(this)
                // Read before validation because recallCheck later passes this field to the next
                // screen.
                oldPhone = arecallFirstBinding.etRecallEmailOldPhone.text.toString().trim()
                if (type == 1) {
                    // Read again because the field may have changed after the code was sent.
                    email = arecallFirstBinding.etRecallEmail.text.toString().trim()
                    if (AccountCheckUtils.checkEmail(email) != "OK") {
                        toast("请输入正确的邮箱账号")
                    } else if (arecallFirstBinding.etRecallSms1.text.toString().trim().isEmpty()) {
                        toast("请输入验证码")
                    } else if (oldPhone.isEmpty() || !AccountCheckUtils.checkPhone(oldPhone)) {
                        toast("请输入正确的已找回手机号")
                    } else {
                        // Reached only when the email, code and phone all pass; the code is passed
                        // untrimmed.
                        mModel.recallCheck(
                            1,
                            oldPhone,
                            email,
                            arecallFirstBinding.etRecallSms1.text.toString(),
                            ""
                        )
                    }
                } else {
                    if (arecallFirstBinding.etRecallIdCard.text.toString().trim().isEmpty()) {
                        toast("请输入身份证号")
                    } else if (oldPhone.isEmpty() || !AccountCheckUtils.checkPhone(oldPhone)) {
                        toast("请输入正确的已找回手机号")
                    } else {
                        // The code field is hidden in this mode but its text is still passed; the
                        // model drops vCode when type is 2.
                        mModel.recallCheck(
                            2,
                            oldPhone,
                            "",
                            arecallFirstBinding.etRecallSms1.text.toString(),
                            arecallFirstBinding.etRecallIdCard.text.toString().trim()
                        )
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        // Any other string posted on the bus is ignored.
        if (msg == "BACK") {
            finish()
        }
    }

    override fun recallCheck() {
        val intent = Intent(this, ARecallSecond::class.java)
        // Sent as a string, so type 1 becomes "1".
        intent.putExtra("type", type.toString())
        intent.putExtra("content", oldPhone)
        startActivity(intent)
    }

    override fun recall() {
    }
}
