package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

/**
 * Binding for header_deduction. The root view is also exposed as clHeaderDeduction, so both fields
 * refer to one ConstraintLayout.
 */
public final class HeaderDeductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderDeduction;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RecyclerView topRv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPtDetailInvite;

  @NonNull
  public final TextView tvSeeAll;

  private HeaderDeductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderDeduction, @NonNull ImageView ivBadge,
      @NonNull RecyclerView topRv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvPtDetailInvite, @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.clHeaderDeduction = clHeaderDeduction;
    this.ivBadge = ivBadge;
    this.topRv = topRv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPtDetailInvite = tvPtDetailInvite;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * <p>The new instance is not attached to a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   */
  @NonNull
  public static HeaderDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent Optional parent, used to resolve the <code>layout_*</code> parameters.
   * @param attachToParent Whether the inflated root view is added to {@code parent}.
   * @return A new instance of the {@link HeaderDeductionBinding} bound to the
   *  inflated views.
   */
  @NonNull
  public static HeaderDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. parent
    // only supplies the layout_* params.
    View root = inflater.inflate(R.layout.header_deduction, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the layout to the target View.
   *
   * @param rootView The root View which the layout is bound to.
   * @return A new instance of the {@link HeaderDeductionBinding} bound to the
   *  views of the target View.
   */
  @NonNull
  public static HeaderDeductionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself serves as clHeaderDeduction, so no lookup is done for it. This cast runs
      // before any lookup, so a root that is not a ConstraintLayout fails with ClassCastException
      // before any missing-ID check.
      ConstraintLayout clHeaderDeduction = (ConstraintLayout) rootView;

      // From here, lookups stop at the first null. The order of these blocks decides which ID the
      // error names.
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.top_rv;
      RecyclerView topRv = ViewBindings.findChildViewById(rootView, id);
      if (topRv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_invite;
      TextView tvPtDetailInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailInvite == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // rootView and clHeaderDeduction are the same object. A change made through either field,
      // such as visibility or padding, shows through both.
      return new HeaderDeductionBinding((ConstraintLayout) rootView, clHeaderDeduction, ivBadge,
          topRv, tv1, tv2, tvPtDetailInvite, tvSeeAll);
    }
    // id holds the ID whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
