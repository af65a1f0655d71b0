/*
 * Binds the views of the activity_account_record layout to typed fields: a banner, a header,
 * images, labels, a take-out row, a RecyclerView, a SmartRefreshLayout, an included title bar and
 * a set of TextViews. inflate produces the view tree and passes its root to bind. bind finds every
 * required child by id, wraps the included title bar in its own TitleBarBinding, and constructs
 * this binding only when all of them are present. If a view is missing, bind throws a
 * NullPointerException naming the first missing id in lookup order. The root is a LinearLayout,
 * which getRoot returns.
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
import com.peldetec.yuanzi.module.common.widget.FlyBanner;

public final class ActivityAccountRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlyBanner banner;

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
   * Holds the nested binding for the included title bar rather than the bare view, so its inner
   * views are reached through this field without another lookup.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAccountSave;

  @NonNull
  public final TextView tvAccountTake;

  @NonNull
  public final TextView tvAccountTransfer;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFrozenNumber;

  @NonNull
  public final TextView tvFrozenUnlock;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber0;

  @NonNull
  public final TextView tvTotal;

  /**
   * Instances come only from bind, after every reference has been checked for null.
   */
  private ActivityAccountRecordBinding(@NonNull LinearLayout rootView, @NonNull FlyBanner banner,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBg,
      @NonNull ImageView ivIsAboutToArrive, @NonNull TextView lbIsAboutToArrive,
      @NonNull LinearLayout llTakeOut, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvAccountSave, @NonNull TextView tvAccountTake,
      @NonNull TextView tvAccountTransfer, @NonNull TextView tvCategory,
      @NonNull TextView tvFrozenNumber, @NonNull TextView tvFrozenUnlock, @NonNull TextView tvNone,
      @NonNull TextView tvNumber, @NonNull TextView tvNumber0, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.banner = banner;
    this.clHeader = clHeader;
    this.ivBg = ivBg;
    this.ivIsAboutToArrive = ivIsAboutToArrive;
    this.lbIsAboutToArrive = lbIsAboutToArrive;
    this.llTakeOut = llTakeOut;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvAccountSave = tvAccountSave;
    this.tvAccountTake = tvAccountTake;
    this.tvAccountTransfer = tvAccountTransfer;
    this.tvCategory = tvCategory;
    this.tvFrozenNumber = tvFrozenNumber;
    this.tvFrozenUnlock = tvFrozenUnlock;
    this.tvNone = tvNone;
    this.tvNumber = tvNumber;
    this.tvNumber0 = tvNumber0;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the tree is built on its own, and the caller decides where to
    // add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below, so bind always receives
    // the layout's own root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRecordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each lookup so the error path after
    // the block can report it.
    int id;
    // The block always ends in a return, so the code after it runs only when a break signals that
    // one lookup failed.
    missingId: {
      id = R.id.banner;
      FlyBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_header;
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
      // Found as a plain View because it is an included layout; the null check here covers only
      // the include itself.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind resolves the title bar's inner views. It runs before the lookups
      // below, so it is reached only once the title bar and every view above it were found.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_account_save;
      TextView tvAccountSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSave == null) {
        break missingId;
      }

      id = R.id.tv_account_take;
      TextView tvAccountTake = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTake == null) {
        break missingId;
      }

      id = R.id.tv_account_transfer;
      TextView tvAccountTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTransfer == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_frozen_number;
      TextView tvFrozenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenNumber == null) {
        break missingId;
      }

      id = R.id.tv_frozen_unlock;
      TextView tvFrozenUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenUnlock == null) {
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

      id = R.id.tv_number0;
      TextView tvNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber0 == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and the nested binding, not the
      // raw title bar view, is passed in as titleBar.
      return new ActivityAccountRecordBinding((LinearLayout) rootView, banner, clHeader, ivBg,
          ivIsAboutToArrive, lbIsAboutToArrive, llTakeOut, recycler, refresh, binding_titleBar,
          tvAccountSave, tvAccountTake, tvAccountTransfer, tvCategory, tvFrozenNumber,
          tvFrozenUnlock, tvNone, tvNumber, tvNumber0, tvTotal);
    }
    // Reached only through a break, so id still holds the last attempted lookup, which is the
    // missing one; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
