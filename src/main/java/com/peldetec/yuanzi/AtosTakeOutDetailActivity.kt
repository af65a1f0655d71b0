/*
 * Shows the detail of one take-out record. start puts the record id into the intent, and initView
 * reads it back and posts it as the "id" field of a request body. On success the bean goes to
 * BaseAtosStatusFragment.createFragment, and the fragment it returns replaces whatever is in the
 * container. A null result or a null fragment leaves the container as it was.
 */
package com.peldetec.yuanzi

import android.content.Context
import android.content.Intent
import com.lorrovia.data.app.AtosTakeOutDetailBean
import com.lorrovia.inter.R
import com.gyf.immersionbar.ImmersionBar
import com.peldetec.yuanzi.Fragment.BaseAtosStatusFragment
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

class AtosTakeOutDetailActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_atos_take_out_detail
    }

    override fun setStatusBar() {
        // reset clears earlier settings on this ImmersionBar before the bars are made transparent.
        // init is what applies them, so it has to come last.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.reset()
        immersionBar.transparentBar()
        immersionBar.init()
    }

    var mId = 0

    override fun initView() {
        // Falls back to 0 when the extra is missing, and that 0 is then sent as the id.
        mId = intent.getIntExtra(BUNDLE_ID, 0)
        setNetDetail()
    }

    private fun setNetDetail() {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = mId
        ApiAppClient.apiService.getAtosTakeDetail(map.mapToRequestBody())
            .compose(
                RxHelper.observableIO2Main(
                    this@AtosTakeOutDetailActivity
                )
            )
            .subscribe(object :
                MyObserver<AtosTakeOutDetailBean?>(this@AtosTakeOutDetailActivity) {
                override fun onSuccess(result: AtosTakeOutDetailBean?) {
                    parseDataDetail(result)
                }
            })
    }

    private fun parseDataDetail(result: AtosTakeOutDetailBean?) {
        if (result != null) {
            val fragment = BaseAtosStatusFragment.createFragment(result)
            if (fragment != null) {
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.container, fragment)
                // commitAllowingStateLoss still performs the swap if the response arrives after
                // the activity has saved its state. The fragment change is then not part of that
                // saved state.
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    override fun initData() {}

    companion object {
        /**
         * Key shared by start, which writes the extra, and initView, which reads it.
         */
        const val BUNDLE_ID = "id"
        /**
         * 其他页面进入
         */
        @JvmStatic
        fun start(context: Context, id: Int) {
            val starter = Intent(context, AtosTakeOutDetailActivity::class.java)
            starter.putExtra(BUNDLE_ID, id)
            context.startActivity(starter)
        }
    }
}
