package com.peldetec.yuanzi.Activity.OnlineService

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorrovia.data.app.CommonQuestion
import com.lorrovia.data.app.QuestionListBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ItemOnlineServiceCenterListBinding
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 在线客服：常见问题列表（CommonJumpHelper.jumpKefuActivity 的 /app/onlineKefuList，生活服务的 startCustomService）。
 * 点一个问题打开 OnLineServiceCenterDetailActivity，联系客服打开客服对话。
 */
@Route(path = "/app/onlineKefuList")
class OnLineServiceCenterListActivity : BaseOnlineServiceActivity() {

    private val questions = ArrayList<CommonQuestion.CommonQuestionBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_online_service_center_list
    }

    override fun initTitle(): String? {
        return "在线客服"
    }

    override fun initView() {
        inflate.findViewById<View>(R.id.btn_contact_us).setOnClickListener { jumpToOnlineService() }
        val rv = inflate.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = ItemOnlineServiceCenterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val question = questions[position]
                ItemOnlineServiceCenterListBinding.bind(holder.itemView).tvQuestion.text = question.question
                holder.itemView.setOnClickListener {
                    startActivity(Intent(this@OnLineServiceCenterListActivity, OnLineServiceCenterDetailActivity::class.java)
                        .putExtra("commonQuestionId", question.commonQuestionId.toString()))
                }
            }

            override fun getItemCount(): Int = questions.size
        }
    }

    override fun initData(savedInstanceState: android.os.Bundle?) {
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "{}")
        ApiAppClient.getApiService().getQuestionList(requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<QuestionListBean>(this) {
                override fun onSuccess(result: QuestionListBean?) {
                    questions.clear()
                    result?.list?.let { questions.addAll(it) }
                    inflate.findViewById<RecyclerView>(R.id.rv).adapter?.notifyDataSetChanged()
                    inflate.findViewById<View>(R.id.tv_no_data).visibility = if (questions.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }
}
