/*
 * Holds typed, final references to eight required views of the fragment_atos_status_audit layout
 * and to its ConstraintLayout root. An inflate overload builds the tree and hands its root to
 * bind, which finds each view by ID, stops on the first one absent, and otherwise builds the
 * instance through the private constructor. Seven of these IDs are the same ones
 * FragmentAtosStatusCancelBinding requires; this layout needs tv_cancel where that one needs
 * tv_atos_cancel_time.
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

public final class FragmentAtosStatusAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under the root and separate from getRoot; since bind searches only
   * below the root, this field never refers to the root itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTakeOutAudit;

  @NonNull
  public final ImageView ivTakeOutStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTakeOutStart;

  private FragmentAtosStatusAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivLine,
      @NonNull ImageView ivTakeOutAudit, @NonNull ImageView ivTakeOutStart,
      @NonNull TextView tvCancel, @NonNull TextView tvProgress, @NonNull TextView tvStartTime,
      @NonNull TextView tvTakeOutStart) {
    this.rootView = rootView;
    this.content = content;
    this.ivLine = ivLine;
    this.ivTakeOutAudit = ivTakeOutAudit;
    this.ivTakeOutStart = ivTakeOutStart;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
    this.tvStartTime = tvStartTime;
    this.tvTakeOutStart = tvTakeOutStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtosStatusAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the layout_
    // attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtosStatusAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_atos_status_audit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, such as
   * "com.lorrovia.inter:id/tv_cancel". Throws ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentAtosStatusAuditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the error names its ID.
    int id;
    // Lookups go in alphabetical order of ID name, so if tv_cancel and tv_progress are both
    // missing, the message names tv_cancel.
    missingId: {
      id = R.id.content;
      // The generic result is cast to ConstraintLayout on assignment, so a view of another type
      // under R.id.content throws ClassCastException here rather than breaking out.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_take_out_audit;
      ImageView ivTakeOutAudit = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeOutAudit == null) {
        break missingId;
      }

      id = R.id.iv_take_out_start;
      ImageView ivTakeOutStart = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeOutStart == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_take_out_start;
      TextView tvTakeOutStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutStart == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a missing ID is reported ahead
      // of a wrong root type.
      return new FragmentAtosStatusAuditBinding((ConstraintLayout) rootView, content, ivLine,
          ivTakeOutAudit, ivTakeOutStart, tvCancel, tvProgress, tvStartTime, tvTakeOutStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
