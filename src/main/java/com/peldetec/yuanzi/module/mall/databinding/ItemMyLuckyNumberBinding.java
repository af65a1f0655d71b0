/*
 * Binds the item_my_lucky_number layout to typed references, so callers get its three
 * ConstraintLayout sections and fifteen TextViews without repeated findViewById calls. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every required
 * child by resource id in a fixed order, and builds an instance only once all of them are found.
 * The first missing child stops the lookup and raises a NullPointerException naming that id's
 * resource, so a layout edit that drops or renames an id fails at bind time. An instance holds
 * nothing but these final references.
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

import com.peldetec.yuanzi.module.mall.R;

/**
 * 我的幸运号码
 */
public final class ItemMyLuckyNumberBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the item, kept private and handed out through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvAtoshiNum;

  @NonNull
  public final TextView tvBats;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLieutenantNumber;

  @NonNull
  public final TextView tvMyBats;

  @NonNull
  public final TextView tvMyNumber;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvWinningAtoshi;

  @NonNull
  public final TextView tvWinningAtoshiNum;

  @NonNull
  public final TextView tvZb;

  private ItemMyLuckyNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clMiddle,
      @NonNull ConstraintLayout clTop, @NonNull TextView tvAtoshiNum, @NonNull TextView tvBats,
      @NonNull TextView tvChoose, @NonNull TextView tvDate, @NonNull TextView tvLieutenantNumber,
      @NonNull TextView tvMyBats, @NonNull TextView tvMyNumber, @NonNull TextView tvNum,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvSelectTime, @NonNull TextView tvWinningAtoshi,
      @NonNull TextView tvWinningAtoshiNum, @NonNull TextView tvZb) {
    // Stored as given with no checks, because bind has already checked each view before calling.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clMiddle = clMiddle;
    this.clTop = clTop;
    this.tvAtoshiNum = tvAtoshiNum;
    this.tvBats = tvBats;
    this.tvChoose = tvChoose;
    this.tvDate = tvDate;
    this.tvLieutenantNumber = tvLieutenantNumber;
    this.tvMyBats = tvMyBats;
    this.tvMyNumber = tvMyNumber;
    this.tvNum = tvNum;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvSelectTime = tvSelectTime;
    this.tvWinningAtoshi = tvWinningAtoshi;
    this.tvWinningAtoshiNum = tvWinningAtoshiNum;
    this.tvZb = tvZb;
  }

  /**
   * Returns the outermost view of the item, the one a list adapter or container attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the result is left unattached.
   */
  @NonNull
  public static ItemMyLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ItemMyLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent still supplies layout params but the
    // returned view is the item root and not the parent; attaching, if asked for, is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_my_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyLuckyNumberBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is assigned before each lookup so that after a break it
    // still names the view that was not found.
    int id;
    // Labelled block used as a structured jump: each failed lookup breaks out to the error path
    // below, and full success returns from inside.
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported; if both
      // cl_middle and tv_zb were absent, the message would name cl_middle.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_atoshi_num;
      TextView tvAtoshiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshiNum == null) {
        break missingId;
      }

      id = R.id.tv_bats;
      TextView tvBats = ViewBindings.findChildViewById(rootView, id);
      if (tvBats == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lieutenant_number;
      TextView tvLieutenantNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLieutenantNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_bats;
      TextView tvMyBats = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBats == null) {
        break missingId;
      }

      id = R.id.tv_my_number;
      TextView tvMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_winning_atoshi;
      TextView tvWinningAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_winning_atoshi_num;
      TextView tvWinningAtoshiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningAtoshiNum == null) {
        break missingId;
      }

      // Last of the 18 lookups; getting past it means every required child exists.
      id = R.id.tv_zb;
      TextView tvZb = ViewBindings.findChildViewById(rootView, id);
      if (tvZb == null) {
        break missingId;
      }

      // Casts the passed view to ConstraintLayout, so bind needs a root of that type and throws
      // ClassCastException otherwise, even when every child was found.
      return new ItemMyLuckyNumberBinding((ConstraintLayout) rootView, clBottom, clMiddle, clTop,
          tvAtoshiNum, tvBats, tvChoose, tvDate, tvLieutenantNumber, tvMyBats, tvMyNumber, tvNum,
          tvNumber1, tvNumber2, tvNumber3, tvSelectTime, tvWinningAtoshi, tvWinningAtoshiNum,
          tvZb);
    }
    // Reached only through a break; turns the numeric id into its full package:type/entry resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
