/*
 * Fetches QR-code display data from the network when the dialog is built, fills the title,
 * description, button and image views with it, and on a button tap saves a snapshot of the image
 * view to the gallery before trying to open another app. Control runs initView, then
 * setNetWeChatQrCode, whose onSuccess stores mQrCodeBean and calls setWechatInfo; the button then
 * runs requestPermission, clickShare, savePoster inside an Rx stream, and jumpOtherApp in onNext.
 * mQrCodeBean, mType, mBitmapPoster and mFileName are shared between these steps, so each must be
 * set by the earlier step before the later one reads it.
 */
package com.lannotor.video.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.lannotor.video.R
import com.lannotor.video.bean.LiveWechatInfoBean
import com.lannotor.video.bean.ShareContent
import com.lannotor.video.common.net.LiveRxHelper
import com.lannotor.video.common.net.entity.LiveMyObserver
import com.lannotor.video.expand.getString
import com.lannotor.video.expand.toast
import com.lannotor.video.net.LiveServiceRetrofitClient
import com.lannotor.video.util.ImageUtils
import com.lannotor.video.util.liveGlideImage2
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.HashMap

class DialogLiveWechat : LiveBaseDialog() {
    /**
     * Latest snapshot; saveImage reads only this field, so savePoster must assign it before
     * calling saveImage.
     */
    private var mBitmapPoster: Bitmap? = null

    private var mShareContent: ShareContent = ShareContent()

    /**
     * Copied from the bean in setWechatInfo; "1" selects the com.tencent.mm launch, and any other
     * value, null included, selects the other package.
     */
    private var mType: String? = null
    override fun getLayoutRes(): Int {
        return R.layout.dialog_live_wecaht
    }

    /**
     * Only starts the request here; the views are filled later, when the response arrives.
     */
    override fun initView(activity: Activity) {
        setNetWeChatQrCode(activity)
    }

    /**
     * Stays null when the response or its liveBroadcastQrCode is null, and then every text below
     * is set to null.
     */
    internal var mQrCodeBean: LiveWechatInfoBean.LiveBroadcastQrCodeBean? = null

    internal fun setWechatInfo(activity: Activity, mView: View) {
        mType = mQrCodeBean?.type

        mView.findViewById<TextView?>(R.id.tv_title)?.apply {
            text = mQrCodeBean?.title
        }
        mView.findViewById<TextView?>(R.id.tv_desc)?.apply {
            text = mQrCodeBean?.detail
        }
        mView.findViewById<TextView?>(R.id.tv_sure)?.apply {
            text = mQrCodeBean?.button
        }
        mView.findViewById<ImageView?>(R.id.iv_wechat)?.apply {
            liveGlideImage2(mQrCodeBean?.img, this)
        }

        // The base class gave tv_sure a dismiss-only listener; a view keeps one click listener, so
        // this one replaces it.
        mView.findViewById<TextView?>(R.id.tv_sure)?.apply {
            setOnClickListener {
                mDialog?.dismiss()
                // The QR image view is the snapshot source.
                requestPermission(
                    activity,
                    mView.findViewById(R.id.iv_wechat),
                    ""
                )
            }
        }
    }

