/*
 * Loads one common question by the id passed in the intent and shows its question and answer text.
 * initData turns the id into a one-key JSON request body, sends it with getCommonQuestionById, and
 * fills the two TextViews in onSuccess. initView wires the contact button to the inherited
 * jumpToOnlineService, which starts the customer-service chat.
 */
package com.peldetec.yuanzi.Activity.OnlineService

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lorrovia.data.app.CommonQuestion
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class OnLineServiceCenterDetailActivity : BaseOnlineServiceActivity() {
    /**
     * Set once in initData and only used to build the request body; when the extra is missing, the
     * request is still sent, with an empty id.
     */
    var commonQuestionId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_online_service_center_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 使用 Elvis 操作符为 commonQuestionId 提供默认值空字符串，避免空指针异常
        commonQuestionId = intent.getStringExtra("commonQuestionId") ?: ""

        // 创建一个 HashMap，初始容量为 1，用于存储请求参数
        val params = HashMap<String, String>(1).apply {
            // The body sent is a JSON object with just this key, for example
            // {"commonQuestionId":"12"} for id "12".
            put("commonQuestionId", commonQuestionId)
        }

        // 将 HashMap 转换为 JSONObject
        val jsonObject = JSONObject(params as Map<*, *>)

        // 创建请求体，指定媒体类型为 JSON，并将 JSON 字符串作为内容
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())

        // 调用 API，获取常见问题的详情，并处理响应结果
        ApiAppClient.getApiService().getCommonQuestionById(requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<CommonQuestion>(this) {
                // The views are filled only when commonQuestion is non-null; a null detail gives a
                // toast and leaves both TextViews unchanged.
                override fun onSuccess(result: CommonQuestion) {
                    // 如果有数据结果
                    if (result.commonQuestion != null) {
                        // 设置问题文本
                        inflate.findViewById<TextView>(R.id.tv_qa_q).text = result.commonQuestion?.question
                        // 设置答案文本
                        inflate.findViewById<TextView>(R.id.tv_qa_a).text = result.commonQuestion?.answer
                    } else {
                        // 如果没有数据，显示提示信息
                        toast("暂无数据")
                    }
                }
            })
    }

    override fun initView() {
        val view = inflate.findViewById<View>(R.id.btn_contact_us)
        // The button only opens the chat; it does not depend on whether the question detail
        // loaded.
        view.setOnClickListener { jumpToOnlineService() }
        ViewUtils.handleSystemBarInsets(this, findViewById(R.id.root_view))
    }

    override fun initTitle(): String? {
        return "查看解决方案"
    }

}
