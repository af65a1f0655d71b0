/*
 * Binds the views of the activity_fill_express layout to typed fields, so callers reach them
 * without repeated findViewById calls. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and either builds an
 * instance holding all of them or throws, naming the first id it could not find. The root
 * ConstraintLayout is exposed twice, through getRoot and the public rootView field, and the
 * included title bar arrives as a nested TitleBarBinding.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Widget.PictureSelector;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class ActivityFillExpressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes this same object as the public
   * rootView field too.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clDescribe;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView lbDescribe;

  @NonNull
  public final PictureSelector ps;

  /**
   * Same ConstraintLayout instance as rootView_, since bind casts the one root view for both
   * arguments, so both references reach one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingBar sbExpressCompany;

  /**
   * Nested binding built from the view found under title_bar, so the title bar's own views are
   * reached through this object rather than through a raw View.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityFillExpressBinding(@NonNull ConstraintLayout rootView_, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clDescribe, @NonNull EditText etDescribe, @NonNull EditText etNo,
      @NonNull EditText etPhone, @NonNull ImageView ivCover, @NonNull ImageView ivScan,
      @NonNull TextView lbDescribe, @NonNull PictureSelector ps, @NonNull ConstraintLayout rootView,
      @NonNull SettingBar sbExpressCompany, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvAttr, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvPhone) {
    this.rootView_ = rootView_;
    this.btnSubmit = btnSubmit;
    this.clDescribe = clDescribe;
    this.etDescribe = etDescribe;
    this.etNo = etNo;
    this.etPhone = etPhone;
    this.ivCover = ivCover;
    this.ivScan = ivScan;
    this.lbDescribe = lbDescribe;
    this.ps = ps;
    this.rootView = rootView;
    this.sbExpressCompany = sbExpressCompany;
    this.titleBar = titleBar;
    this.tvAttr = tvAttr;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFillExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root;
    // inflate would return parent instead of the new root on true, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_fill_express, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent, because it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillExpressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the first view not found, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no descendant carries the id.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_describe;
      ConstraintLayout clDescribe = ViewBindings.findChildViewById(rootView, id);
      if (clDescribe == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_no;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.lb_describe;
      TextView lbDescribe = ViewBindings.findChildViewById(rootView, id);
      if (lbDescribe == null) {
        break missingId;
      }

      id = R.id.ps;
      PictureSelector ps = ViewBindings.findChildViewById(rootView, id);
      if (ps == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.sb_express_company;
      SettingBar sbExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (sbExpressCompany == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; that object, not the raw View, is what the
      // titleBar field stores.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, filling both the private root field
      // and the public rootView field.
      return new ActivityFillExpressBinding((ConstraintLayout) rootView, btnSubmit, clDescribe,
          etDescribe, etNo, etPhone, ivCover, ivScan, lbDescribe, ps, rootView_, sbExpressCompany,
          binding_titleBar, tvAttr, tvName, tvNo, tvPhone);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, e.g. ending in id/btn_submit when the submit button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
