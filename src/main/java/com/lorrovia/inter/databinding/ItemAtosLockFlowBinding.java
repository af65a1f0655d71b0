/*
 * Binds the item_atos_lock_flow layout to a holder for five required children of its
 * ConstraintLayout root: an ImageView, a LinearLayout and three TextViews. Both inflate overloads
 * end in bind. bind checks the children one by one and either returns a fully populated holder or
 * throws, naming the first missing ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemAtosLockFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAtosLock;

  /**
   * A LinearLayout container that bind also requires. Only its presence is checked, not its own
   * children.
   */
  @NonNull
  public final LinearLayout llRightLock;

  @NonNull
  public final TextView tvAtosLock;

  @NonNull
  public final TextView tvAtosUnlock;

  @NonNull
  public final TextView tvLock;

  /**
   * Only bind calls this, after every argument has passed a null check, so each final public field
   * stays non-null for the holder's lifetime.
   */
  private ItemAtosLockFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAtosLock, @NonNull LinearLayout llRightLock,
      @NonNull TextView tvAtosLock, @NonNull TextView tvAtosUnlock, @NonNull TextView tvLock) {
    this.rootView = rootView;
    this.ivAtosLock = ivAtosLock;
    this.llRightLock = llRightLock;
    this.tvAtosLock = tvAtosLock;
    this.tvAtosUnlock = tvAtosUnlock;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtosLockFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtosLockFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_atos_lock_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtosLockFlowBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Example: with tv_atos_unlock absent, iv_atos_lock, ll_right_lock and tv_atos_lock resolve.
    // id is then set to R.id.tv_atos_unlock, its lookup returns null, and the block is left with
    // that ID.
    missingId: {
      id = R.id.iv_atos_lock;
      ImageView ivAtosLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAtosLock == null) {
        break missingId;
      }

      id = R.id.ll_right_lock;
      LinearLayout llRightLock = ViewBindings.findChildViewById(rootView, id);
      if (llRightLock == null) {
        break missingId;
      }

      id = R.id.tv_atos_lock;
      TextView tvAtosLock = ViewBindings.findChildViewById(rootView, id);
      if (tvAtosLock == null) {
        break missingId;
      }

      id = R.id.tv_atos_unlock;
      TextView tvAtosUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvAtosUnlock == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      return new ItemAtosLockFlowBinding((ConstraintLayout) rootView, ivAtosLock, llRightLock,
          tvAtosLock, tvAtosUnlock, tvLock);
    }
    // The message joins the fixed prefix with the resource name of id. The exception escapes bind
    // and any inflate call that reached it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
