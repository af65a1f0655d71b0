/*
 * Gives typed access to the views of the activity_anear_info layout, which has a NestedScrollView
 * at its root. It holds two buttons, two images, ten text views and three plain views. inflate
 * builds the tree and passes it to bind. bind looks up all seventeen children by id in the same
 * order as the fields, and the first one that is absent ends it with a NullPointerException naming
 * that id. When all are found, the private constructor stores them in final public fields, and
 * getRoot returns the root typed as NestedScrollView.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ActivityAnearInfoBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind. Because a NestedScrollView accepts only one direct
   * child, every view bind finds sits under that child.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNearInfoChange;

  @NonNull
  public final Button btnNearInfoNotice;

  @NonNull
  public final ImageView ivNearInfoGender;

  /**
   * Typed as XCRoundRectImageView, so the view found under iv_near_info_header must be that class.
   */
  @NonNull
  public final XCRoundRectImageView ivNearInfoHeader;

  /**
   * The account, introduce and phone views come in numbered pairs, and both views of each pair are
   * required.
   */
  @NonNull
  public final TextView tvNearInfoAccount1;

  @NonNull
  public final TextView tvNearInfoAccount2;

  @NonNull
  public final TextView tvNearInfoAddress;

  @NonNull
  public final TextView tvNearInfoBoard;

  @NonNull
  public final TextView tvNearInfoDesc;

  @NonNull
  public final TextView tvNearInfoIntroduce1;

  @NonNull
  public final TextView tvNearInfoIntroduce2;

  @NonNull
  public final TextView tvNearInfoName;

  @NonNull
  public final TextView tvNearInfoPhone1;

  @NonNull
  public final TextView tvNearInfoPhone2;

  /**
   * These three are bound as plain View, so any view type under their ids passes, and only their
   * presence is checked.
   */
  @NonNull
  public final View vNearInfoLine1;

  @NonNull
  public final View vNearInfoLine2;

  @NonNull
  public final View vNearInfoLine3;

  /**
   * Parameters are in the same order bind passes them; since many share the TextView type,
   * swapping two arguments would still compile but bind the wrong views.
   */
  private ActivityAnearInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNearInfoChange, @NonNull Button btnNearInfoNotice,
      @NonNull ImageView ivNearInfoGender, @NonNull XCRoundRectImageView ivNearInfoHeader,
      @NonNull TextView tvNearInfoAccount1, @NonNull TextView tvNearInfoAccount2,
      @NonNull TextView tvNearInfoAddress, @NonNull TextView tvNearInfoBoard,
      @NonNull TextView tvNearInfoDesc, @NonNull TextView tvNearInfoIntroduce1,
      @NonNull TextView tvNearInfoIntroduce2, @NonNull TextView tvNearInfoName,
      @NonNull TextView tvNearInfoPhone1, @NonNull TextView tvNearInfoPhone2,
      @NonNull View vNearInfoLine1, @NonNull View vNearInfoLine2, @NonNull View vNearInfoLine3) {
    this.rootView = rootView;
    this.btnNearInfoChange = btnNearInfoChange;
    this.btnNearInfoNotice = btnNearInfoNotice;
    this.ivNearInfoGender = ivNearInfoGender;
    this.ivNearInfoHeader = ivNearInfoHeader;
    this.tvNearInfoAccount1 = tvNearInfoAccount1;
    this.tvNearInfoAccount2 = tvNearInfoAccount2;
    this.tvNearInfoAddress = tvNearInfoAddress;
    this.tvNearInfoBoard = tvNearInfoBoard;
    this.tvNearInfoDesc = tvNearInfoDesc;
    this.tvNearInfoIntroduce1 = tvNearInfoIntroduce1;
    this.tvNearInfoIntroduce2 = tvNearInfoIntroduce2;
    this.tvNearInfoName = tvNearInfoName;
    this.tvNearInfoPhone1 = tvNearInfoPhone1;
    this.tvNearInfoPhone2 = tvNearInfoPhone2;
    this.vNearInfoLine1 = vNearInfoLine1;
    this.vNearInfoLine2 = vNearInfoLine2;
    this.vNearInfoLine3 = vNearInfoLine3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnearInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnearInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; parent only shapes layout parameters, and the
    // addView below attaches when asked. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anear_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAnearInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All seventeen lookups share this labelled block, so each break lands on the one throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.btn_near_info_change;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id. A view of another type under this id fails with ClassCastException on
      // assignment.
      Button btnNearInfoChange = ViewBindings.findChildViewById(rootView, id);
      if (btnNearInfoChange == null) {
        break missingId;
      }

      id = R.id.btn_near_info_notice;
      Button btnNearInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNearInfoNotice == null) {
        break missingId;
      }

      id = R.id.iv_near_info_gender;
      ImageView ivNearInfoGender = ViewBindings.findChildViewById(rootView, id);
      if (ivNearInfoGender == null) {
        break missingId;
      }

      id = R.id.iv_near_info_header;
      XCRoundRectImageView ivNearInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNearInfoHeader == null) {
        break missingId;
      }

      id = R.id.tv_near_info_account1;
      // The two account views are checked separately, so either one alone can be reported missing.
      TextView tvNearInfoAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNearInfoAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_near_info_account2;
      TextView tvNearInfoAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNearInfoAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_near_info_address;
      TextView tvNearInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNearInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_near_info_board;
      TextView tvNearInfoBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvNearInfoBoard == null) {
        break missingId;
      }

      id = R.id.tv_near_info_desc;
      TextView tvNearInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNearInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_near_info_introduce1;
      TextView tvNearInfoIntroduce1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNearInfoIntroduce1 == null) {
        break missingId;
      }

      id = R.id.tv_near_info_introduce2;
      TextView tvNearInfoIntroduce2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNearInfoIntroduce2 == null) {
        break missingId;
      }

      id = R.id.tv_near_info_name;
      TextView tvNearInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNearInfoName == null) {
        break missingId;
      }

      id = R.id.tv_near_info_phone1;
      TextView tvNearInfoPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNearInfoPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_near_info_phone2;
      TextView tvNearInfoPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNearInfoPhone2 == null) {
        break missingId;
      }

      id = R.id.v_near_info_line1;
      // Any view type satisfies these three lookups; only a missing id stops bind.
      View vNearInfoLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vNearInfoLine1 == null) {
        break missingId;
      }

      id = R.id.v_near_info_line2;
      View vNearInfoLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vNearInfoLine2 == null) {
        break missingId;
      }

      id = R.id.v_near_info_line3;
      View vNearInfoLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vNearInfoLine3 == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing child is reported before
      // a wrong root type.
      return new ActivityAnearInfoBinding((NestedScrollView) rootView, btnNearInfoChange,
          btnNearInfoNotice, ivNearInfoGender, ivNearInfoHeader, tvNearInfoAccount1,
          tvNearInfoAccount2, tvNearInfoAddress, tvNearInfoBoard, tvNearInfoDesc,
          tvNearInfoIntroduce1, tvNearInfoIntroduce2, tvNearInfoName, tvNearInfoPhone1,
          tvNearInfoPhone2, vNearInfoLine1, vNearInfoLine2, vNearInfoLine3);
    }
    // For example, if everything through tv_near_info_name is found but tv_near_info_phone1 is
    // not, id is R.id.tv_near_info_phone1, phone2 and the three line views are never searched, and
    // the message ends in id/tv_near_info_phone1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
