/*
 * Shows one mall item passed in the launching extras and submits an order for it to a chosen
 * shipping address. initData puts the item in the list and shows its cost, and initView loads the
 * user's addresses through the app service and shows the first one. The address panel opens a
 * picker, whose result comes back in onActivityResult, or an add-address page, whose result comes
 * back as an "ADDRESS" EventBus event. Every path ends in isExist, which keeps mSelectAddress,
 * isExistAddress and the visible views in step. Submitting sends the item and address to shopBuy,
 * then posts a success event and closes.
 */
package com.peldetec.yuanzi.module.game.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.Empty
import com.lorrovia.data.common.AddressList
import com.lorrovia.data.game.MallItem
import com.peldetec.yuanzi.module.common.arout.IModuleAppService
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.adapter.OrderGoodsAdapter
import com.peldetec.yuanzi.module.game.databinding.ActivitySubmitOrderForGameBinding
import com.peldetec.yuanzi.module.game.net.RetrofitClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/game/act/submitOrder")
class SubmitOrderForGameActivity : BaseActivity2() {

    /**
     * Assigned in getContentView; initData, initView and isExist all read it, so any access before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var orderBinding: ActivitySubmitOrderForGameBinding

    /**
     * Stays null when the extra is missing or is not a MallItem; apiSubmit then returns without
     * any message.
     */
    private var mMallItem: MallItem? = null
    /**
     * Written only by isExist, so isExistAddress is true exactly when this is non-null.
     */
    private var mSelectAddress: AddressList.ConsigneeListBean? = null
    private var isExistAddress = false

    override fun getLayoutId(): Int {
        return R.layout.activity_submit_order_for_game
    }

    override fun initTitle(): String {
        return "提交订单"
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            // The safe cast gives null instead of throwing when the extra is some other
            // Parcelable.
            mMallItem = bundle.getParcelable<Parcelable>("mall_item") as? MallItem
            if (mMallItem != null) {
                // The adapter takes a list, so the single item is wrapped in a one-element list.
                val mallItemList = mutableListOf<MallItem>(mMallItem!!)
                orderBinding.recycler.adapter = OrderGoodsAdapter(R.layout.game_item_task_mall, mallItemList)
                // The total is the cost of that one item; a costNum of 300 shows "300 金币".
                orderBinding.tvTotal.text = "${mMallItem?.costNum} 金币"
            }
        }
    }

    override fun getContentView(): View {
        orderBinding = ActivitySubmitOrderForGameBinding.inflate(layoutInflater)
        return orderBinding.getRoot()
    }

    override fun initView() {
        // Loads addresses before the listeners are set, so the panel shows either an address or
        // the empty state.
        getAddress()

        orderBinding.address.setOnClickListener(View.OnClickListener {
            if (isExistAddress) {
                // Opens the picker in select mode with an empty goods id list; request code 0 is
                // the one onActivityResult checks.
                ARouter.getInstance().build("/app/MyAddress")
                        .withBoolean("select", true)
                        .withSerializable("goods_ids", ArrayList<Int>())
                        .navigation(this@SubmitOrderForGameActivity, 0)
            } else {
                // Started without a result; a newly added address arrives through the "ADDRESS"
                // event, which calls getAddress again.
                ARouter.getInstance().build("/app/addAddress").navigation()
            }
        })

        orderBinding.btSubmit.setOnClickListener(View.OnClickListener {
            if (!isExistAddress) {
                toast("请填写收货信息")
                return@OnClickListener
            }
            apiSubmit()
        })

        ViewUtils.handleSystemBarInsets(this, orderBinding.rootView)
    }

    private fun apiSubmit() {
        if (mMallItem == null) return
        if (mSelectAddress == null) {
            toast("请选择收货地址")
            return
        }

        val data = mutableMapOf<String, String>()
        data["realName"] = mSelectAddress!!.consigneeName
        data["mobile"] = mSelectAddress!!.consigneeMobile
        // The parts are joined with no separators, in the same order as tvAddress, e.g. "A" + "B"
        // + "C" + "12" gives "ABC12".
        data["address"] = mSelectAddress!!.province + mSelectAddress!!.city + mSelectAddress!!.area + mSelectAddress!!.addressDetail
        data["goodsId"] = mMallItem!!.id.toString()

        // Only success is handled here; any error goes to MyObserver's own handling and the
        // activity stays open.
        RetrofitClient.getApiService().shopBuy(data)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Empty?>(this) {
                    override fun onSuccess(result: Empty?) {
                        // Posted before finish so other subscribers can react to the new order.
                        EventBus.getDefault().post("GAME_ORDER_SUBMIT_SUCCESS")
                        toast("提交订单成功")
                        finish()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a result with no data leaves the current address unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            try {
                // The "position" extra holds the whole consignee object; if it is missing or of
                // another type, the cast throws, the exception is caught, and the address stays as
                // it was.
                val position = data.getSerializableExtra("position")
                isExist(position as AddressList.ConsigneeListBean)
            } catch (e: Exception) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String?) {
        // Any other string posted on the bus is ignored here.
        if ("ADDRESS" == type) {
            getAddress()
        }
    }

    /**
     * 查询收货地址
     */
    private fun getAddress() {
        // A null or empty list clears the selection; otherwise the first consignee becomes the
        // default. A reload can therefore replace an address picked earlier.
        ARouter.getInstance().navigation(IModuleAppService::class.java)
                .getAddress(this) { addressList ->
                    if (addressList == null || addressList.getConsigneeList() == null
                            || addressList.getConsigneeList().size <= 0) {
                        isExist(null)
                        return@getAddress
                    }
                    isExist(addressList.getConsigneeList().get(0))
                }
    }

    /**
     * 地址存在
     */
    private fun isExist(data: AddressList.ConsigneeListBean?) {
        mSelectAddress = data
        if (data != null) {
            isExistAddress = true
            // Fills in the details and hides the write/location placeholders.
            orderBinding.tvName.text = "收件人:  " + data.consigneeName
            orderBinding.tvPhone.text = "联系电话: " + data.consigneeMobile
            orderBinding.tvAddress.text = "收货地址: " + data.province + data.city + data.area + data.addressDetail
            orderBinding.tvName.visibility = View.VISIBLE
            orderBinding.tvPhone.visibility = View.VISIBLE
            orderBinding.tvAddress.visibility = View.VISIBLE
            orderBinding.write.visibility = View.GONE
            orderBinding.location.visibility = View.GONE
            orderBinding.mailView.visibility = View.VISIBLE
        } else {
            // Clears the flag so the address panel opens the add page and submit is blocked.
            isExistAddress = false
            orderBinding.tvName.visibility = View.GONE
            orderBinding.tvPhone.visibility = View.GONE
            orderBinding.tvAddress.visibility = View.GONE
            orderBinding.write.visibility = View.VISIBLE
            orderBinding.location.visibility = View.VISIBLE
            orderBinding.mailView.visibility = View.GONE
        }
    }

}
