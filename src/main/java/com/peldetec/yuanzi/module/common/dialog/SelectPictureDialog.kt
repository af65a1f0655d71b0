/*
 * Bottom dialog offering a gallery pick, a camera shot once the camera permission is granted, or
 * cancel. isSelected marks closings caused by a button, so the dismiss listener reports only other
 * closings to the cancel listener. Each closing notifies it at most once.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.Manifest
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.vondear.rxtool.RxPhotoTool
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.ext.PermissionCallback
import com.peldetec.yuanzi.module.common.ext.requestPermission

/**
 * @名称：SelectPictureDialog
 * @描述:   选择照片弹窗
 */
class SelectPictureDialog(val activity: FragmentActivity) : BaseBottomDialog(activity) {

    private lateinit var mTvPicture: TextView
    private lateinit var mTvCamera: TextView
    private lateinit var mTvCancel: TextView
    private var mCancelListener: OnDialogCancelListener? = null

    /**
     * 是否被选择了
     */
    private var isSelected:Boolean = false

    override fun getContentLayoutId(): Int = R.layout.layout_select_picture_dialog

    override fun onViewInflated(view: View) {
        mTvPicture = view.findViewById(R.id.tv_picture)
        mTvCamera = view.findViewById(R.id.tv_camera)
        mTvCancel = view.findViewById(R.id.tv_cancel)
    }

    override fun initListener() {
        // The flag is set before dismiss so the dismiss listener does not report this cancel a
        // second time.
        mTvCancel.setOnClickListener {
            isSelected = true
            mCancelListener?.onCancelEvent()
            dismiss()
        }
        mTvPicture.setOnClickListener { openPicture() }
        mTvCamera.setOnClickListener { openCamera() }
        setOnDismissListener {
            if(!isSelected){
                mCancelListener?.onCancelEvent()
            }
            // Reset so the next showing of the same instance starts unselected.
            isSelected = false
        }
    }

    fun setOnCancelListener(listener: OnDialogCancelListener){
        mCancelListener = listener
    }

    private fun openCamera(){
        if(activity != null && !activity.isFinishing && !activity.isDestroyed){
            val arrayList = ArrayList<String>()
            arrayList.add(Manifest.permission.CAMERA)
            // Only the allowed case is handled here. The flag is set before cancel() so this
            // closing is not reported as a cancel.
            activity.requestPermission(arrayList, object : PermissionCallback() {
                override fun onPermissionAllow() {
                    isSelected = true
                    RxPhotoTool.openCameraImage(activity)
                    cancel()
                }
            })
        }
    }

    private fun openPicture(){
        if(activity != null && !activity.isFinishing && !activity.isDestroyed){
            isSelected = true
            RxPhotoTool.openLocalImage(activity)
            cancel()
        }
    }

    /**
     * Notified once per closing that did not come from picking the gallery or the camera.
     */
    interface OnDialogCancelListener{

        fun onCancelEvent()

    }

}
