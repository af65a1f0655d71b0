/*
 * Lists the appeals returned by userAppealList for the mobile number and password in the launching
 * "bundle" extra. initData reads that bundle, getContentView builds a bare RecyclerView in code,
 * and initView attaches the adapter and starts the request. On success the request replaces the
 * adapter data, and tapping a row opens the detail screen with a copy of the bundle.
 */
package com.peldetec.yuanzi.Activity.Appeal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrovia.data.app.AppealStatusListBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ItemAppealStatusListBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * 申诉记录：按申诉时的账号和密码列出该账号的申诉，点一条进入 AppealStatusDetailActivity
 * （launching bundle: user_mobile, user_password; the detail gets it with userAppealId added）。
 */
class AppealStatusListActivity : BaseActivity2() {

    private var bundle: Bundle? = null
    /**
     * lateinit: initView reads rv, so getContentView must have run first, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rv: RecyclerView
    private lateinit var listAdapter: BaseQuickAdapter<AppealStatusListBean.ListBean, BaseViewHolder>

    /**
     * Returns 0; the view is supplied by getContentView below.
     */
    override fun getLayoutId(): Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        bundle = intent.getBundleExtra("bundle")
    }

    override fun getContentView(): View? {
        rv = RecyclerView(this)
        rv.layoutManager = LinearLayoutManager(this)
        return rv
    }

    override fun initView() {
        listAdapter = object : BaseQuickAdapter<AppealStatusListBean.ListBean, BaseViewHolder>(R.layout.item_appeal_status_list) {
            override fun convert(holder: BaseViewHolder, item: AppealStatusListBean.ListBean) {
                // Bound on every convert call, so the row's views are looked up again each time a
                // row is filled.
                val itemBinding = ItemAppealStatusListBinding.bind(holder.itemView)
                itemBinding.tvAccount.text = "账号： ${item.userMobile}"
                itemBinding.tvReason.text = item.isDeleteText
                itemBinding.tvCheckStatus.text = getStatus(item.status)
                itemBinding.slvRight.setText(getStatus(item.status))
            }
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.data[position]
            // Copies the launch bundle, so adding userAppealId leaves the original untouched and
            // each tap starts from its keys; with no launch bundle, the copy is empty.
            val detailBundle = Bundle(bundle ?: Bundle())
            detailBundle.putString("userAppealId", item.userAppealId)
            startActivity(Intent(this, AppealStatusDetailActivity::class.java).putExtra("bundle", detailBundle))
        }
        rv.adapter = listAdapter
        loadListData()
    }

    private fun loadListData() {
        val params = HashMap<String, String?>(2)
        // The password goes through SecurityUtils.getCString before it is sent.
        params["password"] = SecurityUtils.getCString(bundle?.getString("user_password"))
        params["userMobile"] = bundle?.getString("user_mobile")
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"), JSONObject(params as Map<*, *>).toString()
        )
        ApiAppClient.getApiService().userAppealList(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<AppealStatusListBean>(this) {
                override fun onSuccess(result: AppealStatusListBean) {
                    // A null list is replaced with an empty one, so the adapter always receives a
                    // list.
                    listAdapter.setNewData(result.list ?: ArrayList())
                }
            })
    }

    /**
     * Maps status codes to labels shown in both tvCheckStatus and slvRight: "2" gives 通过, while
     * null or "4" gives 其他.
     */
    private fun getStatus(status: String?): String = when (status) {
        "1" -> "待处理"
        "2" -> "通过"
        "3" -> "拒绝"
        else -> "其他"
    }

    override fun initTitle(): String = "申诉记录"
}
