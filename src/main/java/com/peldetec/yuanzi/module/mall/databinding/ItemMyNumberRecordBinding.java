/*
 * Binds the item_my_number_record layout to typed view references: three ConstraintLayout sections
 * and eleven TextViews. inflate builds the view tree from that layout and passes the root to bind.
 * bind finds each required child by id in a set order and throws a NullPointerException naming the
 * first id it cannot find. Only after all fourteen are found does it call the private constructor,
 * so a live instance always has every field set.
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

public final class ItemMyNumberRecordBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout of the record item, returned by getRoot.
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
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTotalAtoshi;

  @NonNull
  public final TextView tvTotalAtoshiNum;

  /**
   * Reachable only from bind, which supplies a found view for every argument.
   */
  private ItemMyNumberRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clMiddle,
      @NonNull ConstraintLayout clTop, @NonNull TextView tvBats, @NonNull TextView tvChoose,
      @NonNull TextView tvDate, @NonNull TextView tvLieutenantNumber, @NonNull TextView tvMyBats,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvSelectTime, @NonNull TextView tvTotalAtoshi,
      @NonNull TextView tvTotalAtoshiNum) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clMiddle = clMiddle;
    this.clTop = clTop;
    this.tvBats = tvBats;
    this.tvChoose = tvChoose;
    this.tvDate = tvDate;
    this.tvLieutenantNumber = tvLieutenantNumber;
    this.tvMyBats = tvMyBats;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvSelectTime = tvSelectTime;
    this.tvTotalAtoshi = tvTotalAtoshi;
    this.tvTotalAtoshiNum = tvTotalAtoshiNum;
  }

  /**
   * Gives callers the root to add to a list or container; the child fields all sit inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the root's layout_ attributes are then not applied
   * against a container.
   */
  @NonNull
  public static ItemMyNumberRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ItemMyNumberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the method returns the item root itself; parent, when given,
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.item_my_number_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a lookup failure leaves the new view already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyNumberRecordBinding bind(@NonNull View rootView) {
    // Tracks the current id so the error path can report which lookup failed.
    int id;
    // Any null lookup breaks out of this block to the throw below; success returns from within it.
    missingId: {
      // Order matters only for reporting: the earliest missing id in this sequence is the one
      // named in the exception.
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

      id = R.id.tv_total_atoshi;
      TextView tvTotalAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAtoshi == null) {
        break missingId;
      }

      // Final lookup; passing it means all fourteen children were found.
      id = R.id.tv_total_atoshi_num;
      TextView tvTotalAtoshiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAtoshiNum == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new ItemMyNumberRecordBinding((ConstraintLayout) rootView, clBottom, clMiddle, clTop,
          tvBats, tvChoose, tvDate, tvLieutenantNumber, tvMyBats, tvNumber1, tvNumber2, tvNumber3,
          tvSelectTime, tvTotalAtoshi, tvTotalAtoshiNum);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with the fixed prefix and that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
