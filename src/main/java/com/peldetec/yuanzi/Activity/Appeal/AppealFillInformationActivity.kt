/*
 * Collects an account-unban appeal (a description of 3 to 256 characters plus up to six pictures)
 * for the account passed in through the "bundle" extra, then sends it to the server. A submit tap
 * runs checkPass, then uploadPic, which uploads the chosen pictures one at a time and joins the
 * returned file names into picsUrl. Once every picture is uploaded, submit posts the appeal as
 * JSON. The reply's status is passed to AppealFillInformationResultActivity, and this screen
 * closes. curUploadPicIndex and picsUrl are shared between successive uploadPic calls, so they
 * carry progress from one upload to the next.
 */
package com.peldetec.yuanzi.Activity.Appeal

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorrovia.data.app.AppealStatus
import com.lorrovia.data.app.HeadImage
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAppealFillInfoBinding
import com.orhanobut.logger.Logger
import com.vondear.rxtool.RxPhotoTool
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils
import java.io.File
import java.io.Serializable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class AppealFillInformationActivity : BaseActivity2() {
    lateinit var appealFillInfoBinding: ActivityAppealFillInfoBinding
    private var bundle: Bundle? = null
    private var applyId: String? = null
    var dialog: ProgressDialog? = null
    /**
     * Index of the next picture for uploadPic to send; it only grows and is never reset, so after
     * a failed upload a new submit tap resumes from the picture that failed.
     */
    var curUploadPicIndex = 0
    /**
     * Comma-separated file names returned by the uploads so far; for example, uploads returning a,
     * b and c produce "a,b,c". It is not cleared, so names from an earlier partial attempt stay in
     * it.
     */
    var picsUrl = ""
    override fun getContentView(): View? {
        appealFillInfoBinding = ActivityAppealFillInfoBinding.inflate(layoutInflater)
        return appealFillInfoBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_appeal_fill_info
    }

    /**
     * Runs before initView reads bundle, so the account and password extras must arrive under the
     * "bundle" key of the starting intent.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val intent: Intent = intent
        bundle = intent.getBundleExtra("bundle")
        Logger.e("bundleA2:" + bundle)
    }


    override fun initTitle(): String? {
        return "账号解封申诉"
    }

    override fun initView() {
        appealFillInfoBinding.tvAccount.text = "账号： " + bundle?.getString("user_mobile", "")
        appealFillInfoBinding.btnSubmit.setOnClickListener(View.OnClickListener {
            //提交
            if (checkPass() == false) {
                return@OnClickListener
            }
            // Pictures are uploaded before submit is called, because the appeal only carries their
            // server file names, not the images.
            if (appealFillInfoBinding.picSelect.selectPictures != null && appealFillInfoBinding.picSelect.selectPictures.size != 0) {
                // 提交图片
                dialog = ProgressDialog.show(
                    this@AppealFillInformationActivity,
                    "",
                    "正在上传",
                    false,
                    false
                )
                uploadPic()
            } else submit("")
        })
        // Caps the picker at six pictures; the photos it asks for come back through
        // onActivityResult with request codes 5001 and 5002.
        appealFillInfoBinding.picSelect.bindActivity(this).setMaxNum(6).build()
    }

    /**
     * Counts length after trimming, so "  ab " (length 2) is rejected and "abc" passes. A
     * description of 257 characters or more is rejected, and so is an appeal with no pictures.
     */
    private fun checkPass(): Boolean {
        if (appealFillInfoBinding.etFill.getText().toString().trim().length < 3) {
            toast("申诉描述需要超过三个字")
            appealFillInfoBinding.etFill.requestFocus()
            return false
        }
        if (appealFillInfoBinding.etFill.getText().toString().trim().length > 256) {
            toast("申诉描述不要超过256个字符")
            appealFillInfoBinding.etFill.requestFocus()
            return false
        }
        if (appealFillInfoBinding.picSelect.selectPictures.size == 0) {
            toast("请提供申诉图片")
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed camera and gallery results are dropped, so no empty path is added to
        // the picker.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 拍照
            5001 -> {
                appealFillInfoBinding.picSelect.selectPicture(
                    RxPhotoTool.getImageAbsolutePath(
                        this@AppealFillInformationActivity.applicationContext,
                        RxPhotoTool.imageUriFromCamera
                    )
                )
            }
            // 相册
            5002 -> {
                val uri: Uri? = data?.data
                appealFillInfoBinding.picSelect.selectPicture(
                    RxPhotoTool.getImageAbsolutePath(
                        this@AppealFillInformationActivity.applicationContext,
                        uri
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * 提交申诉
     * */
    fun submit(pics: String) {
        val map = HashMap<String, Any?>()
        map["userMobile"] = bundle?.getString("user_mobile")
        // The stored password is passed through SecurityUtils.getCString before it is sent.
        map["password"] = SecurityUtils.getCString(bundle?.getString("user_password"))
        map["content"] = appealFillInfoBinding.etFill.getText().toString().trim()
        // imagesUrl is taken from the picsUrl field that uploadPic built up, not from the pics
        // argument.
        map["imagesUrl"] = picsUrl
        val json: JSONObject =
            JSONObject(map as Map<*, *>)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            java.lang.String.valueOf(json)
        )
        ApiAppClient.getApiService().addUserAppeal(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<AppealStatus?>(this) {
                override fun onSuccess(result: AppealStatus?) {
                    var intent: Intent = Intent(
                        this@AppealFillInformationActivity,
                        AppealFillInformationResultActivity::class.java
                    )
                    // The reply's ok value is sent as a Serializable extra, and the result screen
                    // reads it back with getIntExtra("status", 0); if the reply is null, the
                    // result screen gets 0 and shows the failure view.
                    intent.putExtra("status", result?.ok as Serializable?)
                    startActivity(intent)
                    finish()
                }
            })
    }

    /**
     * 上传图片
     * */
    fun uploadPic() {
        // Base case of the upload chain: once the index has passed the last picture, it closes the
        // progress dialog and submits.
        if (curUploadPicIndex >= appealFillInfoBinding.picSelect.selectPictures.size) {
            dialog?.dismiss()
            submit(picsUrl)
            return
        }
        // Each selected picture is read as a local file path, and the file is sent as the request
        // body.
        val url = appealFillInfoBinding.picSelect.selectPictures[curUploadPicIndex] as String
        val file = File(url)
        val body: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        ApiAppClient.getApiService().uploadImg(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<HeadImage?>(this) {
                override fun onSuccess(result: HeadImage?) {
                    Logger.i("pic name " + result!!.url)
                    if (TextUtils.isEmpty(picsUrl)) picsUrl = result!!.url.imgFileName else picsUrl += "," + result!!.url.imgFileName
                    // Advances only after a successful upload, then either submits or calls
                    // uploadPic again for the next picture. This keeps the uploads strictly
                    // sequential and the names in selection order.
                    curUploadPicIndex++
                    if (curUploadPicIndex >= appealFillInfoBinding.picSelect.selectPictures.size) {
                        dialog?.dismiss()
                        submit(picsUrl)
                    } else uploadPic()
                }

                // On failure, the chain stops without submitting; the dialog is closed so the user
                // can tap submit again.
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    toast("图片上传失败，请检查您的网络")
                    dialog?.dismiss()
                }
            })
    }
}
