/*
 * Gives typed access to the views of the activity_festival layout, so callers use fields instead
 * of looking views up by id. Either inflate overload inflates the layout and passes the new root
 * to bind. bind finds each required child by id in a fixed order, casts it to its field's type and
 * hands them all to the private constructor. The first absent id stops the lookups and raises a
 * NullPointerException naming it, so every returned binding has all fields filled. The root itself
 * also serves as the clFestivalBg field.
 */
package com.peldetec.yuanzi.module.mall.databinding;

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

import com.androidkun.xtablayout.XTabLayout;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;
import com.peldetec.yuanzi.module.common.view.StickyScrollView;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;

public final class ActivityFestivalBinding implements ViewBinding {
  /**
   * Same object as clFestivalBg: bind uses the one root view for both, so getRoot() and
   * clFestivalBg return the same StickyScrollView.
   */
  @NonNull
  private final StickyScrollView rootView;

  /**
   * The layout root, not a child: bind takes it straight from its argument without any id lookup.
   */
  @NonNull
  public final StickyScrollView clFestivalBg;

  @NonNull
  public final ConstraintLayout clFestivalHeader2;

  @NonNull
  public final ConstraintLayout clFestivalTag1;

  @NonNull
  public final ImageView ivFestivalCoupon;

  /**
   * Uses the project's XCRoundRectImageView type, so the view carrying iv_festival_coupon_bg must
   * be that class or a subclass, or bind fails with a cast error.
   */
  @NonNull
  public final XCRoundRectImageView ivFestivalCouponBg;

  @NonNull
  public final ImageView ivFestivalHeader;

  @NonNull
  public final ImageView ivFestivalHeader1;

  @NonNull
  public final ImageView ivFestivalHeader2;

  @NonNull
  public final ImageView ivFestivalHeader3;

  @NonNull
  public final ImageView ivFestivalHeader4;

  @NonNull
  public final ImageView ivFestivalTag1;

  @NonNull
  public final ImageView ivFestivalTag11;

  @NonNull
  public final ImageView ivFestivalTag12;

  @NonNull
  public final ImageView ivFestivalTag2;

  @NonNull
  public final ImageView ivFestivalTag21;

  @NonNull
  public final ImageView ivFestivalTag3;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvFestivalCoupon;

  @NonNull
  public final RecyclerView rvFestivalTag1;

  @NonNull
  public final RecyclerView rvFestivalTag2;

  @NonNull
  public final RecyclerView rvFestivalTag3;

  @NonNull
  public final RecyclerView rvFestivalTop;

  @NonNull
  public final XTabLayout stlFestival;

  @NonNull
  public final TextView tvFestivalSearch;

  @NonNull
  public final DrawableTextView tvSearchBar;

  private ActivityFestivalBinding(@NonNull StickyScrollView rootView,
      @NonNull StickyScrollView clFestivalBg, @NonNull ConstraintLayout clFestivalHeader2,
      @NonNull ConstraintLayout clFestivalTag1, @NonNull ImageView ivFestivalCoupon,
      @NonNull XCRoundRectImageView ivFestivalCouponBg, @NonNull ImageView ivFestivalHeader,
      @NonNull ImageView ivFestivalHeader1, @NonNull ImageView ivFestivalHeader2,
      @NonNull ImageView ivFestivalHeader3, @NonNull ImageView ivFestivalHeader4,
      @NonNull ImageView ivFestivalTag1, @NonNull ImageView ivFestivalTag11,
      @NonNull ImageView ivFestivalTag12, @NonNull ImageView ivFestivalTag2,
      @NonNull ImageView ivFestivalTag21, @NonNull ImageView ivFestivalTag3,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvFestivalCoupon,
      @NonNull RecyclerView rvFestivalTag1, @NonNull RecyclerView rvFestivalTag2,
      @NonNull RecyclerView rvFestivalTag3, @NonNull RecyclerView rvFestivalTop,
      @NonNull XTabLayout stlFestival, @NonNull TextView tvFestivalSearch,
      @NonNull DrawableTextView tvSearchBar) {
    this.rootView = rootView;
    this.clFestivalBg = clFestivalBg;
    this.clFestivalHeader2 = clFestivalHeader2;
    this.clFestivalTag1 = clFestivalTag1;
    this.ivFestivalCoupon = ivFestivalCoupon;
    this.ivFestivalCouponBg = ivFestivalCouponBg;
    this.ivFestivalHeader = ivFestivalHeader;
    this.ivFestivalHeader1 = ivFestivalHeader1;
    this.ivFestivalHeader2 = ivFestivalHeader2;
    this.ivFestivalHeader3 = ivFestivalHeader3;
    this.ivFestivalHeader4 = ivFestivalHeader4;
    this.ivFestivalTag1 = ivFestivalTag1;
    this.ivFestivalTag11 = ivFestivalTag11;
    this.ivFestivalTag12 = ivFestivalTag12;
    this.ivFestivalTag2 = ivFestivalTag2;
    this.ivFestivalTag21 = ivFestivalTag21;
    this.ivFestivalTag3 = ivFestivalTag3;
    this.llSearch = llSearch;
    this.rvFestivalCoupon = rvFestivalCoupon;
    this.rvFestivalTag1 = rvFestivalTag1;
    this.rvFestivalTag2 = rvFestivalTag2;
    this.rvFestivalTag3 = rvFestivalTag3;
    this.rvFestivalTop = rvFestivalTop;
    this.stlFestival = stlFestival;
    this.tvFestivalSearch = tvFestivalSearch;
    this.tvSearchBar = tvSearchBar;
  }

