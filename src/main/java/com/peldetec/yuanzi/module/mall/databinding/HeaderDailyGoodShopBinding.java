/*
 * Wraps one inflated shop header layout and exposes seventeen of its child views as final public
 * fields, alongside the root ConstraintLayout. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or call bind directly on a view hierarchy
 * they already have. bind resolves every child by resource ID in a fixed order and builds the
 * holder only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first ID that failed, so a holder instance always has every field set.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderDailyGoodShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clLeftShop and clShopLeft come from different IDs (cl_left_shop and cl_shop_left), so they are
   * separate views; the same holds for clRightShop and clShopRight.
   */
  @NonNull
  public final ConstraintLayout clLeftShop;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clRightShop;

  @NonNull
  public final ConstraintLayout clShopLeft;

  @NonNull
  public final ConstraintLayout clShopRight;

  @NonNull
  public final XCRoundRectImageView leftIv1;

  @NonNull
  public final XCRoundRectImageView leftIv2;

  @NonNull
  public final TextView leftShopFollowed;

  @NonNull
  public final CircleImageView leftShopLog;

  @NonNull
  public final TextView leftShopName;

  @NonNull
  public final TextView moreFollowedShop;

  @NonNull
  public final XCRoundRectImageView rightIv1;

  @NonNull
  public final XCRoundRectImageView rightIv2;

  @NonNull
  public final TextView rightShopFollowed;

  @NonNull
  public final CircleImageView rightShopLog;

  @NonNull
  public final TextView rightShopName;

  @NonNull
  public final TextView tvShopMore;

  /**
   * Arguments are positional, and several neighbours share a type (five ConstraintLayouts, six
   * TextViews). Swapping two of them still compiles but binds a field to the wrong view, so any
   * change here must keep step with the call at the end of bind.
   */
  private HeaderDailyGoodShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeftShop, @NonNull ConstraintLayout clMore,
      @NonNull ConstraintLayout clRightShop, @NonNull ConstraintLayout clShopLeft,
      @NonNull ConstraintLayout clShopRight, @NonNull XCRoundRectImageView leftIv1,
      @NonNull XCRoundRectImageView leftIv2, @NonNull TextView leftShopFollowed,
      @NonNull CircleImageView leftShopLog, @NonNull TextView leftShopName,
      @NonNull TextView moreFollowedShop, @NonNull XCRoundRectImageView rightIv1,
      @NonNull XCRoundRectImageView rightIv2, @NonNull TextView rightShopFollowed,
      @NonNull CircleImageView rightShopLog, @NonNull TextView rightShopName,
      @NonNull TextView tvShopMore) {
    this.rootView = rootView;
    this.clLeftShop = clLeftShop;
    this.clMore = clMore;
    this.clRightShop = clRightShop;
    this.clShopLeft = clShopLeft;
    this.clShopRight = clShopRight;
    this.leftIv1 = leftIv1;
    this.leftIv2 = leftIv2;
    this.leftShopFollowed = leftShopFollowed;
    this.leftShopLog = leftShopLog;
    this.leftShopName = leftShopName;
    this.moreFollowedShop = moreFollowedShop;
    this.rightIv1 = rightIv1;
    this.rightIv2 = rightIv2;
    this.rightShopFollowed = rightShopFollowed;
    this.rightShopLog = rightShopLog;
    this.rightShopName = rightShopName;
    this.tvShopMore = tvShopMore;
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
  public static HeaderDailyGoodShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent LayoutParams are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent Optional parent, used to resolve the <code>layout_*</code> parameters.
   * @param attachToParent Whether the inflated root view is added to {@code parent}.
   * @return A new instance of the {@link HeaderDailyGoodShopBinding} bound to the
   *  inflated views.
   */
  @NonNull
  public static HeaderDailyGoodShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.header_daily_good_shop, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a child is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Bind the layout to the target View.
   *
   * @param rootView The root View which the layout is bound to.
   * @return A new instance of the {@link HeaderDailyGoodShopBinding} bound to the
   *  views of the target View.
   */
  @NonNull
  public static HeaderDailyGoodShopBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block and falls through to the throw below.
    // Only a lookup that finds all seventeen views reaches the return statement inside the block.
    missingId: {
      // id is reassigned before every lookup, so at a break it holds the ID that failed. For
      // example, if the five ConstraintLayouts are found but left_iv_1 is not, id equals
      // R.id.left_iv_1. The error names left_iv_1, and the eleven later IDs are never checked.
      id = R.id.cl_left_shop;
      ConstraintLayout clLeftShop = ViewBindings.findChildViewById(rootView, id);
      if (clLeftShop == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_right_shop;
      ConstraintLayout clRightShop = ViewBindings.findChildViewById(rootView, id);
      if (clRightShop == null) {
        break missingId;
      }

      id = R.id.cl_shop_left;
      ConstraintLayout clShopLeft = ViewBindings.findChildViewById(rootView, id);
      if (clShopLeft == null) {
        break missingId;
      }

      id = R.id.cl_shop_right;
      ConstraintLayout clShopRight = ViewBindings.findChildViewById(rootView, id);
      if (clShopRight == null) {
        break missingId;
      }

      id = R.id.left_iv_1;
      XCRoundRectImageView leftIv1 = ViewBindings.findChildViewById(rootView, id);
      if (leftIv1 == null) {
        break missingId;
      }

      id = R.id.left_iv_2;
      XCRoundRectImageView leftIv2 = ViewBindings.findChildViewById(rootView, id);
      if (leftIv2 == null) {
        break missingId;
      }

      id = R.id.left_shop_followed;
      TextView leftShopFollowed = ViewBindings.findChildViewById(rootView, id);
      if (leftShopFollowed == null) {
        break missingId;
      }

      id = R.id.left_shop_log;
      CircleImageView leftShopLog = ViewBindings.findChildViewById(rootView, id);
      if (leftShopLog == null) {
        break missingId;
      }

      id = R.id.left_shop_name;
      TextView leftShopName = ViewBindings.findChildViewById(rootView, id);
      if (leftShopName == null) {
        break missingId;
      }

      id = R.id.more_followed_shop;
      TextView moreFollowedShop = ViewBindings.findChildViewById(rootView, id);
      if (moreFollowedShop == null) {
        break missingId;
      }

      id = R.id.right_iv_1;
      XCRoundRectImageView rightIv1 = ViewBindings.findChildViewById(rootView, id);
      if (rightIv1 == null) {
        break missingId;
      }

      id = R.id.right_iv_2;
      XCRoundRectImageView rightIv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIv2 == null) {
        break missingId;
      }

      id = R.id.right_shop_followed;
      TextView rightShopFollowed = ViewBindings.findChildViewById(rootView, id);
      if (rightShopFollowed == null) {
        break missingId;
      }

      id = R.id.right_shop_log;
      CircleImageView rightShopLog = ViewBindings.findChildViewById(rootView, id);
      if (rightShopLog == null) {
        break missingId;
      }

      id = R.id.right_shop_name;
      TextView rightShopName = ViewBindings.findChildViewById(rootView, id);
      if (rightShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_more;
      TextView tvShopMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMore == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast. A root view that is not a ConstraintLayout
      // fails here with a ClassCastException, not with the missing-ID error.
      return new HeaderDailyGoodShopBinding((ConstraintLayout) rootView, clLeftShop, clMore,
          clRightShop, clShopLeft, clShopRight, leftIv1, leftIv2, leftShopFollowed, leftShopLog,
          leftShopName, moreFollowedShop, rightIv1, rightIv2, rightShopFollowed, rightShopLog,
          rightShopName, tvShopMore);
    }
    // getResourceName turns the numeric ID into its full resource name, which is the package, type
    // and entry name. This makes the message readable without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
