/*
 * Gives typed access to the three TextViews of the dia_getcoin layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds each child by id in a fixed order
 * and wraps them, with the root, in one immutable object. The first id it cannot find stops the
 * lookup and is named in the thrown error, so a half-filled binding never exists.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class DiaGetcoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTrue;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvTitleDelete;

  /**
   * Private, so bind is the only caller, and it passes only views it has found.
   */
  private DiaGetcoinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogTrue,
      @NonNull TextView tvTishi, @NonNull TextView tvTitleDelete) {
    this.rootView = rootView;
    this.dialogTrue = dialogTrue;
    this.tvTishi = tvTishi;
    this.tvTitleDelete = tvTitleDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaGetcoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so whoever
    // adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaGetcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_getcoin, parent, false);
    // A true flag with a null parent throws NullPointerException at addView. The parent passed
    // above only supplied layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaGetcoinBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_true;
      TextView dialogTrue = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrue == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_title_delete;
      TextView tvTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DiaGetcoinBinding((ConstraintLayout) rootView, dialogTrue, tvTishi,
          tvTitleDelete);
    }
    // The name has the form package:type/entry, e.g. "com.lorrovia.inter:id/tv_tishi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
