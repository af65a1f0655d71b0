/*
 * Second step of password recovery: the "type" intent extra picks the title, two password fields
 * get clear buttons and show/hide toggles, and the phone, code and passwords are checked before
 * the request goes to the model. The SMS button checks the phone, builds a countdown on itself and
 * opens a verification dialog with it. The finish button runs its checks in order and stops with a
 * toast at the first failure. Only when all checks pass does it call mModel.recall. When recall()
 * runs, it posts "BACK" on the default EventBus and closes the screen.
 */
package com.peldetec.yuanzi.Activity.recall

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityArecallSecondBinding
import com.peldetec.yuanzi.Utils.AccountCheckUtils
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.helper.VerifyCodeHelper
import com.peldetec.yuanzi.module.common.utils.CountDownTimerUtils
import com.peldetec.yuanzi.module.common.utils.RegexUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.afterTextChanged
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils
import org.greenrobot.eventbus.EventBus

/**
 * 文件描述：找回密码界面
 *
 */
class ARecallSecond : BaseMvpActivity<CRecall.PRecall, CRecall.MRecall>(), CRecall.IRecall {

    /**
     * Overwritten from the new-phone field on each SMS or finish click, so it holds the latest
     * text read, not a verified number.
     */
    private var phone = ""
    /**
     * Defaults to "1" when the intent has no "type" extra; "1" gives the email title and any other
     * value gives the ID card title.
     */
    private var type = ""
    /**
     * lateinit: assigned only after an SMS click passes the phone check, and a new timer replaces
     * the old one on each such click.
     */
    private lateinit var time: CountDownTimerUtils

    private lateinit var arecallSecondBinding: ActivityArecallSecondBinding
    /**
     * false means the field is masked; each toggle click flips it along with the transformation
     * and the eye icon.
     */
    private var canSeePsd = false
    private var canSeePsdAgain = false

    override fun getLayoutId(): Int {
        return R.layout.activity_arecall_second
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getStringExtra("type") ?: "1"
    }

    /**
     * Until initData sets type it is "", which is not "1" and would give the ID card title.
     */
    override fun initTitle() = if (type == "1") "邮箱找回" else "身份证找回"

    /**
     * The binding is kept as a side effect of inflation, so this must run before initView touches
     * arecallSecondBinding.
     */
    override fun getContentView() = ActivityArecallSecondBinding.inflate(layoutInflater).apply {
        arecallSecondBinding = this
    }.root

