/*
 * Binds one order per row of a RecyclerView. A caller pushes a list through updata, and
 * onBindDataViewHolder fills each item_order_new row with the shop header, the products, the total
 * count and price, the shipping hint, the remind and address buttons, and the latest logistics
 * entry. Row buttons pass the bound position to listener interfaces that the host registers
 * through the setters. Shop and logistics taps start ShopActivity or ExpressActivity directly.
 * Each ViewHolder owns a nested horizontal OrderCommodityAdapter for orders with several items.
 * imageWidth is computed once from the screen width and sizes product images in both layouts.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.OrderListNew;
import com.lorrovia.resource.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.ExpressActivity;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.utils.DeviceUtils;
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.activity.ShopActivity;
import com.peldetec.yuanzi.module.mall.weight.ShopTagView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表适配器基类
 */
public abstract class BaseOrderAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private int gridWidth = 0;
    private int imageWidth = 0;
    public List<OrderListNew.OrderInfoListBean.ListBean> list;
    private OnClick onClick;
    private OnOperaterBarClick onOperaterBarClick;
    private OnRemindSendClick remindSendClick;
    private OnUpdateAddressClick updateAddressClick;
    protected LayoutInflater inflater;
    private RoundBackgroundColorSpan bss;
    protected Context context;
    public BaseOrderAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        gridWidth = DeviceUtils.getScreenWidth(context);//屏幕宽度
        // Removes a 70dp margin and four 14dp gaps from the screen width. For example, on a 1080
        // px screen where the dip2px calls return 210, 42 and 60, gridWidth is 1080 - 210 - 168 =
        // 702 and imageWidth is (702 - 60) / 3 = 214.
        gridWidth = gridWidth - DeviceUtils.dip2px(context, 70) - DeviceUtils.dip2px(context, 14) * 4;
        imageWidth = (gridWidth - DeviceUtils.dip2px(context, 20)) / 3;

        // One shared span draws the coloured badge behind the name prefix of single-product rows.
        // It uses the same colour for both constructor arguments and a corner/size value taken
        // from qb_px_22.
        bss = new RoundBackgroundColorSpan(context.getResources().getColor(R.color.color_D22E1B), context.getResources().getColor(R.color.color_D22E1B),
                (int) context.getResources().getDimension(R.dimen.qb_px_22));
    }

    /**
     * Keeps the same list instance, clearing and refilling it rather than replacing it. A null
     * argument leaves an empty list, and every call redraws all rows.
     */
    public void updata(List<OrderListNew.OrderInfoListBean.ListBean> list) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list.clear();
        }
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until updata has run once, so list is never read while it is still
        // null.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(com.lorrovia.inter.R.layout.item_order_new, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateDataViewHolder only ever returns this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        // 地址信息
        viewHolder.btnUpdateAddress.setOnClickListener(v -> {
            // Each button handler checks that a listener is registered and the list is non-empty,
            // then forwards the position captured at bind time.
            if (updateAddressClick != null && list != null && list.size() != 0) {
                updateAddressClick.onUpdateAddressClick(position);
            }
        });

        // 提醒发货
        viewHolder.btnRemindSend.setOnClickListener(v -> {
            if (remindSendClick != null && list != null && list.size() != 0) {
                remindSendClick.onRemindSendClick(position);
            }
        });

        // 更多操作栏按钮
        viewHolder.btnLeft.setOnClickListener(v -> {
            if (onOperaterBarClick != null && list != null && list.size() != 0) {
                onOperaterBarClick.onLeftClick(position);
            }
        });
        viewHolder.btnRight.setOnClickListener(v -> {
            if (onOperaterBarClick != null && list != null && list.size() != 0) {
                onOperaterBarClick.onRightClick(position);
            }
        });

        // For orderType 1, both the product list and the row itself lose their tap handlers.
        // Recycled holders would otherwise keep the handlers bound for an earlier order, so both
        // branches must set them explicitly.
        if (list.get(position).getTransactionOrder().getOrderType() == 1) {  //设置item和商品的点击事件为null
            viewHolder.adapter.setOnItemClick(null);
            viewHolder.itemView.setOnClickListener(null);
        } else {
            viewHolder.adapter.setOnItemClick((view, p) -> {
                if (onClick != null && list != null && list.size() != 0) {
                    onClick.onItemClick(position);
                }
            });
            viewHolder.itemView.setOnClickListener(v -> {
                if (onClick != null && list != null && list.size() != 0) {
                    onClick.onItemClick(position);
                }
            });
        }

        // 商铺信息
        OrderListNew.OrderInfoListBean.ListBean.ShopDeatilBean shopDetail = list.get(position).getShopDetail();
        // A missing shop or a shopId of 0 shows the fixed fallback name and hides the arrow and
        // tag.
        if (shopDetail == null || shopDetail.getShopId() == 0) {
            viewHolder.shopNameView.setText("好物聚");
            viewHolder.shopArrowView.setVisibility(View.GONE);
            viewHolder.shopTagView.setVisibility(View.GONE);
        } else {
            viewHolder.shopNameView.setText(shopDetail.getShopName());
            viewHolder.shopArrowView.setVisibility(View.VISIBLE);
            viewHolder.shopTagView.setVisibility(View.VISIBLE);
            viewHolder.shopTagView.setType(shopDetail.getShopPlateId());
        }
        // The tap only opens ShopActivity when shopId is positive, so fallback rows do nothing.
        // The order list is sent as the shop_source extra.
        viewHolder.shopContainer.setOnClickListener(v -> {
            if (shopDetail != null && shopDetail.getShopId() > 0) {
                context.startActivity(new Intent(context, ShopActivity.class)
                        .putExtra("shopId", shopDetail.getShopId())
                        .putExtra("shopName", shopDetail.getShopName())
                        .putExtra("shop_source", "订单列表"));
            }
        });

        // 商品信息
        if (list.get(position).getOrderItems().size() > 1) {
            // With more than one item, the horizontal list replaces the single cover and name. The
            // nested adapter receives the whole order plus imageWidth for its thumbnails.
            viewHolder.recycler.setVisibility(View.VISIBLE);
            viewHolder.product_logo_view.setVisibility(View.GONE);
            viewHolder.product_name_view.setVisibility(View.GONE);
            viewHolder.adapter.updata(list.get(position), imageWidth);
        } else {
            // With a single item, the cover is forced to a square of imageWidth, for example 214 x
            // 214 px. This resets any size left on a recycled view.
            LinearLayout.LayoutParams product_logo_view = (LinearLayout.LayoutParams) viewHolder.product_logo_view.getLayoutParams();
            product_logo_view.width = imageWidth;
            product_logo_view.height = imageWidth;
            viewHolder.product_logo_view.setLayoutParams(product_logo_view);
            viewHolder.recycler.setVisibility(View.GONE);
            viewHolder.product_logo_view.setVisibility(View.VISIBLE);
            viewHolder.product_name_view.setVisibility(View.VISIBLE);
            OrderListNew.OrderInfoListBean.ListBean.OrderItemsBean.ProductBean product = list.get(position).getOrderItems().get(0).getProduct();
            Glide.with(context).load(product.getProductImg()).into(viewHolder.product_logo_view);
            SpannableString productString= new SpannableString(context.getString(com.peldetec.yuanzi.module.mall.R.string.haowuju)+ product.getProductName());
            // The badge span covers characters 0 to 3, so it lines up with the prefix string only
            // while that prefix is three characters long.
            productString.setSpan(bss, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.product_name_view.setText(productString);
        }
        // Sums the quantity of every item rather than counting items. Quantities 2 and 3 give
        // "共5件".
        int allNum = 0;
        for (OrderListNew.OrderInfoListBean.ListBean.OrderItemsBean bean : list.get(position).getOrderItems()) {
            allNum += bean.getNewOrderItem().getProductNum();
        }
        viewHolder.tvAllNumber.setText("共" + allNum + "件");
        SpannableString spannableString = new SpannableString("¥" + list.get(position).getTransactionOrder().getOrderAmount());
        // Everything from the decimal point onward is drawn at 85% size. For "¥12.50", indexOf is
        // 3 and ".50" shrinks. An amount with no point gives -1, and no span is added.
        int indexOf = spannableString.toString().indexOf(".");
        if (indexOf > 0)
            spannableString.setSpan(new RelativeSizeSpan(0.85f), indexOf, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.tvAllPrice.setText(spannableString);

        // 发货提示
        if (!TextUtils.isEmpty(list.get(position).getTransactionOrder().getOrderHint())) {
            // The hint row appears only when the order carries non-empty hint text.
            viewHolder.sendDescView.setVisibility(View.VISIBLE);
            viewHolder.sendDescView.setText(list.get(position).getTransactionOrder().getOrderHint());
        } else {
            viewHolder.sendDescView.setVisibility(View.GONE);
        }

        // 提醒发货
        int deliverRemind = list.get(position).getTransactionOrder().getDeliverRemind();
        // A value of 1 shows a selected, active remind button. A value of 2 shows it unselected
        // with the already-reminded text. Zero or below hides it. Any other positive value shows
        // the button without changing its selected state or text.
        if (deliverRemind > 0) {
            viewHolder.btnRemindSend.setVisibility(View.VISIBLE);
            if (deliverRemind == 1) {
                viewHolder.btnRemindSend.setSelected(true);
                viewHolder.btnRemindSend.setText("提醒发货");
            } else if (deliverRemind == 2) {
                viewHolder.btnRemindSend.setSelected(false);
                viewHolder.btnRemindSend.setText("今日已提醒");
            }
        } else {
            viewHolder.btnRemindSend.setVisibility(View.GONE);
        }

        // 收货地址
        if (list.get(position).getTransactionOrder().isEditConsignee()
                && list.get(position).getTransactionOrder().getOrderStatus() == 2) {
            // The change-address button needs both the editable flag and orderStatus 2.
            viewHolder.btnUpdateAddress.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btnUpdateAddress.setVisibility(View.GONE);
        }

        // 物流信息
        OrderListNew.OrderInfoListBean.ListBean.OrderExPressBean orderExPressStatus = list.get(position).getOrderExPressStatus();
        if (orderExPressStatus != null) {
            viewHolder.logistics_container.setVisibility(View.VISIBLE);
            int status = 0;
            // Maps the string status code to an icon. Both "-1" and any unrecognised code fall
            // back to the waiting-for-pickup icon.
            switch (orderExPressStatus.getStatusInt()){
                case "3":
                    status = com.lorrovia.inter.R.mipmap.logistics_yiqianshou_logo;
                    break;
                case "0":
                    status = com.lorrovia.inter.R.mipmap.logistics_yilanjian_logo;
                    break;
                case "1":
                    status = com.lorrovia.inter.R.mipmap.logistics_yunshuzhong_logo;
                    break;
                case "2":
                    status = com.lorrovia.inter.R.mipmap.logistics_paisongzhong_logo;
                    break;
                case "4":
                    status = com.lorrovia.inter.R.mipmap.logistics_paisongshibai_logo;
                    break;
                case "5":
                    status = com.lorrovia.inter.R.mipmap.logistics_yinanjian_logo;
                    break;
                case "6":
                    status = com.lorrovia.inter.R.mipmap.logistics_tuijianqianshou_logo;
                    break;
                case "-1":
                    status = com.lorrovia.inter.R.mipmap.logistics_dengdailanshou_logo;
                    break;
                default:
                    status = com.lorrovia.inter.R.mipmap.logistics_dengdailanshou_logo;
                    break;
            }
            viewHolder.logistics_logo_view.setBackgroundResource(status);
            viewHolder.logistics_status_view.setText(orderExPressStatus.getStatus());
            viewHolder.logistics_content_view.setText(orderExPressStatus.getText());
            viewHolder.logistics_time_view.setText(orderExPressStatus.getTime());
        } else {
            viewHolder.logistics_container.setVisibility(View.GONE);
        }
        // The row position is stored on the container's tag. The click handler reads the tag and
        // looks up the order's logistics entry when the tap happens, then sends its orderItemId to
        // ExpressActivity.
        viewHolder.logistics_container.setTag(position);
        viewHolder.logistics_container.setOnClickListener(v -> {
            int p = (int) v.getTag();
            OrderListNew.OrderInfoListBean.ListBean.OrderExPressBean orderExPressStatus1 = list.get(p).getOrderExPressStatus();
            if (orderExPressStatus1 != null) {
                context.startActivity(new Intent(context, ExpressActivity.class).putExtra("orderItemId",
                        orderExPressStatus1.getOrderItemId()));
            }
        });
    }

    /**
     * The holder is an inner class so that it can use the outer context. It resolves every view
     * once and wires its own OrderCommodityAdapter into a horizontal list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView btnUpdateAddress, btnLeft, btnRight, btnDetail, sendDescView, btnRemindSend;
        public ConstraintLayout logistics_container;
        public ImageView logistics_logo_view;
        public TextView logistics_status_view;
        public TextView logistics_content_view;
        public TextView logistics_time_view;
        TextView tvOrderStatus, product_name_view;
        RecyclerView recycler;
        private OrderCommodityAdapter adapter;
        XCRoundRectImageView product_logo_view;
        TextView tvAllNumber, tvAllPrice;
        LinearLayout shopContainer;
        TextView shopNameView;
        ShopTagView shopTagView;
        ImageView shopArrowView;

        public ViewHolder(View itemView) {
            super(itemView);
            shopContainer = itemView.findViewById(com.lorrovia.inter.R.id.shop_container);
            shopNameView = itemView.findViewById(com.lorrovia.inter.R.id.shop_name);
            shopTagView = itemView.findViewById(com.lorrovia.inter.R.id.shop_tag_view);
            shopArrowView = itemView.findViewById(com.lorrovia.inter.R.id.shop_arrow);
            tvOrderStatus = itemView.findViewById(com.lorrovia.inter.R.id.tv_order_status);
            recycler = itemView.findViewById(com.lorrovia.inter.R.id.recycler);

            product_logo_view = itemView.findViewById(com.lorrovia.inter.R.id.product_logo_view);
            product_name_view = itemView.findViewById(com.lorrovia.inter.R.id.product_name_view);

            tvAllNumber = itemView.findViewById(com.lorrovia.inter.R.id.tv_allNumber);
            tvAllPrice = itemView.findViewById(com.lorrovia.inter.R.id.tv_allPrice);
            btnUpdateAddress = itemView.findViewById(com.lorrovia.inter.R.id.btn_update_address);
            btnLeft = itemView.findViewById(com.lorrovia.inter.R.id.btn_left);
            btnRight = itemView.findViewById(com.lorrovia.inter.R.id.btn_right);
            btnDetail = itemView.findViewById(com.lorrovia.inter.R.id.btn_detail);
            sendDescView = itemView.findViewById(com.lorrovia.inter.R.id.send_desc_view);
            btnRemindSend = itemView.findViewById(com.lorrovia.inter.R.id.btn_remind_send);

            logistics_container = itemView.findViewById(com.lorrovia.inter.R.id.logistics_container);
            logistics_logo_view = itemView.findViewById(com.lorrovia.inter.R.id.logistics_logo_view);
            logistics_status_view = itemView.findViewById(com.lorrovia.inter.R.id.logistics_status_view);
            logistics_content_view = itemView.findViewById(com.lorrovia.inter.R.id.logistics_content_view);
            logistics_time_view = itemView.findViewById(com.lorrovia.inter.R.id.logistics_time_view);
            // Each holder gets its own nested adapter, so the updata calls in onBindDataViewHolder
            // replace only that row's items.
            adapter = new OrderCommodityAdapter(context);
            setRecycler();
        }

        private void setRecycler() {
            recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recycler.setAdapter(adapter);
        }

    }

    /**
     * Listener fields are read when the tap happens, not at bind time, so a listener set after
     * rows are bound still receives clicks.
     */
    public void setOnItemClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setOnOperaterBarClickListener(OnOperaterBarClick onOperaterBarClick) {
        this.onOperaterBarClick = onOperaterBarClick;
    }

    public void setRemindSendClick(OnRemindSendClick remindSendClick) {
        this.remindSendClick = remindSendClick;
    }

    /**
     * 设置item 条目的点击事件
     */
    public interface OnClick {
        void onItemClick(int position);
    }

    /**
     * 操作栏左右按钮的点击事件
     */
    public interface OnOperaterBarClick {
        /**
         * Both methods receive the adapter position the row had when it was last bound.
         */
        void onLeftClick(int position);
        void onRightClick(int position);
    }

    public interface OnRemindSendClick {
        void onRemindSendClick(int position);
    }

    public interface OnUpdateAddressClick {
        void onUpdateAddressClick(int position);
    }

    public void setOnUpdateAddressClick(OnUpdateAddressClick updateAddressClick) {
        this.updateAddressClick = updateAddressClick;
    }

}
