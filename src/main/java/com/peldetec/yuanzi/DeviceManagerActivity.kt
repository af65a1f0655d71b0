/*
 * Shows the devices in the account's trustDevice list as inflated rows and opens a detail screen
 * for the tapped row. On data init, the container is cleared and the list is fetched. A non-empty
 * result is drawn row by row by setDataView. Each row's click passes the device's name, last login
 * time, id and login flag as extras and waits for a result. Only a return with result code 201
 * makes the list fetch again.
 */
package com.peldetec.yuanzi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lorrovia.data.app.DeviceManageBean
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityDeviceManagerBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper

class DeviceManagerActivity : BaseActivity2() {
    /**
     * Lets onActivityResult tell returns from the detail screen started here apart from other
     * results.
     */
    private val REQUEST_CODE_DETAIL = 1001
    private lateinit var deviceManagerBinding:ActivityDeviceManagerBinding

    companion object{
        const val IS_LOGIN = 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_manager
    }

    override fun initData(savedInstanceState: Bundle?) {
        setNetDeviceList()
    }

    override fun initView() {

    }

    override fun getContentView(): View {
        // The lateinit binding is assigned only here, so any use of it before this call throws.
        deviceManagerBinding = ActivityDeviceManagerBinding.inflate(layoutInflater)
        return deviceManagerBinding.root
    }

    override fun initTitle(): String? {
        return "设备管理"
    }

    //获取数据
    private fun setNetDeviceList(){
        // Clearing first makes a refresh replace the rows instead of appending duplicates.
        deviceManagerBinding.llContainer.removeAllViews()
        ApiAppClient.apiService.getDeviceList(Empty())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<DeviceManageBean>(this) {
                override fun onSuccess(result: DeviceManageBean?) {
                    result?.let {
                        // A null or empty list returns early and leaves the cleared container
                        // blank.
                        if (result.trustDevice== null || result.trustDevice!!.isEmpty()){
                            return
                        }
                        setDataView(result)
                    }
                }
            })
    }

    fun setDataView(result: DeviceManageBean){
        for (dataBean in result.trustDevice) {
            var itemView = View.inflate(this,R.layout.item_device,null)
            itemView.findViewById<TextView>(R.id.tv_device_name).text = dataBean.deviceName
            // For example, isLogin 1 shows the current-device label, and any other value hides it.
            itemView.findViewById<TextView>(R.id.tv_current_device).visibility = if (dataBean.isLogin == IS_LOGIN) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.rl_device).setOnClickListener {
                // loginDeviceId is turned into a string because the detail extra is read as text.
                jumpDetailActivity(dataBean.deviceName,dataBean.loginTime,dataBean.loginDeviceId.toString(),dataBean.isLogin)
            }
            deviceManagerBinding.llContainer.addView(itemView)
        }
    }

    //跳转详情页
    fun jumpDetailActivity(deviceName:String,lateLoginTime:String,deviceId:String,isLogin:Int){
        var intent = Intent(this, DeviceManageDetailActivity::class.java)
        intent.putExtra("bundle_device_name",deviceName)
        intent.putExtra("bundle_late_login_time",lateLoginTime)
        intent.putExtra("bundle_device_id",deviceId)
        intent.putExtra("bundle_is_login",isLogin)
        startActivityForResult(intent,REQUEST_CODE_DETAIL)
    }

    //跳转回来
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_DETAIL == requestCode){
            //刷新设备列表
            if (resultCode == 201){
                setNetDeviceList()
            }
        }
    }

}