    override fun initView() {
        arecallSecondBinding.apply {
            // The clear icon shows only while the field has text; length 0 hides it.
            arecallSecondBinding.etRecallPassword.afterTextChanged {
                when (it.length) {
                    0 -> ivClosePassword.visibility = View.GONE
                    else -> ivClosePassword.visibility = View.VISIBLE
                }
            }

            arecallSecondBinding.etRecallPasswordAgain.afterTextChanged {
                when (it.length) {
                    0 -> ivClosePassword2.visibility = View.GONE
                    else -> ivClosePassword2.visibility = View.VISIBLE
                }
            }

            ivClosePassword.setOnClickListener {
                // Clicks within 500 ms of the previous one are ignored here and on every other
                // button.
                if (ViewUtils.isFastDoubleClick(500)) return@setOnClickListener
                etRecallPassword.setText("")
            }

            ivClosePassword2.setOnClickListener {
                if (ViewUtils.isFastDoubleClick(500)) return@setOnClickListener
                etRecallPasswordAgain.setText("")
            }

            ivSetPwdHideShow.setOnClickListener {
                if (ViewUtils.isFastDoubleClick(500)) return@setOnClickListener

                if (canSeePsd) {
                    //不能看见密码
                    canSeePsd = false
                    // Setting a transformation method can move the cursor, which is why
                    // setSelection follows.
                    etRecallPassword.transformationMethod = PasswordTransformationMethod.getInstance()

                    // 将光标放到EditText末尾
                    etRecallPassword.setSelection(etRecallPassword.text.toString().trim { it <= ' ' }.length)

                    // 将提示置灰
                    ivSetPwdHideShow.setImageResource(R.drawable.ic_close_eye)

                } else {
                    //能看见密码
                    canSeePsd = true
                    etRecallPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()

                    // The cursor goes to the length after trimming characters at or below a space;
                    // for "abc" that is 3.
                    etRecallPassword.setSelection(etRecallPassword.text.toString().trim { it <= ' ' }.length)
                    // 将提示置亮
                    ivSetPwdHideShow.setImageResource(R.drawable.ic_open_eye)

                }
            }

            ivSetPwdAgainHideShow.setOnClickListener {
                if (ViewUtils.isFastDoubleClick(500)) return@setOnClickListener
                if (canSeePsdAgain) {
                    //不能看见密码
                    canSeePsdAgain = false
                    etRecallPasswordAgain.transformationMethod = PasswordTransformationMethod.getInstance()

                    // 将光标放到EditText末尾
                    etRecallPasswordAgain.setSelection(etRecallPasswordAgain.text.toString().trim { it <= ' ' }.length)

                    // 将提示置灰
                    ivSetPwdAgainHideShow.setImageResource(R.drawable.ic_close_eye)

                } else {
                    //能看见密码
                    canSeePsdAgain = true
                    etRecallPasswordAgain.transformationMethod = HideReturnsTransformationMethod.getInstance()

                    etRecallPasswordAgain.setSelection(etRecallPasswordAgain.text.toString().trim { it <= ' ' }.length)
                    // 将提示置亮
                    ivSetPwdAgainHideShow.setImageResource(R.drawable.ic_open_eye)

                }
            }

            btRecallSms2.setOnClickListener {
                if (ViewUtils.isFastDoubleClick(500)) return@setOnClickListener
                phone = etRecallNewPhone.text.toString().trim()
                if (!AccountCheckUtils.checkPhone(phone)) {
                    toast("请输入正确的手机号")
                    return@setOnClickListener
                }
                // The button, the "秒" suffix, 60000 and 100 go to the timer, which is handed to
                // the dialog rather than started here.
                time = CountDownTimerUtils(btRecallSms2, "秒", 60000, 100)
                // Re-reads the trimmed phone field instead of using phone; both hold the same text
                // unless the field changes in between.
                VerifyCodeHelper(this@ARecallSecond).showVerifyDialog(this@ARecallSecond, etRecallNewPhone.text.toString().trim(), 0, time)
            }

            btRecallFinish.setOnClickListener {
                if (ViewUtils.isFastDoubleClick(500)) return@setOnClickListener
                ViewUtils.clickSureBtnHideSoftInput(this@ARecallSecond)
                phone = etRecallNewPhone.text.toString().trim()
                if (phone.isEmpty() || !AccountCheckUtils.checkPhone(phone)) {
                    toast("请正确输入手机号")
                    return@setOnClickListener
                }

                // Emptiness checks trim, so a field of only spaces counts as empty.
                if (etRecallSms2.text.toString().trim().isEmpty()) {
                    toast("请输入验证码")
                    return@setOnClickListener
                }

                if (etRecallPassword.text.toString().trim().isEmpty()) {
                    toast("请输入密码")
                    return@setOnClickListener
                }

                if (etRecallPasswordAgain.text.toString().trim().isEmpty()) {
                    toast("请再次输入密码")
                    return@setOnClickListener
                }

                // Compared untrimmed: "abc " and "abc" both pass the trimmed emptiness checks but
                // fail this match.
                val psd = etRecallPassword.text.toString()
                val psdAgain = etRecallPasswordAgain.text.toString()

                if (psd != psdAgain) {
                    toast("两次密码不一致")
                    return@setOnClickListener
                }

                // The pattern check runs only after the two entries match, so a mismatch is
                // reported first.
                if (!RegexUtils.checkRegexPwd(etRecallPassword.text.toString())) {
                    toast(getString(R.string.toast_pwd_condition))
                    return@setOnClickListener
                }

                // A missing "content" extra becomes ""; the password goes through
                // SecurityUtils.getCString, while the code is sent untrimmed.
                mModel.recall(intent.getStringExtra("content") ?: "", phone, SecurityUtils.getCString(etRecallPassword.text.toString()), etRecallSms2.text.toString())

            }


        }
    }

    /**
     * Left empty; this screen takes no action on this callback.
     */
    override fun recallCheck() {

    }

    override fun recall() {
        // Any subscriber for String events on the default bus receives "BACK" before this screen
        // finishes.
        EventBus.getDefault().post("BACK")
        finish()
    }

}
