/*
 * Presenter for a gas-station screen. It gets the device location, then passes the coordinates
 * either to the model for a paged station list or to a distance helper. It also routes
 * function-item taps to a web view route or a banner jump, and builds fuel-grade pick lists in
 * popup windows. The three GunNoAdapter fields are shared by both popup builders and by
 * clearAllSelect, so a tap in any list clears selection in all three before the chosen grade goes
 * to the view. Each popup fills its content only on its first call, guarded by its own flag, and
 * later calls just toggle it; location failures go to the view's getLocationFail.
 */
package com.peldetec.yuanzi.travel

import android.location.Location
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.TravelFunctionBean
import com.lorrovia.data.app.travel.GasStationDetail
import com.lorrovia.inter.R
import com.peldetec.yuanzi.Adapter.travel.GunNoAdapter
import com.peldetec.yuanzi.Utils.CheckLogin
import com.peldetec.yuanzi.model.ICartServicesImpl
import com.peldetec.yuanzi.model.MCartServices
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.helper.LocationCallBack
import com.peldetec.yuanzi.module.common.helper.getCurrentLocation
import com.peldetec.yuanzi.module.common.helper.getDistance
import com.peldetec.yuanzi.module.common.helper.jumpBannerSetting

class PCartServices : BasePresenter<MCartServices, ICartServicesImpl>() {

    /**
     * Set once showSelectOilPw has given the popup its content view; on later calls inflation and
     * listener wiring are skipped, and the popup keeps the view it was given.
     */
    private var pw1Init = false
    /**
     * Separate guard for showSelectOilPw2, so each builder inflates its own content once.
     */
    private var pw2Init = false
    /**
     * Adapters for the three lists in layout_oilname_select; both builders and clearAllSelect use
     * these same instances.
     */
    private var gunNoAdapter1 = GunNoAdapter()
    private var gunNoAdapter2 = GunNoAdapter()
    private var gunNoAdapter3 = GunNoAdapter()


    /**
     * Asynchronous: the model request starts only inside the location success callback; page,
     * oilNo and sort are passed through unchanged with the current longitude and latitude.
     */
    fun getOilNoListData(page: Int, oilNo: String, sort: Int) {
        getCurrentLocation(context, object : LocationCallBack {
            override fun onSuccess(location: Location) {
                mModel.getGasStationList(
                    page,
                    location.longitude,
                    location.latitude,
                    oilNo, sort
                )
            }

            override fun onFail() {
                mView.getLocationFail()
            }

        })

    }

    fun clickItem(itemBean: TravelFunctionBean.AtoshiTravelFunctionsBean?) {
        // Does nothing when the user is not logged in or the item is null.
        if (CheckLogin.isLogined(context) && itemBean != null) {
            // skipType 3 opens the item URL with its title in the X5WebView route; any other
            // skipType goes to jumpBannerSetting along with the skip id, URL and image.
            if (itemBean.skipType == 3) {
                ARouter.getInstance().build("/ad/X5WebView")
                    .withString("title", itemBean.title)
                    .withString("url", itemBean.url)
                    .navigation()
            } else {
                jumpBannerSetting(context,
                    itemBean.skipType,
                    itemBean.skipId,
                    itemBean.url,
                    itemBean.img,
                    null,
                    "",
                    ""
                )
            }
        }
    }

    /**
     * Toggles the popup: a call while it is showing dismisses it instead. The three lists are
     * filled from mModel.getOilNoList with keys 1, 2 and 3.
     */
    fun showSelectOilPw(pwOilNo: PopupWindow, v: View) {
        if (!pw1Init) {
            gunNoAdapter1 = GunNoAdapter()
            val selectView = View.inflate(context, R.layout.layout_oilname_select, null)
            selectView.findViewById<RecyclerView>(R.id.rv_oilNum).adapter = gunNoAdapter1
            selectView.findViewById<RecyclerView>(R.id.rv_oilNum2).adapter = gunNoAdapter2
            selectView.findViewById<RecyclerView>(R.id.rv_oilNum3).adapter = gunNoAdapter3
            gunNoAdapter1.setNewData(mModel.getOilNoList(1))
            gunNoAdapter2.setNewData(mModel.getOilNoList(2))
            gunNoAdapter3.setNewData(mModel.getOilNoList(3))
            gunNoAdapter1.setItemDecoration(selectView.findViewById(R.id.rv_oilNum))
            gunNoAdapter2.setItemDecoration(selectView.findViewById(R.id.rv_oilNum2))
            gunNoAdapter3.setItemDecoration(selectView.findViewById(R.id.rv_oilNum3))
            // Each list's click clears selection in all three adapters before reporting the grade
            // to the view.
            gunNoAdapter1.setOnItemClick(object : GunNoAdapter.OnItemClick {
                override fun onItemClick(gunNo: String) {
                    clearAllSelect()
                    mView.clickOilAdapter(gunNo)
                }

            })
            gunNoAdapter2.setOnItemClick(object : GunNoAdapter.OnItemClick {
                override fun onItemClick(gunNo: String) {
                    clearAllSelect()
                    mView.clickOilAdapter(gunNo)
                }

            })
            gunNoAdapter3.setOnItemClick(object : GunNoAdapter.OnItemClick {
                override fun onItemClick(gunNo: String) {
                    clearAllSelect()
                    mView.clickOilAdapter(gunNo)
                }

            })
            pwOilNo.contentView = selectView
            pw1Init = true
        }
        //关键代码，影响PopupWindow的
        val params = context.window.attributes
        // Half alpha on the activity window plus FLAG_DIM_BEHIND dims the screen behind the popup;
        // the dismiss listener sets alpha back to 1.
        params.alpha = 0.5f
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        context.window.attributes = params
        // Outside touch is set true here but set false again just before showing, so the showing
        // popup has it off.
        pwOilNo.run {
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
        }
        pwOilNo.setOnDismissListener {
            val lp: WindowManager.LayoutParams = context.window.attributes
            lp.alpha = 1f
            context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            context.window.attributes = lp
        }
        if (!pwOilNo.isShowing) {
            pwOilNo.isOutsideTouchable = false
            pwOilNo.showAsDropDown(v)
        } else {
            pwOilNo.dismiss()
        }

    }

