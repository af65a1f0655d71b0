/*
 * Base screen for an after-sale application (refund, return or exchange, chosen by serviceType 1,
 * 2 or 3) whose subclasses supply the content view and the title. initView reads the order and
 * product extras from the launching intent, and initData fetches the reasons offered for this
 * order item. The user picks a reason, writes a description and adds up to three pictures, and
 * each picture is compressed in the background as it arrives. Submitting runs checkMustFill, which
 * opens a progress dialog and calls uploadPic. uploadPic waits for pending compressions, uploads
 * the compressed files, matches the returned URLs to the picked pictures, then sends a new
 * application or, when the intent marks it an update, changes an existing one.
 */
package com.peldetec.yuanzi.module.returngoods

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.data.app.AfterSaleReason
import com.lorrovia.data.app.HeadImage
import com.lorrovia.data.base.Empty
import com.lorrovia.data.common.AddressList
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.vondear.rxtool.RxPhotoTool
import com.peldetec.yuanzi.Dialog.RefundReasonDialog
import com.peldetec.yuanzi.Utils.DoubleUtils
import com.peldetec.yuanzi.Utils.pic.CompressPicUtil
import com.peldetec.yuanzi.Utils.pic.UploadFileUtil
import com.peldetec.yuanzi.Widget.PictureSelector
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.widget.SettingBar
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The activity is its own TextWatcher, attached only to the description box, so that
 * afterTextChanged can warn when the text reaches 100 characters.
 */
abstract class BaseApplyActivity : BaseActivity(), TextWatcher {

    @JvmField protected var orderItemId: String? = null
    @JvmField protected var freightAmount: String? = null

    protected var productId = 0

    @JvmField protected var orderStatus = 0

    protected var returnApplyId: String? = null

    @JvmField protected var selectReasonId = 0

    /**
     * URLs of the uploaded pictures, in the order the picture selector shows them; this list is
     * cleared and rebuilt on every upload success and then sent as the image list.
     */
    protected var picsUrl = ArrayList<String>(3)

    private lateinit var uploadFileUtil: UploadFileUtil

    /**
     * Number of pictures the last successful upload returned; uploadPic compares it with the count
     * of compressed files to decide whether a new upload is needed.
     */
    private var curUploadPicIndex = 0

    /**
     * Picked pictures whose compressed copy is not written yet; uploadPic waits for them.
     */
    private var compressing = 0

    @JvmField protected var refundAmount: String? = null

    @JvmField protected var serviceType = 1


    protected lateinit var lastReason: String

    @JvmField protected var orderId: String = ""
    protected var consigneeId = -1


    /**
     * Besides showing progress, this dialog tells compression callbacks whether a submit is
     * waiting: they call uploadPic only while it is showing.
     */
    protected var dialog: ProgressDialog? = null

    protected  var maxExchangeNum =0 //可退货数量

    /**
     * Stays null until getReasonList succeeds, and it is passed as is to the reason dialog.
     */
    var reasonList: List<AfterSaleReason.ResultBean>? = null

    @JvmField protected var  goodStatusId = 0 //选择的商品状态id

    //是否为修改申请
    private var isUpdate = false

