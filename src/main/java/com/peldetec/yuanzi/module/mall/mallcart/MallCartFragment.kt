/*
 * Shows the mall shopping cart as grouped rows and lets the user pick items either to settle into
 * an order or to delete. A load always runs in a fixed chain: getCart bumps cartLoadSeq and clears
 * the lists, getCartSelf fetches and groups the own-store items, and only its success starts
 * getCartThird, which adds one group per other shop plus a trailing invalid group and hands
 * everything to the adapter. Selections survive reloads through two skuId sets that rebuild
 * checkItems and delCheckItems while grouping. The "管理" toggle switches between settle and delete
 * mode, and onAdapterChange recomputes the price, atoshi and power totals from checkItems.
 */
package com.peldetec.yuanzi.module.mall.mallcart

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.liuchunshuang.lcsdialog.LcsDialog
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.ExchangeRate
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.FragmentMallCartBinding
import com.peldetec.yuanzi.module.mall.mallcart.databean.CartEntity
import com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

class MallCartFragment : BaseFragment() {

    /**
     * Holds the view binding from initView until onDestroyView; binding must only be read in that
     * window, because its !! throws while the field is null.
     */
    private var _binding: FragmentMallCartBinding? = null
    private val binding get() = _binding!!

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_mall_cart
    }

    override fun setStatusBar() {
        hideSystemBar()
    }

    override fun initView() {
        // Every later binding access depends on this bind running first in initView.
        _binding = FragmentMallCartBinding.bind(content)
        binding.titleBar.tvTitle.text = "购物车"
        binding.titleBar.tvRight.text = "管理"
        binding.titleBar.tvRight.setTextColor(
            ContextCompat.getColor(requireContext(), com.lorrovia.resource.R.color.color_f93b01)
        )
        binding.titleBar.tvRight.visibility = View.VISIBLE
        binding.recyclerCart.layoutManager = LinearLayoutManager(activity)
        // The adapter reports the currently checked rows and whether every row is checked; the
        // rows go to the delete list or the settle list depending on isDel, and the matching skuId
        // set is rebuilt so the next getCart can re-check them.
        carAdapter = MallCartAdapter(object : SelectChangeListener {
            override fun goodsCheckChange(
                checkItem: ArrayList<ShopCartBeanKt.ShoppingCart>,
                checkAllSJs: Boolean
            ) {
                binding.cbAll.isChecked = checkAllSJs
                if (isDel) {
                    delCheckItems = checkItem
                    binding.btSettle.text = "删除"
                    deleteCheckedProductIds.clear()
                    for (i in checkItem.indices) {
                        // Keys are skuIds, so two cart rows sharing a skuId become one set entry
                        // and both are re-checked after a reload.
                        deleteCheckedProductIds.add(checkItem[i].shoppingCart!!.skuId)
                    }
                } else {
                    checkItems = checkItem
                    binding.btSettle.text = "结算"
                    // Only settle mode recomputes totals, since onAdapterChange reads checkItems
                    // and not delCheckItems.
                    onAdapterChange()
                    checkedProductIds.clear()
                    for (i in checkItem.indices) {
                        checkedProductIds.add(checkItem[i].shoppingCart!!.skuId)
                    }
                }
            }

        })

        // Clearing invalid items reuses deleteCommodity by pointing delCheckItems at the invalid
        // group's child list, so the request carries every invalid row's cart id.
        carAdapter!!.onClearInvalidListener = object : MallCartAdapter.OnClearInvalidListener {
            override fun clearInvalid() {
                delCheckItems = mInvalidShopGoodList!!
                deleteCommodity()
            }
        }

        binding.recyclerCart.adapter = carAdapter


        //全选
        binding.cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.setOnClickListener { carAdapter!!.CheckAll(isChecked) }
        }

        //结算
        binding.btSettle.setOnClickListener { toSubmit(isDel) }

        // Pull-to-refresh runs the same full reload as initData.
        setRefresh()

        binding.titleBar.ivBack.setOnClickListener {
            ActivityManager.instance.back2Main(requireActivity())
        }

        //去结算
        binding.btSettle.setOnClickListener { toSubmit(isDel) }

        //删除状态管理
        binding.titleBar.tvRight.setOnClickListener {
            // The right title text doubles as the mode flag: "管理" means settle mode is active, so
            // a tap enters delete mode, and any other text returns to settle mode; each switch is
            // recorded in actions.
            if ("管理" == binding.titleBar.tvRight.text) {
                isDel = true
                binding.btSettle.text = "删除"
                binding.titleBar.tvRight.text = "取消"
                actions.add(StatisticsUtil.getActionItemInfo("购物车切换删除状态"))
            } else {
                isDel = false
                binding.btSettle.text = "结算"
                binding.titleBar.tvRight.text = "管理"
                actions.add(StatisticsUtil.getActionItemInfo("购物车切换管理状态"))
            }
            // Passes the new mode to the adapter after isDel and the labels are updated.
            carAdapter!!.delete(isDel)
        }
        binding.btnEmptyGoShopping.setOnClickListener {
            // isFromTravelShop is set only by the TRAVEL_SHOP event; without it the empty-cart
            // button posts GO_SHOPPING_HOME for another EventBus subscriber to handle.
            if (isFromTravelShop) {
                requireActivity().finish()
            } else {
                EventBus.getDefault().post(GO_SHOPPING_HOME)
            }
        }

    }

    override fun initData() {
        getCart(true)
    }

    private var carAdapter: MallCartAdapter? = null
    private var isDel = false

    /**
     * Adapter data for one load: the own-store group, then the third-party shop groups, all sorted
     * by shopAddTime descending, then the invalid group appended last.
     */
    private var mShopGoodList: ArrayList<BaseNode>? = null
    /**
     * Child list of the invalid group, assigned only when that group is non-empty.
     */
    private var mInvalidShopGoodList: ArrayList<ShopCartBeanKt.ShoppingCart>? = null
    private var selfCartList: ArrayList<ShopCartBeanKt.ShoppingCart>? = null
    /**
     * Totals written by countPrice and countReturn and shown by onAdapterChange.
     */
    private var totalAtoshi = 0.0
    private var totalPower = 0
    private var totalPrice = 0.0
    private var checkItems = ArrayList<ShopCartBeanKt.ShoppingCart>()
    private var delCheckItems = ArrayList<ShopCartBeanKt.ShoppingCart>()
    private var isFromTravelShop = false

    /**
     * Settle-mode skuIds; getCart never clears this set, so checks persist across refreshes.
     */
    private val checkedProductIds = HashSet<Int>()
    /**
     * Delete-mode skuIds; cleared only after a successful deleteCommodity.
     */
    private val deleteCheckedProductIds = HashSet<Int>()
    /**
     * Incremented by each getCart; callbacks compare their captured value and drop a response once
     * a newer load has started, e.g. a refresh (seq 2) issued while load 1 is in flight makes load
     * 1's replies return early.
     */
    private var cartLoadSeq = 0

    /**
     * Own-store rows split by product status; both lists are refilled by resortCartList and
     * cleared on refresh.
     */
    private val selfCartListValid = ArrayList<ShopCartBeanKt.ShoppingCart>()
    private val selfCartListInValid = ArrayList<ShopCartBeanKt.ShoppingCart>()

    /**
     * Every call shown passes true; with false the lists would keep their rows and the next
     * grouping would append to them.
     */
    private fun getCart(refresh: Boolean) {
        // Bumped before the request so any still-pending reply from an older load is ignored.
        cartLoadSeq++
        if (refresh) {
            // Row lists are cleared but the skuId sets are kept, so grouping repopulates
            // checkItems and delCheckItems from those sets.
            checkItems.clear()
            delCheckItems.clear()

            if (mShopGoodList != null) {
                mShopGoodList!!.clear()
            }
            if (mInvalidShopGoodList != null) {
                mInvalidShopGoodList!!.clear()
            }
            if (selfCartList != null) {
                selfCartList!!.clear()
            }
            selfCartListValid.clear()
            selfCartListInValid.clear()
        }
        // Only the own-store request starts here; the third-party request is chained from its
        // success.
        getCartSelf()
    }

    private fun getCartThird() {
        val seq = cartLoadSeq
        val jsonParams: MutableMap<String, Any> = HashMap(1)
        jsonParams["mall"] = 1
        val jsonObject = JSONObject(jsonParams as Map<*, *>)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString()
        )
        // Registers the "mall" domain with RetrofitUrlManager so requests tagged with that domain
        // resolve against ShopAppConfig's base URL.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService().getCartThird(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(context)).subscribe(object :
                MyObserver<ShopCartBeanKt?>(context) {


                override fun onSuccess(dataBean: ShopCartBeanKt?) {
                    // A stale reply returns before finishRefresh; the newer load ends the refresh
                    // animation instead.
                    if (seq != cartLoadSeq) return
                    // shoppingCartList0 holds one inner list per shop, and each non-empty one
                    // becomes a CartEntity group.
                    if (dataBean != null && dataBean.shoppingCartList0 != null) {
                        val iterator = dataBean.shoppingCartList0!!.iterator()
                        while (iterator.hasNext()) {
                            val tmpShoppingCartList =
                                iterator.next() as ArrayList<ShopCartBeanKt.ShoppingCart>

                            if (tmpShoppingCartList.isNotEmpty()) {
                                // Rows are reordered in place with in-stock first, e.g. stocks [0,
                                // 5, 3] become [5, 3, 0]; a null sku counts as stock 0, and a
                                // negative skuStock matches neither filter, so such a row leaves
                                // the list.
                                val isStock =
                                    tmpShoppingCartList.filter { it.sku?.skuStock ?: 0 > 0 }.toList()
                                val isNotStock =
                                    tmpShoppingCartList.filter { it.sku?.skuStock ?: 0 == 0 }
                                        .toList()
                                tmpShoppingCartList.clear()

                                if (isStock.isNotEmpty()) tmpShoppingCartList.addAll(isStock)
                                if (isNotStock.isNotEmpty()) tmpShoppingCartList.addAll(
                                    isNotStock
                                )

                                // The shop header fields come from the group's first row.
                                val item1 = CartEntity(tmpShoppingCartList as MutableList<BaseNode>)
                                val shoppingCart =
                                    item1.childNode!![0] as ShopCartBeanKt.ShoppingCart
                                // A missing shopId becomes -2, which toSubmit's shopId > -1 filter
                                // keeps out of settlement.
                                item1.shopId = shoppingCart.shoppingCart?.shopId ?: -2
                                item1.shopName = shoppingCart.shoppingCart?.shopName
                                item1.shopAddTime = shoppingCart.shoppingCart?.addTime
                                item1.tianMao = shoppingCart.isTianMao
                                item1.shopPlate = shoppingCart.shoppingCart?.shopPlate
                                item1.shopPlateId = shoppingCart.shoppingCart?.shopPlateId
                                item1.supplierType = shoppingCart.shoppingCart?.supplierType
                                // Restores each row's flags from the skuId sets and refills the
                                // selection lists; a group flag stays true only if every row is in
                                // the set, e.g. skuIds 11 and 12 with checkedProductIds {11} leave
                                // the group unchecked.
                                var delIsAll = true
                                var isAll = true
                                for (i in tmpShoppingCartList.indices) {
                                    if (!deleteCheckedProductIds.contains(tmpShoppingCartList[i].shoppingCart!!.skuId)) {
                                        tmpShoppingCartList[i].isDelChecked = false
                                        delIsAll = false
                                    } else {
                                        tmpShoppingCartList[i].isDelChecked = true
                                        delCheckItems.add(tmpShoppingCartList[i])
                                    }

                                    if (!checkedProductIds.contains(tmpShoppingCartList[i].shoppingCart!!.skuId)) {
                                        tmpShoppingCartList[i].isChecked = false
                                        isAll = false
                                    } else {
                                        tmpShoppingCartList[i].isChecked = true
                                        checkItems.add(tmpShoppingCartList[i])
                                    }
                                }
                                item1.delChecked = delIsAll //- 是否删除
                                item1.checked = isAll  //- 是否结算

                                // mShopGoodList was recreated in getCartSelf's success, which
                                // already added the own-store group.
                                mShopGoodList?.add(item1)
                            }
                        }

                        (mShopGoodList as MutableList<CartEntity>).sortByDescending { it.shopAddTime }

                        //失效
                        val item = CartEntity(ArrayList<BaseNode>() as MutableList<BaseNode>?)
                        // Invalid rows from both sources get shopId -1, so toSubmit's shopId > -1
                        // filter excludes them even if they are checked.
                        if (selfCartListInValid.isNotEmpty()) {
                            for (s in selfCartListInValid) {
                                if (s.shoppingCart == null) continue
                                s.shoppingCart!!.shopId = -1
                            }
                        }
                        if (dataBean.shoppingCartList1?.isNotEmpty() == true) {
                            for (s in dataBean.shoppingCartList1!!) {
                                if (s.shoppingCart == null) continue
                                s.shoppingCart!!.shopId = -1
                            }
                        }
                        if (selfCartListInValid.isNotEmpty()) item.childNode?.addAll(
                            selfCartListInValid
                        )
                        if (dataBean.shoppingCartList1?.isNotEmpty() == true) item.childNode?.let {
                            it.addAll(
                                dataBean.shoppingCartList1!!
                            )
                        }
                        // The invalid group is added only when non-empty; otherwise
                        // mInvalidShopGoodList keeps the list cleared by getCart.
                        if (item.childNode!!.isNotEmpty()) {
                            mInvalidShopGoodList =
                                item.childNode as ArrayList<ShopCartBeanKt.ShoppingCart>?
                            item.isInvalidShopList = true
                            item.shopId = -1

                            mShopGoodList?.add(item)

                        }
                    }
                    // Chooses the empty or non-empty view group from the final list.
                    isEmpty()

                    carAdapter?.setNewData(mShopGoodList)

                    // Ends the pull-to-refresh animation for this load.
                    binding.refreshCart.finishRefresh()

                    // Recomputes totals because grouping has just refilled checkItems.
                    onAdapterChange()
                }

                // setNewData runs only on success, so after this failure the adapter keeps the
                // data it already had.
                override fun onFailure(code: Int, errorMsg: String?) {
                    binding.refreshCart.finishRefresh()
                    onAdapterChange()

                }
            })
    }

    private fun getCartSelf() {
        val seq = cartLoadSeq
        val jsonParams: MutableMap<String, Any> = HashMap(1)
        jsonParams["mall"] = 1
        val jsonObject = JSONObject(jsonParams as Map<*, *>)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString()
        )
        RetrofitClient.getApiService().getCartSelf(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<ShopCartBeanKt?>(context) {

                override fun onSuccess(result: ShopCartBeanKt?) {

                    if (seq != cartLoadSeq) return
                    // A fresh container for this load's groups; getCartThird appends to it.
                    mShopGoodList = ArrayList<BaseNode>()
                    selfCartList = ArrayList<ShopCartBeanKt.ShoppingCart>()
                    // A null result leaves selfCartList null, so resortCartList adds no own-store
                    // group.
                    selfCartList = result?.shoppingCartList as ArrayList<ShopCartBeanKt.ShoppingCart>?
                    resortCartList()
                    // Starting the third-party fetch only now places the own-store group first
                    // before sorting.
                    getCartThird()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    binding.refreshCart.finishRefresh()
                }
            })
    }


    /**
     * Splits own-store rows by product status: 1 is valid, 2 or 3 is invalid, and any other value,
     * including a null product read as 0, lands in neither list and is not shown.
     */
    private fun resortCartList() {
        selfCartList?.let { list ->
            for (s in list) {
                if ((s.product?.status ?: 0) != 1) continue
                selfCartListValid.add(s)
            }
        }

        selfCartList?.let { list ->
            for (s in list) {
                if ((s.product?.status ?: 0) == 2 || (s.product?.status ?: 0) == 3) selfCartListInValid.add(
                    s
                )
            }
        }

        if (selfCartListValid.isNotEmpty()) {
            val item1 = CartEntity(selfCartListValid as MutableList<BaseNode>)
            // shopId 0 passes toSubmit's shopId > -1 filter, so own-store rows can be settled
            // together.
            item1.shopId = 0
            item1.shopName = getString(R.string.ziying)
            item1.shopAddTime = selfCartListValid[0].shoppingCart?.addTime
            var delIsAll = true
            var isAll = true
            // Same flag restoration as the third-party groups, driven by the skuId sets.
            for (i in selfCartListValid.indices) {
                if (!deleteCheckedProductIds.contains(selfCartListValid[i].shoppingCart!!.skuId)) {
                    selfCartListValid[i].isDelChecked = false
                    delIsAll = false
                } else {
                    selfCartListValid[i].isDelChecked = true
                    delCheckItems.add(selfCartListValid[i])
                }

                if (!checkedProductIds.contains(selfCartListValid[i].shoppingCart!!.skuId)) {
                    selfCartListValid[i].isChecked = false
                    isAll = false
                } else {
                    selfCartListValid[i].isChecked = true
                    checkItems.add(selfCartListValid[i])
                }
            }
            item1.delChecked = delIsAll //- 是否删除
            item1.checked = isAll  //- 是否结算

            mShopGoodList?.add(item1)
        }

    }

    override fun onDestroy() {
        // Saves the actions collected during this fragment's lifetime.
        StatisticsUtil.savePageInfo("原子链首页", "原子链首页Icon", "购物车页", "", actions, null, 0L)
        super.onDestroy()
    }

    /**
     * Shows exactly one of the two view groups, empty when the list is null or has no groups.
     */
    private fun isEmpty() {
        if (mShopGoodList == null || mShopGoodList!!.isEmpty()) {
            setVisible(binding.groupEmpty, true)
            setVisible(binding.groupNotEmpty, false)

        } else {
            setVisible(binding.groupEmpty, false)
            setVisible(binding.groupNotEmpty, true)

        }
    }

    /**
     * String events on the main thread: REFRESH reloads, DISMISS hides the dialog, TRAVEL_SHOP
     * changes the empty-cart button, CHANGE recomputes totals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String?) {
        when (msg) {
            "DISMISS" -> {
                dismissDialog()
            }
            "REFRESH",
            -> {
                getCart(true)
            }

            TRAVEL_SHOP -> {
                isFromTravelShop = true
            }

            //商品选中切换
            "CHANGE",
            -> {
                onAdapterChange()
            }
        }

    }

    /**
     * Sends the cart ids of delCheckItems as JSON strings, e.g. ids 7 and 9 give
     * {"shoppingCartIdList":["7","9"]}; a row without shoppingCart contributes "null".
     */
    private fun deleteCommodity() {
        showDialog()
        val list = ArrayList<String>()
        for (i in delCheckItems.indices) {
            list.add(delCheckItems[i].shoppingCart?.shoppingCartId.toString())
        }
        val json = Gson().toJson(list)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            "{\"shoppingCartIdList\":$json}"
        )
        RetrofitClient.getApiService().deleteCommodity(PrefTool.getString("token"), requestBody)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<Any?>(context) {
                override fun onSuccess(result: Any?) {
                    dismissDialog()
                    // Posts ADD2CART so another subscriber can update the cart count.
                    EventBus.getDefault()
                        .post("ADD2CART")// 删除成功之后，刷新一个购物车数量
                    // Clearing the delete set before reloading keeps stale skuIds from marking
                    // rows in the refreshed list.
                    deleteCheckedProductIds.clear()
                    getCart(true)
                    dismissDialog()

                }

                // On error only the dialog closes; the delete selection and the list stay as they
                // were.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissDialog()
                }

            })
    }

    /**
     * In settle mode, keeps the checked rows with stock above 0 and shopId above -1, requires them
     * all to share the first row's shop, rejects unstarted group-buy products, then opens the
     * order screen; in delete mode it asks for confirmation.
     */
    private fun toSubmit(isDel: Boolean) {
        if (!isDel) {
            val itemTmpList = ArrayList<ShopCartBeanKt.ShoppingCart>()
            checkItems.forEach { shoppingCart: ShopCartBeanKt.ShoppingCart ->
                if (shoppingCart.sku?.skuStock
                        ?: 0 > 0 && shoppingCart.shoppingCart?.shopId ?: -1 > -1
                ) {
                    itemTmpList.add(shoppingCart)
                }
            }

            if (itemTmpList.isNotEmpty()) {
                val cartIdList: ArrayList<Int> = ArrayList<Int>()
                var mShopId = itemTmpList[0].shoppingCart?.shopId
                var mSupplierType = itemTmpList[0].shoppingCart?.supplierType
                for (i in 0 until itemTmpList.size) {
                    cartIdList.add(itemTmpList[i].shoppingCart!!.shoppingCartId.toInt())
                    if (i > 0) {
                        // Rows from different shops block the order, e.g. shopIds 0 and 5 show the
                        // toast and return.
                        if (mShopId!! > -1 && mShopId != itemTmpList[i].shoppingCart!!.shopId) {
                            toast("不同店铺商品不可一起下单～")
                            return
                        }
                    }

                }
                for (i in 0 until itemTmpList.size) {
                    // spellStatus 0 on any row stops the whole submission.
                    val mIsPinTuanPreheat =
                        itemTmpList[i].product?.spellStatus == 0 //0商品未预热开始，提示=商品未开始拼团
                    if (mIsPinTuanPreheat) {
                        ToastUtils.showToast(R.string.pintuan_no_start_remind_car)
                        return
                    }
                }

                // The totals passed here are computed over the filtered itemTmpList only.
                countReturn(itemTmpList)
                // The totals sent here cover only the filtered rows, so the fields differ from the
                // on-screen values until onAdapterChange runs again.
                ARouter.getInstance()
                    .build("/app/order_from_cart_activity")
                    .withSerializable("cartList", itemTmpList)
                    .withSerializable("cartIdList", cartIdList)
                    .withDouble("totalAtoshi", totalAtoshi)
                    .withInt("totalPower", totalPower)
                    .withString("channel_order_param", "13")
                    .navigation()
            } else {
                toast("至少选择一个商品")
            }
            // The action is recorded even when the toast blocks submission.
            actions.add(StatisticsUtil.getActionItemInfo("购物车结算"))


        } else {
            if (delCheckItems.isNotEmpty()) {
                // The title shows the number of rows selected for deletion; only the positive
                // button runs deleteCommodity.
                LcsDialog(requireActivity()).setTitle("确认将这" + delCheckItems.size + "个宝贝删除吗？")
                    .setNegative("我再想想").setPositive("删除")
                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
                    .setListener(object : LcsDialog.LcsSimpleListener() {
                        override fun sure() {
                            deleteCommodity()
                        }
                    }).show()
            } else {
                toast("至少选择一个商品")
            }
            actions.add(StatisticsUtil.getActionItemInfo("购物车删除"))


        }
    }

    /**
     * Statistics entries appended on mode switches, settle and delete taps, saved in onDestroy.
     */
    private val actions: MutableList<Map<String, Any>> = ArrayList()

    /**
     * Returning true consumes the back key after navigating to the main screen.
     */
    override fun onKeyBackPressed(): Boolean {
        ActivityManager.instance.back2Main(requireActivity())
        return true
    }


    private fun setRefresh() {

        // The header is built with the application context.
        binding.refreshCart.setRefreshHeader(ClassicsHeader(requireActivity().applicationContext))
        binding.refreshCart.setOnRefreshListener {
            getCart(true)
        }
    }

    /**
     * Shows the return group, recomputes all totals from checkItems and writes them to the labels.
     */
    private fun onAdapterChange() {
        binding.groupReturn.setVisibility(View.VISIBLE)

        countPrice()
        countReturn()
        // Price is shown with two decimals, HALF_UP, e.g. 2 × 19.9 becomes "¥39.80".
        binding.tvTotalPrice.text = "¥" + BigDecimal(totalPrice).setScale(2, RoundingMode.HALF_UP)

        KLog.e("QiuF", "itemAtoshi————————:$totalAtoshi")
        KLog.e(
            "QiuF",
            "itemAtoshi————————:" + BigDecimal(totalAtoshi).setScale(
                1,
                BigDecimal.ROUND_DOWN
            ).stripTrailingZeros().toPlainString()
        )
        // Displays the raw Double string, e.g. 1.5 shows "1.5", unlike the rounded value in the
        // log line above.
        binding.tvAtoshi.text = "$totalAtoshi"
        binding.tvPower.text = "" + totalPower
    }

    /**
     * Sums skuPrice × productNum over checkItems, skipping rows without a sku, e.g. 2 × 19.9 + 1 ×
     * 5.0 gives 44.8.
     */
    private fun countPrice() {
        totalPrice = 0.0
        checkItems.forEach { shoppingCart: ShopCartBeanKt.ShoppingCart ->
            if (shoppingCart.sku == null) return@forEach
            totalPrice += shoppingCart.sku?.skuPrice!! * shoppingCart.shoppingCart?.productNum!!
        }

    }

    /**
     * Defaults to checkItems; toSubmit passes its filtered list instead, overwriting the same
     * fields.
     */
    private fun countReturn(items: List<ShopCartBeanKt.ShoppingCart> = checkItems) {
        totalAtoshi = 0.0
        totalPower = 0
        var totalAtoshi1 = BigDecimal(0.0)
        items.forEach { shoppingCart: ShopCartBeanKt.ShoppingCart ->
            if (shoppingCart.sku == null) return@forEach
            val itemAtoshi = shoppingCart.sku?.run {
                // The per-unit value is formatAtoshi of givenAtoshi × skuPrice /
                // ExchangeRate.rate, turned into a Double and then multiplied by productNum.
                formatAtoshi(givenAtoshi!! * skuPrice!! / ExchangeRate.rate).toDouble()
            }!! * shoppingCart.shoppingCart?.productNum!!
            KLog.e("QiuF", "itemAtoshi:$itemAtoshi")
            // Adding through BigDecimal of each decimal string avoids double summing drift, e.g.
            // 0.1 + 0.2 yields 0.3 instead of 0.30000000000000004.
            totalAtoshi1 = totalAtoshi1.add(BigDecimal(itemAtoshi.toString()))
            // Power is an integer sum of givenCalculatePower × productNum, e.g. 3 × 2 + 5 × 1 =
            // 11.
            totalPower += shoppingCart.sku?.run {
                givenCalculatePower * shoppingCart.shoppingCart?.productNum!!
            }!!
        }
        totalAtoshi = totalAtoshi1.toDouble()
    }

    companion object {
        /**
         * Posted when the empty-cart button is pressed outside a travel-shop context.
         */
        const val GO_SHOPPING_HOME = "GO_SHOPPING_HOME"

        /**
         * Received through onMessageEvent to make the empty-cart button finish the activity.
         */
        const val TRAVEL_SHOP = "TRAVEL_SHOP"
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Every return to visibility triggers a full reload.
        if (!hidden) {
            getCart(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released after the view is destroyed; binding reads after this point throw.
        _binding = null
    }
}
