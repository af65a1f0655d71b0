/*
 * Shows a list of nearby users from mModel in a RecyclerView with pull-to-refresh, a new-message
 * banner, and a title-bar popup menu leading to the message list, board and settings screens.
 * initData starts both requests. Results come back through the CNear.INearImpl overrides
 * getNearList, newMessage and noPermissions, which fill the adapter, reveal the banner, or open a
 * dialog leading to RealNameWXpayActivity. The popup sPop is built once in initView and only
 * toggled afterwards, so initSettingPop must run before any tap can reach showSettingPop.
 */
package com.peldetec.yuanzi.Activity.near

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.near.NearMessage
import com.lorrovia.data.app.near.NearUserInfo
import com.lorrovia.inter.databinding.ActivityAnearHomeBinding
import com.bumptech.glide.Glide
import com.liuchunshuang.lcsdialog.LcsDialog
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Activity.certification.RealNameWXpayActivity
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class ANearHome : BaseMvpActivity<CNear.PNear,CNear.MNear>(),CNear.INearImpl {

    private val adapter = NearUserListAdapter()
    private lateinit var anearHomeBinding:ActivityAnearHomeBinding

    /**
     * Lateinit, assigned only in initSettingPop; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sPop : PopupWindow


    override fun initTitle(): String ="附近的人"
    override fun getLayoutId(): Int =com.lorrovia.inter.R.layout.activity_anear_home
    override fun getContentView(): View =ActivityAnearHomeBinding.inflate(layoutInflater).also { anearHomeBinding=it}.root
    /**
     * Also rerun by pull-to-refresh with a null bundle, so both requests repeat on every refresh.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mModel.getNearList()
        // The stored "nearid" preference identifies whose messages are fetched; the same key feeds
        // the board screen's "id" extra.
        mModel.getNewMessage(PrefTool.getString("nearid"), 0)
    }

    override fun initView() {
       // Runs first because the title-bar click handler below depends on sPop.
       this.initSettingPop()

        tvTitleRight.background=ContextCompat.getDrawable(this,com.galmetra.ctsdk.R.drawable.ct_sdk_more_icon)

        // Back button returns to the main screen
        binding.ivBack.setOnClickListener { ActivityManager.back2Main(this) }
        // The single-space text gives the view content while the drawable set on tvTitleRight
        // carries the visible icon.
        binding.tvRight.text = " "
        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.setOnClickListener { this.showSettingPop() }

        anearHomeBinding.rvNear.adapter=adapter

        this.setRefresh()


        // Acted on only when isFastDoubleClick(500) returns false. Opening the list with type 0
        // hides the banner until newMessage shows it again.
        anearHomeBinding.llNearMsgNew.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                startActivity(Intent(this, ANearMsgList::class.java).putExtra("type", 0))
                anearHomeBinding.llNearMsgNew.visibility=View.GONE
            }
        }
    }

    private fun initSettingPop(){
        val view=View.inflate(this,com.lorrovia.inter.R.layout.pop_near_setting,null)

        // The popup's width and height come from dimension resources converted to whole pixels, so
        // it has a fixed size.
        sPop= PopupWindow(view, resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_222).toInt(), resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_242).toInt())
        sPop.isOutsideTouchable=true

        view.findViewById<View>(com.lorrovia.inter.R.id.tv_near_setting_msg).setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                startActivity(Intent(this, ANearMsgList::class.java))
                sPop.dismiss()
            }
        }

        view.findViewById<View>(com.lorrovia.inter.R.id.tv_near_setting_board).setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                startActivity(Intent(this, ANearBoardList::class.java).putExtra("id", PrefTool.getString("nearid", "")))
                sPop.dismiss()
            }
        }
        view.findViewById<View>(com.lorrovia.inter.R.id.tv_near_setting_setting).setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                startActivity(Intent(this, ANearSetting::class.java))
                sPop.dismiss()
            }
        }
    }

    private fun setRefresh(){
        // Only refresh is enabled; there is no paging, so each refresh replaces the whole list.
        anearHomeBinding.srlNearHome.setEnableLoadMore(false)
        anearHomeBinding.srlNearHome.setRefreshHeader(ClassicsHeader(this))
        anearHomeBinding.srlNearHome.setOnRefreshListener {
            this.initData(null)
        }
    }


    private fun showPayDialog(){
        val dialog=LcsDialog(this)
        dialog.setTitle("VIP权限已过期，是否续费")
            .setPositive("去续费")
            .setNegative("取消")
            .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
            .setListener(object : LcsDialog.LcsSimpleListener(){
                override fun sure() {
                    val intent = Intent(this@ANearHome, RealNameWXpayActivity::class.java)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
                // Only cancel dismisses explicitly; sure just starts the payment screen with type
                // 1.
                override fun cancel() {dialog.dismiss() }
            }).show()
    }

    private fun showSettingPop(){
        // Toggles: a second tap on the title icon closes an open popup instead of reopening it.
        if (!sPop.isShowing){
            sPop.showAsDropDown(tvTitleRight)
        }else{
            sPop.dismiss()
        }
    }

    override fun getNearList(list: ArrayList<NearUserInfo>) {
        // Ends the refresh spinner for both empty and non-empty results; newMessage does not touch
        // it.
        anearHomeBinding.srlNearHome?.finishRefresh()
        if (list.isEmpty()) {
            toast("未发现附近的人,请稍后重试")
            // Nobody found yet: query again after a short delay
            anearHomeBinding.rvNear.postDelayed({ mModel.getNearList() },3000L)
        }else {
            anearHomeBinding.rvNear.adapter?.run {
                // Here, adapter is the class field, because the run receiver has no adapter
                // member; the click lambda's adapter parameter shadows it.
                adapter.setNewData(list)
                // The listener captures this call's list, so the position indexes the latest
                // non-empty result; each call replaces the listener.
                adapter.setOnItemClickListener { adapter, view, position ->
                    val intent = Intent(this@ANearHome, ANearInfo::class.java)
                    intent.putExtra("id", list[position].id)
                    intent.putExtra("desc", list[position].distanceStr)
                    intent.putExtra("object", list[position])
                    startActivity(intent)
                }
            }
        }
    }


    override fun noPermissions() {
        anearHomeBinding.srlNearHome?.finishRefresh()
        // Stops the refresh spinner before offering the dialog, so the screen is not left
        // refreshing.
        showPayDialog()
    }

    override fun newMessage(list: ArrayList<NearMessage>) {
        anearHomeBinding.llNearMsgNew.visibility=View.VISIBLE
        // The avatar comes from the last message and the count from the list size, e.g. three
        // messages show "3" and the third sender's head image.
        Glide.with(this).load(list[list.size-1].friendHead).into(anearHomeBinding.ivNearMsgHeader)
        anearHomeBinding.tvNearMsgCount.text="${list.size}"
    }
}