  /**
   * Narrows the ViewBinding return type to StickyScrollView, so callers can use the scroll view's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public StickyScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no parent to apply to and nothing is
   * attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned view the layout's own root: with true,
    // LayoutInflater would return parent, and bind would search the wrong view. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break missingId skips the rest of the block, including the constructor call, and
    // continues at the error code below; the block itself can only end in return or a break.
    missingId: {
      // An unchecked cast: a root that is not a StickyScrollView fails here with
      // ClassCastException, not the missing-view exception.
      StickyScrollView clFestivalBg = (StickyScrollView) rootView;

      // Lookups run in this order and stop at the first miss. For example, if cl_festival_header2
      // exists but cl_festival_tag1 does not, id holds R.id.cl_festival_tag1 at the break, later
      // ids are never searched, and the message names cl_festival_tag1.
      id = R.id.cl_festival_header2;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException before the null check.
      ConstraintLayout clFestivalHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (clFestivalHeader2 == null) {
        break missingId;
      }

      id = R.id.cl_festival_tag1;
      ConstraintLayout clFestivalTag1 = ViewBindings.findChildViewById(rootView, id);
      if (clFestivalTag1 == null) {
        break missingId;
      }

      id = R.id.iv_festival_coupon;
      ImageView ivFestivalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalCoupon == null) {
        break missingId;
      }

      id = R.id.iv_festival_coupon_bg;
      XCRoundRectImageView ivFestivalCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalCouponBg == null) {
        break missingId;
      }

      id = R.id.iv_festival_header;
      ImageView ivFestivalHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalHeader == null) {
        break missingId;
      }

      id = R.id.iv_festival_header1;
      ImageView ivFestivalHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalHeader1 == null) {
        break missingId;
      }

      id = R.id.iv_festival_header2;
      ImageView ivFestivalHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalHeader2 == null) {
        break missingId;
      }

      id = R.id.iv_festival_header3;
      ImageView ivFestivalHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalHeader3 == null) {
        break missingId;
      }

      id = R.id.iv_festival_header4;
      ImageView ivFestivalHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalHeader4 == null) {
        break missingId;
      }

      id = R.id.iv_festival_tag1;
      ImageView ivFestivalTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalTag1 == null) {
        break missingId;
      }

      // The ids iv_festival_tag1_1 and iv_festival_tag1_2 land in ivFestivalTag11 and
      // ivFestivalTag12, so search the layout by the id form, not the field name.
      id = R.id.iv_festival_tag1_1;
      ImageView ivFestivalTag11 = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalTag11 == null) {
        break missingId;
      }

      id = R.id.iv_festival_tag1_2;
      ImageView ivFestivalTag12 = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalTag12 == null) {
        break missingId;
      }

      id = R.id.iv_festival_tag2;
      ImageView ivFestivalTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalTag2 == null) {
        break missingId;
      }

      id = R.id.iv_festival_tag2_1;
      ImageView ivFestivalTag21 = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalTag21 == null) {
        break missingId;
      }

      id = R.id.iv_festival_tag3;
      ImageView ivFestivalTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalTag3 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_festival_coupon;
      RecyclerView rvFestivalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvFestivalCoupon == null) {
        break missingId;
      }

      id = R.id.rv_festival_tag1;
      RecyclerView rvFestivalTag1 = ViewBindings.findChildViewById(rootView, id);
      if (rvFestivalTag1 == null) {
        break missingId;
      }

      id = R.id.rv_festival_tag2;
      RecyclerView rvFestivalTag2 = ViewBindings.findChildViewById(rootView, id);
      if (rvFestivalTag2 == null) {
        break missingId;
      }

      id = R.id.rv_festival_tag3;
      RecyclerView rvFestivalTag3 = ViewBindings.findChildViewById(rootView, id);
      if (rvFestivalTag3 == null) {
        break missingId;
      }

      id = R.id.rv_festival_top;
      RecyclerView rvFestivalTop = ViewBindings.findChildViewById(rootView, id);
      if (rvFestivalTop == null) {
        break missingId;
      }

      id = R.id.stl_festival;
      XTabLayout stlFestival = ViewBindings.findChildViewById(rootView, id);
      if (stlFestival == null) {
        break missingId;
      }

      id = R.id.tv_festival_search;
      TextView tvFestivalSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_bar;
      DrawableTextView tvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBar == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; rootView is cast again for the private root
      // field, giving the same object as clFestivalBg.
      return new ActivityFestivalBinding((StickyScrollView) rootView, clFestivalBg,
          clFestivalHeader2, clFestivalTag1, ivFestivalCoupon, ivFestivalCouponBg, ivFestivalHeader,
          ivFestivalHeader1, ivFestivalHeader2, ivFestivalHeader3, ivFestivalHeader4,
          ivFestivalTag1, ivFestivalTag11, ivFestivalTag12, ivFestivalTag2, ivFestivalTag21,
          ivFestivalTag3, llSearch, rvFestivalCoupon, rvFestivalTag1, rvFestivalTag2, rvFestivalTag3,
          rvFestivalTop, stlFestival, tvFestivalSearch, tvSearchBar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something like id/cl_festival_tag1 rather than a bare number; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
