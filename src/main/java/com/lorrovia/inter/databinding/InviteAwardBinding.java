/*
 * Wraps the invite_award layout, whose LinearLayout root is also published as inviteAwardRule; no
 * child views are looked up. inflate creates the layout and passes it to bind, which rejects a
 * null root and casts it.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

public final class InviteAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the same cast in bind.
   */
  @NonNull
  public final LinearLayout inviteAwardRule;

  private InviteAwardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inviteAwardRule) {
    this.rootView = rootView;
    this.inviteAwardRule = inviteAwardRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so the LinearLayout root is returned; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteAwardBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; a root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout inviteAwardRule = (LinearLayout) rootView;

    return new InviteAwardBinding((LinearLayout) rootView, inviteAwardRule);
  }
}
