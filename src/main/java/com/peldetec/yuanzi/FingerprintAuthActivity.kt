/*
 * Runs the enrolment step for fingerprint payment. The screen is a fingerprint icon and a prompt,
 * built in code. On each attempt it checks whether biometrics are ready and then starts
 * authentication through FingerprintHelper. On success it sends the returned public key to the
 * server, with the encoded pay password when one arrived in the intent. It then records local
 * fingerprint state and returns to FingerprintEnableActivity. retryCount caps how often the
 * keystore keys are deleted and rebuilt after error -1. fingerprintHelper can be replaced at run
 * time, and onStop cancels whichever instance is current.
 */
package com.peldetec.yuanzi

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.liuchunshuang.lcsdialog.LcsDialog
import com.peldetec.yuanzi.FingerPrint.privider.CipherHelper
import com.peldetec.yuanzi.FingerPrint.privider.FingerprintPaymentManagement
import com.peldetec.yuanzi.Utils.FingerprintHelper
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.bean.FingerprintStatus
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils

import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

import java.security.KeyStore
import java.util.HashMap

class FingerprintAuthActivity : BaseActivity2() {
    
    /**
     * Filled from the EXTRA_PAY_PASSWORD extra in initData; when null or empty, the server request
     * omits the password field.
     */
    private var payPassword: String? = null
    /**
     * Created in getContentView and swapped for a fresh instance after key deletion, so it must be
     * assigned before startAuth or onStop read it.
     */
    private lateinit var fingerprintHelper: FingerprintHelper
    /**
     * Counts key rebuilds after error -1 and is reset to 0 only on a successful authentication.
     */
    private var retryCount = 0
    /**
     * With this cap, errors -1 at counts 0, 1 and 2 each trigger a rebuild, and the fourth
     * consecutive one shows the invalidated-key dialog.
     */
    private val maxRetryCount = 3
    
    companion object {
        /**
         * Intent extra key that callers use to pass the pay password into this screen.
         */
        const val EXTRA_PAY_PASSWORD = "extra_pay_password"
    }
    
    /**
     * No layout resource is returned here; the view tree comes from getContentView instead.
     */
    override fun getLayoutId(): Int {
        return 0
    }
    
    override fun getContentView(): View {
        val context = this
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        }

        // 指纹大图标
        val fingerView = ImageView(context).apply {
            // getIdentifier returns 0 when no mipmap of that name exists, so the image is set only
            // when the lookup succeeds.
            val id = resources.getIdentifier("zhiwen", "mipmap", packageName)
            if (id != 0) setImageResource(id)
            // The icon is 200 by 200 dp, with 80 dp above it, converted through dp().
            layoutParams = LinearLayout.LayoutParams(dp(200), dp(200)).apply {
                topMargin = dp(80)
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // 文案
        val tip = TextView(context).apply {
            text = "请验证已有指纹"
            setTextColor(Color.parseColor("#000000"))
            textSize = 18f
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dp(24) }
        }

        // 初始化指纹助手
        fingerprintHelper = FingerprintHelper(context)
        
        // 点击图标再次认证
        fingerView.setOnClickListener {
            startAuth()
        }

        // 进入页面自动弹系统指纹弹窗
        startAuth()

        root.addView(fingerView)
        root.addView(tip)
        return root
    }