    /**
     * A null activity skips the granted branch and throws NullPointerException in the else branch;
     * when not granted, only request code 100 is sent and clickShare does not run on this call.
     */
    private fun requestPermission(activity: Activity?, saveView: View?, type: String) {
        if (activity != null && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            clickShare(activity, saveView, type)
        } else {
            ActivityCompat.requestPermissions(
                activity ?: throw NullPointerException(),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        }
    }

    private fun clickShare(activity: Activity, saveView: View?, type: String) {
        // savePoster runs inside fromCallable, so an exception from the snapshot or the save
        // reaches onError rather than the click handler.
        Observable.fromCallable { savePoster(activity, saveView) }
            .compose(LiveRxHelper.observableIO2Main()).subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                // t is the saved file name, which may be "" when no bitmap existed; it is not read
                // here.
                override fun onNext(t: String) {
                    if (mType == "1") {
                        jumpOtherApp(activity, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    } else {
                        // The toast shows only when this second launch fails; a failed
                        // com.tencent.mm launch shows nothing.
                        if (!jumpOtherApp(
                                activity,
                                "com.alibaba.android.rimet",
                                "com.alibaba.android.rimet.biz.LaunchHomeActivity"
                            )
                        ) {
                            toast(getString(R.string.live_save_qrcode_camera))
                        }
                    }
                }

                // A failed snapshot or save ends here with a toast of the error and no app jump.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    toast(e.message ?: e.toString())
                }
            })
    }

    /**
     * 保存海报
     */
    private var mFileName: String? = null
    /**
     * Order matters: the snapshot must be stored in mBitmapPoster before saveImage, which returns
     * "" without it.
     */
    private fun savePoster(activity: Activity, saveView: View?): String {
        val viewBitmap = getViewBitmap(saveView)
        mShareContent.setImgData(viewBitmap)
        mBitmapPoster = viewBitmap
        mFileName = saveImage(activity)
        // A null result from saveImage becomes "", because fromCallable cannot emit null.
        return mFileName ?: ""
    }

    /**
     * 获取控件快照
     * @param v 目标控件
     * @return 快照Bitmap
     */
    private fun getViewBitmap(v: View?): Bitmap {
        // Uses the measured size, so the view must have been laid out; a null view gives a 0 by 0
        // size, which createBitmap rejects, and that ends in onError. A 300 by 300 view needs 300
        // × 300 × 4 = 360,000 bytes in ARGB_8888.
        val bitmap: Bitmap = Bitmap.createBitmap(
            v?.measuredWidth ?: 0, v?.measuredHeight ?: 0,
            Bitmap.Config.ARGB_8888
        );
        val canvas = Canvas(bitmap);
        v?.draw(canvas);
        return bitmap;
    }

    /**
     * 保存到相册
     */
    private fun saveImage(activity: Activity): String {
        return if (mBitmapPoster == null) {
            ""
        } else {
            // The current time in milliseconds keeps each poster name distinct between saves.
            ImageUtils.saveBmp2Gallery(
                activity, mBitmapPoster,
                "poster_" + System.currentTimeMillis()
            )
        }
    }

    fun setNetWeChatQrCode(activity: Activity) {
        // The request carries an empty parameter map.
        val parmas = HashMap<String, Any>()

        LiveServiceRetrofitClient.apiService.queryLiveWechatInfo(parmas)
            .compose(LiveRxHelper.observableIO2Main())
            ?.subscribe(object : LiveMyObserver<LiveWechatInfoBean>(activity) {
                override fun onSuccess(result: LiveWechatInfoBean?) {
                    mQrCodeBean = result?.liveBroadcastQrCode
                    // mView is the base class's lateinit view, so this works only after
                    // createDialog has inflated it.
                    setWechatInfo(activity, mView)
                }
            })
    }

    /**
     * The SDK check runs only for com.tencent.mm; when it says false or another package is asked
     * for, the installed-package scan decides. Any exception while checking or starting the
     * explicit launcher activity leads to false.
     */
    fun jumpOtherApp(activity: Activity?, packageName: String, launcherClass: String): Boolean {
        try {
            var isIntal = false
            if (packageName == "com.tencent.mm") {
                val WX_APP_ID = "1111"
                val api = WXAPIFactory.createWXAPI(activity, WX_APP_ID)
                isIntal = api.isWXAppInstalled
            }
            if (!isIntal) {
                isIntal = isInstallApp(activity, packageName)
            }
            if (isIntal) {
                val intent = Intent()
                intent.action = Intent.ACTION_MAIN
                intent.setClassName(packageName, launcherClass)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity?.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Does a linear scan of the installed-package list; a null context or any exception yields
     * false.
     */
    fun isInstallApp(context: Context?, packName: String): Boolean {
        try {
            val packageInfo = context?.packageManager?.getInstalledPackages(0)
            if (packageInfo != null) {

                packageInfo.indices.forEach {
                    if (packageInfo[it].packageName == packName) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
