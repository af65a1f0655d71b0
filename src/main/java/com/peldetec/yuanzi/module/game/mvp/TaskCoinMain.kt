package com.peldetec.yuanzi.module.game.mvp

import com.lorrovia.data.game.TaskMsg
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.game.net.RetrofitClient

class TaskCoinMain {
    interface View {
    }

    class Model : BaseModel<View>() {

    }

    class Presenter : BasePresenter<Model, View>() {

        /**
         * Loads the first message page and passes its extend value to the callback. The callback
         * runs only on success with a non-null result, so on failure it is never called.
         */
        fun checkUnReadMsg(calllback: (unReadMsgCount:Int?) -> Unit) {

            val params = mutableMapOf<String, Any>()
            params["page"] = "0"
            params["pageSize"] = "20"


            RetrofitClient.getApiService().listMsg(params)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<TaskMsg>(context) {

                    override fun onSuccess(result: TaskMsg?) {
                        result?.apply {
                            calllback(extend )
                        }
                    }
                })
        }

    }
}
