/*
 * Shows a combined order list that has two row types. An entry without a transaction order becomes
 * a guess-you-like row, which hands its item list to an OrderGuessLikeView. Every other entry is
 * bound by BaseOrderAdapter and then restyled here by its transaction order status, which decides
 * the status text and whether the left and right buttons appear. getItemViewType is used both to
 * create and to bind rows, which keeps each holder cast matched to the layout created for it.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.OrderGuessLikeView;

public class OrderAllAdapter extends BaseOrderAdapter {

    public OrderAllAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a row whose transaction order is null. Type 0 is passed on to the base
        // class's holder.
        return list.get(position).getTransactionOrder() == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_order_guess_like, parent, false);
            return new GuessLikeHolder(view);
        } else {
            return super.onCreateDataViewHolder(parent, viewType);
        }
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            GuessLikeHolder guessLikeHolder = (GuessLikeHolder) holder;
            guessLikeHolder.likeView.setData(list.get(position).getGuessYouLikeList());
        } else {
            BaseOrderAdapter.ViewHolder orderHolder = (BaseOrderAdapter.ViewHolder) holder;
            super.onBindDataViewHolder(orderHolder, position);
            // The red background and white text are reset before the switch because rows are
            // recycled; only status 1 swaps in the cancel-style look.
            orderHolder.btnDetail.setBackground(context.getDrawable(R.drawable.shape_btn_red_bg));
            orderHolder.btnDetail.setTextColor(context.getResources().getColor(com.lorrovia.resource.R.color.color_ffffff));
            switch (list.get(position).getTransactionOrder().getOrderStatus()) {
                //意外情况 审核拒绝无状态
                case -1: {
                    orderHolder.tvOrderStatus.setText(context.getString(com.peldetec.yuanzi.module.mall.R.string.order_review));
                    orderHolder.btnLeft.setVisibility(View.GONE);
                    orderHolder.btnRight.setVisibility(View.GONE);
                }
                break;
                // Only unpaid orders show both buttons, as a cancel action on the left and a pay
                // action on the right.
                case 1: {
                    orderHolder.tvOrderStatus.setText(context.getString(R.string.nopay));
                    orderHolder.btnLeft.setVisibility(View.VISIBLE);
                    orderHolder.btnRight.setVisibility(View.VISIBLE);
                    orderHolder.btnLeft.setText(context.getString(R.string.cancel_order));
                    orderHolder.btnRight.setText(context.getString(com.peldetec.yuanzi.module.mall.R.string.goto_pay));
                    orderHolder.btnDetail.setTextColor(context.getResources().getColor(com.lorrovia.resource.R.color.color_333333));
                    orderHolder.btnDetail.setBackground(context.getDrawable(R.drawable.btn_cancel_order_normal));
                }
                break;
                case 2: {
                    orderHolder.tvOrderStatus.setText(context.getString(R.string.buyer_paied));
                    orderHolder.btnLeft.setVisibility(View.GONE);
                    orderHolder.btnRight.setVisibility(View.GONE);
                }
                break;
                // An audit status of "3" picks the not-reviewed text, and anything else, including
                // empty, picks the cancelled text. Both cases offer only the delete button on the
                // left.
                case 3: {
                    String auditStatus = list.get(position).getTransactionOrder().getAuditStatus();
                    if (!TextUtils.isEmpty(auditStatus) && auditStatus.equals("3")) {
                        orderHolder.tvOrderStatus.setText(context.getString(R.string.transaction_not_review));
                    } else {
                        orderHolder.tvOrderStatus.setText(context.getString(R.string.transaction_cancel));
                    }
                    orderHolder.btnLeft.setVisibility(View.VISIBLE);
                    orderHolder.btnLeft.setText(context.getString(R.string.del_order));
                    orderHolder.btnRight.setVisibility(View.GONE);
                }
                break;
                case 4: {
                    orderHolder.tvOrderStatus.setText(context.getString(com.peldetec.yuanzi.module.mall.R.string.waite_examine));
                    orderHolder.btnLeft.setVisibility(View.GONE);
                    orderHolder.btnRight.setVisibility(View.GONE);
                }
                break;
                case 6: {
                    orderHolder.tvOrderStatus.setText(context.getString(R.string.part_send));
                    orderHolder.btnLeft.setVisibility(View.GONE);
                    orderHolder.btnRight.setVisibility(View.GONE);
                }
                break;
                case 7: {
                    orderHolder.tvOrderStatus.setText(context.getString(R.string.waite_reciver));
                    orderHolder.btnLeft.setVisibility(View.GONE);
                    orderHolder.btnRight.setVisibility(View.GONE);

                }
                break;
                // Codes 8, 9 and 10 share the same success label with no buttons.
                case 8:
                case 9:
                case 10: {
                    orderHolder.tvOrderStatus.setText(context.getString(com.peldetec.yuanzi.module.mall.R.string.deal_success));
                    orderHolder.btnLeft.setVisibility(View.GONE);
                    orderHolder.btnRight.setVisibility(View.GONE);
                }
                break;
                // Any code not listed above, such as 5, gets the no-status text with both buttons
                // hidden.
                default:
                    orderHolder.tvOrderStatus.setText(context.getString(com.peldetec.yuanzi.module.mall.R.string.no_status));
                    orderHolder.btnLeft.setVisibility(View.GONE);
                    orderHolder.btnRight.setVisibility(View.GONE);
                    break;
            }


            // Set after the switch, so every transaction row shows the same detail label whatever
            // its status.
            orderHolder.btnDetail.setText(context.getString(com.peldetec.yuanzi.module.mall.R.string.see_detail));
        }


    }

    class GuessLikeHolder extends RecyclerView.ViewHolder {
        OrderGuessLikeView likeView;

        public GuessLikeHolder(View itemView) {
            super(itemView);
            likeView = itemView.findViewById(R.id.like_view);
        }
    }
}
