/*
 * Binds the submit-order screen layout to typed view references, so callers can reach each child
 * without their own id lookups. A caller first inflates with one of the inflate overloads, or
 * passes an already inflated root view straight to bind. bind looks up every required child id
 * under that root in a fixed order and fails on the first one missing. Two included sub-layouts
 * are wrapped in their own binding objects, and the finished binding holds every reference in
 * final fields. Nothing is shared between instances: each call to bind builds a fresh object over
 * whatever view tree it is given.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.xhb.jxnk25.maillineview.MailLineView;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;

/**
 * Instances exist only through bind, because the constructor is private, so every field is set
 * once and never reassigned. All the fields are non-null whenever an instance exists, since bind
 * returns nothing at all if any lookup fails.
 */
public final class ActivitySubmitOrderBinding implements ViewBinding {
    /**
     * Backing value for getRoot; it is the same RelativeLayout object as the public rootView
     * field, because bind passes the one root cast both times.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ConstraintLayout address;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final CheckBox cbDeduct;

    @NonNull
    public final TextView details;

    /**
     * A nested binding rather than a raw view: bind finds the easy_container child and wraps it
     * with ItemSubmitCommodityBinding.bind, so its inner views are reached through this object.
     */
    @NonNull
    public final ItemSubmitCommodityBinding easyContainer;

    @NonNull
    public final EditText etRemarks;

    @NonNull
    public final ConstraintLayout fee;

    @NonNull
    public final ImageView imAddAddress;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llCoupon1;

    @NonNull
    public final LinearLayout llDeduct;

    @NonNull
    public final LinearLayout llEnergy;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final ImageView location;

    @NonNull
    public final MailLineView mailView;

    @NonNull
    public final View middleLineView;

    @NonNull
    public final TextView price;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Not found by id lookup; bind sets it by casting the root passed in, so it always equals the
     * value getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView scroll;

    /**
     * A nested binding over the title_bar child, built the same way as easyContainer, so the title
     * bar's own views are reached through this field.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponAmount;

    @NonNull
    public final TextView tvDeduct;

    @NonNull
    public final DrawableTextView tvDkSelect;

    @NonNull
    public final TextView tvDkType;

    @NonNull
    public final DrawableTextView tvEnergyAmount;

    @NonNull
    public final TextView tvEnergyText;

    @NonNull
    public final TextView tvExpressWay;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoSupport;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalCoupon;

    @NonNull
    public final TextView tvTotalCouponAmount;

    @NonNull
    public final TextView tvTotalIntegralAmount;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalYuanzi;

    @NonNull
    public final TextView write;

    /**
     * Only stores its arguments, in order, into the matching fields; it does no checks of its own
     * and relies on bind having confirmed that each argument is non-null.
     */
    private ActivitySubmitOrderBinding(@NonNull RelativeLayout rootView_,
            @NonNull ConstraintLayout address, @NonNull ConstraintLayout bottomBar,
            @NonNull Button btSubmit, @NonNull CheckBox cbDeduct, @NonNull TextView details,
            @NonNull ItemSubmitCommodityBinding easyContainer, @NonNull EditText etRemarks,
            @NonNull ConstraintLayout fee, @NonNull ImageView imAddAddress,
            @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCoupon1,
            @NonNull LinearLayout llDeduct, @NonNull LinearLayout llEnergy,
            @NonNull LinearLayout llRemark, @NonNull ImageView location,
            @NonNull MailLineView mailView, @NonNull View middleLineView, @NonNull TextView price,
            @NonNull RecyclerView recycler, @NonNull RelativeLayout rootView,
            @NonNull NestedScrollView scroll, @NonNull TitleBarBinding titleBar,
            @NonNull TextView tvAddress, @NonNull TextView tvCoupon,
            @NonNull TextView tvCouponAmount, @NonNull TextView tvDeduct,
            @NonNull DrawableTextView tvDkSelect, @NonNull TextView tvDkType,
            @NonNull DrawableTextView tvEnergyAmount, @NonNull TextView tvEnergyText,
            @NonNull TextView tvExpressWay, @NonNull TextView tvFreight, @NonNull TextView tvLimit,
            @NonNull TextView tvName, @NonNull TextView tvNoSupport, @NonNull TextView tvPhone,
            @NonNull TextView tvProductPrice, @NonNull TextView tvTotal,
            @NonNull TextView tvTotalCoupon, @NonNull TextView tvTotalCouponAmount,
            @NonNull TextView tvTotalIntegralAmount, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvTotalYuanzi, @NonNull TextView write) {
        this.rootView_ = rootView_;
        this.address = address;
        this.bottomBar = bottomBar;
        this.btSubmit = btSubmit;
        this.cbDeduct = cbDeduct;
        this.details = details;
        this.easyContainer = easyContainer;
        this.etRemarks = etRemarks;
        this.fee = fee;
        this.imAddAddress = imAddAddress;
        this.llCoupon = llCoupon;
        this.llCoupon1 = llCoupon1;
        this.llDeduct = llDeduct;
        this.llEnergy = llEnergy;
        this.llRemark = llRemark;
        this.location = location;
        this.mailView = mailView;
        this.middleLineView = middleLineView;
        this.price = price;
        this.recycler = recycler;
        this.rootView = rootView;
        this.scroll = scroll;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvCoupon = tvCoupon;
        this.tvCouponAmount = tvCouponAmount;
        this.tvDeduct = tvDeduct;
        this.tvDkSelect = tvDkSelect;
        this.tvDkType = tvDkType;
        this.tvEnergyAmount = tvEnergyAmount;
        this.tvEnergyText = tvEnergyText;
        this.tvExpressWay = tvExpressWay;
        this.tvFreight = tvFreight;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvNoSupport = tvNoSupport;
        this.tvPhone = tvPhone;
        this.tvProductPrice = tvProductPrice;
        this.tvTotal = tvTotal;
        this.tvTotalCoupon = tvTotalCoupon;
        this.tvTotalCouponAmount = tvTotalCouponAmount;
        this.tvTotalIntegralAmount = tvTotalIntegralAmount;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalYuanzi = tvTotalYuanzi;
        this.write = write;
    }

