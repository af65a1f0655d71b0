/*
 * Lets the user pick a header image from a fixed list of three image URLs. Tapping an item records
 * its URL, sets result code 5004 with the URL under the "url" extra, and shows the tapped index in
 * a toast; the screen stays open. A header image view shows the first URL of the list. Saving the
 * pick to preferences happens in onDestroy.
 */
package com.peldetec.yuanzi

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.inter.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.Adapter.CollectiblesAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.utils.PrefTool

/**
 * Registers this screen with ARouter under this path so other modules can open it by route.
 */
@Route(path = "/app/collection_header")
class ACollectibles : BaseActivity2() {
    private var url: String = ""

    override fun initView() {
        val list: ArrayList<String>
        list = arrayListOf(
            "https://img.example/APP_IMAGE/2437c4d2-7f7b-41f7-a308-4a6aa7318da1.png",
            "https://img.example/APP_IMAGE/a7127fd8-85a8-447f-96e2-e02c1305df4e.png",
            "https://video.example/ossImg/oss1544846941989869.png"
        )
        findViewById<RecyclerView>(R.id.rv_ch).adapter = CollectiblesAdapter().apply {
            setNewData(list)
            // Each tap overwrites url and the pending result, so the last tap wins. The index i is
            // zero-based, so tapping the first item shows 第0个.
            setOnItemClickListener { _, _, i ->
                url = list[i]
                this@ACollectibles.setResult(5004, Intent().apply { putExtra("url", url) })
                toast("第${i}个")
            }
        }
        Glide.with(this).load("https://img.example/APP_IMAGE/2437c4d2-7f7b-41f7-a308-4a6aa7318da1.png")
            .into(findViewById<ImageView>(R.id.iv_collection_header1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing is stored or returned unless an item was tapped; the URL goes to headImage here and
        // is returned with result code 5004 when the item is tapped.
        if (url.isNotEmpty()) {
            PrefTool.putString("headImage", url)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_acollectibles
    }

    override fun initTitle(): String {
        return "选择藏品"
    }

    override fun initData(savedInstanceState: Bundle?) {}

}
