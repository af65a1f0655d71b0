/*
 * Supplies the OAID device identifier for the ad SDKs, preferring the value cached in PrefTool
 * under ad_oaid. getOAID is synchronous and falls back to a DeviceUuidFactory UUID without
 * querying MdidSdkHelper. getOAIDAsync goes through getDeviceIds, which queries MdidSdkHelper and
 * caches a real OAID on success. Callbacks receive a flag with the id, and false means the id came
 * from DeviceUuidFactory.
 */
package com.peldetec.yuanzi.module.ad.helper

import android.content.Context
import android.text.TextUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory

/**
 * Never writes the cache, so every call repeats the UUID lookup until getDeviceIds stores a real
 * OAID.
 */
fun getOAID(): String {
    var oaid = PrefTool.getString("ad_oaid")
    if (TextUtils.isEmpty(oaid)) {
        oaid = globalContext().getUUIDForOaid()
    } else {
        KLog.d("", "缓存OAID: $oaid")
    }
    return oaid
}

fun getOAIDAsync(callback: Callback?) {
    val oaid = PrefTool.getString("ad_oaid")
    if (TextUtils.isEmpty(oaid)) {
        getDeviceIds(globalContext(), callback)
    } else {
        callback?.run {
            result(true, oaid)
        }
        KLog.d("", "缓存OAID: $oaid")
    }
}


/**
 * Results reach the callback from inside the MdidSdkHelper listener, or from the branch below when
 * the return code is not one of the async codes. The code's own log text says the listener may run
 * on a worker thread.
 */
fun getDeviceIds(cxt: Context, callback: Callback?) {
    var oaid = ""
    // If InitSdk throws, the empty catch block makes the value Unit, which matches no code below,
    // so the caller gets false with a UUID.
    val errCode: Any? = try {
        MdidSdkHelper.InitSdk(cxt, true) { isSupport, _idSupplier ->
            if (!isSupport || _idSupplier == null) {
                oaid = cxt.getUUIDForOaid()
                callback?.run {
                    result(false, oaid)
                }
            } else {
                oaid = _idSupplier.oaid
                // Only a real OAID is cached, so later getOAID and getOAIDAsync calls return it
                // without going back to the SDK.
                PrefTool.putString("ad_oaid", oaid)
                KLog.d(
                    "", "获取到OAID: $oaid" +
                            ", " + "AAID: " + _idSupplier.aaid +
                            ", " + "VAID:" + _idSupplier.vaid
                )
                callback?.run {
                    result(true, oaid)
                }
            }
        }
    } catch (e: Exception) {
    }
    // 1008614 / 1008610: the result arrives later in the callback above
    if (errCode == 1008614 || errCode == 1008610) {
        KLog.d("", "$errCode, 1008614 获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程")
    } else {
        // Any other return value, including Unit from the catch, gets no log line but still ends
        // in the false callback below.
        if (errCode == 1008611) {
            KLog.e("", "1008611 不支持的设备厂商")
        } else if (errCode == 1008612) {
            KLog.e("", "1008612 不支持的设备")
        } else if (errCode == 1008613) {
            KLog.e("", "1008613 加载配置文件出错")
        } else if (errCode == 1008615) {
            KLog.e("", "1008615 反射调用出错")
        }
        callback?.run {
            result(false, cxt.getUUIDForOaid())
        }
    }
}

/**
 * Used by both fallback paths. The UUID is logged but not cached under ad_oaid.
 */
private fun Context.getUUIDForOaid(): String {
    val uuid = DeviceUuidFactory.getUuid(this)
    KLog.d("", "未获取到OAID用UUID代替: $uuid")
    return uuid
}
