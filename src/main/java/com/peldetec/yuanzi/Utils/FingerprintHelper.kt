/*
 * Wraps AndroidX BiometricPrompt around an RSA key pair kept in AndroidKeyStore, so that a
 * successful strong-biometric check produces an RSA-PSS signature over caller data. A caller can
 * first call isBiometricReady to get a status code. Then authenticate gets or creates the key
 * pair, prepares a Signature and hands it to the prompt as a CryptoObject. Signing happens only
 * inside the success callback, once the key has been unlocked. The KeyStore loaded in init is
 * shared by key lookup, regeneration and certificate-chain export. Prompt callbacks are posted to
 * the main looper.
 */
package com.peldetec.yuanzi.Utils

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.util.concurrent.Executor

/**
 * 指纹辅助类
 */
class FingerprintHelper(private val context: Context) {

    /**
     * Stays null if loading in init throws; getKeyPair then throws IllegalStateException, which
     * authenticate reports to the caller as error code -1.
     */
    private var keyStore: KeyStore? = null
    private val tag = "--->>>"
    /**
     * Posts every BiometricPrompt callback to the main thread, so the caller's
     * AuthenticationCallback methods run there.
     */
    private val executor: Executor = MainThreadExecutor()
    /**
     * Alias for both the private key and its certificate chain; getKeyPair and the chain export in
     * authenticate must use the same alias.
     */
    private val keyName = "my_key_unique" // 确保这是一个唯一的名称
    private val keyStoreName = "AndroidKeyStore"
    /**
     * Each authenticate call replaces this prompt and the cancellation signal;
     * cancelAuthentication acts on the latest ones.
     */
    private var biometricPrompt: BiometricPrompt? = null
    private var cancellationSignal: CancellationSignal? = null


    /**
     * 认证结果回调接口
     */
    interface AuthenticationCallback {
        /**
         * 认证成功，返回签名数据以及公钥
         * @param signature 签名数据
         * @param publicKey 公钥
         * @param certChain 认证链
         */
        fun onAuthenticationSucceeded(signature: String, publicKey: String, certChain: List<String>?)

        /**
         * 认证错误
         * @param errorCode 错误码
         * @param errString 错误信息
         */
        fun onAuthenticationError(errorCode: Int, errString: CharSequence)

        /**
         * 认证失败
         */
        fun onAuthenticationFailed()
    }


    /**
     * Status codes returned by isBiometricReady; several distinct platform states collapse into
     * FINGERPRINT_UNAVAILABLE.
     */
    companion object {
        const val FINGERPRINT_AVAILABLE = 0
        const val FINGERPRINT_NOT_SETTING = 1
        const val FINGERPRINT_NO_HARDWARE = 2
        const val FINGERPRINT_UNAVAILABLE = 3

        /**
         * 在主线程执行任务的 Executor
         */
        private class MainThreadExecutor : Executor {
            private val handler = Handler(Looper.getMainLooper())

            override fun execute(command: Runnable) {
                handler.post(command)
            }
        }
    }


    init {
        try {
            keyStore = KeyStore.getInstance(keyStoreName)
            // AndroidKeyStore has to be loaded with a null parameter before getKey, getCertificate
            // or deleteEntry can be used on it.
            keyStore?.load(null)
        } catch (e: Exception) {
            Log.e(tag, "无法加载KeyStore: ${e.message}")
        }
    }


