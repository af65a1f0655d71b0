/*
 * Shows a paid order's detail. It sets the paid status text and icon and hides both bottom action
 * buttons while showing the service button. It adds a payment-time row to the info list. If the
 * order allows a consignee change, it offers an address-update button that opens
 * OrderUpdateAddressActivity with the order's consignee data and product ids. When that screen
 * returns OK with data, the button is hidden and the address, mobile and name rows of the info
 * list are rewritten in place from the returned address.
 */
package com.peldetec.yuanzi.Activity.order;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.app.OrderInfoMessageBean;
import com.lorrovia.data.common.AddressList;
import com.peldetec.yuanzi.Base.BaseOrderDetailActivity;
import com.peldetec.yuanzi.Utils.AddressUtil;
import com.peldetec.yuanzi.module.mall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已付款
 */
@Route(path = "/mall/pay")
public class OrderDetailPayedActivity extends BaseOrderDetailActivity {

    @Override
    protected void initView() {
        // The base setup runs first so that the status views set below already exist.
        super.initView();
        tvDetailStatus.setText(getString(R.string.already_pay));
        ivStatus.setImageResource(R.mipmap.iv_mall_detail_send);
    }

    @Override
    protected void handleOrders(OrderDetail.OrderBean bean) {

        setPayWayText(bean);

        //隐藏底部操作
        btnRight.setVisibility(View.GONE);
        btnLeft.setVisibility(View.GONE);
        btnService.setVisibility(View.VISIBLE);

        //如果可修改地址
        if (bean.isEditConsignee()) {
            btnUpdateAddress.setVisibility(View.VISIBLE);
            // The click handler builds the product id list at click time from the bean captured
            // here, in the same order as the order's item list.
            btnUpdateAddress.setOnClickListener(view -> {
                ArrayList<Integer> mGoodsIds = new ArrayList<>();
                List<OrderDetail.OrderBean.OrderItemListBean> orderItemList = bean.getOrderItemList();
                for (int i = 0; i < orderItemList.size(); i++) {
                    // Integer.valueOf is applied to each product id, so an id that is not a plain
                    // integer string would throw here.
                    mGoodsIds.add(Integer.valueOf(orderItemList.get(i).getProductId()));
                }
                // The address is returned through onActivityResult, which checks resultCode and
                // data rather than this request code 1.
                startActivityForResult(OrderUpdateAddressActivity.getIntent(this, bean.getOrderId(), bean.getConsigneeName(), bean.getConsigneeMobile(), bean.getConsigneeAddress(), mGoodsIds), 1);
            });
        } else {
            btnUpdateAddress.setVisibility(View.GONE);
        }

        //付款时间
        String payTimeS = bean.getPayTime() != null ? bean.getPayTime().replace("T", " ") : "";
        // Replacing "T" turns an ISO-style timestamp such as "YYYY-MM-DDThh:mm:ss" into
        // "YYYY-MM-DD hh:mm:ss". A null pay time gives an empty row instead of failing.
        infoMessageAdapter.getList().add(new OrderInfoMessageBean("付款时间", payTimeS));
    }

    @Override
    public int orderStatus() {
        return 1;
    }

    @Override
    protected String showReturnButton() {
        return "退款";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result that carries an Intent is handled, and a cancelled picker
        // changes nothing.
        if (data != null && resultCode == RESULT_OK) {
            // Once the address has changed, the update button is hidden so this screen does not
            // offer a second change.
            btnUpdateAddress.setVisibility(View.GONE);
            AddressList.ConsigneeListBean address = (AddressList.ConsigneeListBean) data.getSerializableExtra("address");

            // The seven address parts are joined through AddressUtil.getAddressAndSpace into the
            // single string shown in the address row.
            StringBuilder address2 = new StringBuilder();
            address2.append(AddressUtil.getAddressAndSpace(address.getProvince()));
            address2.append(AddressUtil.getAddressAndSpace(address.getCity()));
            address2.append(AddressUtil.getAddressAndSpace(address.getArea()));
            address2.append(AddressUtil.getAddressAndSpace(address.getStreet()));
            address2.append(AddressUtil.getAddressAndSpace(address.getStateNameNet()));
            address2.append(AddressUtil.getAddressAndSpace(address.getCityNameNet()));
            address2.append(AddressUtil.getAddressAndSpace(address.getAddressDetail()));

            List<OrderInfoMessageBean> list = infoMessageAdapter.getList();
            // Rows are matched by their exact title text, so the titles must equal the ones used
            // when the rows were built. A row with any other title is left unchanged.
            for (int i = 0; i < list.size(); i++) {
                OrderInfoMessageBean m = list.get(i);
                String title = m.getTitle();
                if ("收货地址".equals(title)) {
                    m.setContent(address2.toString());
                } else if ("收货人手机号".equals(title)) {
                    m.setContent(address.getConsigneeMobile());
                } else if ("收货人姓名".equals(title)) {
                    m.setContent(address.getConsigneeName());
                }
            }
        }
    }
}
