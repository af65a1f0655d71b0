/*
 * Shows a bottom popup where the user picks one SKU of an exchange product and a quantity, then
 * passes the choice back through OnExchangeListener. onCreate binds the layout, loads the format
 * strings, disables the quantity control, then calls updateSkuData, which auto-selects a lone SKU
 * or previews the first one. After that, the attribute list's listener drives selectedSku and the
 * quantity state. The exchange button checks that state before calling back and dismissing.
 */
package com.peldetec.yuanzi.Dialog

import android.app.Activity
import android.widget.Toast
import com.ali.auth.third.core.util.CommonUtils
import com.lorrovia.data.app.ExchangeProduct
import com.lorrovia.data.app.SelectSkuAttr
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.DialogExchangeProductSkuBinding
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.peldetec.yuanzi.module.common.ExchangeRate
import com.peldetec.yuanzi.view.OnExchangeSkuListener
import java.math.BigDecimal

/**
 *兑换Sku框
 */
class ExchangeProductDialog(
    activity: Activity,
    private val product: ExchangeProduct,
    private val maxExchangeNum: Int,
    private val callback: OnExchangeListener
) :
    BottomPopupView(activity) {

    /**
     * Null until a complete SKU is matched or the only SKU is auto-selected; the button and
     * listener use this to tell a finished choice from a partial one.
     */
    private var selectedSku: ExchangeProduct.SkuListBean? = null
    private lateinit var priceFormat: String
    /**
     * Loaded in onCreate before updateSkuData runs, because both SKU display paths format the
     * stock with it.
     */
    private lateinit var stockQuantityFormat: String
    private lateinit var binding: DialogExchangeProductSkuBinding
    private val skuList:List<ExchangeProduct.SkuListBean> = product.skuList


    override fun getImplLayoutId() = R.layout.dialog_exchange_product_sku

    override fun onCreate() {
        super.onCreate()
        binding = DialogExchangeProductSkuBinding.bind(popupImplView)
        priceFormat = context.getString(R.string.comm_price_format)
        stockQuantityFormat = context.getString(R.string.product_detail_sku_stock)
        // Quantity stays disabled until an SKU is chosen; the single-SKU path and onSkuSelected
        // enable it.
        binding.num.disable()
        binding.num.maxValue = maxExchangeNum
        // For maxExchangeNum 5 this reads 最多可换5个.
        binding.tvExchangeHint.text = "最多可换"+maxExchangeNum+"个"

        updateSkuData()
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.scrollSkuList.setListener(object : OnExchangeSkuListener {
            // Clearing an attribute drops the SKU, so the button falls back to its prompt toast,
            // and quantity is locked again.
            override fun onUnselected(unselectedAttribute: SelectSkuAttr) {
                selectedSku = null
                //没有选中任何
                val firstUnelectedAttributeName =
                    binding.scrollSkuList.getFirstUnelectedAttributeName()
                binding.tvSkuInfo.text = "请选择：$firstUnelectedAttributeName"
                binding.num.disable()
            }

            // A partial pick only refreshes the prompt; selectedSku and the quantity state stay as
            // they were.
            override fun onSelect(selectAttribute: SelectSkuAttr) {
                val firstUnelectedAttributeName =
                    binding.scrollSkuList.getFirstUnelectedAttributeName()
                binding.tvSkuInfo.text = "请选择：$firstUnelectedAttributeName"
            }

            override fun onSkuSelected(sku: ExchangeProduct.SkuListBean) {
                selectedSku = sku
                Glide.with(context)
                    .load(selectedSku!!.sku.skuImg)
                    .into(binding.ivProduct)
                //激活选择框
                val attrValueMapList = selectedSku!!.attr_valueMapList
                val info = StringBuilder()
                binding.num.enable()
                for (i in attrValueMapList.indices) {
                    if (i != 0) {
                        info.append("　")
                    }
                    info.append(""""""")
                        .append(attrValueMapList[i].value.attrValueName)
                        .append("\"")
                }
                //设置信息
                binding.tvSkuInfo.text = "已选：$info"
                binding.tvSkuSellingPrice.text = "¥${sku.sku.skuPrice}"
                // Reward is givenAtoshi × price ÷ rate, rounded half-up to 3 decimals; givenAtoshi
                // 2, price 10 and rate 4 give 5.000.
                binding.tvReturnAtoshi.text = BigDecimal(sku.sku.givenAtoshi*sku.sku.skuPrice.toDouble()/ExchangeRate.getRate()).setScale(3, BigDecimal.ROUND_HALF_UP).toString()
                binding.tvReturnPower.text = "${sku.sku.givenCalculatePower}"

                // With a null skuType, the unit label keeps whatever text it had before.
                if(sku.sku.skuType!=null){
                    binding.tvUnit.text = "/"+sku.sku.skuType
                }

                val skuQuantity =
                    String.format(stockQuantityFormat, selectedSku!!.sku.skuStock.toString())
                binding.tvSkuQuantity.text = skuQuantity

                binding.num.numText
                // The cap is reset to maxExchangeNum on every pick; stock is only shown here and
                // is checked when the button is pressed.
                binding.num.maxValue = maxExchangeNum
            }

        })
        // Checks run in order. With no SKU, a prompt toast shows. With stock below 1, a sold-out
        // toast shows. Only when no attribute is left unselected does the callback fire and the
        // dialog close; otherwise the press does nothing.
        binding.btnExchange.setOnClickListener {
            if (selectedSku == null) {
                Toast.makeText(
                    context,
                    "请选择" + binding.scrollSkuList.getFirstUnelectedAttributeName(),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (selectedSku!!.sku.skuStock < 1) {
                    Toast.makeText(context, "此商品已经售罄啦", Toast.LENGTH_SHORT).show()
                } else {
                    if ("" == binding.scrollSkuList.getFirstUnelectedAttributeName()) {
                        //等于空代表已经选中了所有属性
                        callback.selectSku(
                            selectedSku?.sku!!.skuId,
                            binding.num.num,
                            binding.scrollSkuList.selectedSku,
                            binding.scrollSkuList.getAllUnelectedAttributeName()
                        )
                        dismiss()
                    }
                }
            }


        }

    }

    private fun updateSkuData() {
        // The attribute list gets both lists before the empty check, so it is set up even when the
        // SKU data is missing.
        binding.scrollSkuList.setAttrList(product.attrList,product.skuList)

        if (product.skuList == null || product.skuList.size == 0) {
            //错误
            CommonUtils.toast(context.getString(com.peldetec.yuanzi.module.mall.R.string.sku_error))
            // On a null or empty list, only the error toast shows; selectedSku stays null and
            // quantity stays disabled.
            return
        }
        val first = product.skuList[0]
        if (product.skuList.size == 1) {
            //只有一个,直接选中
            selectedSku = first
            binding.num.enable()

            if(selectedSku?.sku?.skuType!=null){
                binding.tvUnit.text = "/"+selectedSku?.sku?.skuType
            }

            // Pushes the auto-selected SKU into the attribute list so its state matches
            // selectedSku.
            binding.scrollSkuList.setSelectedSku(selectedSku!!)
            Glide.with(context)
                .load(selectedSku!!.sku.skuImg)
                .into(binding.ivProduct)
            binding.tvSkuSellingPrice.text = "¥${selectedSku?.sku?.skuPrice}"
            // For a single SKU the reward is givenAtoshi × price ÷ rate, rounded half-up to 3
            // decimals, as when the SKU is picked.
            binding.tvReturnAtoshi.text = BigDecimal(selectedSku!!.sku.givenAtoshi*selectedSku?.sku?.skuPrice!!.toDouble()/ExchangeRate.getRate()).setScale(3, BigDecimal.ROUND_HALF_UP).toString()
            binding.tvReturnPower.text = "${selectedSku!!.sku.givenCalculatePower}"

            val skuQuantity = String.format(stockQuantityFormat, selectedSku!!.sku.skuStock.toString())
            binding.tvSkuQuantity.text = skuQuantity
            //更新信息
            val info = StringBuilder()
            for (i in 0 until selectedSku!!.attr_valueMapList.size) {
                if (i != 0) {
                    info.append("　")
                }
                info.append(""""""")
                    .append(selectedSku!!.attr_valueMapList[i].value.attrValueName)
                    .append("\"")
            }
            binding.num.enable()
            binding.tvSkuInfo.text = "已选：${info.toString()}"
        } else {
            //否则显示第一个
            Glide.with(context)
                .load(first.sku.skuImg)
                .into(binding.ivProduct)

            val skuQuantity = String.format(stockQuantityFormat, first.sku.skuStock.toString())
            binding.tvSkuQuantity.text = skuQuantity
            // With several SKUs nothing is selected yet; the prompt names the first attribute of
            // the first SKU, and price and reward stay unfilled until a pick.
            binding.tvSkuInfo.text = "请选择：" + first.attr_valueMapList[0].attr.attrName

        }


    }


    /**
     * Receives the skuId, the quantity from the num control, the attribute list's selected SKU and
     * its unselected attribute names. It is called only once every attribute is chosen, just
     * before dismiss.
     */
    interface OnExchangeListener {
        fun selectSku(skuId: Int, exchangeNum: Int, selectSku: ExchangeProduct.SkuListBean, unselectSku: String)
    }
}
