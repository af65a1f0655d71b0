/*
 * Shows an Android settings screen for a nearby-people profile and saves edits back through
 * mModel. Each onResume loads the profile for the stored "nearid", and getNearPeopleInfo puts it
 * into the views and into the shared info field. The two switches and the gender popup write into
 * that same info object. The save button combines info's gender and flags with the current text
 * fields. The renew button asks for a pay code, and getNearPayInfo passes the returned order to a
 * payment activity.
 */
package com.peldetec.yuanzi.Activity.near

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.lorrovia.data.app.near.NearPayInfo
import com.lorrovia.data.app.near.NearUserInfo
import com.lorrovia.inter.databinding.ActivityAnearSettingBinding
import com.peldetec.yuanzi.Activity.certification.RealNameWXpayActivity
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class ANearSetting : BaseMvpActivity<CNear.PNear, CNear.MNear>(), CNear.INearImpl {
    private lateinit var anearSettingBinding: ActivityAnearSettingBinding
    override fun getLayoutId(): Int {
        return com.lorrovia.inter.R.layout.activity_anear_setting
    }

    override fun getContentView(): View {
        anearSettingBinding = ActivityAnearSettingBinding.inflate(layoutInflater)
        return anearSettingBinding.root
    }

    override fun initTitle(): String {
        return "设置"
    }

    /**
     * Reloads the profile on every resume, so the fields show fresh data again after returning
     * from the payment screen.
     */
    override fun onResume() {
        super.onResume()
        val nearid = PrefTool.getString("nearid")
        mModel.getNearPeopleInfo(nearid)
    }


    private lateinit var sPop: PopupWindow
    /**
     * Starts as an empty object. getNearPeopleInfo replaces it, and the switch and popup handlers
     * write into whichever object is current.
     */
    private var info = NearUserInfo()

    /**
     * Each click handler uses a 500 ms fast-double-click guard, so rapid repeat taps make only one
     * call.
     */
    override fun initView() {
        anearSettingBinding.tvNearSettingRenew.isClickable = false
        initGenderPop()
        anearSettingBinding.tvNearSettingGender.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                showPop()
            }
        }

        // Maps checked to 1 and unchecked to 0.
        anearSettingBinding.scNearSettingInfoSwitch.setOnCheckedChangeListener { compoundButton, b ->
            info.openInfo = when (b) {
                true -> 1
                else -> 0
            }
        }
        anearSettingBinding.scNearSettingInfoBoard.setOnCheckedChangeListener { compoundButton, b ->
            info.openMsgBoard = when (b) {
                true -> 1
                else -> 0
            }
        }

        anearSettingBinding.tvNearSettingRenew.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                mModel.getPayCode()
            }
        }
        // View.setOnClickListener makes the view clickable again, so this line keeps renew
        // disabled until getNearPeopleInfo enables it.
        anearSettingBinding.tvNearSettingRenew.isClickable = false

        // Gender and both flags come from info, not from the views. The introduction, phone and
        // address come from the edit fields at the moment of the tap.
        anearSettingBinding.btnNearSettingSave.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                val gender = info.gender
                val introduce = anearSettingBinding.etNearSettingInfo.text.toString()
                val mobile = anearSettingBinding.etNearSettingPhone.text.toString()
                val openInfo = info.openInfo
                val openMsgBoard = info.openMsgBoard
                val address = anearSettingBinding.etNearSettingAddress.text.toString()
                mModel.updateNearInfo(
                    gender,
                    introduce,
                    mobile,
                    openInfo,
                    openMsgBoard,
                    address
                )
            }
        }
    }

    /**
     * The three popup rows set gender codes 1 ("男"), 2 ("女") and 0 ("保密"). Each row updates both
     * info and the label, then closes the popup.
     */
    private fun initGenderPop() {
        val view = View.inflate(this, com.lorrovia.inter.R.layout.pop_near_setting, null)
        sPop = PopupWindow(
            view, resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_222).toInt(),
            resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_242).toInt()
        )
        sPop.isOutsideTouchable = true
        val ma = view.findViewById<TextView>(com.lorrovia.inter.R.id.tv_near_setting_msg)
        ma.text = "男"
        ma.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                info.gender = 1
                setGender(1)
                sPop.dismiss()
            }
        }
        val fe = view.findViewById<TextView>(com.lorrovia.inter.R.id.tv_near_setting_board)
        fe.text = "女"
        fe.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                info.gender = 2
                setGender(2)
                sPop.dismiss()
            }
        }
        val sc = view.findViewById<TextView>(com.lorrovia.inter.R.id.tv_near_setting_setting)
        sc.text = "保密"
        sc.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                info.gender = 0
                setGender(0)
                sPop.dismiss()
            }
        }
    }

    /**
     * Toggles the popup: a second tap on the gender label closes it.
     */
    private fun showPop() {
        if (sPop.isShowing) {
            sPop.dismiss()
        } else {
            sPop.showAsDropDown(anearSettingBinding.tvNearSettingGender)
        }
    }

    /**
     * Any code other than 1 or 2 is shown as "保密", not just 0.
     */
    private fun setGender(int: Int) {
        when (int) {
            1 -> {
                anearSettingBinding.tvNearSettingGender.text = "男"
            }
            2 -> {
                anearSettingBinding.tvNearSettingGender.text = "女"
            }
            else -> {
                anearSettingBinding.tvNearSettingGender.text = "保密"
            }
        }
    }

    /**
     * Replaces info first. Setting isChecked can fire the switch listeners, and they then write
     * matching 1/0 values into the new object.
     */
    override fun getNearPeopleInfo(info: NearUserInfo) {
        this.info = info
        anearSettingBinding.scNearSettingInfoSwitch.isChecked = info.openInfo == 1
        anearSettingBinding.scNearSettingInfoBoard.isChecked = info.openMsgBoard == 1
        // Phone and address are set inside a post to the phone field, so they are filled after the
        // work already queued on it.
        anearSettingBinding.etNearSettingPhone.post {
            anearSettingBinding.etNearSettingPhone.setText(info.mobile)
            anearSettingBinding.etNearSettingAddress.setText(info.userAddress)
        }
        setGender(info.gender)
        anearSettingBinding.etNearSettingInfo.setText(info.introduce)
        anearSettingBinding.tvNearSettingVip.text = "VIP到期时间:${info.endTime}"
        // Enables renew only once a profile has arrived.
        anearSettingBinding.tvNearSettingRenew.isClickable = true
    }

    /**
     * Hands the order id, prepay data and QR code to RealNameWXpayActivity, with type 1.
     */
    override fun getNearPayInfo(info: NearPayInfo) {
        val intent = Intent(this, RealNameWXpayActivity::class.java)
        intent.putExtra("orderId", info.orderId)
        intent.putExtra("prePay", info.prePay)
        intent.putExtra("nearQrCode", info.qrCode)
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    /**
     * Closes the screen after a successful save, so the user returns to the previous screen.
     */
    override fun updateSuccess() {
        toast("修改成功")
        finish()
    }

}
