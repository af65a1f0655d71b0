/*
 * Plays one room's stream in a JZVD player. The room comes from a JSON list in the intent extra
 * "object". onCreate parses that list, picks the entry at currentIndex and reads the stream URL
 * before super.onCreate runs. initView fills the owner header and shows a watcher count and cart
 * button only when the "type" extra is true. It then gives the URL to the player under three
 * quality labels. The lifecycle callbacks pause, resume and release the players, and clicks either
 * go back or open the room's shop cart dialog.
 */
package com.tencent.liteav.showlive.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.lorrovia.data.common.RoomInfo
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.dialog.LiveShopCartDialog
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.utils.ViewUtils

import kotlin.random.Random

@Route(path = "/live/LiveVideoPlayActivity")
class LiveVideoPlayActivity : BaseActivity2(), View.OnClickListener {
    private var mJzvdStd: JzvdStd? = null
    private var url: String? = null
    private var videoUrl720: String? = null
    private var videoUrl1080: String? = null
    private var videoUrl480: String? = null
    private var title: String? = null
    private var isPlayback = false

    var currentIndex: Int = 0
    private var roomInfoList : ArrayList<RoomInfo>? = null

    private var orientationUtils: OrientationUtils? = null

    private var roomInfo: RoomInfo = RoomInfo()
    /**
     * 设置状态栏
     */
    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which is still passed to the parser.
        val intentString: String = intent.getStringExtra("object") ?: ""
        roomInfoList=GsonToList(intentString)
        // With currentIndex at 0 the first room is used, and an empty list makes this lookup
        // throw.
        roomInfo = roomInfoList!![currentIndex]
        isPlayback = intent.getBooleanExtra("type", false)
        url = roomInfo.streamUrl
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_video_play
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initTitle(): String? {
        return null
    }

    override fun initView() {
        mJzvdStd = findViewById(R.id.player)

        // The header is hidden only when both avatar and name are empty, so a name alone still
        // shows it.
        if (TextUtils.isEmpty(roomInfo.ownerAvatar) && TextUtils.isEmpty(roomInfo.ownerName)) {
            ///判空 不显示
            findViewById<LinearLayout>(R.id.relativeLayout).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.relativeLayout).visibility = View.VISIBLE
            Glide.with(this).load(roomInfo.ownerAvatar).into(findViewById(R.id.iv_anchor_head))
            findViewById<TextView>(R.id.tv_anchor_name).text = roomInfo.ownerName
        }
        if (isPlayback) {
            // A positive count is shown as it is, for example 37 gives "37人观看过". Otherwise a value
            // from 500 to 1499 is drawn, because the upper bound of nextInt is exclusive.
            if (roomInfo.number > 0) {
                findViewById<TextView>(R.id.tv_recommend_watchers).also {
                    it.text = "${roomInfo.number}人观看过"
                    it.visibility = View.VISIBLE
                }
            } else {
                findViewById<TextView>(R.id.tv_recommend_watchers).also {
                    it.text = "${Random.nextInt(500, 1500)}人观看过"
                    it.visibility = View.VISIBLE
                }
            }
            // The cart button gets its listener only in playback mode, so the cart branch of
            // onClick can fire only then.
            findViewById<View>(R.id.iv_recommend_cart).also {
                it.visibility = View.VISIBLE
                it.setOnClickListener(this)
            }
        }

        //多清晰度写法
        val map1: LinkedHashMap<String, String> = LinkedHashMap()
        // All three labels map to the same URL, so switching quality replays the same stream.
        map1["流畅"] = url ?: ""
        map1["标清"] = url?: ""
        map1["普清"] = url?: ""
        val jzDataSource = JZDataSource(map1, "")
        jzDataSource.looping = true
        //默认初始化的清晰度
        jzDataSource.currentUrlIndex = 2
        val headerMap = jzDataSource.headerMap
        headerMap["key"] = "value" //header
        mJzvdStd?.setUp(jzDataSource, 0)

        // This is a static field, so it changes drag speed for every Jzvd player in the process,
        // not just this one.
        Jzvd.PROGRESS_DRAG_RATE = 2f

        // The poster is loaded by Glide from the stream URL itself.
        mJzvdStd?.posterImageView?.let { Glide.with(this).load(url).into(it) }

        findViewById<View>(R.id.iv_live_back).setOnClickListener(this)
        // 设置播放器的 Padding，避免被底部 Home 区域遮挡
        setupNavigationBarForPlayer()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        // Both player libraries are released before super.onDestroy.
        GSYVideoManager.releaseAllVideos()
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    /// 适配底部导航栏
    private fun setupNavigationBarForPlayer() {
        val playRoot = inflate.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.play_root)
        // 适配底部 Navigation Bar
        if (ViewUtils.hasVirtualNavigationBar(this)) {
            val navHeight = ViewUtils.getNavigationBarHeight(this)
            if (navHeight > 0) {
                // Only the bottom padding changes, to the navigation bar height; left, top and
                // right keep their current values.
                playRoot.setPadding(
                    playRoot.paddingLeft,
                    playRoot.paddingTop,
                    playRoot.paddingRight,
                    navHeight
                )
            }
        }

    }

    override fun onClick(view: View) {
        if (view.id == R.id.iv_live_back) {
            onBackPressed()
        }else if (view.id == R.id.iv_recommend_cart) {
            XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(LiveShopCartDialog(this, roomInfo.roomId ,false, null))
                .show()
        }
    }
    /// 将gson字符串转换成ArrayList<RoomInfo>
    private fun GsonToList(gsonString: String): ArrayList<RoomInfo> {
        var list = ArrayList<RoomInfo>()
        val gson = Gson()
        // On a parse exception the empty list created above is returned instead.
        list = try {
            gson.fromJson(gsonString, object : TypeToken<java.util.ArrayList<RoomInfo?>?>() {}.getType()
                )
        } catch (e: Exception) {
            e.printStackTrace()
            list
        }
        return list
    }
}
