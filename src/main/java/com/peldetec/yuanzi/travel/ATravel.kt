/*
 * Hosts two tab pages in one container, a TravelFragment at index 0 and an FCartServices at index
 * 1, and switches between them from the bottom bar. A page is added to the fragment manager the
 * first time it is selected and is then tracked in fragments, so showing one page hides every
 * other tracked page. mCurrPageIndex is updated by the bottom-bar listener and also decides which
 * order list the title bar's right button opens. On startup initData requests location
 * permissions, and if the result contains a denial a dialog offers to call openGPS.
 */
package com.peldetec.yuanzi.travel

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityTravelBinding
import com.peldetec.yuanzi.Dialog.GasDialog
import com.peldetec.yuanzi.Fragment.TravelFragment
import com.peldetec.yuanzi.Utils.CheckLogin
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.helper.openGPS
import com.peldetec.yuanzi.module.common.jpush.JPushHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.PrefTool2
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class ATravel : BaseActivity2() {
    /**
     * Holds only the pages already added to the fragment manager, in the order they were first
     * shown; showFragment hides pages through this list.
     */
    private val fragments: ArrayList<Fragment> = ArrayList(2)
    /**
     * The last tab index reported by the bottom bar; it starts at 0 to match the page that
     * initView selects.
     */
    private var mCurrPageIndex = 0
    private var fTravel: TravelFragment = TravelFragment()
    private var fCartServer: FCartServices = FCartServices()
    private val permission = arrayOf<String>(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Assigned in getContentView; initView and onResume read it, so they depend on getContentView
     * having run first.
     */
    private lateinit var activityTravelBinding: ActivityTravelBinding

    override fun setStatusBar() {
        super.setStatusBar()
        // Adjusts the bottom bar's margins for the navigation bar insets, using the view found
        // through inflate rather than the binding.
        ViewUtils.handleNavigationBarMarginInsets(this, inflate.findViewById(R.id.bottom_bar))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_travel
    }

    override fun initData(savedInstanceState: Bundle?) {
        JPushHelper.pullInAppMessage(this, "原子出行")
        // The outcome of this request arrives later in onRequestPermissionsResult.
        getPermission(permission)
    }

    override fun getContentView(): View {
        activityTravelBinding = ActivityTravelBinding.inflate(layoutInflater)
        return activityTravelBinding.root
    }

    override fun initView() {
        activityTravelBinding.bottomBar.refreshDrawableState()
        // Shows the first page before the selection listener is attached.
        selectFragment(0)
        activityTravelBinding.bottomBar.currentItem = 0
        activityTravelBinding.bottomBar.setOnItemSelectedListener { _, _, newIndex ->
            mCurrPageIndex = newIndex
            // Any index other than 1 first calls fCartServer.dismissPw and then selects by index;
            // selectFragment does nothing for indexes other than 0 and 1.
            if (newIndex == 1) {
                selectFragment(newIndex)
            } else {
                fCartServer.dismissPw()
                selectFragment(mCurrPageIndex)
            }
        }
        setLeLifeBottom()
    }

    private fun setLeLifeBottom() {
        // The services tab label is read from preferences under le_life_travel_bottom_name, with
        // the tab_cart_services text passed as the fallback argument.
        val string = PrefTool2.getString(
            "le_life_travel_bottom_name",
            getString(R.string.tab_cart_services)
        )
        activityTravelBinding.itemMall.setTextView(string)
    }

    private fun showPermissionDialog() {
        // Shown after a denied location request; confirming calls openGPS, and cancelling has no
        // handler here.
        GasDialog.Builder(this)
            .setContent_2(getString(R.string.permission_location))
            .setCancelText(getString(com.peldetec.yuanzi.module.common.R.string.cancel))
            .setConfirmText(getString(com.peldetec.yuanzi.module.common.R.string.confirm))
            .setIcVisibilty(View.GONE)
            .setProperties(0.72f, 0.25f)
            .setListener(object : GasDialog.ClickListener {
                override fun confirm() {
                    openGPS(this@ATravel)
                }
            })
            .create().show()
    }

    private fun selectFragment(position: Int) {
        when (position) {
            0 -> {
                // Only index 0 sets the title; selecting index 1 leaves whatever title was last
                // set.
                tvTitle.text = getString(R.string.atoshi_travel)
                addAndShowFragment(fTravel)
            }
            1 -> addAndShowFragment(fCartServer)
        }
    }

    private fun addAndShowFragment(fragment: Fragment) {
        // The isAdded check keeps the same fragment from being added twice, which would also put
        // it twice into fragments.
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_travel, fragment).commit()
            fragments.add(fragment)
        }
        showFragment(fragment)
    }

    private fun showFragment(fragment: Fragment) {
        // Each hide and the final show is committed as a separate transaction; commit is
        // asynchronous, so the switch takes effect once the transactions execute.
        for (f in fragments) {
            if (f !== fragment)
                supportFragmentManager.beginTransaction().hide(f).commit()
        }
        supportFragmentManager.beginTransaction().show(fragment).commit()
    }

    override fun initTitle(): String {
        tvTitleRight.background =
            ContextCompat.getDrawable(this, R.mipmap.ic_cs_order_detail)
        binding.ivBack.setOnClickListener(View.OnClickListener { finish() })
        val rightTxt = " "
        if (rightTxt.isNotEmpty()) {
            binding.tvRight.text = rightTxt
            binding.tvRight.visibility = View.VISIBLE
            // The target depends on the active tab: tab 0 opens TravelOrderDetailActivity and any
            // other tab opens ACSOrderList; nothing happens when CheckLogin reports no login.
            binding.tvRight.setOnClickListener {
                if (CheckLogin.isLogined(this)) {
                    if (mCurrPageIndex == 0) {
                        TravelOrderDetailActivity.start(this@ATravel)
                    } else {
                        startActivity(Intent(this, ACSOrderList::class.java))
                    }
                }
            }

        }
        return getString(R.string.atoshi_travel)
    }

    override fun onResume() {
        super.onResume()
        // With no stored token, the bottom bar is set back to the first tab on every resume.
        if (TextUtils.isEmpty(PrefTool.getString("token"))) {
            activityTravelBinding.bottomBar.currentItem = 0
        }
    }

    private fun getPermission(permissions: Array<String>) {
        val needRequestPermissionList: MutableList<String> = ArrayList<String>()
        for (permission in permissions) {
            // A permission is queued when it is not granted, or when
            // shouldShowRequestPermissionRationale returns false for it.
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED || !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permission
                )
            ) {
                needRequestPermissionList.add(permission)
            }
        }
        if (!needRequestPermissionList.isEmpty()) {
            // Request code 10010 is the one matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                needRequestPermissionList.toTypedArray<String>(),
                10010
            )
        }

    }

    /**
     * Returns true only when every entry is granted; an empty array, as Android delivers for an
     * interrupted request, also yields true.
     */
    private fun verifyPermissions(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Any denied entry under this request code opens the GPS dialog; other request codes
            // are ignored.
            10010 -> if (!verifyPermissions(grantResults)) showPermissionDialog()

            else -> {}
        }
    }

}
