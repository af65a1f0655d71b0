/*
 * Binds the activity_my_friend layout to typed fields for a screen with a ViewPager, a toolbar
 * with a back icon, radio buttons, order icons, counters and an included search bar. inflate
 * creates the tree and forwards its root to bind. bind walks the required ids in a fixed order and
 * turns the search bar into a nested WidgetSearchBarBinding. It then stores everything through the
 * private constructor. If an id is missing, bind stops at that id and throws a
 * NullPointerException that gives its resource name.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;

public final class ActivityMyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager content;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TextView increase;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNotrealOrder;

  @NonNull
  public final ImageView ivRealOrder;

  /**
   * Typed as a plain View because only its presence and generic View methods are needed; any
   * widget class with id line fits.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbNotRealName;

  @NonNull
  public final RadioButton rbRealName;

  @NonNull
  public final TextView subordinate;

  @NonNull
  public final TextView team;

  /**
   * The androidx appcompat Toolbar, held like the other fields.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvInviteMe;

  @NonNull
  public final TextView tvMember;

  /**
   * Holds a nested binding rather than a View, so the search bar's own children are reached
   * through wdSearchBar's fields.
   */
  @NonNull
  public final WidgetSearchBarBinding wdSearchBar;

  private ActivityMyFriendBinding(@NonNull LinearLayout rootView, @NonNull ViewPager content,
      @NonNull ImageView imBack, @NonNull TextView increase, @NonNull ImageView ivBg,
      @NonNull ImageView ivNotrealOrder, @NonNull ImageView ivRealOrder, @NonNull View line,
      @NonNull RadioButton rbNotRealName, @NonNull RadioButton rbRealName,
      @NonNull TextView subordinate, @NonNull TextView team, @NonNull Toolbar toolbar,
      @NonNull TextView tvIncrease, @NonNull TextView tvInviteMe, @NonNull TextView tvMember,
      @NonNull WidgetSearchBarBinding wdSearchBar) {
    this.rootView = rootView;
    this.content = content;
    this.imBack = imBack;
    this.increase = increase;
    this.ivBg = ivBg;
    this.ivNotrealOrder = ivNotrealOrder;
    this.ivRealOrder = ivRealOrder;
    this.line = line;
    this.rbNotRealName = rbNotRealName;
    this.rbRealName = rbRealName;
    this.subordinate = subordinate;
    this.team = team;
    this.toolbar = toolbar;
    this.tvIncrease = tvIncrease;
    this.tvInviteMe = tvInviteMe;
    this.tvMember = tvMember;
    this.wdSearchBar = wdSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view; the explicit addView below does that
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below sets id first and breaks out on null. The code after the block then
    // reports the exact id that was missing, and later ids are not checked.
    missingId: {
      id = R.id.content;
      // The returned view is cast to ViewPager on assignment, so a different widget with id
      // content throws ClassCastException here.
      ViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.increase;
      TextView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_notreal_order;
      ImageView ivNotrealOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivNotrealOrder == null) {
        break missingId;
      }

      id = R.id.iv_real_order;
      ImageView ivRealOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivRealOrder == null) {
        break missingId;
      }

      id = R.id.line;
      // An id that matches the root itself is not returned here, because findChildViewById looks
      // only at descendants of rootView.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_not_real_name;
      RadioButton rbNotRealName = ViewBindings.findChildViewById(rootView, id);
      if (rbNotRealName == null) {
        break missingId;
      }

      id = R.id.rb_real_name;
      RadioButton rbRealName = ViewBindings.findChildViewById(rootView, id);
      if (rbRealName == null) {
        break missingId;
      }

      id = R.id.subordinate;
      TextView subordinate = ViewBindings.findChildViewById(rootView, id);
      if (subordinate == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_invite_me;
      TextView tvInviteMe = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMe == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.wd_search_bar;
      // The included search bar's root is found as a generic View and must exist before its inner
      // views can be bound.
      View wdSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (wdSearchBar == null) {
        break missingId;
      }
      // WidgetSearchBarBinding.bind performs its own lookups under this view. If one of them
      // fails, its exception comes from that class, not from this method's error path.
      WidgetSearchBarBinding binding_wdSearchBar = WidgetSearchBarBinding.bind(wdSearchBar);

      // The root cast to LinearLayout happens only after all sixteen child lookups and the nested
      // bind succeed.
      return new ActivityMyFriendBinding((LinearLayout) rootView, content, imBack, increase, ivBg,
          ivNotrealOrder, ivRealOrder, line, rbNotRealName, rbRealName, subordinate, team, toolbar,
          tvIncrease, tvInviteMe, tvMember, binding_wdSearchBar);
    }
    // Reached only through a break; id then holds the failed lookup. For example, a missing
    // tv_member yields a message ending in :id/tv_member, and wd_search_bar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
