/*
 * Keeps typed references to the children of the dialog_exchange_good_reason layout: a LinearLayout
 * root with a submit button, three check boxes, three RelativeLayout rows and four text views.
 * Both inflate methods end in bind. Bind finds each required child by ID and throws if any is
 * absent. Because the constructor is private and only bind calls it, every instance has all fields
 * set and non-null, and getRoot returns the root that bind was given.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class DialogExchangeGoodReasonBinding implements ViewBinding {
  /**
   * The top-level view, exposed only through getRoot. Bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox cbOne;

  @NonNull
  public final CheckBox cbThree;

  @NonNull
  public final CheckBox cbTwo;

  @NonNull
  public final RelativeLayout rlLevelOne;

  @NonNull
  public final RelativeLayout rlLevelThree;

  @NonNull
  public final RelativeLayout rlLevelTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  private DialogExchangeGoodReasonBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull CheckBox cbOne, @NonNull CheckBox cbThree, @NonNull CheckBox cbTwo,
      @NonNull RelativeLayout rlLevelOne, @NonNull RelativeLayout rlLevelThree,
      @NonNull RelativeLayout rlLevelTwo, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cbOne = cbOne;
    this.cbThree = cbThree;
    this.cbTwo = cbTwo;
    this.rlLevelOne = rlLevelOne;
    this.rlLevelThree = rlLevelThree;
    this.rlLevelTwo = rlLevelTwo;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeGoodReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the layout
    // attributes on the root are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeGoodReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when the caller wants attachment, because LayoutInflater returns the
    // parent rather than the new view when asked to attach. Passing false keeps root as the
    // layout's own top view for bind, while parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_exchange_good_reason, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeGoodReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // IDs are checked in the alphabetical order of their names, for example cb_one, cb_three,
    // cb_two. If both cb_two and tv_title are absent, id holds cb_two at the break, and only that
    // one is named.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cb_one;
      CheckBox cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.cb_three;
      CheckBox cbThree = ViewBindings.findChildViewById(rootView, id);
      if (cbThree == null) {
        break missingId;
      }

      id = R.id.cb_two;
      CheckBox cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.rl_level_one;
      RelativeLayout rlLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelOne == null) {
        break missingId;
      }

      id = R.id.rl_level_three;
      RelativeLayout rlLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelThree == null) {
        break missingId;
      }

      id = R.id.rl_level_two;
      RelativeLayout rlLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelTwo == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new DialogExchangeGoodReasonBinding((LinearLayout) rootView, btSubmit, cbOne, cbThree,
          cbTwo, rlLevelOne, rlLevelThree, rlLevelTwo, tvOne, tvThree, tvTitle, tvTwo);
    }
    // getResourceName turns the numeric ID into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
