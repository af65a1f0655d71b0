/*
 * Binds the activity_base_exchange_good_detail layout, with its ConstraintLayout root, to a set of
 * typed final fields. This lets screen code reach labels, text fields, a cover image, a SettingBar
 * and the title bar without calling findViewById. The inflate overloads produce the root view and
 * delegate to bind. bind resolves every id in a fixed order and then constructs the object through
 * the private constructor. Any absent view stops bind with a NullPointerException naming that id,
 * so callers never receive a partly filled instance.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

/**
 * The only way to build an instance is through bind, directly or via inflate. After construction
 * the object holds references and does no further lookups.
 */
public final class ActivityBaseExchangeGoodDetailBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout because bind casts to that class before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReturnGoods;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as XCRoundRectImageView rather than ImageView. The assignment in bind checks that
   * class, so a view of another type under iv_cover fails there with ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView ivCover;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lb3;

  @NonNull
  public final TextView lb4;

  @NonNull
  public final TextView lb5;

  @NonNull
  public final TextView lb6;

  @NonNull
  public final TextView lb7;

  @NonNull
  public final TextView lbReturn;

  /**
   * Typed as plain View, so any view class placed under place_holder in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View placeHolder;

  @NonNull
  public final SettingBar sbNegotiate;

  /**
   * A nested binding built from the included title bar view, not a view itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvChangeToAttr;

  @NonNull
  public final TextView tvDkNum;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain field assignment with no validation. Every argument is expected to be non-null because
   * bind returns early through the error path on any null.
   */
  private ActivityBaseExchangeGoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReturnGoods, @NonNull ImageView ivBg,
      @NonNull XCRoundRectImageView ivCover, @NonNull TextView lb1, @NonNull TextView lb2,
      @NonNull TextView lb3, @NonNull TextView lb4, @NonNull TextView lb5, @NonNull TextView lb6,
      @NonNull TextView lb7, @NonNull TextView lbReturn, @NonNull View placeHolder,
      @NonNull SettingBar sbNegotiate, @NonNull TitleBarBinding titleBar, @NonNull TextView tvAttr,
      @NonNull TextView tvChangeToAttr, @NonNull TextView tvDkNum, @NonNull TextView tvEnergy,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvNum, @NonNull TextView tvReason, @NonNull TextView tvReturnTime,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clReturnGoods = clReturnGoods;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb3 = lb3;
    this.lb4 = lb4;
    this.lb5 = lb5;
    this.lb6 = lb6;
    this.lb7 = lb7;
    this.lbReturn = lbReturn;
    this.placeHolder = placeHolder;
    this.sbNegotiate = sbNegotiate;
    this.titleBar = titleBar;
    this.tvAttr = tvAttr;
    this.tvChangeToAttr = tvChangeToAttr;
    this.tvDkNum = tvDkNum;
    this.tvEnergy = tvEnergy;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvReturnTime = tvReturnTime;
    this.tvStatus = tvStatus;
    this.tvStatusTime = tvStatusTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so it is the view to attach or use as
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityBaseExchangeGoodDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached, and layout_ attributes on the
    // root element have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseExchangeGoodDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. That way the returned view is the layout root
    // rather than the parent, which is what bind expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_base_exchange_good_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      // Attachment happens before bind, so a failed lookup still leaves the view inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseExchangeGoodDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after a break can read the id that failed.
    int id;
    // Each null lookup breaks to the lines after this block. Reaching those lines means some
    // required view was not found.
    missingId: {
      id = R.id.cl_return_goods;
      ConstraintLayout clReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (clReturnGoods == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // findChildViewById returns an unchecked generic type. The actual type check happens at this
      // assignment, so a mismatched class throws ClassCastException instead of reaching the null
      // check.
      XCRoundRectImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // lb1 through lb7 are checked one by one in numeric order. The first absent one is the id
      // reported.
      id = R.id.lb1;
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      id = R.id.lb2;
      TextView lb2 = ViewBindings.findChildViewById(rootView, id);
      if (lb2 == null) {
        break missingId;
      }

      id = R.id.lb3;
      TextView lb3 = ViewBindings.findChildViewById(rootView, id);
      if (lb3 == null) {
        break missingId;
      }

      id = R.id.lb4;
      TextView lb4 = ViewBindings.findChildViewById(rootView, id);
      if (lb4 == null) {
        break missingId;
      }

      id = R.id.lb5;
      TextView lb5 = ViewBindings.findChildViewById(rootView, id);
      if (lb5 == null) {
        break missingId;
      }

      id = R.id.lb6;
      TextView lb6 = ViewBindings.findChildViewById(rootView, id);
      if (lb6 == null) {
        break missingId;
      }

      id = R.id.lb7;
      TextView lb7 = ViewBindings.findChildViewById(rootView, id);
      if (lb7 == null) {
        break missingId;
      }

      id = R.id.lb_return;
      TextView lbReturn = ViewBindings.findChildViewById(rootView, id);
      if (lbReturn == null) {
        break missingId;
      }

      id = R.id.place_holder;
      // Any View subclass matches here, so only a missing id, not a type mismatch, can fail this
      // step.
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.sb_negotiate;
      SettingBar sbNegotiate = ViewBindings.findChildViewById(rootView, id);
      if (sbNegotiate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because it is the root of an included layout. TitleBarBinding.bind
      // on the next line resolves the views inside it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called before the tv_ lookups, so the title bar binding is created even if a later text
      // view is absent.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_change_to_attr;
      TextView tvChangeToAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeToAttr == null) {
        break missingId;
      }

      id = R.id.tv_dk_num;
      TextView tvDkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDkNum == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      TextView tvStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The lookups above only confirm the children. This cast is where a root that is not a
      // ConstraintLayout fails, with ClassCastException.
      return new ActivityBaseExchangeGoodDetailBinding((ConstraintLayout) rootView, clReturnGoods,
          ivBg, ivCover, lb1, lb2, lb3, lb4, lb5, lb6, lb7, lbReturn, placeHolder, sbNegotiate,
          binding_titleBar, tvAttr, tvChangeToAttr, tvDkNum, tvEnergy, tvMoney, tvName, tvNo, tvNum,
          tvReason, tvReturnTime, tvStatus, tvStatusTime, tvTime);
    }
    // Converts the failing numeric id into its resource name for the message. For example, if
    // tv_reason is absent, the lookups from cl_return_goods through tv_num succeed, then id
    // becomes R.id.tv_reason and the lookup returns null. The message ends with a name like
    // <package>:id/tv_reason. The String reuses the label's name, which Java allows because labels
    // are a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException whose message names the resource, raised instead of returning a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
