/*
 * Wraps one inflated item_new_award_hall_time layout and exposes its eight required child views as
 * final fields, so callers reach them without repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each child by id and constructs the holder only
 * when all are found. bind can also be called on a view tree inflated elsewhere. No state is
 * shared: each inflate or bind call returns a new holder tied to one root.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.widget.CountdownTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * holder exists.
 */
public final class ItemNewAwardHallTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView awardNew;

  @NonNull
  public final TextView awardNum;

  @NonNull
  public final CountdownTextView btnIntent;

  @NonNull
  public final LinearLayout fatherView;

  @NonNull
  public final ImageView icCion;

  @NonNull
  public final ImageView rew;

  @NonNull
  public final TextView tvAwardJieshi;

  @NonNull
  public final TextView tvTitle;

  private ItemNewAwardHallTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView awardNew, @NonNull TextView awardNum,
      @NonNull CountdownTextView btnIntent, @NonNull LinearLayout fatherView,
      @NonNull ImageView icCion, @NonNull ImageView rew, @NonNull TextView tvAwardJieshi,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.awardNew = awardNew;
    this.awardNum = awardNum;
    this.btnIntent = btnIntent;
    this.fatherView = fatherView;
    this.icCion = icCion;
    this.rew = rew;
    this.tvAwardJieshi = tvAwardJieshi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAwardHallTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAwardHallTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent but return the inflated root itself rather than the parent; the root is attached by
    // hand below if asked.
    View root = inflater.inflate(R.layout.item_new_award_hall_time, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAwardHallTimeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the first view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this block to the error path, so reaching the return means
    // all eight views were found. Views are checked in this fixed order: if both award_num and
    // tv_title are absent, the message names award_num.
    missingId: {
      id = R.id.award_new;
      // A null result means no view with this id was found under the root, which leads to the
      // exception below.
      AppCompatImageView awardNew = ViewBindings.findChildViewById(rootView, id);
      if (awardNew == null) {
        break missingId;
      }

      id = R.id.award_num;
      TextView awardNum = ViewBindings.findChildViewById(rootView, id);
      if (awardNum == null) {
        break missingId;
      }

      id = R.id.btn_intent;
      CountdownTextView btnIntent = ViewBindings.findChildViewById(rootView, id);
      if (btnIntent == null) {
        break missingId;
      }

      id = R.id.fatherView;
      LinearLayout fatherView = ViewBindings.findChildViewById(rootView, id);
      if (fatherView == null) {
        break missingId;
      }

      id = R.id.ic_cion;
      ImageView icCion = ViewBindings.findChildViewById(rootView, id);
      if (icCion == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.tv_award_jieshi;
      TextView tvAwardJieshi = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardJieshi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemNewAwardHallTimeBinding((ConstraintLayout) rootView, awardNew, awardNum,
          btnIntent, fatherView, icCion, rew, tvAwardJieshi, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
