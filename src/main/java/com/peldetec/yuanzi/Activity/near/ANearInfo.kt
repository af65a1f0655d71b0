/*
 * Shows a nearby user's profile and lets the viewer copy its fields, open that user's board,
 * request a contact exchange or leave a message. The profile comes either from a parcelable in the
 * launching intent or by asking the model to load it by id. In both cases it is drawn by setUser,
 * which also sets toUserId and wires the click handlers for the current user. The message dialog
 * is built once in initView and sends through the presenter. The presenter's results come back in
 * operateSuccess, which clears the input and shows a toast.
 */
package com.peldetec.yuanzi.Activity.near

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.near.NearUserInfo
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAnearInfoBinding
import com.bumptech.glide.Glide
import com.vondear.rxtool.RxClipboardTool
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class ANearInfo : BaseMvpActivity<CNear.PNear,CNear.MNear>(),CNear.INearImpl {

    private lateinit var anearInfoBinding: ActivityAnearInfoBinding
    private lateinit var dialog: CustomDialog
    private lateinit var et: EditText
    /**
     * Stays empty until setUser runs, and the dialog's send handler refuses to send while it is
     * empty, so no message can go out before a profile has been shown.
     */
    private var toUserId:String = ""
    private var info:NearUserInfo?=null

    override fun getLayoutId(): Int = R.layout.activity_anear_info

    override fun initTitle(): String = ""

    override fun initData(savedInstanceState: Bundle?) {
        // A parcelable under "object" takes priority, and the "id" extra is read only when it is
        // absent. A missing id becomes an empty string rather than null.
        info = intent.getParcelableExtra("object")
        if (info != null) {
            setUser(info!!)
        } else {
            var nearid = intent.getStringExtra("id")?:""
            // Nothing is drawn here; the screen fills only when getNearPeopleInfo is later called
            // with the loaded user.
            mModel.getNearPeopleInfo(nearid)
        }

    }

    override fun getContentView(): View {
        anearInfoBinding = ActivityAnearInfoBinding.inflate(layoutInflater)
        return anearInfoBinding.root
    }

    override fun initView() {
        // Must run before any click, because dialog is lateinit and the notice button shows it
        // directly.
        initDialog()
        anearInfoBinding.btnNearInfoNotice.setOnClickListener(){
            dialog.show()
        }

    }

    private fun setUser(user:NearUserInfo){
        // Hides the exchange button when the profile's id equals the id stored in preferences
        // under "nearid".
        if (user.id == PrefTool.getString("nearid", "")){
            anearInfoBinding.btnNearInfoChange.visibility = View.GONE
        }
        toUserId = user.id
        Glide.with(this).load(user.userHead).into(anearInfoBinding.ivNearInfoHeader)
        anearInfoBinding.tvNearInfoName.text = user.nickname
        anearInfoBinding.ivNearInfoGender.visibility = View.VISIBLE
        // Gender 1 and 2 each load their own icon, and any other value hides the icon that the
        // previous line made visible.
        when (user.gender) {
            1 -> {
                Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.ic_gender_nan))
                    .into(anearInfoBinding.ivNearInfoGender)
            }
            2 -> {
                Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.ic_gender_nv))
                    .into(anearInfoBinding.ivNearInfoGender)
            }
            else -> {
                anearInfoBinding.ivNearInfoGender.visibility = View.GONE
            }
        }
        anearInfoBinding.tvNearInfoDesc.text = "距离：${intent.getStringExtra("desc")}"
        // This assignment replaces the text set from the "desc" extra, so the distance shown
        // always comes from user.distanceStr.
        anearInfoBinding.tvNearInfoDesc.text = "距离：${user.distanceStr}"
        anearInfoBinding.tvNearInfoAddress.text = "地区：${user.userAddress}"
        anearInfoBinding.tvNearInfoAccount2.text = user.appUid
        anearInfoBinding.tvNearInfoPhone2.text = user.mobile
        anearInfoBinding.tvNearInfoIntroduce2.text = user.introduce

        anearInfoBinding.tvNearInfoAccount2.setOnClickListener(){
            // Each copy handler ignores taps that ViewUtils.isFastDoubleClick(500) reports as too
            // quick, so a double tap copies and toasts once.
            if (!ViewUtils.isFastDoubleClick(500)) {
                //复制按钮操作
                RxClipboardTool.copyText(this, anearInfoBinding.tvNearInfoAccount2.text)
                toast("复制成功")
            }
        }

        anearInfoBinding.tvNearInfoPhone2.setOnClickListener(){
            if (!ViewUtils.isFastDoubleClick(500)) {
                //复制按钮操作
                RxClipboardTool.copyText(this, anearInfoBinding.tvNearInfoPhone2.text)
                toast("复制成功")
            }
        }

        anearInfoBinding.tvNearInfoIntroduce2.setOnClickListener(){
            if (!ViewUtils.isFastDoubleClick(500)) {
                //复制按钮操作
                RxClipboardTool.copyText(this, anearInfoBinding.tvNearInfoIntroduce2.text)
                toast("复制成功")
            }
        }
        anearInfoBinding.tvNearInfoBoard.setOnClickListener(){
            val intent = Intent(this, ANearBoardList::class.java).putExtra("id", user.id)
            startActivity(intent)
        }
        anearInfoBinding.btnNearInfoChange.setOnClickListener(){
            mPresenter.changeInfo(user.id)
        }
    }

    private fun initDialog() {
        val view = View.inflate(this, R.layout.dialog_near_message, null)
        dialog = CustomDialog.Builder(this)
            .setView(view)
            .setWidth(0.756F)  // 宽度比例
            .create()
        val iv = view.findViewById<View>(R.id.iv_near_close)
        iv.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                dialog.dismiss()
            }
        }
        val tv = view.findViewById<View>(R.id.tv_near_send)
        tv.setOnClickListener {
            if(!ViewUtils.isFastDoubleClick(500)) {
                // et is assigned here on a send tap, and operateSuccess later clears it.
                et = view.findViewById<EditText>(R.id.et_near_message)
                if (toUserId.isNotEmpty()){
                    mPresenter.sendMessage(toUserId,et.text.toString())
                    // The dialog closes as soon as the request is handed to the presenter, before
                    // any result comes back.
                    dialog.dismiss()
                } else {
                    toast("留言失败，请检查网络返回重试")
                }
            }
        }
    }

    override fun getNearPeopleInfo(info: NearUserInfo) {
        setUser(info)
    }

    override fun operateSuccess(type: Int) {
        // Types 1 and 2 both clear the input and confirm sending, type 5 only confirms the
        // exchange request, and other values do nothing.
        when (type) {
            1 -> {
                et.setText("")
                toast("留言发送成功")
            }
            2 -> {
                et.setText("")
                toast("留言发送成功")
            }
            5->{
                toast("交换方式请求已发出~")
            }
        }
    }
}
