/*
 * Shows the website page as a vertical list of material cards with a CH/EN switch, a drawer menu
 * and a file upload. setAdapter fills a MultiTypeAdapter with three shared item objects, and the
 * language spinner flips an isChinese flag on those same objects and on the fragment, then rebinds
 * the list. Drawer entries and the points button scroll the list to fixed positions. An
 * "open_file" event starts a system file picker, and the chosen file is uploaded as multipart form
 * data, with the outcome shown as a toast or written to the log.
 */
package com.peldetec.yuanzi.module.website.ui

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.data.app.HeadImage
import com.lorrovia.data.app.WebMaterialAudio
import com.lorrovia.data.app.WebMaterialNews
import com.lorrovia.data.app.WebMaterialVideo
import com.lorrovia.data.app.WebPicMaterial
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.FragmentWebRawBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.orhanobut.logger.Logger
import com.peldetec.yuanzi.Dialog.WebDrawer
import com.peldetec.yuanzi.Utils.FileUtil
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.ResponseObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.website.MaterialAudioBuilderV2
import com.peldetec.yuanzi.module.website.MaterialNewsBuilderV2
import com.peldetec.yuanzi.module.website.MaterialPicBuilderV2
import com.peldetec.yuanzi.module.website.MaterialVideoBuilderV2
import java.io.File
import java.util.LinkedList
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebsiteRawFragment : BaseFragment() {
    private var _binding: FragmentWebRawBinding? = null
    /**
     * Non-null view of _binding; it throws if read before initView binds it.
     */
    private val binding get() = _binding!!
    /**
     * These three instances are the same objects placed in the adapter's items, so setting
     * isChinese on them and calling notifyDataSetChanged redraws the cards in the new language.
     */
    private var video = WebMaterialVideo()
    private var news = WebMaterialNews()
    private var audio = WebMaterialAudio()
    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_web_raw
    }

    override fun initView() {
        _binding = FragmentWebRawBinding.bind(content)
        binding.titleBar.tvTitle.text = "原宇宙商城官网"
        binding.titleBar.ivBack.visibility = View.GONE
        binding.ivMenu.setOnClickListener(this::onViewClick)
        binding.btnGetAtoshi.setOnClickListener(this::onViewClick)
        setAdapter()
    }

    private fun setAdapter() {
        // Replaces the adapter created by the field initializer; each registered builder renders
        // one item class, matched by the item's runtime class.
        webAdapter = MultiTypeAdapter()
        webAdapter.register(WebMaterialVideo::class.java, MaterialVideoBuilderV2(context))
        webAdapter.register(WebMaterialAudio::class.java, MaterialAudioBuilderV2(context))
        webAdapter.register(WebPicMaterial::class.java, MaterialPicBuilderV2(context))
        webAdapter.register(WebMaterialNews::class.java, MaterialNewsBuilderV2(context))
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
        binding.rv.adapter = webAdapter
        // Positions are 0 for video, 1 for news and 2 for audio.
        val items = Items()
        items.add(video)
        items.add(news)
        items.add(audio)
        webAdapter.items = items
        webAdapter.notifyDataSetChanged()
    }

    override fun initData() {
        // Index 0 is CH and index 1 is EN; the listener treats 0 as Chinese and any other index as
        // English.
        val list = LinkedList(listOf("CH", "EN"))
        binding.nsLanguage.attachDataSource(list)
        binding.nsLanguage
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View,
                    i: Int,
                    l: Long,
                ) {
                    if (i == 0) {
                        isChinese = true
                        binding.btnGetAtoshi.text = "获取积分"
                        video.isChinese = true
                        audio.isChinese = true
                        news.isChinese = true
                        webAdapter.notifyDataSetChanged()
                    } else {
                        isChinese = false
                        binding.btnGetAtoshi.text = "Get ATOS"
                        //切换是否是中文
                        video.isChinese = false
                        audio.isChinese = false
                        news.isChinese = false
                        webAdapter.notifyDataSetChanged()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            })
    }

    /**
     * Read when the drawer is built, so the drawer opens in the language last picked on the
     * spinner.
     */
    private var isChinese = true
    private var webAdapter = MultiTypeAdapter()
    /**
     * Dispatches by view id: the menu opens a WebDrawer from the right with a status-bar shadow,
     * whose callbacks scroll the list to fixed adapter positions, and the points button scrolls to
     * position 3.
     */
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.iv_menu -> {
                val drawer = WebDrawer(requireContext(), isChinese, object : WebDrawer.CallBack {
                    override fun goTop() {
                        binding.rv.smoothScrollToPosition(0)
                    }

                    override fun goWhy() {
                        binding.rv.smoothScrollToPosition(1)
                    }

                    override fun goJoin() {
                        binding.rv.smoothScrollToPosition(10)
                    }

                    override fun goFaq() {
                        binding.rv.smoothScrollToPosition(9)
                    }

                    override fun goAngel() {
                        binding.rv.smoothScrollToPosition(11)
                    }

                    override fun goIncrease() {
                        binding.rv.smoothScrollToPosition(2)
                    }

                    override fun goApply() {
                        binding.rv.smoothScrollToPosition(4)
                    }

                    override fun goMaterial() {
                        binding.rv.smoothScrollToPosition(0)
                    }

                    override fun goContactUs() {
                        binding.rv.smoothScrollToPosition(12)
                    }
                })
                XPopup.Builder(context)
                    .popupPosition(PopupPosition.Right) //右边
                    .hasStatusBarShadow(true) //是否启用状态栏阴影
                    .asCustom(drawer)
                    .show()
            }
            R.id.btn_get_atoshi -> {
                binding.rv.smoothScrollToPosition(3)
            }
        }
    }

    /**
     * EventBus delivers String events here on the main thread; only "open_file" starts an
     * ACTION_GET_CONTENT picker for openable content of any MIME type, with request code 999.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        if (msg == "open_file") {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            startActivityForResult(intent, 999)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any request code and result code; only a missing data intent stops it.
        if (data == null) return
        val uri = data.data
        // The picked content URI is resolved to a file path with FileUtil, and that file becomes
        // the multipart/form-data request body.
        val path = FileUtil.getPath(context, uri)
        val file = File(path)
        // Registers a base URL under the "resume" domain name, so requests tagged with that name
        // are sent there instead of to the default base URL.
        RetrofitUrlManager
            .getInstance()
            .putDomain("resume", "https://jsonplaceholder.typicode.com/")
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        ApiAppClient.getApiService().uploadResume(body).compose(
            RxHelper.observableIO2Main(this)
        ).subscribe(object : ResponseObserver<HeadImage>() {
            override fun onResponse(response: BaseResponse<HeadImage>) {
                // Both 200 and 201 count as success and show a toast; any other code is only
                // logged.
                if (response.code == 200 || response.code == 201) {
                    toast("上传成功！")
                } else {
                    Logger.i("上传简历失败！")
                }
            }
        })
    }
}