    /**
     * Same toggle as showSelectOilPw, but the lists come from the station's price list split by
     * oilType "1", "2" and "3", and the window is not dimmed.
     */
    fun showSelectOilPw2(
        pwOilNo: PopupWindow,
        list: ArrayList<GasStationDetail.OilPriceList>,
        v: View
    ) {
        if (!pw2Init) {
            gunNoAdapter1 = GunNoAdapter()
            val selectView = View.inflate(context, R.layout.layout_oilname_select, null)
            val rv_oilNum = selectView.findViewById<RecyclerView>(R.id.rv_oilNum)
            rv_oilNum.adapter = gunNoAdapter1
            val rv_oilNum2 = selectView.findViewById<RecyclerView>(R.id.rv_oilNum2)
            rv_oilNum2.adapter = gunNoAdapter2
            val rv_oilNum3 = selectView.findViewById<RecyclerView>(R.id.rv_oilNum3)
            rv_oilNum3.adapter = gunNoAdapter3
            //汽油
            val qyList: List<GasStationDetail.OilPriceList> =
                list.filter { it.oilType == "1" }
            //柴油
            val cyList: List<GasStationDetail.OilPriceList> =
                list.filter { it.oilType == "2" }
            val trqList: List<GasStationDetail.OilPriceList> =
                list.filter { it.oilType == "3" }
            // A group with no entries hides its header text and its list; e.g. a station whose
            // prices all have oilType "1" shows only the first group.
            setGunData(qyList, rv_oilNum, selectView, gunNoAdapter1,selectView.findViewById(R.id.tv_gas_qy))
            setGunData(cyList, rv_oilNum2, selectView, gunNoAdapter2,selectView.findViewById(R.id.tv_gas_cy))
            setGunData(trqList, rv_oilNum3, selectView, gunNoAdapter3,selectView.findViewById(R.id.tv_gas_trq))
            pwOilNo.contentView = selectView
            pw2Init = true
        }
        if (!pwOilNo.isShowing) {
            pwOilNo.isOutsideTouchable = false
            pwOilNo.showAsDropDown(v)
        } else {
            pwOilNo.dismiss()
        }

    }

    /**
     * Every item click listener calls this before passing the chosen grade to the view.
     */
    fun clearAllSelect() {
        gunNoAdapter1.clearSelect()
        gunNoAdapter2.clearSelect()
        gunNoAdapter3.clearSelect()
    }

    /**
     * Turns each price entry into a GunNos that holds only its oilName, keeping list order, so two
     * entries with the same name give two rows.
     */
    private fun setGunData(
        filter: List<GasStationDetail.OilPriceList>,
        rv: RecyclerView,
        view: View,
        gunNoAdapter: GunNoAdapter,tv:TextView
    ) {
        if (!filter.isNullOrEmpty()) {
            val gunList: ArrayList<GasStationDetail.GunNos> = ArrayList()
            filter.forEach {
                gunList.add(GasStationDetail.GunNos(it.oilName))
            }
            gunNoAdapter.setNewData(gunList)
            gunNoAdapter.setItemDecoration(rv)
            gunNoAdapter.setOnItemClick(object : GunNoAdapter.OnItemClick {
                override fun onItemClick(gunNo: String) {
                    clearAllSelect()
                    mView.clickOilAdapter(gunNo)
                }
            })
        }else{
            // Only reached for an empty group; the adapter is left without data or a click
            // listener.
            tv.visibility=View.GONE
            rv.visibility=View.GONE
        }

    }

    /**
     * Measures from the current position to the given point. The listener is called only on
     * success; on failure only the view's getLocationFail runs.
     */
    fun getCurrentDistance(
        longitude: Double,
        latitude: Double,
        listener: GetDistance
    ) {
        getCurrentLocation(context, object : LocationCallBack {
            override fun onSuccess(location: Location) {
                listener.getDistance(
                    getDistance(
                        location.longitude,
                        location.latitude,
                        longitude,
                        latitude
                    )
                )
            }

            override fun onFail() {
                mView.getLocationFail()
            }

        })
    }

    /**
     * Callback for getCurrentDistance, whose result arrives only after the asynchronous location
     * lookup.
     */
    interface GetDistance {
        fun getDistance(distance: Double)
    }

}
