/*
 * Holds typed references to the views of the activity_finger_authentication layout: six dot views,
 * six et views, their ConstraintLayout container, a PinLockView and a content TextView. inflate
 * creates the view tree and passes its root to bind. bind looks up each child by id in declaration
 * order and either returns a filled binding or throws, naming the first id it could not find.
 * Instances are only made through bind, so every field is non-null once a binding exists.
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

import com.andrognito.pinlockview.PinLockView;
import com.lorrovia.inter.R;

public final class ActivityFingerAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dot1 to dot6 are held as plain View, so bind accepts any view type under those ids; callers
   * needing a subclass must cast.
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
   * et1 to et6 are typed as plain View as well, so only View methods are available on them without
   * a cast.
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
  public final ConstraintLayout llEts;

  /**
   * PinLockView comes from the com.andrognito.pinlockview library; bind requires it under the
   * pin_lock_view id like every other field.
   */
  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so the only way to get an instance is bind, which checks each view first.
   */
  private ActivityFingerAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dot1, @NonNull View dot2, @NonNull View dot3, @NonNull View dot4,
      @NonNull View dot5, @NonNull View dot6, @NonNull View et1, @NonNull View et2,
      @NonNull View et3, @NonNull View et4, @NonNull View et5, @NonNull View et6,
      @NonNull ConstraintLayout llEts, @NonNull PinLockView pinLockView,
      @NonNull TextView tvContent) {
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
    this.llEts = llEts;
    this.pinLockView = pinLockView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind needs; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_finger_authentication, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still names the first missing view
    // for the message below.
    missingId: {
      id = R.id.dot1;
      // Searches the views below rootView, not rootView itself, and returns null when nothing
      // carries the id.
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

      id = R.id.ll_ets;
      ConstraintLayout llEts = ViewBindings.findChildViewById(rootView, id);
      if (llEts == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type passes every
      // search and then fails here with ClassCastException.
      return new ActivityFingerAuthenticationBinding((ConstraintLayout) rootView, dot1, dot2, dot3,
          dot4, dot5, dot6, et1, et2, et3, et4, et5, et6, llEts, pinLockView, tvContent);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name, e.g.
    // ending in id/dot3 if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
