/*
 * Shows an album as a two-column grid and, when a cell is tapped, opens WebsiteGalleryActivity
 * with the whole album and the tapped position. initView reads the id and language flag from the
 * intent, sets the title and wires the adapter and back button, while initData runs getAlbumById.
 */
package com.peldetec.yuanzi.module.website.ui

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrovia.data.app.WebPicByFolder
import com.lorrovia.data.app.WebsiteGallery
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityWebAlbumBinding
import com.peldetec.yuanzi.Adapter.WebAlbumAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity
import java.io.Serializable

class AlbumDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityWebAlbumBinding
    private var list: List<WebPicByFolder.CulturesBean>? = null
    private var adapter: WebAlbumAdapter? = null
    /**
     * Stays 0 when the intent has extras but no "id" key, and becomes null when the intent has no
     * extras at all.
     */
    var albumId: Int? = 0
    var isChinese = true
    override fun getLayoutId(): Int {
        return R.layout.activity_web_album
    }

    override fun initView() {
        binding = ActivityWebAlbumBinding.bind(inflate)
        setContentView(binding.root)
        albumId = intent?.extras?.getInt("id", 0)
        // Falls back to Chinese when there are no extras or no "isChinese" key.
        isChinese = intent.extras?.getBoolean("isChinese", true) ?: true
        if (isChinese) binding.titleBar.tvTitle.text =
            "图片资料" else binding.titleBar.tvTitle.text = "Picturs"
        adapter = WebAlbumAdapter()
        binding.rvAlbum.layoutManager =
            GridLayoutManager(applicationContext, 2)
        binding.rvAlbum.adapter = adapter
        // Every entry of list is copied into a WebsiteGallery in order, whichever cell was tapped;
        // the tapped position is sent separately as "index" so the gallery can start at that
        // picture.
        adapter!!.setOnItemClickListener { baseAdapter, view, position ->
            val galleryList: MutableList<WebsiteGallery> = ArrayList(5)
            var i = 0
            val size = list!!.size
            while (i >= 0 && i < size) {
                val cultures = list!![i]
                galleryList.add(
                    WebsiteGallery(
                        cultures.readCultureImg,
                        cultures.imgDescribe,
                        cultures.primaryCultureImg,
                        cultures.addTime,
                    ),
                )
                i++
            }
            startActivity(
                Intent(this, WebsiteGalleryActivity::class.java)
                    .putExtra("list", galleryList as Serializable)
                    .putExtra("index", position),
            )
        }
        //返回
        binding.titleBar.ivBack.setOnClickListener { finish() }

    }

    private fun getAlbumById() {
    }

    override fun initData() {
        getAlbumById()
    }
}