    private fun startAuth() {
        // 0: 可用，1: 未录入指纹，2: 不支持指纹，3: 暂不可用
        val state = fingerprintHelper.isBiometricReady()
        // Any state other than 0 to 3 matches no branch, and then nothing happens.
        when (state) {
            0 -> {
                authenticateUser()
            }
            1 -> {
                // Every toast in this class is placed at the bottom with a 200 px vertical offset.
                Toast.makeText(this, "指纹未在系统中设置", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.BOTTOM, 0, 200)
                }.show()
                // For missing enrolment it tries the system settings first, and only returns to
                // the enable page if no settings screen opens.
                openFingerprintSettings()
            }
            2 -> {
                Toast.makeText(this, "设备不支持指纹", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.BOTTOM, 0, 200)
                }.show()
                // For unsupported or unavailable hardware it goes straight back to the enable page
                // and finishes this activity.
                gotoSettingFingerPrintPage()
            }
            3 -> {
                Toast.makeText(this, "指纹当前处于不可用状态", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.BOTTOM, 0, 200)
                }.show()
                gotoSettingFingerPrintPage()
            }
        }
    }
    
    private fun authenticateUser() {
        // Built fresh on every attempt from the current epoch milliseconds and handed to the
        // helper with the prompt texts.
        val timestamp = System.currentTimeMillis().toString()
        
        fingerprintHelper.authenticate(
            "指纹认证",
            "请验证你的指纹",
            "请将手指放在指纹传感器上",
            this,
            timestamp,
            object : FingerprintHelper.AuthenticationCallback {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    Log.e("--->>>", "认证出错: $errString (code: $errorCode)")
                    when (errorCode) {
                        -1 -> {
                            // 如果是密钥永久失效错误，尝试删除密钥并重新生成
                            Log.e("--->>>", "密钥永久失效，尝试删除并重新生成密钥 (重试次数: ${retryCount})")
                            // Rebuilds are asynchronous, so the count is raised before the delayed
                            // retry runs.
                            if (retryCount < maxRetryCount) {
                                retryCount++
                                deleteAndRegenerateKey()
                            } else {
                                Log.e("--->>>", "重试次数已达上限，显示错误对话框")
                                showKeyInvalidatedDialog()
                            }
                        }
                        // 取消、用户取消、点击取消按钮
                        5, 10, 13 -> {
                            Toast.makeText(this@FingerprintAuthActivity, "用户取消指纹认证", Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.BOTTOM, 0, 200)
                            }.show()
                        }
                        // 尝试次数过多，暂时锁定
                        7 -> {
                            // Either button of this lockout dialog leaves the screen via
                            // gotoSettingFingerPrintPage.
                            LcsDialog(this@FingerprintAuthActivity).setPositive("我知道了").setTitle("指纹开通失败-30秒后请重试").withStyle(
                                R.style.Dialog_Blue
                            ).setListener(object : LcsDialog.LcsSimpleListener() {
                                override fun sure() {
                                    gotoSettingFingerPrintPage()

                                }
                                override fun cancel() {
                                    gotoSettingFingerPrintPage()

                                }
                            }).show()
                        }
                        // 永久锁定
                        9 -> {
                            // Both listener methods are empty, so after this dialog the user stays
                            // on this screen.
                            LcsDialog(this@FingerprintAuthActivity).setPositive("我知道了").setTitle("指纹认证出错: 请到系统指纹设置页面，重新启动指纹解锁功能").withStyle(
                                R.style.Dialog_Blue
                            ).setListener(
                                object : LcsDialog.LcsSimpleListener() {
                                    override fun cancel() {

                                    }

                                    override fun sure() {
                                    }
                                }).show()

                        }
                        else -> {
                            LcsDialog(this@FingerprintAuthActivity).setPositive("我知道了").setTitle("指纹认证出错: $errString").withStyle(
                                R.style.Dialog_Blue
                            ).setListener(
                                object : LcsDialog.LcsSimpleListener() {
                                    override fun cancel() {

                                    }

                                    override fun sure() {
                                    }
                                }
                            ).show()
                        }
                    }
                }
                
                // Only the public key is sent onward; the signature and certificate chain are just
                // logged.
                override fun onAuthenticationSucceeded(signature: String, publicKey: String, certChain: List<String>?) {
                    Log.d("--->>>", "Authentication succeeded!")
                    retryCount = 0 // 重置重试计数
                    Log.d("--->>>", "Signature: $signature")
                    Log.d("--->>>", "PublicKey: $publicKey")
                    Log.d("--->>>", "certChain: $certChain")
                    
                    // 保存指纹信息到服务器
                    saveFingerprintToServer(publicKey)
                }
                
                // Only logs; it changes neither retryCount nor the UI.
                override fun onAuthenticationFailed() {
                    Log.w("--->>>", "Authentication failed")
                }
            }
        )
    }
    
    /**
     * 删除并重新生成密钥
     */
    private fun deleteAndRegenerateKey() {
        // The outer try covers only choosing the delay and posting the task; failures inside the
        // posted block are caught separately. Both paths end in showKeyInvalidatedDialog.
        try {
            Log.d("--->>>", "开始删除旧密钥并重新生成")
            
            // 检测设备品牌，给不同的延迟时间
            val isXiaomi = Build.MANUFACTURER.lowercase().contains("xiaomi")
            val delayTime = if (isXiaomi) 1500L else 800L // 小米设备更长的延迟
            
            Log.d("--->>>", "检测到${if (isXiaomi) "小米" else "其他"}手机，延迟${delayTime}ms")
            
            // 延迟后再删除密钥
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // 删除旧的密钥
                    deleteAllFingerprintKeys()
                    
                    // 重新初始化指纹助手
                    fingerprintHelper = FingerprintHelper(this)
                    
                    Log.d("--->>>", "密钥删除并重新生成完成，开始重试认证")
                    
                    // 重新开始认证
                    startAuth()
                    
                } catch (e: Exception) {
                    Log.e("--->>>", "删除并重新生成密钥失败: ${e.message}")
                    showKeyInvalidatedDialog()
                }
            }, delayTime)
            
        } catch (e: Exception) {
            Log.e("--->>>", "删除并重新生成密钥失败: ${e.message}")
            showKeyInvalidatedDialog()
        }
    }
    
    /**
     * 删除所有指纹相关的密钥
     */
    private fun deleteAllFingerprintKeys() {
        try {
            // load(null) initialises the Android keystore provider, which takes no stream or
            // password.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            
            // 尝试删除所有可能的密钥
            val possibleKeys = listOf("my_key_unique", "defaultKey", "keyStoreAlias", "fingerprint_key")
            
            possibleKeys.forEach { keyAlias ->
                try {
                    if (keyStore.containsAlias(keyAlias)) {
                        keyStore.deleteEntry(keyAlias)
                        Log.d("--->>>", "成功删除密钥: $keyAlias")
                    }
                } catch (e: Exception) {
                    Log.w("--->>>", "删除密钥 $keyAlias 失败: ${e.message}")
                }
            }
            
            Log.d("--->>>", "密钥清理完成")
            
        } catch (e: Exception) {
            // Errors are only logged, so the caller still rebuilds the helper and retries after a
            // failed cleanup.
            Log.e("--->>>", "删除密钥失败: ${e.message}")
        }
    }
    
    private fun showKeyInvalidatedDialog() {
        LcsDialog(this)
            .setTitle("检测到指纹密钥已失效，这通常发生在以下情况：\n\n• 用户删除了所有指纹\n• 用户添加了新的指纹\n• 系统安全策略变更\n\n请重新设置指纹后再次尝试。")
            .setPositive("重新设置指纹")
            .setNegative("返回")
            .withStyle(R.style.Dialog_Blue)
            .setListener(object : LcsDialog.LcsSimpleListener() {
                // This opens system settings without finishing the activity, so returning from
                // settings lands back on this screen.
                override fun sure() {
                    // 跳转到系统指纹设置页面
                    openFingerprintSettings()
                }

                override fun cancel() {
                    gotoSettingFingerPrintPage()
                }

            })
            .show()
    }
    
    /**
     * 打开系统设置去设置指纹
     */
    private fun openFingerprintSettings() {
        var success = false

        // 尝试不同的指纹设置Intent
        val intents = mutableListOf<Intent>()

        // Candidates go in order of preference: on API 30 and above the biometric enrol screen, on
        // API 28 to 29 the fingerprint enrol action, and below that only the general security
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 使用新的Intent，仅允许强生物识别
            intents.add(Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, 15)
            })
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android 9-10
            intents.add(Intent("android.settings.FINGERPRINT_ENROLL"))
        }

        // 通用安全设置
        intents.add(Intent(Settings.ACTION_SECURITY_SETTINGS))

        // 尝试每个Intent

        for (intent in intents) {
            try {
                // The first intent that starts without throwing wins, and break skips the rest.
                startActivity(intent)
                success = true

                Toast.makeText(this, "请在系统设置中重新设置指纹，然后返回应用", Toast.LENGTH_LONG).apply {
                    setGravity(Gravity.BOTTOM, 0, 200)
                }.show()
                break
            } catch (e: Exception) {
                Log.e("--->>>", "无法打开设置页面: ${e.message}")
            }
        }
        
        // Reached only when every candidate threw; the user is then sent back to the enable page.
        if (!success) {
            Toast.makeText(this, "请手动到系统设置 > 安全 > 指纹中重新设置指纹", Toast.LENGTH_LONG).apply {
                setGravity(Gravity.BOTTOM, 0, 200)
            }.show()
            gotoSettingFingerPrintPage()
        }
    }

    private fun saveFingerprintToServer(publicKey: String) {
        val params = HashMap<String, Any>()
        params["publicKey"] = publicKey
        // The request marks the record with FingerprintStatus.UPDATE's value.
        params["status"] = FingerprintStatus.UPDATE.value
        
        // 如果有支付密码，也保存
        if (!payPassword.isNullOrEmpty()) {
            // The raw password is never put in the map; only the output of
            // SecurityUtils.getCString is sent as traderPassword.
            var cPwd = SecurityUtils.getCString(payPassword!!)
            params["traderPassword"] = cPwd
            Log.d("--->>>", "添加密码参数到请求")
        }

        ApiAppClient.getApiService().saveFingerprintInfo(mapToRequestBody(params))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this) {
                override fun onSuccess(result: Empty?) {
                    Log.d("--->>>", "保存指纹信息成功")
                    // The flag is set before updateFingerprintStatus, so it stays true even if
                    // that method fails and only logs.
                    PrefTool.putBoolean("ENABLE_FINGERPRINT_AUTH_ENABLE", true)
                     updateFingerprintStatus()

                    var dialog = LcsDialog(this@FingerprintAuthActivity).setPositive("我知道了").setTitle("开通成功").withStyle(
                        R.style.Dialog_Blue
                    ).setListener(
                        object : LcsDialog.LcsSimpleListener() {
                            // Only the confirm button is overridden here to navigate back to the
                            // enable page.
                            override fun sure() {
                                gotoSettingFingerPrintPage()

                            }
                        })
                    dialog.show()
                }

                override fun onError(e: Throwable) {
                    // After super's handling, the error and failure paths show a toast and keep
                    // the user on this screen, so tapping the icon restarts the whole flow.
                    super.onError(e)
                    Log.e("--->>>", "保存指纹信息失败: ${e.message}")
                    Toast.makeText(this@FingerprintAuthActivity, "保存指纹信息失败", Toast.LENGTH_SHORT)
                        .apply {
                            setGravity(Gravity.BOTTOM, 0, 200)
                        }.show()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    Log.e("--->>>", "保存指纹信息失败: $errorMsg")
                    Toast.makeText(this@FingerprintAuthActivity, "保存指纹信息失败: $errorMsg", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.BOTTOM, 0, 200)
                    }.show()
                }
            })
    }

    fun gotoSettingFingerPrintPage() {
        var intent = Intent(this, FingerprintEnableActivity::class.java)
        // With CLEAR_TOP, if FingerprintEnableActivity is already in the task, the activities
        // above it are cleared. finish() then removes this one in every case.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent)
        finish()
    }

    override fun onStop() {
        super.onStop()

        // Cancels any prompt still pending when the screen stops, for example when system settings
        // are opened from here.
        fingerprintHelper.cancelAuthentication()
    }

    override fun initData(savedInstanceState: Bundle?) {
        payPassword = intent.getStringExtra(EXTRA_PAY_PASSWORD)
        // Logs only whether a password arrived, never its value.
        Log.d("--->>>", "Received payPassword: ${if (payPassword.isNullOrEmpty()) "empty" else "***"}")
    }

    override fun initView() {

    }

    override fun initTitle(): String {
        return "开通指纹支付"
    }

    /**
     * Multiplies a dp value by the screen density and truncates the result; at density 2.75,
     * dp(80) gives 220 px and dp(200) gives 550 px.
     */
    private fun dp(px: Int): Int = (px * resources.displayMetrics.density).toInt()

    internal fun updateFingerprintStatus() {
        try {
            // Creates a key through CipherHelper before reading the fingerprint count, and any
            // exception from either step falls into the catch below.
            CipherHelper.getInstance().createKey(this, true)
            val fingerNum = FingerprintPaymentManagement.getFingerprintInf(this)

            // The same count goes to two stores: the "fingerUserMobile" preferences file, along
            // with isFingerPay, and PrefTool, along with the update time in epoch milliseconds.
            getSharedPreferences("fingerUserMobile", 0)
                .edit()
                .putInt("FINGERNUM", fingerNum)
                .putBoolean("isFingerPay", true)
                .apply()

            // 保存到PrefTool
            PrefTool.putInt("FINGERPRINT_NUM", fingerNum)
            PrefTool.putLong("FINGERPRINT_UPDATE_TIME", System.currentTimeMillis())

            Log.d("FingerprintAuthActivity", "指纹状态已更新: fingerNum=$fingerNum")
        } catch (e: Exception) {
            // A failure is only logged, so the caller still shows the success dialog.
            Log.e("FingerprintAuthActivity", "更新指纹状态失败: ${e.message}")
        }
    }

}
