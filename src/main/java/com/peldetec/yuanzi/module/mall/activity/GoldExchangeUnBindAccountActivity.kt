/*
 * Screen where the user enters a 好物聚 account and password again in order to unbind it. Its flow
 * matches the bind screen: both fields must be filled before the loading state is shown and the
 * request is sent with the saved token. The password field's TextWatcher shows the visibility
 * toggle only while the field has text. On success it posts a new GoldExchangeUserBean on the
 * default EventBus and closes. On failure or error it only hides the loading state after the base
 * observer's handling.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lorrovia.data.mall.GoldExchangeUserBean
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 解绑好物聚账号
 */
class GoldExchangeUnBindAccountActivity : BaseActivity2(), TextWatcher {

    private lateinit var accountView: EditText
    private lateinit var passView: EditText
    private lateinit var bindView: TextView
    /**
     * Eye icon that is selected while the password is shown as plain text.
     */
    private lateinit var switchView: ImageView

    override fun getLayoutId() = R.layout.activity_gold_exchange_un_bind_account

    override fun initView() {
        accountView = findViewById(R.id.account_view)
        passView = findViewById(R.id.pass_view)
        bindView = findViewById(R.id.bind_view)
        switchView = findViewById(R.id.switch_view)
        switchView.setOnClickListener {
            showHiddenResponse(passView)
        }
        bindView.setOnClickListener {
            val account = accountView.text.toString()
            val pass = passView.text.toString()
            // The account is checked first; with both fields empty only the account prompt appears
            // and no request is sent.
            when {
                TextUtils.isEmpty(account) -> ToastUtils.showToast("请输入好物聚账号")
                TextUtils.isEmpty(pass) -> ToastUtils.showToast("请输入密码")
                else -> {
                    showLoading()
                    goldAccountUnBind(account, pass)
                }
            }
        }
        // Once registered, every edit to the password runs afterTextChanged, which shows or hides
        // the toggle.
        passView.addTextChangedListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initTitle() = "好物聚解绑"

    override fun afterTextChanged(s: Editable?) {
        // The toggle is GONE for an empty password and visible as soon as one character is
        // entered.
        val isWatch = s.toString().isNotEmpty()
        if (isWatch) {
            switchView.visibility = View.VISIBLE
        } else {
            switchView.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * 显示、隐藏密码
     */
    private fun showHiddenResponse(editText: EditText) {
        // The length is saved so the cursor can return to the end of the text after the mode
        // changes; with empty text nothing is set.
        val distance = editText.text.length
        if (editText.transformationMethod is PasswordTransformationMethod) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            switchView.isSelected = true
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            switchView.isSelected = false
        }
        if (distance > 0) {
            editText.setSelection(distance)
        }
    }

    /**
     * 好物聚账号解绑
     */
    private fun goldAccountUnBind(account: String, pass: String) {
        // These keys differ from the bind request: hwjPrincipal, and hwjcredentials with a
        // lower-case c.
        val hashMap: MutableMap<String, String> = HashMap(2)
        hashMap["hwjPrincipal"] = account  // 好物聚账号
        hashMap["hwjcredentials"] =  pass  // 好物聚密码
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(hashMap as Map<*, *>).toString()
        )
        RetrofitClient.getApiService()
            .goldAccountUnBind(PrefTool.getString("token"), requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<GoldExchangeUserBean>(this) {

                // The server result is ignored. A bean built with the no-argument constructor is
                // posted on every success, including when the result is null.
                override fun onSuccess(result: GoldExchangeUserBean?) {
                    EventBus.getDefault().post(GoldExchangeUserBean())
                    hideLoading()
                    finish()
                }

                // This override adds no toast of its own, unlike the bind screen.
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }
}
