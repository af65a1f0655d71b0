/*
 * Screen where the user enters a 好物聚 account and password to bind it to the signed-in user.
 * Tapping the bind view checks that both fields are filled, shows the loading state, then sends
 * both values as a JSON body together with the saved token. Each of the three network callbacks
 * hides the loading state again. On success with a non-null user bean, the bean is posted on the
 * default EventBus and the screen closes. The activity is the TextWatcher of its own password
 * field, so the eye toggle appears only while a password is typed.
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
 * 绑定好物聚账号
 */
class GoldExchangeBindAccountActivity : BaseActivity2(), TextWatcher {

    /**
     * These views are looked up in initView, so they must not be used before initView has run.
     */
    private lateinit var accountView: EditText
    private lateinit var passView: EditText
    private lateinit var bindView: TextView
    /**
     * Eye icon that shows or hides the password; it is selected while the password is shown as
     * plain text.
     */
    private lateinit var switchView: ImageView

    override fun getLayoutId() = R.layout.activity_gold_exchange_bind_account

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
            // The account is checked first, so if both fields are empty only the account prompt
            // appears and no request is sent.
            when {
                TextUtils.isEmpty(account) -> ToastUtils.showToast("请输入好物聚账号")
                TextUtils.isEmpty(pass) -> ToastUtils.showToast("请输入密码")
                else -> {
                    showLoading()
                    goldAccountBind(accountView.text.toString(), passView.text.toString())
                }
            }
        }
        // This registration lets afterTextChanged set the toggle's visibility each time the
        // password text changes.
        passView.addTextChangedListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initTitle() = "好物聚绑定"

    override fun afterTextChanged(s: Editable?) {
        // An empty password hides the toggle with GONE, so it takes no space; a single character
        // is enough to show it.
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
        // The length is read before the mode changes so the cursor can be put back at the end of
        // the text afterwards; empty text has no position to restore.
        val distance = editText.text.length
        // A masked password becomes plain text and the toggle is marked selected; any other
        // transformation goes back to masked.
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
     * 好物聚账号绑定
     */
    private fun goldAccountBind(account: String, pass: String) {
        // The body uses the keys principal and credentials, for example
        // {"principal":"a","credentials":"b"}; HashMap gives no fixed key order.
        val hashMap: MutableMap<String, String> = HashMap(2)
        hashMap["principal"] = account  // 好物聚账号
        hashMap["credentials"] =  pass  // 好物聚密码
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(hashMap as Map<*, *>).toString()
        )
        // The token saved under "token" is sent along with the request body.
        RetrofitClient.getApiService()
            .goldAccountBind(PrefTool.getString("token"), requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<GoldExchangeUserBean>(this) {

                // A null result still shows the success toast, but nothing is posted and the
                // screen stays open.
                override fun onSuccess(result: GoldExchangeUserBean?) {
                    hideLoading()
                    if (result != null) {
                        EventBus.getDefault().post(result)
                        finish()
                    }
                    ToastUtils.showToast("绑定成功")
                }

                // The server message is toasted after the base observer has handled the failure.
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    hideLoading()
                    ToastUtils.showToast(errorMsg)
                }

                // Errors get no toast from this override; it only hides the loading state.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }
}
