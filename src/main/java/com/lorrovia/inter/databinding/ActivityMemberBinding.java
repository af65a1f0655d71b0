/*
 * Binds the activity_member layout to typed fields. inflate builds the view tree from
 * R.layout.activity_member and hands its root to bind, which looks up 33 child views by id and
 * passes them, with the root, to the private constructor. bind is the only path to an instance. It
 * throws a NullPointerException naming the first id it cannot find, so a binding either holds
 * every view or is never created. The root must be a ScrollView, because bind casts it to that
 * type.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.angmarch.views.NiceSpinner;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Root of the bound tree, held with its concrete ScrollView type so getRoot can return it
   * without a cast at the call site.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field below is final and non-null for the life of the binding, because bind
   * reaches the constructor only after each of its lookups has returned a view.
   */
  @NonNull
  public final TextView atosAcmlt;

  @NonNull
  public final TextView atosTd;

  @NonNull
  public final TextView atosYstd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBeizhu;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView lbDirect;

  @NonNull
  public final TextView lbIncrease;

  @NonNull
  public final TextView lbInvite;

  @NonNull
  public final TextView lbWechat;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlSetMark;

  @NonNull
  public final TextView rmbAcmlt;

  @NonNull
  public final TextView rmbDrt;

  @NonNull
  public final TextView rmbPfm;

  @NonNull
  public final TextView rmbTd;

  @NonNull
  public final TextView rmbTm;

  @NonNull
  public final TextView rmbYstd;

  /**
   * Typed as NiceSpinner. The lookup for sp_type in bind is cast to this type at assignment, so
   * any other widget class under that id makes bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final NiceSpinner spType;

  @NonNull
  public final TextView tvAtosInfo;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private so that instances come only from bind. It stores each argument unchanged and checks
   * nothing, relying on bind to have rejected nulls already.
   */
  private ActivityMemberBinding(@NonNull ScrollView rootView, @NonNull TextView atosAcmlt,
      @NonNull TextView atosTd, @NonNull TextView atosYstd, @NonNull ImageView ivBack,
      @NonNull ImageView ivBeizhu, @NonNull ImageView ivBg, @NonNull CircleImageView ivHead,
      @NonNull TextView lbDirect, @NonNull TextView lbIncrease, @NonNull TextView lbInvite,
      @NonNull TextView lbWechat, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlSetMark, @NonNull TextView rmbAcmlt, @NonNull TextView rmbDrt,
      @NonNull TextView rmbPfm, @NonNull TextView rmbTd, @NonNull TextView rmbTm,
      @NonNull TextView rmbYstd, @NonNull NiceSpinner spType, @NonNull TextView tvAtosInfo,
      @NonNull TextView tvCall, @NonNull TextView tvDirect, @NonNull TextView tvIncrease,
      @NonNull TextView tvInvite, @NonNull TextView tvName, @NonNull TextView tvPerson,
      @NonNull TextView tvPhone, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.atosAcmlt = atosAcmlt;
    this.atosTd = atosTd;
    this.atosYstd = atosYstd;
    this.ivBack = ivBack;
    this.ivBeizhu = ivBeizhu;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.lbDirect = lbDirect;
    this.lbIncrease = lbIncrease;
    this.lbInvite = lbInvite;
    this.lbWechat = lbWechat;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rlInvite = rlInvite;
    this.rlSetMark = rlSetMark;
    this.rmbAcmlt = rmbAcmlt;
    this.rmbDrt = rmbDrt;
    this.rmbPfm = rmbPfm;
    this.rmbTd = rmbTd;
    this.rmbTm = rmbTm;
    this.rmbYstd = rmbYstd;
    this.spType = spType;
    this.tvAtosInfo = tvAtosInfo;
    this.tvCall = tvCall;
    this.tvDirect = tvDirect;
    this.tvIncrease = tvIncrease;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
  }

  /**
   * Satisfies the ViewBinding contract with a covariant ScrollView return type, handing back the
   * same root that inflate created or that the caller passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The inflated root is not attached anywhere, so the caller must place
   * getRoot itself, for example through setContentView.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView; when false, parent may be null.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent. Parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only one from inflate. It performs 33
   * lookups in alphabetical order of id name and stops at the first null.
   */
  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns id before searching, so a break
    // leaves it on the id that failed, and the code after the block reads it for the message.
    int id;
    // Labeled block used as a single exit for every missing view: each null check breaks out of
    // it, skipping the constructor and falling through to the throw below.
    missingId: {
      id = R.id.atos_acmlt;
      TextView atosAcmlt = ViewBindings.findChildViewById(rootView, id);
      if (atosAcmlt == null) {
        break missingId;
      }

      id = R.id.atos_td;
      TextView atosTd = ViewBindings.findChildViewById(rootView, id);
      if (atosTd == null) {
        break missingId;
      }

      id = R.id.atos_ystd;
      TextView atosYstd = ViewBindings.findChildViewById(rootView, id);
      if (atosYstd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_beizhu;
      ImageView ivBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (ivBeizhu == null) {
        break missingId;
      }

      // Failures follow lookup order. If both iv_bg and tv_name are absent, this sixth lookup
      // breaks first and the message names iv_bg; tv_name is never searched.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lb_direct;
      TextView lbDirect = ViewBindings.findChildViewById(rootView, id);
      if (lbDirect == null) {
        break missingId;
      }

      id = R.id.lb_increase;
      TextView lbIncrease = ViewBindings.findChildViewById(rootView, id);
      if (lbIncrease == null) {
        break missingId;
      }

      id = R.id.lb_invite;
      TextView lbInvite = ViewBindings.findChildViewById(rootView, id);
      if (lbInvite == null) {
        break missingId;
      }

      id = R.id.lb_wechat;
      TextView lbWechat = ViewBindings.findChildViewById(rootView, id);
      if (lbWechat == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_set_mark;
      RelativeLayout rlSetMark = ViewBindings.findChildViewById(rootView, id);
      if (rlSetMark == null) {
        break missingId;
      }

      id = R.id.rmb_acmlt;
      TextView rmbAcmlt = ViewBindings.findChildViewById(rootView, id);
      if (rmbAcmlt == null) {
        break missingId;
      }

      id = R.id.rmb_drt;
      TextView rmbDrt = ViewBindings.findChildViewById(rootView, id);
      if (rmbDrt == null) {
        break missingId;
      }

      id = R.id.rmb_pfm;
      TextView rmbPfm = ViewBindings.findChildViewById(rootView, id);
      if (rmbPfm == null) {
        break missingId;
      }

      id = R.id.rmb_td;
      TextView rmbTd = ViewBindings.findChildViewById(rootView, id);
      if (rmbTd == null) {
        break missingId;
      }

      id = R.id.rmb_tm;
      TextView rmbTm = ViewBindings.findChildViewById(rootView, id);
      if (rmbTm == null) {
        break missingId;
      }

      id = R.id.rmb_ystd;
      TextView rmbYstd = ViewBindings.findChildViewById(rootView, id);
      if (rmbYstd == null) {
        break missingId;
      }

      id = R.id.sp_type;
      NiceSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tv_atosInfo;
      TextView tvAtosInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAtosInfo == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // None of the lookups above check the root's class, so a root of any other class passes
      // every search and then throws ClassCastException here, not the missing-view error.
      return new ActivityMemberBinding((ScrollView) rootView, atosAcmlt, atosTd, atosYstd, ivBack,
          ivBeizhu, ivBg, ivHead, lbDirect, lbIncrease, lbInvite, lbWechat, ll1, ll2, ll3, ll4,
          rlInvite, rlSetMark, rmbAcmlt, rmbDrt, rmbPfm, rmbTd, rmbTm, rmbYstd, spType, tvAtosInfo,
          tvCall, tvDirect, tvIncrease, tvInvite, tvName, tvPerson, tvPhone, tvWechat);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "com.lorrovia.inter:id/tv_wechat" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no partially filled binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
