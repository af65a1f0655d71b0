/*
 * Gives typed access to the views of the item_problem_feedback_history resource, whose root is a
 * CardView: eleven text and image views plus a divider layout. inflate builds the tree and calls
 * bind. bind checks twelve ids in a fixed order, wraps the divider's view in its own
 * LayoutDividerBinding, and throws for the first id not found. Each field is set once by the
 * private constructor.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemProblemFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds a nested binding rather than a View; its root view is reached through dvd.getRoot().
   */
  @NonNull
  public final LayoutDividerBinding dvd;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lbContent;

  @NonNull
  public final TextView lbProgress;

  @NonNull
  public final TextView lbSubmitType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubmitType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemProblemFeedbackHistoryBinding(@NonNull CardView rootView,
      @NonNull LayoutDividerBinding dvd, @NonNull ImageView ivProgress, @NonNull TextView lb1,
      @NonNull TextView lbContent, @NonNull TextView lbProgress, @NonNull TextView lbSubmitType,
      @NonNull TextView tvContent, @NonNull TextView tvDot, @NonNull TextView tvProgress,
      @NonNull TextView tvSubmitType, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.dvd = dvd;
    this.ivProgress = ivProgress;
    this.lb1 = lb1;
    this.lbContent = lbContent;
    this.lbProgress = lbProgress;
    this.lbSubmitType = lbSubmitType;
    this.tvContent = tvContent;
    this.tvDot = tvDot;
    this.tvProgress = tvProgress;
    this.tvSubmitType = tvSubmitType;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params for the CardView root. Attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_problem_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that was inflated elsewhere; it does no inflating and adds nothing to any
   * parent.
   */
  @NonNull
  public static ItemProblemFeedbackHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.dvd;
      // Found as a plain View, because typed access to its children comes from the separate
      // binding created on the next line.
      View dvd = ViewBindings.findChildViewById(rootView, id);
      if (dvd == null) {
        break missingId;
      }
      // The divider's binding is built before the remaining lookups, so any exception it raises
      // comes ahead of the checks for iv_progress and the later ids.
      LayoutDividerBinding binding_dvd = LayoutDividerBinding.bind(dvd);

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.lb1;
      // Storing each id before its lookup lets the error below report whichever view was the first
      // missing.
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      id = R.id.lb_content;
      TextView lbContent = ViewBindings.findChildViewById(rootView, id);
      if (lbContent == null) {
        break missingId;
      }

      id = R.id.lb_progress;
      TextView lbProgress = ViewBindings.findChildViewById(rootView, id);
      if (lbProgress == null) {
        break missingId;
      }

      id = R.id.lb_submit_type;
      TextView lbSubmitType = ViewBindings.findChildViewById(rootView, id);
      if (lbSubmitType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_submit_type;
      TextView tvSubmitType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must be a CardView or this cast
      // throws ClassCastException.
      return new ItemProblemFeedbackHistoryBinding((CardView) rootView, binding_dvd, ivProgress, lb1,
          lbContent, lbProgress, lbSubmitType, tvContent, tvDot, tvProgress, tvSubmitType, tvTime,
          tvType);
    }
    // id names the failed lookup, for example R.id.tv_dot when the first seven are found, so the
    // message ends with that view's name, like id/tv_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
