/*
 * Shows one gas station's details, prices and pump guns, and starts payment for the chosen gun.
 * initData requests the station detail by the "id" extra and reads the list item from the "object"
 * extra; getGasStationDetail then receives the detail, fills the views and loads the guns for the
 * item's oil number into gunAdapter. Picking another oil in the popup calls clickOilAdapter, which
 * reloads prices and guns and clears the chosen gun. The pay button first gets the distance
 * through the presenter, and a pay result opens its payUrl in a web activity.
 */
package com.peldetec.yuanzi.travel

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import com.lorrovia.data.app.travel.GasStationDetail
import com.lorrovia.data.app.travel.GasStationList
import com.lorrovia.data.app.travel.GasStationPay
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityCartServicesDetailBinding
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.Adapter.travel.GunNoAdapter
import com.peldetec.yuanzi.Dialog.GasDialog
import com.peldetec.yuanzi.model.ICartServicesImpl
import com.peldetec.yuanzi.model.MCartServices
import com.peldetec.yuanzi.module.ad.x5web.X5WebXieChengActivity
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.helper.goGDMap
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class ACartServicesDetail : BaseMvpActivity<PCartServices, MCartServices>(), ICartServicesImpl {
    private lateinit var pwOilNo:PopupWindow
    private lateinit var cartServicesDetailBinding: ActivityCartServicesDetailBinding
    private lateinit var gasStation: GasStationList.GasStationItem
    private val gunAdapter = GunNoAdapter()
    /**
     * Gun number chosen in gunAdapter; empty means none is chosen, which addOil refuses, and
     * clickOilAdapter resets it whenever the oil changes.
     */
    private var gunNo=""
    /**
     * Null until getGasStationDetail runs; clickOilAdapter dereferences it with !!, so an oil pick
     * relies on the detail having arrived first.
     */
    private var gasDetail:GasStationDetail?=null
    override fun setStatusBar() {
        transparentStatusBar()
        getStatusBarHeight(true)
    }


    override fun initTitle(): String? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cart_services_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.gasStationDetail(intent.getStringExtra("id") ?: "")
        // The extra must hold a GasStationList.GasStationItem, or the cast throws; every later
        // handler reads gasStation, so it has to be set before they run.
        gasStation = intent!!.getSerializableExtra("object") as GasStationList.GasStationItem
    }

    override fun getContentView(): View {
        cartServicesDetailBinding = ActivityCartServicesDetailBinding.inflate(layoutInflater)
        return cartServicesDetailBinding.root
    }

    override fun initView() {
        cartServicesDetailBinding.ivGasBack.setOnClickListener { finish() }
        // -2 is WRAP_CONTENT, so the popup spans the full screen width and takes its content's
        // height.
        pwOilNo= PopupWindow(this.resources.displayMetrics.widthPixels, -2)
        cartServicesDetailBinding.rvGasDetail.adapter = gunAdapter
        gunAdapter.setItemDecoration(cartServicesDetailBinding.rvGasDetail)
        cartServicesDetailBinding.tvGasDetailPay.setOnClickListener {
            // Taps that ViewUtils judges to come within 1000 ms of the last one are ignored, so
            // one press asks for the distance once.
            if(!ViewUtils.isFastDoubleClick(1000)){
                mPresenter.getCurrentDistance(gasStation.gasAddressLongitude,gasStation.gasAddressLatitude,object :PCartServices.GetDistance{
                    override fun getDistance(distance: Double) {
                        addOil(distance)
                    }
                })
            }
        }
    }
    fun addOil(distance:Double){
        // A distance of 3 or more (3.0 stops here, 2.9 goes on) shows a dialog whose confirm opens
        // the map to the station instead of paying.
        if (distance>=3f){
            GasDialog.Builder(this)
                .setTitle_2(gasStation.gasName)
                .setContent_2(getString(R.string.gas_distance_far))
                .setProperties(0.72f,0.33f)
                .setListener(object : GasDialog.ClickListener {
                    override fun confirm() {
                        this@ACartServicesDetail.goGDMap(gasStation.gasId,gasStation.gasName,gasStation.gasAddressLongitude, gasStation.gasAddressLatitude)
                    }
                }).create().show()
            return
        }
        // Payment needs both a chosen gun and a station id; if either is empty, a toast asks for a
        // gun and nothing is sent.
        if(this.gunNo.isNotEmpty() && gasStation.gasId.isNotEmpty()){
            mModel.gasStationPay(gasStation.gasId,gunNo)
            return
        }else{
            toast(getString(R.string.gas_select_gun))
        }
    }
    override fun getGasStationDetail(gasDetail: GasStationDetail) {
        this.gasDetail=gasDetail
        //加载详细信息
        Glide.with(this).load(gasStation.gasLogoBig).into(cartServicesDetailBinding.ivCsdBg)
        cartServicesDetailBinding.tvGsDetailName.text=gasDetail.product.gasName
        cartServicesDetailBinding.tvGasDetailDistance.text=gasStation.distance
        cartServicesDetailBinding.tvGasDetailDistance.setOnClickListener {
            this.goGDMap(gasStation.gasId,gasStation.gasName  , gasStation.gasAddressLongitude, gasStation.gasAddressLatitude)
        }
        cartServicesDetailBinding.tvGasDetailAddress.setOnClickListener {
            this.goGDMap(gasStation.gasId,gasStation.gasName  , gasStation.gasAddressLongitude, gasStation.gasAddressLatitude)
        }
        cartServicesDetailBinding.tvGasDetailAddress.text=gasStation.gasAddress
        cartServicesDetailBinding.tvGasDetailTimer.text=gasStation.businessHours
        // Only the exact string "0" means no invoice; any other value, empty included, shows the
        // invoice-available text.
        if (gasDetail.product.isInvoice == "0"){
            cartServicesDetailBinding.tvGasDetailTicket.text=getString(R.string.no_ticket)
        }else{
            cartServicesDetailBinding.tvGasDetailTicket.text=getString(R.string.enable_ticket)
        }
        cartServicesDetailBinding.tvGasDetailCurrent.text=gasStation.oilName
        cartServicesDetailBinding.tvGasDetailCurrent.setOnClickListener {
            mPresenter.showSelectOilPw2(
                pwOilNo, gasDetail.product.oilPriceList,
                cartServicesDetailBinding.tvGasDetailCurrent
            )
        }
        // This local gunNo shadows the field and holds the gun entry for the item's current oil
        // number, not a selected gun string.
        val gunNo = mModel.getCurrentGun(gasDetail, gasStation.oilNo)
        cartServicesDetailBinding.tvActivityPrice.setPrice(gunNo.priceYfq)
        cartServicesDetailBinding.tvGasPrice.setPrice(gunNo.priceGun)
        cartServicesDetailBinding.tvStandardPrice.setPrice(gunNo.priceOfficial)
        gunAdapter.setNewData(gunNo.gunNos)
        // The parameter shares the field's name, so this@ACartServicesDetail is needed to store
        // the tapped gun in the field.
        gunAdapter.setOnItemClick(object : GunNoAdapter.OnItemClick {
            override fun onItemClick(gunNo: String) {
                this@ACartServicesDetail.gunNo = gunNo
            }
        })
    }

    override fun clickOilAdapter(gunNo: String) {
        cartServicesDetailBinding.tvGasDetailCurrent.text=gunNo
        this.gunNo=""
        // The popup label carries a '#', which is stripped before the lookup, so a label "92#" is
        // looked up as "92".
        val item=mModel.getCurrentGun(gasDetail!!,gunNo.replace("#",""))
        //加载枪号价格
        cartServicesDetailBinding.tvActivityPrice.setPrice(item.priceYfq)
        cartServicesDetailBinding.tvGasPrice.setPrice(item.priceGun)
        cartServicesDetailBinding.tvStandardPrice.setPrice(item.priceOfficial)
        gunAdapter.setNewData(item.gunNos)
        //重置已选状态
        gunAdapter.clearSelect()
        gunAdapter.setOnItemClick(object : GunNoAdapter.OnItemClick {
            override fun onItemClick(gunNo: String) {
                this@ACartServicesDetail.gunNo = gunNo
            }
        })
        // Closes the oil popup only after the prices and guns for the new oil are in place.
        pwOilNo.dismiss()
    }

    override fun getGasStationPay(gasPay: GasStationPay) {
        // The pay result's payUrl is opened in the web activity, where the actual payment
        // continues.
        X5WebXieChengActivity.start(this,gasPay.payUrl)
    }

}
