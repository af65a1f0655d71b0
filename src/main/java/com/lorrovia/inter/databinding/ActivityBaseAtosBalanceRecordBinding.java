/*
 * Gives typed, final-field access to every required view in the activity_base_atos_balance_record
 * layout, so callers avoid repeated id lookups. Both inflate overloads load the layout and hand
 * its root to bind. bind looks up each child by id and only then calls the private constructor.
 * bind can also be called directly on a view that was inflated elsewhere. If any one child is
 * absent, bind throws, so a returned instance always has every field set, including titleBar,
 * which is itself a binding over the included title bar layout.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind or the inflate overloads that call
 * it. All fields are final and never reassigned after construction.
 */
public final class ActivityBaseAtosBalanceRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to LinearLayout, so the
   * layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIsAboutToArrive;

  @NonNull
  public final TextView lbIsAboutToArrive;

  @NonNull
  public final LinearLayout llTakeOut;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Holds a nested binding rather than a view. Views inside the included title bar are reached
   * through this object's own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTakeOut;

  @NonNull
  public final TextView tvTakeOutInfo;

  @NonNull
  public final TextView tvTakeRedpacket;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalBalance;

  /**
   * Only stores the arguments and performs no checks of its own. It relies on bind having already
   * found every view.
   */
  private ActivityBaseAtosBalanceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBg,
      @NonNull ImageView ivIsAboutToArrive, @NonNull TextView lbIsAboutToArrive,
      @NonNull LinearLayout llTakeOut, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvCategory, @NonNull TextView tvNone, @NonNull TextView tvNumber,
      @NonNull TextView tvRmb, @NonNull TextView tvTakeOut, @NonNull TextView tvTakeOutInfo,
      @NonNull TextView tvTakeRedpacket, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalBalance) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBg = ivBg;
    this.ivIsAboutToArrive = ivIsAboutToArrive;
    this.lbIsAboutToArrive = lbIsAboutToArrive;
    this.llTakeOut = llTakeOut;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvCategory = tvCategory;
    this.tvNone = tvNone;
    this.tvNumber = tvNumber;
    this.tvRmb = tvRmb;
    this.tvTakeOut = tvTakeOut;
    this.tvTakeOutInfo = tvTakeOutInfo;
    this.tvTakeRedpacket = tvTakeRedpacket;
    this.tvTotal = tvTotal;
    this.tvTotalBalance = tvTotalBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityBaseAtosBalanceRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false. Without a parent, the inflater cannot apply the root element's
    // layout_ attributes against a container, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAtosBalanceRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs the
    // layout root. The parent is still passed so that its layout params are generated for the
    // root.
    View root = inflater.inflate(R.layout.activity_base_atos_balance_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException. The view is added before bind runs, so a lookup failure below leaves
      // the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAtosBalanceRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block to the error path below. The block itself ends
    // only through the return.
    missingId: {
      id = R.id.cl_header;
      // Lookups run in a fixed order, and only the first absent view is reported. If several are
      // absent, fixing the reported one exposes the next on the following run.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_is_about_to_arrive;
      ImageView ivIsAboutToArrive = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAboutToArrive == null) {
        break missingId;
      }

      id = R.id.lb_is_about_to_arrive;
      TextView lbIsAboutToArrive = ViewBindings.findChildViewById(rootView, id);
      if (lbIsAboutToArrive == null) {
        break missingId;
      }

      id = R.id.ll_take_out;
      LinearLayout llTakeOut = ViewBindings.findChildViewById(rootView, id);
      if (llTakeOut == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is the root of an included layout. It is wrapped into
      // its own binding on the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested title bar binding is built even when a
      // later view turns out to be absent.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_take_out;
      TextView tvTakeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOut == null) {
        break missingId;
      }

      id = R.id.tv_take_out_info;
      TextView tvTakeOutInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutInfo == null) {
        break missingId;
      }

      id = R.id.tv_take_redpacket;
      TextView tvTakeRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeRedpacket == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      // Even after every child is found, this cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityBaseAtosBalanceRecordBinding((LinearLayout) rootView, clHeader, ivBg,
          ivIsAboutToArrive, lbIsAboutToArrive, llTakeOut, recycler, refresh, binding_titleBar,
          tvCategory, tvNone, tvNumber, tvRmb, tvTakeOut, tvTakeOutInfo, tvTakeRedpacket, tvTotal,
          tvTotalBalance);
    }
    // Turns the numeric id into a readable resource name. For example, if tv_none is absent, the
    // lookups pass through tv_category, then id becomes R.id.tv_none, the lookup returns null and
    // the code breaks. The message then ends with a name like <package>:id/tv_none. This local
    // String shares its name with the label without conflict, because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
