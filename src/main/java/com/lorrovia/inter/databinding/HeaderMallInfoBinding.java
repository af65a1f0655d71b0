/*
 * Wraps an inflated header layout and holds a typed, final reference to each of its 36 named child
 * views, so callers reach them as fields instead of repeated id lookups. Control enters through
 * either inflate overload, which builds the view tree from R.layout.header_mall_info and hands its
 * root to bind, or directly through bind with a tree that already exists. bind looks up every id
 * in a fixed order, stops at the first one that is absent and throws. Otherwise it passes all the
 * found views to the private constructor. The object keeps no state beyond these references, and
 * all of them are final.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Every public field is non-null once built, because the only constructor is private and bind
 * calls it only after all 36 lookups succeed.
 */
public final class HeaderMallInfoBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout; bind casts the root it is given, so getRoot can
     * return this narrower type rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five cl* containers are plain ConstraintLayout references; this class attaches no
     * listeners or data to them, and callers do that through these fields.
     */
    @NonNull
    public final ConstraintLayout clDelivering;

    @NonNull
    public final ConstraintLayout clNotPay;

    @NonNull
    public final ConstraintLayout clNotReview;

    @NonNull
    public final ConstraintLayout clNotSend;

    @NonNull
    public final ConstraintLayout clPartSend;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivDelivering;

    @NonNull
    public final ImageView ivNotReview;

    @NonNull
    public final ImageView ivNotSend;

    @NonNull
    public final ImageView ivPartSend;

    /**
     * Although it sits among the ImageView fields, this one is a LinearLayout, matching the type
     * bind looks it up as, so code that uses it as an ImageView will not compile.
     */
    @NonNull
    public final LinearLayout ivProductTitle;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivUnpaied;

    @NonNull
    public final ConstraintLayout layoutBibei;

    @NonNull
    public final ConstraintLayout layoutBrowHistory;

    @NonNull
    public final ConstraintLayout layoutOrderCenter;

    /**
     * The four lb* fields are TextViews found by their own ids, separate from the tv* views with
     * similar names; bind requires both sets to exist.
     */
    @NonNull
    public final TextView lbFav;

    @NonNull
    public final TextView lbFollow;

    @NonNull
    public final TextView lbHistory;

    @NonNull
    public final TextView lbRemark;

    @NonNull
    public final LinearLayout llAllOrder;

    @NonNull
    public final LinearLayout llDreamSearch;

    /**
     * The only RecyclerView here; bind checks that it exists but sets no adapter or layout
     * manager, so callers must supply both before it shows items.
     */
    @NonNull
    public final RecyclerView rvTools;

    @NonNull
    public final TextView tvAllOrder;

    @NonNull
    public final TextView tvDelivering;

    @NonNull
    public final TextView tvFav;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvMyOrder;

    @NonNull
    public final TextView tvNotReview;

    @NonNull
    public final TextView tvNotSend;

    @NonNull
    public final TextView tvOtherTools;

    @NonNull
    public final TextView tvPartSend;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TextView tvUnpaied;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the parameter order is the contract with the single call at the end of bind.
     */
    private HeaderMallInfoBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clDelivering, @NonNull ConstraintLayout clNotPay,
        @NonNull ConstraintLayout clNotReview, @NonNull ConstraintLayout clNotSend,
        @NonNull ConstraintLayout clPartSend, @NonNull ImageView ivArrow,
        @NonNull ImageView ivDelivering, @NonNull ImageView ivNotReview,
        @NonNull ImageView ivNotSend, @NonNull ImageView ivPartSend,
        @NonNull LinearLayout ivProductTitle, @NonNull ImageView ivReturn,
        @NonNull ImageView ivUnpaied, @NonNull ConstraintLayout layoutBibei,
        @NonNull ConstraintLayout layoutBrowHistory, @NonNull ConstraintLayout layoutOrderCenter,
        @NonNull TextView lbFav, @NonNull TextView lbFollow, @NonNull TextView lbHistory,
        @NonNull TextView lbRemark, @NonNull LinearLayout llAllOrder,
        @NonNull LinearLayout llDreamSearch, @NonNull RecyclerView rvTools,
        @NonNull TextView tvAllOrder, @NonNull TextView tvDelivering, @NonNull TextView tvFav,
        @NonNull TextView tvFollow, @NonNull TextView tvHistory, @NonNull TextView tvMyOrder,
        @NonNull TextView tvNotReview, @NonNull TextView tvNotSend, @NonNull TextView tvOtherTools,
        @NonNull TextView tvPartSend, @NonNull TextView tvRemark, @NonNull TextView tvReturn,
        @NonNull TextView tvUnpaied) {
        // Each assignment stores the reference as given, with no checks of its own, since bind has
        // already done them.
        this.rootView = rootView;
        this.clDelivering = clDelivering;
        this.clNotPay = clNotPay;
        this.clNotReview = clNotReview;
        this.clNotSend = clNotSend;
        this.clPartSend = clPartSend;
        this.ivArrow = ivArrow;
        this.ivDelivering = ivDelivering;
        this.ivNotReview = ivNotReview;
        this.ivNotSend = ivNotSend;
        this.ivPartSend = ivPartSend;
        this.ivProductTitle = ivProductTitle;
        this.ivReturn = ivReturn;
        this.ivUnpaied = ivUnpaied;
        this.layoutBibei = layoutBibei;
        this.layoutBrowHistory = layoutBrowHistory;
        this.layoutOrderCenter = layoutOrderCenter;
        this.lbFav = lbFav;
        this.lbFollow = lbFollow;
        this.lbHistory = lbHistory;
        this.lbRemark = lbRemark;
        this.llAllOrder = llAllOrder;
        this.llDreamSearch = llDreamSearch;
        this.rvTools = rvTools;
        this.tvAllOrder = tvAllOrder;
        this.tvDelivering = tvDelivering;
        this.tvFav = tvFav;
        this.tvFollow = tvFollow;
        this.tvHistory = tvHistory;
        this.tvMyOrder = tvMyOrder;
        this.tvNotReview = tvNotReview;
        this.tvNotSend = tvNotSend;
        this.tvOtherTools = tvOtherTools;
        this.tvPartSend = tvPartSend;
        this.tvRemark = tvRemark;
        this.tvReturn = tvReturn;
        this.tvUnpaied = tvUnpaied;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so after inflate with attachToParent
     * true it is the child just added to parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the inflated root takes no layout params from a container and is left
     * unattached, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static HeaderMallInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because it is then
     * dereferenced for addView; with a null parent and false the call behaves like the
     * one-argument form.
     */
    @NonNull
    public static HeaderMallInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params that fit
        // parent, while the attach step stays separate and is done explicitly below.
        View root = inflater.inflate(R.layout.header_mall_info, parent, false);
        // Attaching happens before bind, so if bind throws for a missing view the root is already
        // a child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree carries the expected ids, not only one built by inflate; the
     * root itself must be a ConstraintLayout or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static HeaderMallInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Each lookup below writes its id into id before searching, so at any break id names
        // exactly the view that was not found.
        missingId: {
            // Example: if cl_delivering and cl_not_pay are found but cl_not_review is not, the
            // break leaves id equal to R.id.cl_not_review, the later lookups never run, and the
            // message names that id.
            id = R.id.cl_delivering;
            ConstraintLayout clDelivering = ViewBindings.findChildViewById(rootView, id);
            if (clDelivering == null) {
                break missingId;
            }

            id = R.id.cl_not_pay;
            ConstraintLayout clNotPay = ViewBindings.findChildViewById(rootView, id);
            if (clNotPay == null) {
                break missingId;
            }

            id = R.id.cl_not_review;
            ConstraintLayout clNotReview = ViewBindings.findChildViewById(rootView, id);
            if (clNotReview == null) {
                break missingId;
            }

            id = R.id.cl_not_send;
            ConstraintLayout clNotSend = ViewBindings.findChildViewById(rootView, id);
            if (clNotSend == null) {
                break missingId;
            }

            id = R.id.cl_part_send;
            ConstraintLayout clPartSend = ViewBindings.findChildViewById(rootView, id);
            if (clPartSend == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_delivering;
            ImageView ivDelivering = ViewBindings.findChildViewById(rootView, id);
            if (ivDelivering == null) {
                break missingId;
            }

            id = R.id.iv_not_review;
            ImageView ivNotReview = ViewBindings.findChildViewById(rootView, id);
            if (ivNotReview == null) {
                break missingId;
            }

            id = R.id.iv_not_send;
            ImageView ivNotSend = ViewBindings.findChildViewById(rootView, id);
            if (ivNotSend == null) {
                break missingId;
            }

            id = R.id.iv_part_send;
            ImageView ivPartSend = ViewBindings.findChildViewById(rootView, id);
            if (ivPartSend == null) {
                break missingId;
            }

            // The result is assigned to a LinearLayout, so a view with this id of any other class
            // fails the implicit cast with ClassCastException instead of yielding null.
            id = R.id.iv_product_title;
            LinearLayout ivProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivProductTitle == null) {
                break missingId;
            }

            id = R.id.iv_return;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.iv_unpaied;
            ImageView ivUnpaied = ViewBindings.findChildViewById(rootView, id);
            if (ivUnpaied == null) {
                break missingId;
            }

            id = R.id.layout_bibei;
            ConstraintLayout layoutBibei = ViewBindings.findChildViewById(rootView, id);
            if (layoutBibei == null) {
                break missingId;
            }

            id = R.id.layout_brow_history;
            ConstraintLayout layoutBrowHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutBrowHistory == null) {
                break missingId;
            }

            id = R.id.layout_order_center;
            ConstraintLayout layoutOrderCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderCenter == null) {
                break missingId;
            }

            id = R.id.lb_fav;
            TextView lbFav = ViewBindings.findChildViewById(rootView, id);
            if (lbFav == null) {
                break missingId;
            }

            id = R.id.lb_follow;
            TextView lbFollow = ViewBindings.findChildViewById(rootView, id);
            if (lbFollow == null) {
                break missingId;
            }

            id = R.id.lb_history;
            TextView lbHistory = ViewBindings.findChildViewById(rootView, id);
            if (lbHistory == null) {
                break missingId;
            }

            id = R.id.lb_remark;
            TextView lbRemark = ViewBindings.findChildViewById(rootView, id);
            if (lbRemark == null) {
                break missingId;
            }

            id = R.id.ll_all_order;
            LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
            if (llAllOrder == null) {
                break missingId;
            }

            id = R.id.ll_dream_search;
            LinearLayout llDreamSearch = ViewBindings.findChildViewById(rootView, id);
            if (llDreamSearch == null) {
                break missingId;
            }

            id = R.id.rv_tools;
            RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
            if (rvTools == null) {
                break missingId;
            }

            id = R.id.tv_all_order;
            TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvAllOrder == null) {
                break missingId;
            }

            id = R.id.tv_delivering;
            TextView tvDelivering = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivering == null) {
                break missingId;
            }

            id = R.id.tv_fav;
            TextView tvFav = ViewBindings.findChildViewById(rootView, id);
            if (tvFav == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_my_order;
            TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvMyOrder == null) {
                break missingId;
            }

            id = R.id.tv_not_review;
            TextView tvNotReview = ViewBindings.findChildViewById(rootView, id);
            if (tvNotReview == null) {
                break missingId;
            }

            id = R.id.tv_not_send;
            TextView tvNotSend = ViewBindings.findChildViewById(rootView, id);
            if (tvNotSend == null) {
                break missingId;
            }

            id = R.id.tv_other_tools;
            TextView tvOtherTools = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherTools == null) {
                break missingId;
            }

            id = R.id.tv_part_send;
            TextView tvPartSend = ViewBindings.findChildViewById(rootView, id);
            if (tvPartSend == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_return;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            // Last of the 36 lookups; passing this check means every constructor argument is
            // non-null.
            id = R.id.tv_unpaied;
            TextView tvUnpaied = ViewBindings.findChildViewById(rootView, id);
            if (tvUnpaied == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; because many share a type,
            // swapping two of the same type would still compile but bind each field to the wrong
            // view.
            return new HeaderMallInfoBinding((ConstraintLayout) rootView, clDelivering, clNotPay,
                    clNotReview, clNotSend, clPartSend, ivArrow, ivDelivering, ivNotReview,
                    ivNotSend, ivPartSend, ivProductTitle, ivReturn, ivUnpaied, layoutBibei,
                    layoutBrowHistory, layoutOrderCenter, lbFav, lbFollow, lbHistory, lbRemark,
                    llAllOrder, llDreamSearch, rvTools, tvAllOrder, tvDelivering, tvFav, tvFollow,
                    tvHistory, tvMyOrder, tvNotReview, tvNotSend, tvOtherTools, tvPartSend,
                    tvRemark, tvReturn, tvUnpaied);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name in package:type/entry form, so the error points at the layout entry rather
        // than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the name appended; nothing here catches it, so it
        // reaches the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
