/*
 * Lists a product's gifts as rows with a tag, a name, a quantity, an arrow and a divider; paired
 * show and show-first-only flags set through setters decide which of these appear. Bind reads the
 * flags at bind time, and the setters do not trigger a redraw, so changes show only after the next
 * rebind such as setData. Click enabling is read at tap time instead; when enabled, tapping a row
 * or its divider opens a DialogCommodityGift popup holding the whole gift list.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.GiftBean;
import com.lorrovia.inter.R;
import com.lxj.xpopup.XPopup;
import com.peldetec.yuanzi.Dialog.DialogCommodityGift;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;

import java.util.List;

/**
 * 商品页面-赠品
 */
public class CommodityGiftAdapter extends BaseAdapter<GiftBean, CommodityGiftAdapter.ViewHolder> {

    private Context context;
    private List<GiftBean> list;
    /**
     * All flags start false, so tag, quantity and arrow stay hidden and taps do nothing until the
     * setters are called.
     */
    private boolean isShowTag;
    private boolean onlyShowFirstTag;
    private boolean isShowNum;
    private boolean onlyShowFirstNum;
    private boolean isShowArrow;
    private boolean onlyShowFirstArrow;
    private boolean enableClick;

    public CommodityGiftAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void setData(List<GiftBean> list) {
        // Replaces the list reference and redraws every row, which also applies flag changes made
        // since the last bind.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_commodity_page_gift, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        GiftBean giftBean = list.get(position);

        holder.titleView.setText(giftBean.getProductName());

        // A positive showNum takes priority, otherwise productNum is shown: showNum 0 with
        // productNum 2 gives x2.
        if (giftBean.getShowNum() > 0) {
            holder.numView.setText("x" + giftBean.getShowNum());
        } else {
            holder.numView.setText("x" + giftBean.getProductNum());
        }

        // The tag is hidden with INVISIBLE rather than GONE, so it keeps its space even when not
        // shown.
        if (isShowTag) {
            if (onlyShowFirstTag) {
                if (position == 0) {
                    holder.tagView.setVisibility(View.VISIBLE);
                } else {
                    holder.tagView.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.tagView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tagView.setVisibility(View.INVISIBLE);
        }

        // Quantity and arrow use GONE, so hidden ones free their space; with the first-only flag
        // set, just position 0 shows them.
        if (isShowNum) {
            if (onlyShowFirstNum) {
                if (position == 0) {
                    holder.numView.setVisibility(View.VISIBLE);
                } else {
                    holder.numView.setVisibility(View.GONE);
                }
            } else {
                holder.numView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.numView.setVisibility(View.GONE);
        }

        if (isShowArrow) {
            if (onlyShowFirstArrow) {
                if (position == 0) {
                    holder.arrowView.setVisibility(View.VISIBLE);
                } else {
                    holder.arrowView.setVisibility(View.GONE);
                }
            } else {
                holder.arrowView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.arrowView.setVisibility(View.GONE);
        }

        // The divider is hidden only on the last row: with three gifts, positions 0 and 1 show it
        // and position 2 does not.
        if (position == list.size() - 1) {
            holder.bottomView.setVisibility(View.GONE);
        } else {
            holder.bottomView.setVisibility(View.VISIBLE);
        }
    }

    public void setShowTag(boolean showTag) {
        isShowTag = showTag;
    }

    public void setOnlyShowFirstTag(boolean onlyShowFirstTag) {
        this.onlyShowFirstTag = onlyShowFirstTag;
    }

    public void setShowNum(boolean showNum) {
        isShowNum = showNum;
    }

    public void setOnlyShowFirstNum(boolean onlyShowFirstNum) {
        this.onlyShowFirstNum = onlyShowFirstNum;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public void setOnlyShowFirstArrow(boolean onlyShowFirstArrow) {
        this.onlyShowFirstArrow = onlyShowFirstArrow;
    }

    public void setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemContainer;
        TextView tagView;
        TextView titleView;
        TextView numView;
        ImageView arrowView;
        View bottomView;

        public ViewHolder(View itemView) {
            super(itemView);

            itemContainer = itemView.findViewById(R.id.item_container);
            tagView = itemView.findViewById(R.id.tag_view);
            titleView = itemView.findViewById(R.id.title_view);
            numView = itemView.findViewById(R.id.num_view);
            arrowView = itemView.findViewById(R.id.arrow_view);
            bottomView = itemView.findViewById(R.id.bottom_view);

            // Container and divider share one handler, so a tap on either acts the same way.
            itemContainer.setOnClickListener(this::onViewClicked);
            bottomView.setOnClickListener(this::onViewClicked);
        }

        public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.item_container || id == R.id.bottom_view) {
                // enableClick is read at tap time, so setEnableClick takes effect for rows already
                // on screen without a rebind.
                if (!enableClick) return;

                // The popup receives the adapter's own list reference and shows every gift, not
                // just the tapped one.
                new XPopup.Builder(context)
                        .moveUpToKeyboard(false)
                        .asCustom(new DialogCommodityGift(context, list))
                        .show();
            }
        }
    }

    /**
     * Returns the held reference, which is null before setData is called.
     */
    public List<GiftBean> getList() {
        return list;
    }
}
