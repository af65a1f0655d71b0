/*
 * Binds the dialog_pin layout: sixteen child views under a ConstraintLayout root, among them two
 * groups of six plain Views (dot1 to dot6 and et1 to et6), an ImageView, a nested
 * ConstraintLayout, a PinLockView from the pinlockview library and a TextView. inflate builds the
 * layout and passes its root to bind, which looks up every child once in field order; the binding
 * is created only if all sixteen are found, otherwise the first missing id is reported in a
 * NullPointerException.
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

import com.andrognito.pinlockview.PinLockView;
import com.lorrovia.inter.R;

public final class DialogPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dot1 to dot6 are typed only as View, so bind accepts any view class under those ids and
   * callers needing a subclass must cast.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final View dot6;

  /**
   * Also typed as View; et1 to et6 are bound right after the six dot fields in bind.
   */
  @NonNull
  public final View et1;

  @NonNull
  public final View et2;

  @NonNull
  public final View et3;

  @NonNull
  public final View et4;

  @NonNull
  public final View et5;

  @NonNull
  public final View et6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llEts;

  /**
   * The only field typed from a third-party library; bind casts the child at pin_lock_view to
   * PinLockView, so the layout must use that class or a subclass.
   */
  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final TextView tvForget;

  private DialogPinBinding(@NonNull ConstraintLayout rootView, @NonNull View dot1, @NonNull View dot2,
      @NonNull View dot3, @NonNull View dot4, @NonNull View dot5, @NonNull View dot6,
      @NonNull View et1, @NonNull View et2, @NonNull View et3, @NonNull View et4, @NonNull View et5,
      @NonNull View et6, @NonNull ImageView ivClose, @NonNull ConstraintLayout llEts,
      @NonNull PinLockView pinLockView, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.ivClose = ivClose;
    this.llEts = llEts;
    this.pinLockView = pinLockView;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the root bind expects; parent only informs
    // layout params, and attaching is done by hand with a non-null parent required.
    View root = inflater.inflate(R.layout.dialog_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Sixteen lookups run in the order the fields are declared, each overwriting id first; a break
    // at any of them skips all later lookups, so only the first absent view is reported.
    missingId: {
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      View dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dot6;
      View dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      // For example, if dot1 to dot6 all resolve and et1 is absent, control leaves the block just
      // below with id equal to R.id.et1.
      id = R.id.et1;
      View et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      View et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      View et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      View et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      View et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et6;
      View et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_ets;
      ConstraintLayout llEts = ViewBindings.findChildViewById(rootView, id);
      if (llEts == null) {
        break missingId;
      }

      // The generic lookup casts this assignment to PinLockView, so a different view class under
      // pin_lock_view throws ClassCastException instead of being reported as missing.
      id = R.id.pin_lock_view;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root itself must be a ConstraintLayout
      // for this cast.
      return new DialogPinBinding((ConstraintLayout) rootView, dot1, dot2, dot3, dot4, dot5, dot6,
          et1, et2, et3, et4, et5, et6, ivClose, llEts, pinLockView, tvForget);
    }
    // Converts the stored id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
