/*
 * Holds typed references to the views of the activity_real_name_passport layout, whose root is a
 * LinearLayout. Seventeen child views are bound: one button, three text inputs, six image views
 * and seven text views. Callers either inflate the layout through one of the two inflate methods,
 * or pass an already inflated root to bind. Both routes end in bind, which looks up every view by
 * id and builds the instance through the private constructor. The fields are final and set once,
 * so an instance stays tied to the one view tree it was built from.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRealNamePassportBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWechatId;

  @NonNull
  public final ImageView ivDelFront;

  @NonNull
  public final ImageView ivDelHold;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivTakeFront;

  @NonNull
  public final ImageView ivTakeHold;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvWaterFront1;

  @NonNull
  public final TextView tvWaterFront2;

  @NonNull
  public final TextView tvWaterHold1;

  @NonNull
  public final TextView tvWaterHold2;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view; the
   * constructor itself only stores the references.
   */
  private ActivityRealNamePassportBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etId, @NonNull EditText etName, @NonNull EditText etWechatId,
      @NonNull ImageView ivDelFront, @NonNull ImageView ivDelHold, @NonNull ImageView ivFront,
      @NonNull ImageView ivHold, @NonNull ImageView ivTakeFront, @NonNull ImageView ivTakeHold,
      @NonNull TextView tvFront, @NonNull TextView tvHold, @NonNull TextView tvSample,
      @NonNull TextView tvWaterFront1, @NonNull TextView tvWaterFront2,
      @NonNull TextView tvWaterHold1, @NonNull TextView tvWaterHold2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etId = etId;
    this.etName = etName;
    this.etWechatId = etWechatId;
    this.ivDelFront = ivDelFront;
    this.ivDelHold = ivDelHold;
    this.ivFront = ivFront;
    this.ivHold = ivHold;
    this.ivTakeFront = ivTakeFront;
    this.ivTakeHold = ivTakeHold;
    this.tvFront = tvFront;
    this.tvHold = tvHold;
    this.tvSample = tvSample;
    this.tvWaterFront1 = tvWaterFront1;
    this.tvWaterFront2 = tvWaterFront2;
    this.tvWaterHold1 = tvWaterHold1;
    this.tvWaterHold2 = tvWaterHold2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNamePassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNamePassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params; attaching is
    // always left to the next step, since false is passed here.
    View root = inflater.inflate(R.layout.activity_real_name_passport, parent, false);
    // Attaching by hand means attachToParent true needs a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are checked in declaration order, so when several are missing the first in that
   * order is reported. For example, with et_id and tv_sample both absent, the block is left at the
   * et_id check with id holding R.id.et_id, and the message names that one.
   */
  @NonNull
  public static ActivityRealNamePassportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the children of rootView, not rootView itself. Its result is
      // cast to the declared type on assignment, so an id that belongs to a view of another class
      // throws ClassCastException instead of breaking out of the block.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_wechat_id;
      EditText etWechatId = ViewBindings.findChildViewById(rootView, id);
      if (etWechatId == null) {
        break missingId;
      }

      id = R.id.iv_del_front;
      ImageView ivDelFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDelFront == null) {
        break missingId;
      }

      id = R.id.iv_del_hold;
      ImageView ivDelHold = ViewBindings.findChildViewById(rootView, id);
      if (ivDelHold == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_hold;
      ImageView ivHold = ViewBindings.findChildViewById(rootView, id);
      if (ivHold == null) {
        break missingId;
      }

      id = R.id.iv_take_front;
      ImageView ivTakeFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeFront == null) {
        break missingId;
      }

      id = R.id.iv_take_hold;
      ImageView ivTakeHold = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeHold == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      TextView tvHold = ViewBindings.findChildViewById(rootView, id);
      if (tvHold == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_water_front1;
      TextView tvWaterFront1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterFront1 == null) {
        break missingId;
      }

      id = R.id.tv_water_front2;
      TextView tvWaterFront2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterFront2 == null) {
        break missingId;
      }

      id = R.id.tv_water_hold1;
      TextView tvWaterHold1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterHold1 == null) {
        break missingId;
      }

      id = R.id.tv_water_hold2;
      TextView tvWaterHold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterHold2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityRealNamePassportBinding((LinearLayout) rootView, btnNext, etId, etName,
          etWechatId, ivDelFront, ivDelHold, ivFront, ivHold, ivTakeFront, ivTakeHold, tvFront,
          tvHold, tvSample, tvWaterFront1, tvWaterFront2, tvWaterHold1, tvWaterHold2);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
