/*
 * Builds the exchange-request screen and sends the request to the server. getOtherData starts two
 * requests, one for the consignee list and one for the exchangeable product of orderItemId.
 * loadContentView inflates the exchange form into the inherited layout and connects the reason,
 * address and product pickers. Product selection stores the SKU id and quantity in fields, and
 * skuCheck becomes true only for a complete choice. checkMustFill checks those fields before the
 * superclass takes over, and uploadInfo (new request) or updateRefundExchangeApply (edit) posts
 * them. targetView must be inflated before any method that looks up views through it.
 */
package com.peldetec.yuanzi.module.returngoods

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrovia.data.app.ExchangeProduct
import com.lorrovia.data.common.AddressList
import com.lorrovia.inter.R
import com.lxj.xpopup.XPopup
import com.peldetec.yuanzi.Dialog.ExchangeProductDialog
import com.peldetec.yuanzi.Helper.ReplaceViewHelper
import com.peldetec.yuanzi.MyAddressActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.widget.SettingBar

import com.lorrovia.data.base.Empty

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ApplyExchangeActivity : BaseApplyActivity() {

    /**
     * Stays null until getProductData succeeds, and the product picker ignores taps until then.
     */
    private var product: ExchangeProduct? = null
    /**
     * Sent as productNum, and stays 0 until the dialog reports a selection.
     */
    private var exchangeNum: Int = 0
    private var exchangeSkuId: Int = 0
    /**
     * Gate for checkMustFill. Each selectSku call first resets it to false, so a partial pick made
     * after a complete one clears it again.
     */
    private var skuCheck = false
    /**
     * lateinit, so any method that reads it before loadContentView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var targetView: View
    var addressList: List<AddressList.ConsigneeListBean> = ArrayList()

    override fun setTitle() = "申请换货"

    /**
     * Both requests run at the same time, and observableIO2Main delivers each result on the main
     * thread, in whatever order they finish.
     */
    override fun getOtherData() {
        val param: MutableMap<String, Any> = hashMapOf()
        ApiAppClient.apiService.getAddress(PrefTool.getString("token"), param.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<AddressList>(this) {
                override fun onSuccess(result: AddressList) {
                    addressList = result.consigneeList
                }
            })

        getProductData()
    }

    private fun getProductData() {
        val param: MutableMap<String, Any?> = hashMapOf()
        param["orderItemId"] = orderItemId
        // The only field is orderItemId, serialized as a JSON object.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(param).toString())
        ApiAppClient.apiService.getExchangeProduct(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ExchangeProduct>(this) {
                override fun onSuccess(result: ExchangeProduct) {
                    // The product picker does nothing until this is set.
                    product = result
                }
            })
    }

    /**
     * The cast fails if the view passed in is null or not a ViewGroup.
     */
    override fun loadContentView(toBeReplacedView: View?) {
        val helper = ReplaceViewHelper(this)
        targetView = layoutInflater.inflate(
            R.layout.layout_apply_exchange_good,
            toBeReplacedView as ViewGroup,
            false
        )
        helper.replaceView(toBeReplacedView, targetView)
        // The !! throws if the listener ever passes a null view.
        targetView.findViewById<SettingBar>(R.id.sb_reason).setOnItemClickListener { view, i ->  showReasonDialog(view!!)}

        // The card and the bar open the same selector. loadExchangeAddress hides the bar and shows
        // the card, so only one of them is visible at a time.
        targetView.findViewById<ConstraintLayout>(R.id.cl_address).setOnClickListener {
            openAddress()
        }

        targetView.findViewById<SettingBar>(R.id.sb_address).setOnItemClickListener { _, _ ->  openAddress()}

        targetView.findViewById<SettingBar>(R.id.sb_product).setOnItemClickListener { view, i ->
            val currentProduct = product ?: return@setOnItemClickListener
            val dialog =
                ExchangeProductDialog(this, currentProduct, maxExchangeNum, object : ExchangeProductDialog.OnExchangeListener {
                    // The SKU id and quantity are stored even for an incomplete choice. Only the
                    // label and skuCheck depend on the choice being complete.
                    override fun selectSku(skuId: Int, exchange: Int, selectSku: ExchangeProduct.SkuListBean, unSelectSku: String) {
                        exchangeSkuId = skuId
                        exchangeNum = exchange
                        skuCheck = false
                        val specValue = StringBuilder("")
                        // A non-empty unSelectSku means some attribute is still unchosen, so the
                        // label keeps its previous text.
                        if ("" == unSelectSku) {
                            skuCheck = true
                            // 这里要获取属性的值
                            for (j in 0 until selectSku.attr_valueMapList.size) {
                                if (j != 0) {
                                    specValue.append("、")
                                }
                                // Attribute names are joined with "、". For example, values [Red,
                                // XL] produce "Red、XL".
                                specValue.append(selectSku.attr_valueMapList[j].value.attrValueName)
                            }
                            targetView.findViewById<SettingBar>(R.id.sb_product).setValue(specValue.toString())
                        }
                    }

                })
            XPopup.Builder(this)
                .enableDrag(true)
                .moveUpToKeyboard(true)
                .asCustom(dialog)
                .show()
        }
    }

    private fun openAddress() {
        // The "select" extra opens the address list in selection mode, under request code 0x378.
        startActivityForResult(Intent(this, MyAddressActivity::class.java).putExtra("select", true), 0x378)
    }

    /**
     * Storing consigneeId here clears the -1 value that makes checkMustFill reject the form. The
     * address is concatenated with no separators, so "A"+"B"+"C"+"12 Road" reads "ABC12 Road".
     */
    override fun loadExchangeAddress(bean: AddressList.ConsigneeListBean) {
        consigneeId = bean.consigneeId
        targetView.findViewById<SettingBar>(R.id.sb_address).visibility = View.GONE
        targetView.findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.VISIBLE
        targetView.findViewById<TextView>(R.id.tv_address_name).text = bean.consigneeName
        targetView.findViewById<TextView>(R.id.tv_address_phone).text = bean.consigneeMobile
        targetView.findViewById<TextView>(R.id.tv_address).text =
            bean.province + bean.city + bean.area + bean.addressDetail
    }

    /**
     * Edits an existing request. Unlike uploadInfo, it keys on returnApplyId, adds goodsStatus and
     * sends the pictures under "imgList" instead of "imageUrlList".
     */
    override fun updateRefundExchangeApply(selectPictures: List<String>) {
        val param: MutableMap<String, Any?> = hashMapOf(
            "returnApplyId" to returnApplyId,
            "goodsStatus" to goodStatusId,
            "returnReason" to targetView.findViewById<SettingBar>(R.id.sb_reason)?.getValue(),
            "returnExplain" to findViewById<EditText>(R.id.et_describe).text.toString(),
            "skuId" to exchangeSkuId,
            "consigneeId" to consigneeId,
            "productNum" to exchangeNum,
            "imgList" to selectPictures,
            "returnReasonId" to selectReasonId
        )
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            JSONObject(param).toString()
        )
        ApiAppClient.apiService.updateRefundExchangeApply(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this) {
                override fun onSuccess(result: Empty) {
                    toast("修改换货申请成功！请等待卖家审核")

                    // The string event lets other subscribers react to the finished after-sale
                    // request before this screen closes.
                    EventBus.getDefault().post("afterSaleApply")
                    finish()
                }
            })
    }

    /**
     * Creates a new exchange request for orderItemId with the chosen SKU, quantity, consignee,
     * reason and pictures.
     */
    override fun uploadInfo(selectPictures: List<String>) {
        val param: MutableMap<String, Any?> = hashMapOf(
            "orderItemId" to orderItemId,
            "returnReason" to targetView.findViewById<SettingBar>(R.id.sb_reason).getValue(),
            "returnExplain" to findViewById<EditText>(R.id.et_describe).text.toString(),
            "skuId" to exchangeSkuId,
            "consigneeId" to consigneeId,
            "productNum" to exchangeNum,
            "imageUrlList" to selectPictures,
            "returnReasonId" to selectReasonId
        )
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            JSONObject(param).toString()
        )
        ApiAppClient.apiService.applyReturn(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this) {
                override fun onSuccess(result: Empty) {
                    toast("换货申请成功！请等待卖家审核")

                    EventBus.getDefault().post("afterSaleApply")
                    finish()
                }
            })
    }

    /**
     * Checks run in order, SKU first and then address, and only the first failure is toasted. The
     * superclass's checks run only when both of these pass.
     */
    override fun checkMustFill() {
        if (!skuCheck) {
            toast("请选择换货商品")
            return
        }
        if (consigneeId == -1) {
            toast("请选择收货地址")
            return
        }
        super.checkMustFill()
    }


}
