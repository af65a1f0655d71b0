package com.peldetec.yuanzi.Activity.balance

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAcreateAccount1Binding
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.ext.toast
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * First step of creating a safe account: the button asks the server whether creation is allowed
 * and opens ACreateAccount2 only on approval, and an event bus message closes this screen
 * afterwards.
 */
class ACreateAccount1 : BaseActivity2() {


    /**
     * Assigned in getContentView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var acreateAccount1Binding: ActivityAcreateAccount1Binding

    override fun initTitle(): String = "创建账户"

    override fun getLayoutId(): Int =R.layout.activity_acreate_account1


    override fun getContentView(): View {
        acreateAccount1Binding=ActivityAcreateAccount1Binding.inflate(layoutInflater)
        return acreateAccount1Binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    override fun initView() {
        acreateAccount1Binding.clAccountCreate.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // Taps that ViewUtils.isFastDoubleClick flags within its 500 window are dropped,
                // so a quick double tap cannot send two server checks.
                if (!ViewUtils.isFastDoubleClick(500)){
                    checkCanCreate()
                }
            }


        })
        acreateAccount1Binding.tvAccount1Function.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                if (!ViewUtils.isFastDoubleClick(500)){
                    getString(R.string.who_safe_account).toast(this@ACreateAccount1)
                }
            }


        })
    }


    /**
     * The request is composed with RxHelper.observableIO2Main, so the network call runs off the
     * main thread and onSuccess can start an activity directly.
     */
    private fun checkCanCreate() {
        ApiAppClient
            .getApiService()
            .checkSafeAccount()
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Any>(this) {

                override fun onSuccess(data: Any) {
                    // The check compares the response's string form, so any other text, such as
                    // flag=false, leaves the user here with no message.
                    val dataParams=data.toString()

                    // The server answers {flag=true} when a safe account may be created
                    if (dataParams=="{flag=true}"){
                        startActivity(Intent(this@ACreateAccount1,ACreateAccount2::class.java))
                    }
                }


            })
    }


    /**
     * Runs on the main thread; only the exact string SafeAccountCreate finishes this screen, and
     * every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String) {
        if (message == "SafeAccountCreate") {
            finish()
        }
    }


}
