/*
 * Connects the payment dialog layout to typed fields. inflate turns
 * R.layout.fragment_payment_dialog into a view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order and builds a holder of final fields only when all nineteen
 * are found: text views, an ImageView, a PinLockView, and six FrameLayout slots each paired with
 * an indicator View. Callers either inflate a fresh tree or bind one they already have, and a
 * missing child stops construction with an exception naming its id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.PinLockView;
import com.lorrovia.inter.R;

public final class FragmentPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCustomDelete;

  @NonNull
  public final TextView btnPay;

  /**
   * dot1 to dot6 each come with a matching dotNIndicator View, and bind looks up each frame just
   * before its indicator, so all twelve ids must exist in the layout.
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
  public final ImageView ivClose;

  /**
   * The layout's view with id pinLockView must really be a PinLockView, because bind assigns the
   * lookup result to this type and a different class there fails with ClassCastException.
   */
  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and it passes each view only after checking it for null;
   * the parameter order here must match the argument order bind uses.
   */
  private FragmentPaymentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCustomDelete, @NonNull TextView btnPay, @NonNull FrameLayout dot1,
      @NonNull View dot1Indicator, @NonNull FrameLayout dot2, @NonNull View dot2Indicator,
      @NonNull FrameLayout dot3, @NonNull View dot3Indicator, @NonNull FrameLayout dot4,
      @NonNull View dot4Indicator, @NonNull FrameLayout dot5, @NonNull View dot5Indicator,
      @NonNull FrameLayout dot6, @NonNull View dot6Indicator, @NonNull ImageView ivClose,
      @NonNull PinLockView pinLockView, @NonNull TextView tvAmount, @NonNull TextView tvRecipient,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCustomDelete = btnCustomDelete;
    this.btnPay = btnPay;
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
    this.ivClose = ivClose;
    this.pinLockView = pinLockView;
    this.tvAmount = tvAmount;
    this.tvRecipient = tvRecipient;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a container and is not
    // attached anywhere; the caller adds getRoot() itself if it needs to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params suited
    // to that parent, while the explicit addView below decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_payment_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if btn_pay is absent, the break comes right after id = R.id.btn_pay, so the
    // error names btn_pay even when later views such as tv_title are missing too.
    missingId: {
      id = R.id.btn_custom_delete;
      // findChildViewById is generic, so its result is cast to this local's declared type on
      // assignment, and a view of another class under this id throws ClassCastException rather
      // than yielding null.
      TextView btnCustomDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomDelete == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pinLockView;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView must itself be a LinearLayout,
      // or this cast throws ClassCastException.
      return new FragmentPaymentDialogBinding((LinearLayout) rootView, btnCustomDelete, btnPay,
          dot1, dot1Indicator, dot2, dot2Indicator, dot3, dot3Indicator, dot4, dot4Indicator, dot5,
          dot5Indicator, dot6, dot6Indicator, ivClose, pinLockView, tvAmount, tvRecipient, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like :id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
