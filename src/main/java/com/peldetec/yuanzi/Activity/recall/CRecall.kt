/*
 * Defines the recall contract: IRecall is the view side, MRecall sends the two recall requests,
 * and PRecall ties the model and view types together. Each MRecall method builds a parameter map
 * and points the "near" domain at NearConfig's base URL. It then posts the map as a request body
 * and, on success, calls the matching IRecall method.
 */
package com.peldetec.yuanzi.Activity.recall

import android.annotation.SuppressLint
import android.util.ArrayMap
import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.config.NearConfig
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class CRecall {
    /**
     * Callbacks run only after a request succeeds; neither receives data because the response type
     * is Empty.
     */
    interface IRecall {
        fun recallCheck()
        fun recall()
    }

    @SuppressLint("CheckResult")
    class MRecall : BaseModel<IRecall>() {
        /*
        * type	是	Int		类型: 1-邮箱 2-身份证
        userMobile	是	String		已找回的手机号
        email	否	String		邮箱账号（type为1时必填）
        vCode	否	String		邮箱验证码（type为1时必填）
        idCard	否	String		身份证号（type为2时必填）
        * */
        fun recallCheck(type: Int, userMobile: String, email: String?, vCode: String?, idCard: String?) {
            // Values are nullable because email, vCode or idCard may be null.
            val params: MutableMap<String, Any?> = ArrayMap()
            params["type"] = type
            params["userMobile"] = userMobile
            // Type 1 sends email and vCode; any other type sends only idCard, so a code given with
            // type 2 is dropped.
            if (type == 1) {
                params["email"] = email
                params["vCode"] = vCode
            } else {
                params["idCard"] = idCard
            }
            // The domain is registered again before every request, so the call does not depend on
            // an earlier registration.
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().recallCheck(params.mapToRequestBody()).compose(RxHelper.observableIO2Main(context)).subscribe(object : BaseObserver<Empty>(context) {
                override fun onSuccess(response: Empty?) {
                    // If mView is null, the success result is ignored.
                    mView?.recallCheck()
                }
            })
        }


        /**
         * All four values are sent as given, with no local checks.
         */
        fun recall(userMobile: String, newMobile: String, password: String, vCode: String) {
            val params: MutableMap<String, Any?> = ArrayMap()
            params["userMobile"] = userMobile
            params["newMobile"] = newMobile
            params["password"] = password
            params["vCode"] = vCode
            RetrofitUrlManager.getInstance().putDomain("near", NearConfig().baseUrl)
            ApiAppClient.getApiService().recall(params.mapToRequestBody()).compose(RxHelper.observableIO2Main(context)).subscribe(object : BaseObserver<Empty>(context) {
                override fun onSuccess(response: Empty?) {
                    mView?.recall()
                }
            })
        }
    }

    class PRecall : BasePresenter<MRecall, IRecall>()
}