    /**
     * Returns the RelativeLayout at the top of the layout, typed more narrowly than the plain View
     * the ViewBinding interface declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against any parent; the caller then places getRoot() itself, for example as an activity's
     * content view.
     */
    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly for
     * addView; with false, parent is only passed to the inflater and may be null.
     */
    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view to the parent in a separate step
        // below. That way root is the layout's own top view rather than the parent, which is what
        // bind needs to cast it to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
        // Attaching after inflation gives the same result as the inflater's own attach flag, while
        // the value handed to bind stays the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every lookup runs after any attachment, so the child views are already in the tree that
        // the caller now owns.
        return bind(root);
    }

    /**
     * Can take any view whose tree has this layout's ids, not only one made by inflate. It throws
     * ClassCastException if the root is not a RelativeLayout, and NullPointerException naming the
     * first required id that cannot be found.
     */
    @NonNull
    public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of this block with its id still held in "id".
        int id;
        // The labeled block lets every failed lookup jump to the one shared error path below, so a
        // null check does not need its own throw. Lookups run top to bottom, and only the first
        // missing id is reported, even when several are absent.
        missingId: {
            id = R.id.address;
            ConstraintLayout address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bt_submit;
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.cb_deduct;
            CheckBox cbDeduct = ViewBindings.findChildViewById(rootView, id);
            if (cbDeduct == null) {
                break missingId;
            }

            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            // Looked up as a plain View because it is an included sub-layout; its typed wrapper is
            // built on the next step only after the null check passes.
            id = R.id.easy_container;
            View easyContainer = ViewBindings.findChildViewById(rootView, id);
            if (easyContainer == null) {
                break missingId;
            }
            // Called only after easyContainer is known to be non-null; that nested bind does its
            // own id checks and can throw from inside its own code instead of reaching this
            // method's missingId path.
            ItemSubmitCommodityBinding binding_easyContainer = ItemSubmitCommodityBinding.bind(easyContainer);

            id = R.id.et_remarks;
            EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) {
                break missingId;
            }

            id = R.id.fee;
            ConstraintLayout fee = ViewBindings.findChildViewById(rootView, id);
            if (fee == null) {
                break missingId;
            }

            id = R.id.im_add_address;
            ImageView imAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (imAddAddress == null) {
                break missingId;
            }

            id = R.id.ll_coupon;
            LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.ll_coupon_1;
            LinearLayout llCoupon1 = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon1 == null) {
                break missingId;
            }

            id = R.id.ll_deduct;
            LinearLayout llDeduct = ViewBindings.findChildViewById(rootView, id);
            if (llDeduct == null) {
                break missingId;
            }

            id = R.id.ll_energy;
            LinearLayout llEnergy = ViewBindings.findChildViewById(rootView, id);
            if (llEnergy == null) {
                break missingId;
            }

            id = R.id.ll_remark;
            LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
            if (llRemark == null) {
                break missingId;
            }

            id = R.id.location;
            ImageView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.mailView;
            MailLineView mailView = ViewBindings.findChildViewById(rootView, id);
            if (mailView == null) {
                break missingId;
            }

            // Kept as a plain View, so callers can use only what View offers, such as visibility
            // or layout params, without casting.
            id = R.id.middle_line_view;
            View middleLineView = ViewBindings.findChildViewById(rootView, id);
            if (middleLineView == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root has no lookup and no null check: it is the argument itself, cast in place.
            // Any cast failure surfaces here as a ClassCastException, after the earlier lookups
            // have already passed.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // Found the same way as easyContainer: the raw view is checked for null first and only
            // then wrapped in its own binding type.
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // As with easyContainer, TitleBarBinding.bind handles the inner ids of the title bar,
            // so a fault inside the title bar fails there and not under this method's missingId
            // label.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_coupon_amount;
            TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponAmount == null) {
                break missingId;
            }

            id = R.id.tv_deduct;
            TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
            if (tvDeduct == null) {
                break missingId;
            }

            id = R.id.tv_dk_select;
            DrawableTextView tvDkSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvDkSelect == null) {
                break missingId;
            }

            id = R.id.tv_dk_type;
            TextView tvDkType = ViewBindings.findChildViewById(rootView, id);
            if (tvDkType == null) {
                break missingId;
            }

            id = R.id.tv_energy_amount;
            DrawableTextView tvEnergyAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvEnergyAmount == null) {
                break missingId;
            }

            id = R.id.tv_energy_text;
            TextView tvEnergyText = ViewBindings.findChildViewById(rootView, id);
            if (tvEnergyText == null) {
                break missingId;
            }

            id = R.id.tv_express_way;
            TextView tvExpressWay = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressWay == null) {
                break missingId;
            }

            id = R.id.tv_freight;
            TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_limit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no_support;
            TextView tvNoSupport = ViewBindings.findChildViewById(rootView, id);
            if (tvNoSupport == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_coupon;
            TextView tvTotalCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCoupon == null) {
                break missingId;
            }

            id = R.id.tv_total_coupon_amount;
            TextView tvTotalCouponAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCouponAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_integral_amount;
            TextView tvTotalIntegralAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalIntegralAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_yuanzi;
            TextView tvTotalYuanzi = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalYuanzi == null) {
                break missingId;
            }

            id = R.id.write;
            TextView write = ViewBindings.findChildViewById(rootView, id);
            if (write == null) {
                break missingId;
            }

            // Reached only when every lookup above found a non-null view. The root cast happens
            // twice here, once for rootView_ and once as root, so both fields point at the same
            // object.
            return new ActivitySubmitOrderBinding((RelativeLayout) rootView, address, bottomBar,
                    btSubmit, cbDeduct, details, binding_easyContainer, etRemarks, fee,
                    imAddAddress, llCoupon, llCoupon1, llDeduct, llEnergy, llRemark, location,
                    mailView, middleLineView, price, recycler, root, scroll, binding_titleBar,
                    tvAddress, tvCoupon, tvCouponAmount, tvDeduct, tvDkSelect, tvDkType,
                    tvEnergyAmount, tvEnergyText, tvExpressWay, tvFreight, tvLimit, tvName,
                    tvNoSupport, tvPhone, tvProductPrice, tvTotal, tvTotalCoupon,
                    tvTotalCouponAmount, tvTotalIntegralAmount, tvTotalPrice, tvTotalYuanzi, write);
        }
        // Reached only by a break, with id holding the last id assigned. For example, if address
        // and bottom_bar are found but bt_submit is not, id is R.id.bt_submit, and getResourceName
        // gives its full name in the package:id/bt_submit form.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast so a broken layout shows up when the screen is created rather than later, and
        // the message names the exact id that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