    // The screens read and set these through their accessors.
    protected fun getServiceType(): Int = serviceType
    protected fun getOrderStatus(): Int = orderStatus
    protected fun getOrderItemId(): String? = orderItemId
    protected fun getOrderId(): String = orderId
    protected fun getSelectReasonId(): Int = selectReasonId
    protected fun getGoodStatusId(): Int = goodStatusId
    protected fun setGoodStatusId(goodStatusId: Int) { this.goodStatusId = goodStatusId }
    protected fun getRefundAmount(): String? = refundAmount
    protected fun setRefundAmount(refundAmount: String?) { this.refundAmount = refundAmount }
    protected fun getFreightAmount(): String? = freightAmount
    protected fun setFreightAmount(freightAmount: String?) { this.freightAmount = freightAmount }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_return_apply
    }

    override fun initView() {
        val title: TextView = getInflate().findViewById(R.id.tv_title)
        title.text = setTitle()

        //返回
        val ivBack: ImageView = getInflate().findViewById(R.id.iv_back)
        ivBack.setOnClickListener { v ->
            onViewClicked(v)
        }

        //提交
        val btnConfirm: Button = getInflate().findViewById(R.id.btn_submit)
        btnConfirm.setOnClickListener { v ->
            onViewClicked(v)
        }

        // Bundle getters return false, 0 or null for missing keys, so a launch without "isUpdate"
        // starts a new application and returnApplyId stays null.
        isUpdate = if (intent?.extras != null){
            intent?.extras!!.getBoolean("isUpdate",false)
        }else{
            false
        }
        if (isUpdate){
            returnApplyId = if (intent?.extras != null) {
                intent?.extras!!.getString("returnApplyId")
            }else{
                null
            }
        }

        orderStatus = if (intent?.extras != null){
            intent?.extras!!.getInt("orderStatus")
        }else{
            0
        }

        // orderId never holds null: a missing extras bundle or key gives an empty string.
        orderId = intent?.extras?.getString("orderId","") ?: ""

        // The fallback of 2 applies only when there are no extras at all. If extras exist without
        // "serviceType", getInt gives 0, every when block takes its else branch, and the screen
        // then shows the return label and the refund-reason title.
        serviceType = if (intent?.extras != null){
            intent?.extras!!.getInt("serviceType")
        }else{
            2
        }

        //商品id
        productId = if (intent?.extras != null){
            intent?.extras!!.getInt("productId")
        }else{
            0
        }

        maxExchangeNum = if (intent?.extras != null){
            intent?.extras!!.getInt("maxExchangeNum")
        }else{
            0
        }

        orderItemId = if (intent?.extras != null){
            intent?.extras!!.getString("orderItemId", "")
        }else{
            null
        }


        // The subclass content is loaded before the product header and the picture selector are
        // set up, so subclass code should not expect those views to be filled yet.
        loadContentView(getInflate().findViewById(R.id.content))

        var pic = if (intent?.extras != null){
            intent?.extras!!.getString("pic", "")
        }else{
            null
        }
        if (pic == null){
            pic = ""
        }
        var name = if (intent?.extras != null){
            intent?.extras!!.getString("name", "")
        }else{
            null
        }
        if (name == null){
            name = ""
        }

        val attr = if (intent?.extras != null){
            intent?.extras!!.getString("attr","")
        }else{
            null
        }
        loadProductInfo(pic, name, attr ?: "")


        // A maximum of three pictures matches the initial capacity of picsUrl.
        getInflate().findViewById<PictureSelector>(R.id.ps).setMaxNum(3).bindActivity(this)

        val etDescribe: EditText = getInflate().findViewById(R.id.et_describe)
        etDescribe.addTextChangedListener(this)

        //退货和换货时隐藏货物状态，状态id固定为1
        if (serviceType == 2 || serviceType == 3
        ) {
            // Because the goods-status bar becomes GONE, checkMustFill skips its goods-status
            // check for these two service types.
            getInflate().findViewById<View>(R.id.sb_good_status)?.let {
                it.visibility = View.GONE
            }
            goodStatusId = 1

        }


        uploadFileUtil = UploadFileUtil()
        // uploadPic reads every file in the compressed directory, so leftovers from an earlier
        // screen are deleted here before any picture is picked.
        CompressPicUtil.deleteFile(CompressPicUtil.getCompressPath("/compressImage"))
        ViewUtils.handleSystemBarInsets(this,getInflate().findViewById<View>(R.id.root_view))
    }

    override fun initData() {
        // Any serviceType other than 1, 2 or 3 uses the return label.
        getInflate().findViewById<TextView>(R.id.lb_describe).text = when (serviceType) {
            1 -> "退款说明："
            2 -> "退货说明："
            3 -> "换货说明："
            else -> "退货说明："
        }
        getOtherData()
        getReasonList()
    }

    /**
     * 加载商品信息
     */
    private fun loadProductInfo(pic: String, name: String, attr: String) {
        Glide.with(applicationContext).load(pic).into(findViewById<View>(R.id.iv_cover) as ImageView)
        getInflate().findViewById<TextView>(R.id.tv_name).text = name
        getInflate().findViewById<TextView>(R.id.tv_attr).text = attr
    }


    private fun getReasonList() {
        val map = HashMap<String, Any?>().apply {
            this["newOrderItemId"] = orderItemId
            this["returnServiceType"] = serviceType
        }
        // The request body is the map serialised as JSON; a null orderItemId becomes a JSON null
        // inside JSONObject.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map).toString())

        ApiAppClient.apiService.getAfterSaleReason(PrefTool.getString("token"),body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<AfterSaleReason>(this){
                override fun onSuccess(result: AfterSaleReason) {
                    reasonList = result.result
                }

            })
    }
    protected open fun getOtherData() {

    }

    /**
     * 由子类加载不同的内容
     *
     * @param toBeReplacedView 用于填充子类不同内容的容器
     */
    protected abstract fun loadContentView(toBeReplacedView: View?)

    protected abstract fun setTitle(): String


    /**
     * The dialog title depends on serviceType the same way the description label does, and an
     * unknown type falls back to the refund title.
     */
    protected fun showReasonDialog(selReason: String) {
        var title = when (serviceType) {
            1 -> "退款原因"
            2 -> "退货原因"
            3 -> "换货原因"
            else -> "退款原因"
        }
        val dialog  = RefundReasonDialog(this, title ,selReason, reasonList)

        XPopup.Builder(this).moveUpToKeyboard(false)
            .asCustom(dialog)
            .show()

        // The listener writes the chosen text into the reason bar, which checkMustFill tests and
        // every request sends as returnReason; the id is sent separately as returnReasonId. The
        // afterSelectReason hook runs after both are set.
        dialog.setOnReasonSelectListener { selectReason, id ->
            getInflate().findViewById<SettingBar>(R.id.sb_reason).value = selectReason
            selectReasonId = id
            afterSelectReason()
        }
    }

    protected open fun afterSelectReason() {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or address chooser changes nothing, so data is used below only for
        // successful results.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            888 -> { //收件地址选择
                // Request code 888 returns the chosen address as a serializable extra named
                // "position", and the subclass hook then displays it.
                val address = data!!.getSerializableExtra("position") as AddressList.ConsigneeListBean
                loadExchangeAddress(address)

            }

            //选择相册
            RxPhotoTool.GET_IMAGE_FROM_PHONE -> {

                getInflate().findViewById<PictureSelector>(R.id.ps).selectPicture(
                    RxPhotoTool.getImageAbsolutePath(applicationContext,data?.data))
                val path = RxPhotoTool.getImageAbsolutePath(applicationContext, data?.data)
                // Compression writes into the "/compressImage" directory that uploadPic reads once
                // no compression is left; a submit made meanwhile (its progress dialog still up)
                // uploads when the last one ends, unless the screen is gone (its uploader released).
                compressing++
                uploadFileUtil.compressFileForThread(path) {
                    // The counter is changed only on the UI thread, so a decrement and the check
                    // for zero cannot interleave with another callback. Only the last compression
                    // to finish restarts a waiting submit.
                    runOnUiThread { if (--compressing == 0 && !isDestroyed && dialog?.isShowing == true) uploadPic() }
                }
            }
            //拍照
            RxPhotoTool.GET_IMAGE_BY_CAMERA -> {

                getInflate().findViewById<PictureSelector>(R.id.ps).selectPicture(
                    RxPhotoTool.getImageAbsolutePath(applicationContext,RxPhotoTool.imageUriFromCamera))
                val path = RxPhotoTool.getImageAbsolutePath(applicationContext, RxPhotoTool.imageUriFromCamera)
                // This is the same counting and restart as the gallery branch, applied to the
                // camera's output file.
                compressing++
                uploadFileUtil.compressFileForThread(path) {
                    runOnUiThread { if (--compressing == 0 && !isDestroyed && dialog?.isShowing == true) uploadPic() }
                }
            }
            else -> {

            }
        }
    }

    /**
     * 加载收货地址
     */
    protected open fun loadExchangeAddress(bean: AddressList.ConsigneeListBean) {}

    /**
     * 必填项是否填写
     */
    protected open fun checkMustFill() {
        // The checks stop at the first missing field, in this order: reason, description, then
        // goods status when that bar is visible.
        if (TextUtils.isEmpty(getInflate().findViewById<SettingBar>(R.id.sb_reason).value)) {
            toast("请选择退款原因")
            return
        }

        if (TextUtils.isEmpty(getInflate().findViewById<EditText>(R.id.et_describe).text.toString())) {
            toast(if (serviceType == 3) "请填写换货说明" else "请填写退款说明" )

            getInflate().findViewById<EditText>(R.id.et_describe).requestFocus()
            return
        }
        // The goods-status bar is required only where initView left it visible, so types 2 and 3
        // pass this check.
        if (getInflate().findViewById<View>(R.id.sb_good_status )?.visibility == View.VISIBLE){
            if (TextUtils.isEmpty(findViewById<SettingBar>(R.id.sb_good_status)?.value)) {
                toast("请选择货物状态")
                return
            }
        }



        // Not cancelable, so the user cannot dismiss it while pictures upload. It is dismissed on
        // upload failure or once the application request is sent.
        dialog  = ProgressDialog.show(this@BaseApplyActivity,"","正在上传",false,false);
        uploadPic()
    }

    override fun afterTextChanged(s: Editable?) {
        // This fires only when the length is exactly 100, so the toast shows once as the text
        // reaches 100 characters, not on every later edit.
        if (getInflate().findViewById<EditText>(R.id.et_describe).length() == 100) {
            toast("最多填写100字哦")
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    open fun onViewClicked(v: View) {
        when (v.id) {
            R.id.iv_back -> { //后退
                finish()
            }
            R.id.btn_submit -> { //提交
                checkMustFill()
            }
            else ->{
            }
        }
    }

    /**
     * Used for return updates (serviceType 2), and it sends the pictures under "imageUrlList" with
     * no goods status, unlike the other two request builders.
     */
    private fun updateReturnApply(selectPictures: MutableList<String>){
        val map = HashMap<String, Any?>(7).apply {
            this["returnApplyId"] = returnApplyId
            this["returnReason"] = getInflate().findViewById<SettingBar>(R.id.sb_reason).value
            this["returnExplain"] = getInflate().findViewById<EditText>(R.id.et_describe).text.toString()
            // The first character of the amount shown is dropped, so a displayed value such as
            // "X12.50" is sent as "12.50".
            this["returnAmount"] = getInflate().findViewById<SettingBar>(R.id.sb_money).value.substring(1,getInflate().findViewById<SettingBar>(R.id.sb_money).value.length)
            this["imageUrlList"] = selectPictures
            this["returnReasonId"] = selectReasonId
            this["freightAmount"] = freightAmount
        }
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSONObject(map).toString())

        ApiAppClient.apiService.updateReturnApply(PrefTool.getString("token"),body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this){

                override fun onSuccess(result: Empty) {
                    dialog!!.dismiss()
                    ToastUtils.showToast("修改售后申请成功！请等待卖家审核",1)
                    EventBus.getDefault().post("afterSaleApply")
                    // Unlike the other success paths, this one finishes after a 300 ms delay on
                    // the current looper, so the toast is shown before the screen closes.
                    Looper.myLooper()?.let { looper ->
                        Handler(looper).postDelayed({
                            finish()
                        },300)
                    }

                }

            })

    }

    //修改售后申请 退款换货
    protected open fun updateRefundExchangeApply(selectPictures: List<String>){
        val map = HashMap<String, Any?>(8).apply {
            this["returnApplyId"] = returnApplyId
            this["goodsStatus"] = goodStatusId
            this["returnReason"] = getInflate().findViewById<SettingBar>(R.id.sb_reason).value
            // This is the same one-character trim as the return update, applied to the amount bar.
            this["returnAmount"] = getInflate().findViewById<SettingBar>(R.id.sb_money).value.substring(1,findViewById<SettingBar>(R.id.sb_money).value.length)
            this["returnExplain"] = getInflate().findViewById<EditText>(R.id.et_describe).text.toString()
            this["imgList"] = selectPictures
            this["returnReasonId"] = selectReasonId
            this["freightAmount"] = freightAmount
        }
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSONObject(map).toString())

        ApiAppClient.apiService.updateRefundExchangeApply(PrefTool.getString("token"),body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this){
                override fun onSuccess(result: Empty) {
                    dialog!!.dismiss()
                    toast("修改售后申请成功！请等待卖家审核")
                    EventBus.getDefault().post("afterSaleApply")
                    finish()

                }

            })
    }

    /**
     * A serviceType of 2 goes to the return update; types 1, 3 and any other value go to the
     * refund/exchange update.
     */
    protected fun updateApplyInfo(selectPictures: MutableList<String>){
        if ( serviceType == 2){
            updateReturnApply(selectPictures)
        }else{
            updateRefundExchangeApply(selectPictures)
        }
    }
    //上传售后申请资料
    protected open fun uploadInfo(selectPictures: List<String>) {
        val map = HashMap<String, Any?>().apply {
            this["newOrderItemId"] = orderItemId
            this["returnServiceType"] = serviceType
            this["returnReason"] = getInflate().findViewById<SettingBar>(R.id.sb_reason).value
            this["returnExplain"] = getInflate().findViewById<EditText>(R.id.et_describe).text.toString()
            this["returnAmount"] = getInflate().findViewById<SettingBar>(R.id.sb_money).value.substring(1,getInflate().findViewById<SettingBar>(R.id.sb_money).value.length)
            this["imgList"] = selectPictures
            this["goodsStatus"] = goodStatusId
            this["returnReasonId"] = selectReasonId
            this["freightAmount"] = freightAmount
        }
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSONObject(map).toString())

        ApiAppClient.apiService.applyRefund(PrefTool.getString("token"),body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this){

                override fun onSuccess(result: Empty) {
                    dialog!!.dismiss()
                    toast("售后申请成功！请等待卖家审核")
                    EventBus.getDefault().post("afterSaleApply")
                    finish()

                }

            })
    }

    /**
     * Uploads compressed pictures, then submits or updates the application; while a picked picture
     * is still compressing it waits, and the end of that compression calls it again. It may be
     * called again after a failure.
     */
    open fun uploadPic() {
        // Returning here while a compression is still running is safe, because the last
        // compression callback calls uploadPic again if the progress dialog is still showing.
        if (compressing > 0) return

        val compressPics = CompressPicUtil.getCompressedPic("/compressImage")

        // When the count of compressed files is no more than what was last uploaded, no upload is
        // made and the stored URLs are sent directly. Example: with no pictures, the size is 0 and
        // 0 >= 0 submits at once. After two files upload, the index is 2, so a retry with the same
        // two files sends the existing picsUrl.
        if (curUploadPicIndex >= compressPics.size) {
            //上传图片结束 开始上传资料

            if (isUpdate){
                //修改
                updateApplyInfo(picsUrl)
            }else{
                //首次提交
                uploadInfo(picsUrl)
            }
            dialog?.dismiss()
            return
        }
        // All compressed files are uploaded together in one call, not one per index.
        uploadFileUtil.uploadFileForRefund(compressPics, object : UploadFileUtil.OnUploadFileListener {
            override fun uploadFileSuccess(result: MutableList<out HeadImage>) {
                //上传成功
                picsUrl.clear()
                // Storing the result count lets a retry skip the upload when the number of
                // compressed files has not changed.
                curUploadPicIndex = result.size
                val ps: PictureSelector = findViewById(R.id.ps)
                // The loop walks the selector's paths so that the URLs follow the on-screen order.
                // For each path it takes the first result whose source file name appears in that
                // path, and a path with no match adds no URL.
                val list = ps.selectPictures

                (0 until list.size).forEach { i ->

                    for (j in 0 until result.size) {
                        //判断是否为同一张
                        if (list[i].contains(result[j].url.srcFileName)){
                            picsUrl.add(result[j].url.readPath)
                            break
                        }
                    }
                }

                if (isUpdate){
                    //修改
                    updateApplyInfo(picsUrl)
                }else{
                    //首次提交
                    uploadInfo(picsUrl)
                }
                dialog?.dismiss()
            }

            override fun uploadFileFail() {
                toast("图片上传失败，请检查您的网络")
                dialog!!.dismiss()

            }

            override fun uploadFilePreProgress( curProgress: Int, totalProgress: Int) {
                // The progress shown is current divided by total, times 100. For example, 1 of 4
                // is shown as "正在上传 25.0%".
                dialog!!.setMessage("正在上传 ${DoubleUtils.mul(DoubleUtils.divide(curProgress.toDouble(), totalProgress.toDouble()), 100.0)}%")
            }

        })
    }


    /**
     * The uploader is released first, then the compressed files are deleted; pending compression
     * callbacks check isDestroyed, so they will not start an upload afterwards.
     */
    override fun onDestroy() {
        uploadFileUtil.onDestroy()
        CompressPicUtil.deleteFile(CompressPicUtil.getCompressPath("/compressImage"))
        super.onDestroy()
    }
}
