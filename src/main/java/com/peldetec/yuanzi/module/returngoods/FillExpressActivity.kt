/*
 * Collects the shipping details for a return or exchange and sends them to the server. The company
 * comes from ExpressCompanyListActivity (request 999) and the waybill number is typed or scanned
 * (request 121); both arrive through onActivityResult. On submit, checkPass validates the form. If
 * pictures are selected, uploadPic sends them one at a time, each success starting the next and
 * adding its URL to picsUrl, then submit posts everything. curUploadPicIndex, picsUrl and dialog
 * hold state across that asynchronous chain; submit picks the endpoint by serviceType.
 */
package com.peldetec.yuanzi.module.returngoods

import android.app.ProgressDialog
import android.content.Intent
import android.text.TextUtils
import com.lorrovia.data.app.HeadImage
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityFillExpressBinding
import com.bumptech.glide.Glide
import com.vondear.rxtool.RxPhotoTool
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.yzq.zxinglibrary.android.CaptureActivity
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File

class FillExpressActivity : BaseActivity() {
    /**
     * Set only by a RESULT_OK answer to request 999; checkPass refuses to continue until then,
     * since the company field's value itself is never checked.
     */
    private var haveSelectExpress: Boolean = false
    /**
     * Comes from the "serviceType" extra and defaults to 0; submit sends a request only for 3
     * (exchange endpoint) or 2 (return endpoint), so any other value posts nothing.
     */
    private var serviceType: Int = 0
    private var applyId: String? = null
    lateinit var binding: ActivityFillExpressBinding

    /**
     * URLs returned by the uploads, in the same order as selectPictures; submit sends this list as
     * imageUrlList.
     */
    val picsUrl: ArrayList<String> = ArrayList(3)

    /**
     * Index in selectPictures of the next file to send; it advances only after a successful
     * upload.
     */
    var curUploadPicIndex = 0
    var dialog: ProgressDialog? = null

    override fun initView() {
        binding = ActivityFillExpressBinding.bind(inflate)
        setContentView(binding.root)
        binding.titleBar.tvTitle.text = "填写物流"
        binding.titleBar.ivBack.setOnClickListener { finish() }

        serviceType = intent.extras?.getInt("serviceType") ?: 0
        applyId = intent.extras?.getString("applyId")

        Glide.with(this@FillExpressActivity.applicationContext)
            .load(intent.extras?.getString("pic", ""))
            .into(
                binding.ivCover
            )
        binding.tvAttr.text = intent.extras?.getString("attr", "")
        binding.tvName.text = intent.extras?.getString("name", "")

        binding.sbExpressCompany.setOnItemClickListener { _, _ ->
            startActivityForResult(
                Intent(
                    this,
                    ExpressCompanyListActivity::class.java
                ), 999
            )
        }
        // Pictures are uploaded before submit so their URLs can go into the same request; with
        // none selected, imageUrlList is sent as null.
        binding.btnSubmit.setOnClickListener {
            if (checkPass()) {
                if (binding.ps.selectPictures != null && binding.ps.selectPictures.size != 0) {
                    // The dialog cannot be cancelled and stays up for the whole upload chain;
                    // uploadPic dismisses it when the chain finishes or an upload fails.
                    dialog = ProgressDialog.show(this@FillExpressActivity, "", "正在上传", false, false)
                    uploadPic()
                } else {
                    submit(null)
                }
            }
        }

        binding.ps.bindActivity(this).setMaxNum(3).build()
        binding.ivScan.setOnClickListener {
            startActivityForResult(Intent(this, CaptureActivity::class.java), 121)
        }
        ViewUtils.handleSystemBarInsets(this, binding.rootView)
    }

    /**
     * Checks the fields in screen order and stops at the first one that is missing, giving one
     * toast and focusing that field. Only empty text is rejected here; submit trims the values
     * later.
     */
    private fun checkPass(): Boolean {
        if (!haveSelectExpress) {
            toast("请选择物流公司")
            return false
        }
        if (TextUtils.isEmpty(binding.etNo.text.toString())) {
            toast("请填写运单号")
            binding.etNo.requestFocus()
            return false
        }
        if (TextUtils.isEmpty(binding.etPhone.text.toString())) {
            toast("请填写手机号码")
            binding.etPhone.requestFocus()
            return false
        }
        if (TextUtils.isEmpty(binding.etDescribe.text.toString())) {
            toast("请填写退换说明")
            binding.etDescribe.requestFocus()
            return false
        }
        return true
    }

