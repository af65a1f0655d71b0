/*
 * Binds the power-rule layout: seven title and content pairs, two more labels, and a title bar
 * held as a nested TitleBarBinding. The inflate overloads inflate the layout and hand its root to
 * bind. bind runs seventeen lookups in a fixed order, binds the title bar, and only then
 * constructs the object; the first missing id ends the run with a NullPointerException that names
 * it. The root is a LinearLayout and is exposed twice, through getRoot and through the public
 * rootView field.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityPowerRuleBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView contentFive;

  /**
   * contentFour and contentThree are LinearLayouts, not TextViews. The generic type of their
   * lookups must match the view in the layout, or the assignment fails with ClassCastException.
   */
  public final LinearLayout contentFour;

  public final TextView contentOne;

  public final TextView contentSeven;

  public final TextView contentSix;

  public final LinearLayout contentThree;

  public final TextView contentTwo;

  public final LinearLayout rootView;

  public final TitleBarBinding titleBar;

  public final TextView titleFive;

  public final TextView titleFour;

  public final TextView titleOne;

  public final TextView titleSeven;

  public final TextView titleSix;

  public final TextView titleThree;

  public final TextView titleTwo;

  public final TextView tvInvite;

  public final TextView tvMall;

  /**
   * Most arguments share the TextView type, so swapping two in a call still compiles and silently
   * binds the wrong views; bind passes them in exactly this order.
   */
  private ActivityPowerRuleBinding(LinearLayout root, TextView contentFive,
      LinearLayout contentFour, TextView contentOne, TextView contentSeven, TextView contentSix,
      LinearLayout contentThree, TextView contentTwo, LinearLayout rootView, TitleBarBinding titleBar,
      TextView titleFive, TextView titleFour, TextView titleOne, TextView titleSeven,
      TextView titleSix, TextView titleThree, TextView titleTwo, TextView tvInvite,
      TextView tvMall) {
    this.root = root;
    this.contentFive = contentFive;
    this.contentFour = contentFour;
    this.contentOne = contentOne;
    this.contentSeven = contentSeven;
    this.contentSix = contentSix;
    this.contentThree = contentThree;
    this.contentTwo = contentTwo;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleFive = titleFive;
    this.titleFour = titleFour;
    this.titleOne = titleOne;
    this.titleSeven = titleSeven;
    this.titleSix = titleSix;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.tvInvite = tvInvite;
    this.tvMall = tvMall;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityPowerRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPowerRuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_power_rule, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it; the
    // one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPowerRuleBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written below. Example: if both content_six and tv_mall are absent,
    // the break at content_six leaves id on R.id.content_six, so only that name is reported and
    // tv_mall is never checked.
    missingId: {
      id = R.id.content_five;
      TextView contentFive = ViewBindings.findChildViewById(rootView, id);
      if (contentFive == null) {
        break missingId;
      }

      id = R.id.content_four;
      LinearLayout contentFour = ViewBindings.findChildViewById(rootView, id);
      if (contentFour == null) {
        break missingId;
      }

      id = R.id.content_one;
      TextView contentOne = ViewBindings.findChildViewById(rootView, id);
      if (contentOne == null) {
        break missingId;
      }

      id = R.id.content_seven;
      TextView contentSeven = ViewBindings.findChildViewById(rootView, id);
      if (contentSeven == null) {
        break missingId;
      }

      id = R.id.content_six;
      TextView contentSix = ViewBindings.findChildViewById(rootView, id);
      if (contentSix == null) {
        break missingId;
      }

      id = R.id.content_three;
      LinearLayout contentThree = ViewBindings.findChildViewById(rootView, id);
      if (contentThree == null) {
        break missingId;
      }

      id = R.id.content_two;
      TextView contentTwo = ViewBindings.findChildViewById(rootView, id);
      if (contentTwo == null) {
        break missingId;
      }

      // The cast comes after the seven content lookups but before the title bar. So a root that is
      // not a LinearLayout throws ClassCastException whenever those seven are present, even if a
      // later id is missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding never receives null.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.title_five;
      TextView titleFive = ViewBindings.findChildViewById(rootView, id);
      if (titleFive == null) {
        break missingId;
      }

      id = R.id.title_four;
      TextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_seven;
      TextView titleSeven = ViewBindings.findChildViewById(rootView, id);
      if (titleSeven == null) {
        break missingId;
      }

      id = R.id.title_six;
      TextView titleSix = ViewBindings.findChildViewById(rootView, id);
      if (titleSix == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      // The same root view is cast again for the private root field, so root and rootView refer to
      // one object.
      return new ActivityPowerRuleBinding((LinearLayout) rootView, contentFive, contentFour,
          contentOne, contentSeven, contentSix, contentThree, contentTwo, rootView_,
          binding_titleBar, titleFive, titleFour, titleOne, titleSeven, titleSix, titleThree,
          titleTwo, tvInvite, tvMall);
    }
    // getResourceName converts the failed id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
