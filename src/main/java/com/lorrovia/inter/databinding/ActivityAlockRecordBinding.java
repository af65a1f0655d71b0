/*
 * Binds the activity_alock_record layout to six typed fields: two ImageViews, a RecyclerView, a
 * SmartRefreshLayout and two TextViews. inflate builds the view tree from the layout resource and
 * passes the root to bind, and bind can also be called on a root obtained elsewhere. bind looks up
 * each ID in turn and returns a binding only if all six are present. Otherwise it throws a
 * NullPointerException naming the missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the root plus direct references to six of its descendants, so later code can use them
 * without searching the tree again.
 */
public final class ActivityAlockRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RecyclerView rvLock;

  @NonNull
  public final SmartRefreshLayout srlLock;

  @NonNull
  public final TextView tvLockNumber;

  @NonNull
  public final TextView tvNone;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityAlockRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLock, @NonNull RecyclerView rvLock,
      @NonNull SmartRefreshLayout srlLock, @NonNull TextView tvLockNumber,
      @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLock = ivLock;
    this.rvLock = rvLock;
    this.srlLock = srlLock;
    this.tvLockNumber = tvLockNumber;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. The optional attach below then
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_alock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlockRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the throw, with id still holding the ID just tried. For
    // example, if srl_lock is absent, iv_bg, iv_lock and rv_lock are found first and id ends as
    // R.id.srl_lock.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.rv_lock;
      RecyclerView rvLock = ViewBindings.findChildViewById(rootView, id);
      if (rvLock == null) {
        break missingId;
      }

      id = R.id.srl_lock;
      SmartRefreshLayout srlLock = ViewBindings.findChildViewById(rootView, id);
      if (srlLock == null) {
        break missingId;
      }

      id = R.id.tv_lock_number;
      TextView tvLockNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLockNumber == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityAlockRecordBinding((ConstraintLayout) rootView, ivBg, ivLock, rvLock,
          srlLock, tvLockNumber, tvNone);
    }
    // Reached only through a break from the block above; the integer ID is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
