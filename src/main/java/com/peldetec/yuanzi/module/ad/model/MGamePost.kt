/*
 * Posts a game evaluation to the ad API as a JSON body, using the saved token. The outcome comes
 * back through an integer callback: 1 on success and 0 on failure.
 */
package com.peldetec.yuanzi.module.ad.model

import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.ad.interfaces.IGamePostView
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class MGamePost : BaseModel<IGamePostView>() {

    /**
     * 提交评论
     *
     * @param content 内容
     * @description addPost
     */
    fun addPost(content: String, callback: (type: Int) -> Unit) {
        // content is escaped so quotes in the text keep the JSON valid
        val obj = "{\"content\":${JSONObject.quote(content)}, \"parentId\":\"-1\", \"status\":\"0\"}"
        // For the content say "hi", the body is {"content":"say \"hi\"", "parentId":"-1",
        // "status":"0"}, so parentId and status are sent as strings.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), obj
        )
        ApiAdClient.getApiService()
            .insertGameEvaluate(PrefTool.getString("token"), requestBody)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(
                object : MyObserver<Empty>(context) {
                    override fun onSuccess(result: Empty) {
                        callback(1)
                    }

                    // The base onFailure runs first, then the caller gets 0. Success passes no
                    // server data, only 1.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        callback(0)
                    }
                })

    }

}
