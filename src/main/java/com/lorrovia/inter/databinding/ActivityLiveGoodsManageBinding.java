/*
 * Gives typed access to the nine child views of the activity_live_goods_manage layout plus its
 * RelativeLayout root. Callers inflate it through either inflate method, or pass an existing tree
 * to bind. bind resolves every child by id in a fixed order and throws an exception naming the
 * first one it cannot find. The resulting object never changes and holds only view references.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * 直播间商品列表的主页
 */
public final class ActivityLiveGoodsManageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnGoAddGoods;

    @NonNull
    public final Button btnGoodsModifyFinish;

    @NonNull
    public final LinearLayout liveGoodsEmpty;

    @NonNull
    public final RecyclerView rvLiveGoodsList;

    @NonNull
    public final FrameLayout titleView;

    @NonNull
    public final TextView tvEmptyText;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so instances come only from bind, which passes a checked
     * non-null reference for each of the ten parameters.
     */
    private ActivityLiveGoodsManageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomView, @NonNull Button btnBack,
            @NonNull Button btnGoAddGoods, @NonNull Button btnGoodsModifyFinish,
            @NonNull LinearLayout liveGoodsEmpty, @NonNull RecyclerView rvLiveGoodsList,
            @NonNull FrameLayout titleView, @NonNull TextView tvEmptyText,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.btnBack = btnBack;
        this.btnGoAddGoods = btnGoAddGoods;
        this.btnGoodsModifyFinish = btnGoodsModifyFinish;
        this.liveGoodsEmpty = liveGoodsEmpty;
        this.rvLiveGoodsList = rvLiveGoodsList;
        this.titleView = titleView;
        this.tvEmptyText = tvEmptyText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with no parent and no attaching, so the returned root has no parent and
        // the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false; attaching, when requested, happens in the next
        // step through addView.
        View root = inflater.inflate(R.layout.activity_live_goods_manage, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both inflate methods end here, so the exceptions they can throw for a malformed layout are
     * the ones raised in this method.
     */
    @NonNull
    public static ActivityLiveGoodsManageBinding bind(@NonNull View rootView) {
        // The id is set before every lookup so that, on a break, it still holds the id that was
        // not found.
        int id;
        missingId: {
            // The first missing view in this sequence ends the search, and views later in the
            // order are never checked.
            id = R.id.bottom_view;
            RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_go_add_goods;
            Button btnGoAddGoods = ViewBindings.findChildViewById(rootView, id);
            if (btnGoAddGoods == null) {
                break missingId;
            }

            id = R.id.btn_goods_modify_finish;
            Button btnGoodsModifyFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnGoodsModifyFinish == null) {
                break missingId;
            }

            id = R.id.live_goods_empty;
            LinearLayout liveGoodsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (liveGoodsEmpty == null) {
                break missingId;
            }

            id = R.id.rv_live_goods_list;
            RecyclerView rvLiveGoodsList = ViewBindings.findChildViewById(rootView, id);
            if (rvLiveGoodsList == null) {
                break missingId;
            }

            id = R.id.title_view;
            FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_empty_text;
            TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a RelativeLayout; any other root type throws
            // ClassCastException here after all nine lookups succeed.
            return new ActivityLiveGoodsManageBinding((RelativeLayout) rootView, bottomView, btnBack,
                    btnGoAddGoods, btnGoodsModifyFinish, liveGoodsEmpty, rvLiveGoodsList, titleView,
                    tvEmptyText, tvTitle);
        }
        // This is reachable only through a break, so id is the failed lookup, and getResourceName
        // turns it into a package:type/name string such as com.lorrovia.inter:id/tv_title for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
