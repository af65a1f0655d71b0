/*
 * Binds the views of the activity_verify_pay_password layout into one object. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up thirteen required views
 * by ID: six FrameLayout and View pairs plus a PinLockView. It then hands them to the private
 * constructor. Callers reach the views through the public final fields and use getRoot for the
 * LinearLayout root. Any missing view makes bind throw, so a binding object exists only when every
 * view was found.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.PinLockView;
import com.lorrovia.inter.R;

/**
 * 支付密码验证活动的视图绑定类。
 */
public final class ActivityVerifyPayPasswordBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout. The layout's root must therefore
   * be a LinearLayout, or the cast in bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each dotN FrameLayout pairs with a plain View, dotN_indicator, and bind looks up all twelve
   * separately. Removing a pair from the layout therefore means removing its two fields, its two
   * constructor arguments and its two lookups together.
   */
  @NonNull
  public final FrameLayout dot1;

  @NonNull
  public final View dot1Indicator;

  @NonNull
  public final FrameLayout dot2;

  @NonNull
  public final View dot2Indicator;

  @NonNull
  public final FrameLayout dot3;

  @NonNull
  public final View dot3Indicator;

  @NonNull
  public final FrameLayout dot4;

  @NonNull
  public final View dot4Indicator;

  @NonNull
  public final FrameLayout dot5;

  @NonNull
  public final View dot5Indicator;

  @NonNull
  public final FrameLayout dot6;

  @NonNull
  public final View dot6Indicator;

  @NonNull
  public final PinLockView pinLockView;

  /**
   * Arguments are positional and follow the field order. Six arguments share the FrameLayout type
   * and six the View type. Swapping two of the same type would still compile but would wire the
   * wrong views into the fields.
   */
  private ActivityVerifyPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dot1, @NonNull View dot1Indicator, @NonNull FrameLayout dot2,
      @NonNull View dot2Indicator, @NonNull FrameLayout dot3, @NonNull View dot3Indicator,
      @NonNull FrameLayout dot4, @NonNull View dot4Indicator, @NonNull FrameLayout dot5,
      @NonNull View dot5Indicator, @NonNull FrameLayout dot6, @NonNull View dot6Indicator,
      @NonNull PinLockView pinLockView) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot1Indicator = dot1Indicator;
    this.dot2 = dot2;
    this.dot2Indicator = dot2Indicator;
    this.dot3 = dot3;
    this.dot3Indicator = dot3Indicator;
    this.dot4 = dot4;
    this.dot4Indicator = dot4Indicator;
    this.dot5 = dot5;
    this.dot5Indicator = dot5Indicator;
    this.dot6 = dot6;
    this.dot6Indicator = dot6Indicator;
    this.pinLockView = pinLockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params for the
    // root. Nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. That way the returned
    // view is the layout root itself rather than parent, and bind searches inside it. The parent
    // still supplies the root's layout params. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_verify_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPayPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw below it, with id
    // still holding the ID that failed.
    missingId: {
      // id is set before each lookup, and a lookup added without this assignment would report the
      // previous view's name. Example: dot1 through dot3 exist but dot3_indicator is absent. The
      // break happens while id is R.id.dot3_indicator, so the message names that ID, and the
      // lookups for dot4 onward never run.
      id = R.id.dot1;
      FrameLayout dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot1_indicator;
      View dot1Indicator = ViewBindings.findChildViewById(rootView, id);
      if (dot1Indicator == null) {
        break missingId;
      }

      id = R.id.dot2;
      FrameLayout dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot2_indicator;
      View dot2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (dot2Indicator == null) {
        break missingId;
      }

      id = R.id.dot3;
      FrameLayout dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot3_indicator;
      View dot3Indicator = ViewBindings.findChildViewById(rootView, id);
      if (dot3Indicator == null) {
        break missingId;
      }

      id = R.id.dot4;
      FrameLayout dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot4_indicator;
      View dot4Indicator = ViewBindings.findChildViewById(rootView, id);
      if (dot4Indicator == null) {
        break missingId;
      }

      id = R.id.dot5;
      FrameLayout dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dot5_indicator;
      View dot5Indicator = ViewBindings.findChildViewById(rootView, id);
      if (dot5Indicator == null) {
        break missingId;
      }

      id = R.id.dot6;
      FrameLayout dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.dot6_indicator;
      View dot6Indicator = ViewBindings.findChildViewById(rootView, id);
      if (dot6Indicator == null) {
        break missingId;
      }

      id = R.id.pinLockView;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, so every field of the new
      // binding is set.
      return new ActivityVerifyPayPasswordBinding((LinearLayout) rootView, dot1, dot1Indicator,
          dot2, dot2Indicator, dot3, dot3Indicator, dot4, dot4Indicator, dot5, dot5Indicator, dot6,
          dot6Indicator, pinLockView);
    }
    // Turns the saved ID into package:type/entry form. For example, a missing dot3 reports
    // "Missing required view with ID: com.lorrovia.inter:id/dot3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