    /**
     * Builds the JSON body from the form fields and the token stored under "token" in PrefTool;
     * pics is null when no pictures were chosen.
     */
    fun submit(pics: List<String>?) {
        val map = HashMap<String, Any?>()
        map["returnApplyId"] = applyId
        map["expressCompany"] = binding.sbExpressCompany.value
        map["expressNumber"] = binding.etNo.text.toString().trim()
        map["contactPhone"] = binding.etPhone.text.toString().trim()
        map["remark"] = binding.etDescribe.text.toString().trim()
        map["imageUrlList"] = pics
        val jsonObject = JSONObject(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())

        // Both branches share the same success handling: post the "expressFilled" string on
        // EventBus, show a toast and close the screen.
        if (serviceType == 3) {
            ApiAppClient.apiService.fillExpressExchange(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this@FillExpressActivity))
                .subscribe(object : MyObserver<Empty?>(this) {
                    override fun onSuccess(result: Empty?) {
                        EventBus.getDefault().post("expressFilled")
                        toast("物流填写成功")
                        finish()
                    }
                })
        } else if (serviceType == 2) {
            ApiAppClient.apiService.fillExpressReturn(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this@FillExpressActivity))
                .subscribe(object : MyObserver<Empty?>(this) {
                    override fun onSuccess(result: Empty?) {
                        EventBus.getDefault().post("expressFilled")
                        toast("物流填写成功")
                        finish()
                    }
                })
        }
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fill_express
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored, so backing out of the company list leaves
        // haveSelectExpress false.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            // The path is taken from RxPhotoTool.imageUriFromCamera, not from the result intent.
            5001 -> {
                binding.ps.selectPicture(
                    RxPhotoTool.getImageAbsolutePath(
                        applicationContext,
                        RxPhotoTool.imageUriFromCamera
                    )
                )
            }
            5002 -> {
                // The path is read from the Uri carried in the result intent.
                binding.ps.selectPicture(RxPhotoTool.getImageAbsolutePath(applicationContext, data?.data))
            }
            121 -> {
                // The "codedContent" extra from CaptureActivity goes straight into the waybill
                // field.
                val result = data?.extras?.getString("codedContent")
                try {
                    binding.etNo.setText(result)
                } catch (e: Exception) {
                    toast("获取快递单号失败！")
                }
            }
            999 -> {
                // The company counts as chosen as soon as the list returns OK; a missing
                // "companyName" still sets the value, using the "" default.
                haveSelectExpress = true
                binding.sbExpressCompany.value = data?.extras?.getString("companyName", "")
            }
        }
    }

    /**
     * Sends selectPictures[curUploadPicIndex] as multipart part "file" and recurses from
     * onSuccess. With two pictures: index 0 uploads, then 1, the index reaches 2 (not less than
     * 2), and submit runs with two URLs.
     */
    fun uploadPic() {
        // Also reached when the index already points past the list, so a call with nothing left to
        // send closes the dialog and submits the URLs already collected.
        if (curUploadPicIndex >= binding.ps.selectPictures.size) {
            dialog?.dismiss()
            submit(picsUrl)
            return
        }

        val s = binding.ps.selectPictures[curUploadPicIndex]

        val file = File(s)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        ApiAppClient.apiService.uploadReturnImg(body)
            .compose(RxHelper.observableIO2Main(this@FillExpressActivity))
            .subscribe(object : MyObserver<HeadImage>(this) {
                override fun onSuccess(result: HeadImage) {
                    picsUrl.add(result.url.getReadPath())

                    curUploadPicIndex++

                    if (curUploadPicIndex >= binding.ps.selectPictures.size) {
                        dialog?.dismiss()
                        submit(picsUrl)
                    } else {
                        uploadPic()
                    }
                }

                // A failure ends the chain without calling submit; the index and picsUrl keep
                // their values, so the next submit tap resumes at the picture that failed.
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    dialog?.dismiss()
                }
            })
    }
}
