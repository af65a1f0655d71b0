/*
 * Binds the fragment_alliance_me layout. inflate builds the tree, and bind resolves twenty-seven
 * child views by id into public final fields, with the root cast to ConstraintLayout. The lookups
 * run in a fixed order inside one labeled block, and the first id not found ends binding with a
 * NullPointerException naming it, so every listed id must exist in the layout. Besides plain image
 * and text views, the holder exposes a CircleImageView, a PillTabLayout and a ViewPager, none of
 * which is configured here.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.PillTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAllianceMeBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the very view passed to bind, kept private and handed out through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelfBack;

  @NonNull
  public final ImageView ivTaskIcon;

  /**
   * CircleImageView from the hdodenhof library is an ImageView that draws its image clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView ivUserHead;

  /**
   * Declared as LinearLayout, so the view bound at this id must be a LinearLayout or bind fails
   * its implicit cast.
   */
  @NonNull
  public final LinearLayout llCanWithdraw;

  @NonNull
  public final LinearLayout llFansNumber;

  @NonNull
  public final LinearLayout llGavePoints;

  /**
   * Space widgets take up layout room but draw nothing.
   */
  @NonNull
  public final Space spaceTaskBottom;

  @NonNull
  public final Space spaceUserBottom;

  /**
   * The type comes from a separate common widget package; bind only checks that a view with
   * tab_layout exists and casts it.
   */
  @NonNull
  public final PillTabLayout tabLayout;

  @NonNull
  public final TextView tvActRule;

  @NonNull
  public final TextView tvActTaskTxt;

  @NonNull
  public final TextView tvBindFansDesc;

  @NonNull
  public final TextView tvBindFansTxt;

  @NonNull
  public final TextView tvCanWithdrawAmount;

  @NonNull
  public final TextView tvFansCode;

  @NonNull
  public final TextView tvFansInviteTxt;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvGoBind;

  @NonNull
  public final TextView tvOrderDescTxt;

  @NonNull
  public final TextView tvOrderTxt;

  @NonNull
  public final TextView tvPointsNumber;

  @NonNull
  public final TextView tvSelfTitle;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Typed as plain View, so any widget class at these ids passes bind; only their presence is
   * checked.
   */
  @NonNull
  public final View viewCardOrder;

  @NonNull
  public final View viewCardTask;

  @NonNull
  public final View viewCardUser;

  /**
   * This class gives the ViewPager no adapter, so it shows no pages until the caller sets one.
   */
  @NonNull
  public final ViewPager vpOrder;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentAllianceMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelfBack, @NonNull ImageView ivTaskIcon,
      @NonNull CircleImageView ivUserHead, @NonNull LinearLayout llCanWithdraw,
      @NonNull LinearLayout llFansNumber, @NonNull LinearLayout llGavePoints,
      @NonNull Space spaceTaskBottom, @NonNull Space spaceUserBottom,
      @NonNull PillTabLayout tabLayout, @NonNull TextView tvActRule,
      @NonNull TextView tvActTaskTxt, @NonNull TextView tvBindFansDesc,
      @NonNull TextView tvBindFansTxt, @NonNull TextView tvCanWithdrawAmount,
      @NonNull TextView tvFansCode, @NonNull TextView tvFansInviteTxt,
      @NonNull TextView tvFansNumber, @NonNull TextView tvGoBind, @NonNull TextView tvOrderDescTxt,
      @NonNull TextView tvOrderTxt, @NonNull TextView tvPointsNumber, @NonNull TextView tvSelfTitle,
      @NonNull TextView tvUserNickname, @NonNull View viewCardOrder, @NonNull View viewCardTask,
      @NonNull View viewCardUser, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.ivSelfBack = ivSelfBack;
    this.ivTaskIcon = ivTaskIcon;
    this.ivUserHead = ivUserHead;
    this.llCanWithdraw = llCanWithdraw;
    this.llFansNumber = llFansNumber;
    this.llGavePoints = llGavePoints;
    this.spaceTaskBottom = spaceTaskBottom;
    this.spaceUserBottom = spaceUserBottom;
    this.tabLayout = tabLayout;
    this.tvActRule = tvActRule;
    this.tvActTaskTxt = tvActTaskTxt;
    this.tvBindFansDesc = tvBindFansDesc;
    this.tvBindFansTxt = tvBindFansTxt;
    this.tvCanWithdrawAmount = tvCanWithdrawAmount;
    this.tvFansCode = tvFansCode;
    this.tvFansInviteTxt = tvFansInviteTxt;
    this.tvFansNumber = tvFansNumber;
    this.tvGoBind = tvGoBind;
    this.tvOrderDescTxt = tvOrderDescTxt;
    this.tvOrderTxt = tvOrderTxt;
    this.tvPointsNumber = tvPointsNumber;
    this.tvSelfTitle = tvSelfTitle;
    this.tvUserNickname = tvUserNickname;
    this.viewCardOrder = viewCardOrder;
    this.viewCardTask = viewCardTask;
    this.viewCardUser = viewCardUser;
    this.vpOrder = vpOrder;
  }

  /**
   * Returns the view passed to bind, the one the caller puts on screen, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllianceMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater drops the root's layout_ attributes, and the caller
    // attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllianceMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, then added by addView; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alliance_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllianceMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // One labeled block gives every lookup a shared exit to the error; e.g. if tv_go_bind is
    // missing, the seventeen lookups before it succeeded, id equals R.id.tv_go_bind, and control
    // jumps past the return.
    missingId: {
      id = R.id.iv_self_back;
      // findChildViewById searches below rootView. Its generic result is cast to the declared type
      // at assignment, so a view of the wrong type throws ClassCastException instead of producing
      // null.
      ImageView ivSelfBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfBack == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_can_withdraw;
      LinearLayout llCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llCanWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_fans_number;
      LinearLayout llFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (llFansNumber == null) {
        break missingId;
      }

      id = R.id.ll_gave_points;
      LinearLayout llGavePoints = ViewBindings.findChildViewById(rootView, id);
      if (llGavePoints == null) {
        break missingId;
      }

      id = R.id.space_task_bottom;
      Space spaceTaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTaskBottom == null) {
        break missingId;
      }

      id = R.id.space_user_bottom;
      Space spaceUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceUserBottom == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      PillTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_act_rule;
      TextView tvActRule = ViewBindings.findChildViewById(rootView, id);
      if (tvActRule == null) {
        break missingId;
      }

      id = R.id.tv_act_task_txt;
      TextView tvActTaskTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvActTaskTxt == null) {
        break missingId;
      }

      id = R.id.tv_bind_fans_desc;
      TextView tvBindFansDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBindFansDesc == null) {
        break missingId;
      }

      id = R.id.tv_bind_fans_txt;
      TextView tvBindFansTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBindFansTxt == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw_amount;
      TextView tvCanWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_fans_code;
      TextView tvFansCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCode == null) {
        break missingId;
      }

      id = R.id.tv_fans_invite_txt;
      TextView tvFansInviteTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFansInviteTxt == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_go_bind;
      TextView tvGoBind = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBind == null) {
        break missingId;
      }

      id = R.id.tv_order_desc_txt;
      TextView tvOrderDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDescTxt == null) {
        break missingId;
      }

      id = R.id.tv_order_txt;
      TextView tvOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTxt == null) {
        break missingId;
      }

      id = R.id.tv_points_number;
      TextView tvPointsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNumber == null) {
        break missingId;
      }

      id = R.id.tv_self_title;
      TextView tvSelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // These three plain View lookups fail only when the id is absent, whatever the widget type.
      id = R.id.view_card_order;
      View viewCardOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewCardOrder == null) {
        break missingId;
      }

      id = R.id.view_card_task;
      View viewCardTask = ViewBindings.findChildViewById(rootView, id);
      if (viewCardTask == null) {
        break missingId;
      }

      id = R.id.view_card_user;
      View viewCardUser = ViewBindings.findChildViewById(rootView, id);
      if (viewCardUser == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the root cast assumes a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentAllianceMeBinding((ConstraintLayout) rootView, ivSelfBack, ivTaskIcon,
          ivUserHead, llCanWithdraw, llFansNumber, llGavePoints, spaceTaskBottom, spaceUserBottom,
          tabLayout, tvActRule, tvActTaskTxt, tvBindFansDesc, tvBindFansTxt, tvCanWithdrawAmount,
          tvFansCode, tvFansInviteTxt, tvFansNumber, tvGoBind, tvOrderDescTxt, tvOrderTxt,
          tvPointsNumber, tvSelfTitle, tvUserNickname, viewCardOrder, viewCardTask, viewCardUser,
          vpOrder);
    }
    // getResourceName turns the failing id back into its resource name for the message; it throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, so a layout missing several views shows them one at a
    // time across runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
