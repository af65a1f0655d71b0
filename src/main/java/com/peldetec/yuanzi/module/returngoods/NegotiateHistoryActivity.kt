/*
 * Shows the negotiation history of one after-sale application. initView sets up the list and
 * attaches a header view, and initData then reads the application id and starts the request. The
 * request result fills the header with the application's time and reason and fills the list with
 * its history entries. The header is written only from the network callback, so it has to be
 * inflated before the response arrives.
 */
package com.peldetec.yuanzi.module.returngoods

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.data.app.NegotiateBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityNegotiateHistoryBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import java.util.HashMap
import java.util.Locale
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class NegotiateHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityNegotiateHistoryBinding
    val adapter = NegotiateAdapter()
    private var id = ""
    /**
     * Header view, created in initView and read again inside onSuccess; it is lateinit, so
     * reaching onSuccess before initView ran would throw.
     */
    lateinit var view: View

    override fun initView() {
        binding = ActivityNegotiateHistoryBinding.bind(inflate)
        setContentView(binding.root)
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "协商历史"
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(applicationContext)
        // Inflated with no parent because the adapter attaches it as a header rather than putting
        // it in the layout tree.
        view =
            layoutInflater.inflate(
                R.layout.activity_negotiate_history_header,
                null,
                false,
            )
        adapter.addHeaderView(view)
    }

    override fun initData() {
        // A missing "applyId" extra gives an empty id, and the request is still sent with that
        // value.
        id = intent.extras?.getString("applyId") ?: ""
        getNegotiateHistory()
    }

    private fun getNegotiateHistory() {
        val map = HashMap<String, String>()
        map["id"] = id
        // The body is the JSON object {"id": <applyId>}, sent with the stored token.
        val jsonObject = JSONObject(map as Map<*, *>)
        val jsonObjectString = jsonObject.toString()
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObjectString
        )
        ApiAppClient.getApiService().getNegotiateHistory(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<NegotiateBean>(this) {
                override fun onSuccess(result: NegotiateBean) {
                    // The time replaces the 'T' between date and time with a space, so a value
                    // like "dateTtime" shows as "date time"; a null cTime leaves the text null.
                    view.findViewById<TextView>(R.id.tv_time).text =
                        result.apply.cTime?.replace("T", " ")
                    // The reason line fills the negotiate_dietial format string with a service
                    // label and the return reason; any type other than 1 to 3 gives an empty
                    // label.
                    view.findViewById<TextView>(R.id.tv_reason).text = String.format(
                        Locale.CHINA,
                        getString(R.string.negotiate_dietial),
                        when (result.apply.returnServiceType) {
                            1 -> {
                                //  退款申请
                                "退款"
                            }
                            2 -> {
                                //  退货退款申请
                                "退货"
                            }
                            3 -> {
                                //  换货申请
                                "换货"
                            }
                            else -> {
                                ""
                            }
                        },
                        result.apply.returnReason
                    )
                    view.findViewById<TextView>(R.id.tv_refund)
                    // Replaces the whole list with the returned history entries below the header.
                    adapter.setNewData(result.appHistories)
                }
            })
    }

    override fun getLayoutId() = R.layout.activity_negotiate_history
}
