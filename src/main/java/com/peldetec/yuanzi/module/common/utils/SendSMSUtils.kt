/*
 * Starts sending a verification code to an account and starts the caller's countdown once the send
 * succeeds. Accounts containing "@" go straight to the verify dialog. Other accounts are first
 * looked up on the server for a bound email. The user then picks phone or email in a type dialog,
 * or, when isChoose is false, a bound email is used automatically. Picking email with no bound
 * email opens the binding screen instead of sending. Every sending path ends in a sendSMSNote
 * overload, which shows the VerifyCodeHelper dialog and starts the timer in its success callback.
 */
package com.peldetec.yuanzi.module.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorrovia.data.common.EmailBindBean
import com.sydator.wangzhuan.common.expand.toast
import com.peldetec.yuanzi.module.common.dialog.CommonCodeSendTypeDialog
import com.peldetec.yuanzi.module.common.dialog.CommonTitleContentDialog
import com.peldetec.yuanzi.module.common.helper.VerifyCodeHelper
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.ui.MyBindEmailActivity

object SendSMSUtils {
    /**
     * 发送信息
     */
    fun sendMSS(context: Context, isUseAtos: Boolean, targetAccount: String?, timer: CountDownTimerUtils) {
        // A null or empty account only shows a toast; no request is made and the timer is not
        // started.
        if (targetAccount == null || targetAccount.isEmpty()) {
            toast("请填写账号")
            return
        } else if (targetAccount.contains("@")) {
            // An email account skips the binding lookup and always sends with useAtos false.
            sendSMSNote(context, false, targetAccount, timer)
        } else {
            // With four arguments Kotlin picks the overload without isChoose, so this path always
            // ends in the type dialog.
            checkUserBindEmailState(context, targetAccount, isUseAtos, timer)
        }
    }

    /**
     * 发送短信
     */
    fun sendMSS2(context: Context, isUseAtos: Boolean, targetAccount: String?, timer: CountDownTimerUtils) {
        if (targetAccount == null || targetAccount.isEmpty()) {
            toast("请填写账号")
            return
        } else {
            checkUserBindEmailState(context, targetAccount, isUseAtos, timer)
        }
    }

    /**
     * Same as above, but when isChoose is false the type dialog is skipped and the destination is
     * chosen from the binding result.
     */
    fun sendMSS(context: Context, isUseAtos: Boolean, targetAccount: String?, isChoose: Boolean = true, timer: CountDownTimerUtils) {
        if (targetAccount == null || targetAccount.isEmpty()) {
            toast("请填写账号")
            return
        } else if (targetAccount.contains("@")) {
            sendSMSNote(context, false, targetAccount, timer)
        } else {
            checkUserBindEmailState(context, targetAccount, isUseAtos, isChoose, timer)
        }
    }

    /**
     * 校验用户的邮箱绑定状态
     */
    private fun checkUserBindEmailState(context: Context, targetAccount: String, isUseAtos: Boolean, timer: CountDownTimerUtils) {
        val map: MutableMap<String, String> = HashMap()
        // The account is sent under the key userMobile even when it is not a phone number.
        map["userMobile"] = targetAccount
        ApiCommonClient.apiService.queryUserBindEmail(mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<EmailBindBean>(context) {
                    override fun onSuccess(result: EmailBindBean) {
                        val userEmail = result.userEmail
                        // A null email becomes an empty string, which nextDo treats as "not
                        // bound".
                        showChooseTypeDialog(context, targetAccount, userEmail ?: "", isUseAtos, timer)
                    }
                })
    }

    /**
     * 校验用户的邮箱绑定状态
     */
    private fun checkUserBindEmailState(context: Context, targetAccount: String, isUseAtos: Boolean, isChoose:Boolean=true, timer: CountDownTimerUtils) {
        val map: MutableMap<String, String> = HashMap()
        map["userMobile"] = targetAccount
        ApiCommonClient.apiService.queryUserBindEmail(mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<EmailBindBean>(context) {
                    override fun onSuccess(result: EmailBindBean) {
                        // Without a choice, an unbound account gets the code on the account
                        // itself, and a bound one gets it on the email with the confirmation
                        // dialog enabled.
                        if (!isChoose){
                            if (result.userEmail == null || result.userEmail!!.isEmpty()){
                                sendSMSNote(context,isUseAtos,targetAccount,timer)
                            }else{
                                sendSMSNote(context,isUseAtos,result.userEmail ?: "",true,timer)
                            }
                        }else{
                            showChooseTypeDialog(context, targetAccount, result.userEmail?:"", isUseAtos, timer)

                        }
                    }
                })
    }

    /**
     * 显示发送类型选择弹窗
     */
    private fun showChooseTypeDialog(context: Context, targetAccount: String, bindEmail: String, isUseAtos: Boolean, timer: CountDownTimerUtils) {
        CommonCodeSendTypeDialog.Builder(context)
                .setEmail(bindEmail)
                .setListener { sendByEmail ->
                    nextDo(context, sendByEmail, if (sendByEmail) bindEmail else targetAccount, isUseAtos, timer)
                }
                .create()
                .show()
    }

    /**
     * Despite its name, bindEmail holds whichever destination showChooseTypeDialog chose, possibly
     * a phone account.
     */
    private fun nextDo(context: Context, sendByEmail: Boolean, bindEmail: String, useAtos: Boolean, timer: CountDownTimerUtils) {
        if (sendByEmail) {
            // Choosing email with nothing bound sends no code and opens the binding screen
            // instead.
            if (bindEmail.isEmpty()) {
                toBindEmailActivity(context)
                return
            }
        }
        sendSMSNote(context, useAtos, bindEmail, timer)
    }

    /**
     * 去绑定邮箱界面
     */
    private fun toBindEmailActivity(context: Context) {
        context.startActivity(Intent(context, MyBindEmailActivity::class.java))
    }

    fun sendSMSNote(context: Context, useAtos: Boolean, targetAccount: String, timer: CountDownTimerUtils) {
        val verifyCodeHelper = VerifyCodeHelper(context)
        verifyCodeHelper.showVerifyDialog(targetAccount, useAtos, object : VerifyCodeHelper.VerifyCallBack {
            override fun sendSuccess(type: Int) {
                toast("发送成功")
                // The timer only starts if the activity hosting the dialog has not been destroyed
                // by the time the send succeeds.
                if (!(context as Activity).isDestroyed) {
                    timer.start()
                }
            }

        })
    }

    fun sendSMSNote(context: Context, useAtos: Boolean, targetAccount: String, showDialog: Boolean = false, timer: CountDownTimerUtils) {
        val verifyCodeHelper = VerifyCodeHelper(context)
        verifyCodeHelper.showVerifyDialog(targetAccount, useAtos, object : VerifyCodeHelper.VerifyCallBack {
            override fun sendSuccess(type: Int) {
                // The masked-email dialog appears only when it was requested and the destination
                // contains "@"; otherwise only a toast is shown.
                if (showDialog && targetAccount.contains("@")) {
                    showEmailToastDialog(context, targetAccount)
                } else {
                    toast("发送成功")
                }
                if (!(context as Activity).isDestroyed) {
                    timer.start()
                }
            }
        })
    }

    private fun showEmailToastDialog(context: Context, targetAccount: String) {
        CommonTitleContentDialog.Builder(context)
                .setDialogContent("验证码已发送到您的邮箱:${StringUtils.removeSensitiveInfo(targetAccount)}，请注意查收")
                .create()
                .show()
    }
}