    /**
     * 检查Biometric 硬件和状态
     */
    fun isBiometricReady(): Int {
        // Android 10及以上 使用 BiometricManager 检查硬件状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val biometricManager = BiometricManager.from(context)
            // Checks BIOMETRIC_STRONG, the same class the prompt allows, because a prompt bound to
            // a CryptoObject accepts only strong biometrics.
            val canAuthenticate = biometricManager.canAuthenticate(BIOMETRIC_STRONG)
            when (canAuthenticate) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    // 手机拥有相关硬件，且可使用
                    Log.d(tag, "App can authenticate using biometrics.")
                    return FINGERPRINT_AVAILABLE
                }

                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    // 该状态可通过跳转系统设置 Settings.ACTION_BIOMETRIC_ENROLL 的方式弹出系统界面引导添加生物识别认证
                    Log.e(tag, "The user hasn't associated " +
                            "any biometric credentials with their account.")
                    return FINGERPRINT_NOT_SETTING
                }

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    // 设备不支持生物识别认证
                    Log.e(tag, "No biometric hardware features available on this device.")
                    return FINGERPRINT_NO_HARDWARE
                }

                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    // BIOMETRIC_ERROR_HW_UNAVAILABLE
                    // 生物识别硬件不可用
                    Log.e(tag, "Biometric hardware is currently unavailable.")
                    return FINGERPRINT_UNAVAILABLE
                }

                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                    // BIOMETRIC_ERROR_UNSUPPORTED
                    // 不支持请求的认证类型
                    Log.e(
                        tag,
                        "The requested authenticator types are not supported by the device."
                    )
                    return FINGERPRINT_UNAVAILABLE
                }

                BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                    // 无法获取当前状态
                    Log.e(tag, "Biometric status is currently unknown.")
                    return FINGERPRINT_UNAVAILABLE
                }

                BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                    //系统检测到安全漏洞，需要等待系统更新后才能使用
                    Log.e(
                        tag,
                        "A security vulnerability has been discovered " +
                                "and the sensor is unavailable until a security update has addressed this issue."
                    )
                    return FINGERPRINT_UNAVAILABLE
                }

                else -> Log.e(tag, "Unknown biometric state.")
            }
        } else {
            // Android 10 以下使用旧方式检测
            return isBiometricReadyLegacy()
        }
        // Reached only when the when branch matched no known status, so an unrecognised state is
        // reported as unavailable.
        return FINGERPRINT_UNAVAILABLE
    }


    /**
     * Android 10 之前版本的指纹检测
     * 检测硬件可用性
     * 是否设置指纹解锁和是否开启锁屏
     * 是否设定生物识别权限
     */
    private fun isBiometricReadyLegacy(): Int {
        // 1.检查手机锁屏状态 是否开启屏幕
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // The lock screen is checked first, so a device without a secure keyguard reports
        // NOT_SETTING before hardware is even examined.
        if (!keyguardManager.isKeyguardSecure) {
            Log.e(tag,"Lock screen security not enabled in Settings")
            return FINGERPRINT_NOT_SETTING
        }
        // 2.检查生物识别权限
        if (ActivityCompat.checkSelfPermission(
                context,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Manifest.permission.USE_BIOMETRIC
                else Manifest.permission.USE_FINGERPRINT
            ) != PackageManager.PERMISSION_GRANTED) {
            // Reached when the permission for this API level is not granted: USE_BIOMETRIC from
            // API 28, USE_FINGERPRINT below it.
            Log.e(tag,"Fingerprint authentication permission not enabled")
            return FINGERPRINT_UNAVAILABLE
        }
        // 3. 检查硬件可用性
        val fingerprintManager = context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
        if (!fingerprintManager.isHardwareDetected) {
            Log.e(tag,"Fingerprint hardware not detected")
            return FINGERPRINT_NO_HARDWARE
        }
        // 4. 检查设备是否录入指纹信息
        return if(fingerprintManager.hasEnrolledFingerprints()){
            FINGERPRINT_AVAILABLE
        }else{
            Log.e(tag,"No fingerprint enrolled")
            FINGERPRINT_NOT_SETTING
        }

    }

    /**
     * @param title 弹窗标题
     * @param subtitle 弹窗子标题
     * @param description 弹窗文字描述
     * @param dataToSign  待签名的实际数据内容。
     */
    fun authenticate(
        title: String,
        subtitle: String,
        description: String,
        activity: FragmentActivity,
        dataToSign: String,
        callback: AuthenticationCallback
    ) {
        try {
            // Any exception from here on, including a missing KeyStore, is caught by the outer
            // catch and reaches the caller as onAuthenticationError(-1, ...).
            val keyPair = getKeyPair()

            // 创建Signature对象
            val signature = Signature.getInstance("SHA256withRSA/PSS").apply {
                // PSS uses SHA-256 for both the digest and MGF1, a 32-byte salt equal to the
                // digest length, and trailer field 1. The key was generated with PSS as its only
                // padding.
                setParameter(
                    PSSParameterSpec(
                        "SHA-256",
                        "MGF1",
                        MGF1ParameterSpec.SHA256,
                        32,
                        1
                    )
                )
                // Initialising works before the user authenticates, but sign() is authorised only
                // through the prompt. A key invalidated by a new biometric enrollment throws here
                // and goes to the outer catch.
                initSign(keyPair.private)
            }

            // 创建CryptoObject
            val cryptoObject = BiometricPrompt.CryptoObject(signature)

            // Bridges the three framework callbacks to the caller's interface, logging each one
            // first.
            val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Log.e(tag, "Authentication error: $errString (code: $errorCode)")
                    // 调用回调的错误方法
                    callback.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    Log.d(tag, "Authentication succeeded")

                    try {
                        // Must be the same Signature instance that was wrapped in the
                        // CryptoObject, because only that instance is unlocked by this
                        // authentication.
                        val sig = signature
                        val dataBytes = dataToSign.toByteArray(charset = Charsets.UTF_8) // 将待签名的字符串转换为字节
                        sig.update(dataBytes) // 更新签名对象
                        val signatureBytes = sig.sign() // 执行签名操作
                        // The public key is exported in its standard encoded form, X.509
                        // SubjectPublicKeyInfo for RSA.
                        val pubKeyEncoded = keyPair.public.encoded // 获取公钥的编码字节

                        // 直接返回 Base64 编码的证书链
                        val certChainBase64 = keyStore?.getCertificateChain(keyName)?.map {
                            // Each certificate becomes one Base64 string of its encoded bytes. The
                            // whole list is null when the KeyStore is null or holds no chain for
                            // the alias.
                            Base64.encodeToString(it.encoded, Base64.NO_WRAP)
                        }?.toList()

                        // 编码为Base64字符串
                        val signatureBase64 = Base64.encodeToString(signatureBytes, Base64.NO_WRAP) // 签名
                        val pubKeyBase64 = Base64.encodeToString(pubKeyEncoded, Base64.NO_WRAP)     // 公钥
                        // The signature, public key and certificates all use NO_WRAP, so none of
                        // the strings contains line breaks.
                        callback.onAuthenticationSucceeded(
                            signatureBase64,
                            pubKeyBase64,
                            certChainBase64
                        )
                    } catch (e: Exception) {
                        Log.e(tag, "Signing failed: ${e.message}")
                        // A failure while signing, after a match was accepted, is reported as
                        // error code -1 with the exception message rather than as
                        // onAuthenticationFailed.
                        callback.onAuthenticationError(-1, "Signing failed: ${e.message}")
                    }
                }

                // Called for a rejected attempt while the prompt stays open; outcomes that close
                // the prompt arrive through onAuthenticationError instead.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Log.w(tag, "Authentication failed")
                    callback.onAuthenticationFailed()
                }
            }

            // 初始化cancellationSignal
            cancellationSignal = CancellationSignal()

            // The prompt is tied to this activity and delivers its callbacks through the
            // main-thread executor.
            biometricPrompt = BiometricPrompt(activity, executor, biometricCallback)
            // Negative button text is required because DEVICE_CREDENTIAL is not allowed.
            // BIOMETRIC_STRONG is the only class usable with a CryptoObject. With confirmation not
            // required, a passive match completes without an extra tap.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setConfirmationRequired(false)
                .setNegativeButtonText("取消")
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .build()

            // Returns at once; the outcome arrives later through biometricCallback.
            biometricPrompt?.authenticate(promptInfo, cryptoObject)
        } catch (e: Exception) {
            Log.e(tag, "Error during authentication: ${e.message}")
            callback.onAuthenticationError(-1, "Error initializing crypto: ${e.message}")
        }
    }

    private fun getKeyPair(): KeyPair {
        // Fails fast when init could not load the store.
        val ks = keyStore ?: throw IllegalStateException("KeyStore not initialized")

        try {
            val privateKey = ks.getKey(keyName, null) as? PrivateKey
            val certificate = ks.getCertificate(keyName)

            // Both the private key and the certificate must exist. If either is missing, control
            // falls through to generation without deleting anything.
            if (privateKey != null && certificate != null) {
                val publicKey = certificate.publicKey
                Log.d(tag, "pubKey : $publicKey privateKey : $privateKey")
                Log.d(tag, "成功获取现有密钥对。")
                return KeyPair(publicKey, privateKey)
            }
        } catch (e: Exception) {
            // A lookup that throws is treated as a broken entry and deleted. A failed delete is
            // only logged, and regeneration still proceeds.
            Log.e(tag, "获取现有密钥失败: ${e.message}。尝试删除并重新生成。")
            try {
                ks.deleteEntry(keyName)
                Log.d(tag, "已成功删除失效的旧密钥对。")
            } catch (deleteException: Exception) {
                Log.e(tag, "删除旧密钥失败: ${deleteException.message}")
            }
        }

        try {
            val keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA,
                keyStoreName
            )

            // The key is limited to sign and verify, with SHA-256 or SHA-512 digests and PSS
            // padding. Every use needs user authentication, and enrolling a new biometric
            // permanently invalidates the key.
            val parameterSpec = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
            )
                .setDigests(
                    KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512
                )
                // 明确指定填充模式为 PSS
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build()

            keyPairGenerator.initialize(parameterSpec)
            // Generating under an alias that already exists replaces that entry in the store.
            val keyPair = keyPairGenerator.generateKeyPair()
            Log.d(tag, "成功生成新密钥对。")
            return keyPair
        } catch (e: Exception) {
            Log.e(tag, "生成新密钥失败: ${e.message}")
            // Rethrown as RuntimeException, which authenticate catches and reports as error code
            // -1.
            throw RuntimeException("Failed to generate new key pair: ${e.message}", e)
        }
    }


    /**
     * 主动取消指纹鉴权
     */
    fun cancelAuthentication() {
        // Acts only when a signal exists and is not yet cancelled, so calls after the first only
        // log until authenticate creates a new signal.
        if (cancellationSignal == null || cancellationSignal!!.isCanceled) {
            Log.w(tag, "Cancellation signal is null or already cancelled.")
        } else {
            cancellationSignal?.cancel()
            biometricPrompt?.cancelAuthentication()
            Log.d(tag, "Authentication cancelled programmatically")
        }
    }

    /**
     * 跳转系统设置
     */
    fun openBiometricSettings(context: Context) {
        try {
            val intent = Intent()
            // API 30 and later opens enrollment allowing strong biometrics or device credential.
            // API 28 and 29 open fingerprint enrollment. Older versions open general security
            // settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent.action = Settings.ACTION_BIOMETRIC_ENROLL
                // 允许 BIOMETRIC_STRONG | DEVICE_CREDENTIAL
                intent.putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                )

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                intent.action = Settings.ACTION_FINGERPRINT_ENROLL
            } else {
                intent.action = Settings.ACTION_SECURITY_SETTINGS
            }
            // Any failure to start the settings screen is caught and shown as a short toast
            // instead of propagating.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Unable to open biometric settings", Toast.LENGTH_SHORT).show()
        }
    }
}
