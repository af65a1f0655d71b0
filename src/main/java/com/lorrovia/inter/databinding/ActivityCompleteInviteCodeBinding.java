/*
 * Binds the activity_complete_invite_code layout, whose root is a LinearLayout, into twelve public
 * final fields: seven TextViews, an EditText, an ImageView, a ConstraintLayout, a plain View and a
 * nested TitleBarBinding. inflate builds the tree and always finishes in bind, which is the only
 * route to the private constructor. bind checks the children by id in a fixed order, wraps the
 * title_bar child in a TitleBarBinding, and throws with the first missing child's resource name. A
 * returned binding has therefore found every child.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityCompleteInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btWrite;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final EditText editText01;

  @NonNull
  public final ImageView ivSaoCode;

  @NonNull
  public final TextView lbCompleteInviteCode;

  @NonNull
  public final TextView lbCompleteInviteCodeDescription;

  /**
   * Holds the wrapped included layout, not the View itself; that View was only used to build this
   * TitleBarBinding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvBucode;

  @NonNull
  public final TextView tvCodeSure;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvJieshi;

  /**
   * Declared as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View v11;

  private ActivityCompleteInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btWrite, @NonNull ConstraintLayout clInvite, @NonNull EditText editText01,
      @NonNull ImageView ivSaoCode, @NonNull TextView lbCompleteInviteCode,
      @NonNull TextView lbCompleteInviteCodeDescription, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvBucode, @NonNull TextView tvCodeSure, @NonNull TextView tvCountDown,
      @NonNull TextView tvJieshi, @NonNull View v11) {
    this.rootView = rootView;
    this.btWrite = btWrite;
    this.clInvite = clInvite;
    this.editText01 = editText01;
    this.ivSaoCode = ivSaoCode;
    this.lbCompleteInviteCode = lbCompleteInviteCode;
    this.lbCompleteInviteCodeDescription = lbCompleteInviteCodeDescription;
    this.titleBar = titleBar;
    this.tvBucode = tvBucode;
    this.tvCodeSure = tvCodeSure;
    this.tvCountDown = tvCountDown;
    this.tvJieshi = tvJieshi;
    this.v11 = v11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies the root's LayoutParams because attachToRoot is false;
    // attaching is done separately so the inflated root, not parent, is what bind gets.
    View root = inflater.inflate(R.layout.activity_complete_invite_code, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a LinearLayout holding every id
   * below.
   */
  @NonNull
  public static ActivityCompleteInviteCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bt_write;
      TextView btWrite = ViewBindings.findChildViewById(rootView, id);
      if (btWrite == null) {
        break missingId;
      }

      id = R.id.cl_invite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.editText01;
      EditText editText01 = ViewBindings.findChildViewById(rootView, id);
      if (editText01 == null) {
        break missingId;
      }

      id = R.id.iv_sao_code;
      ImageView ivSaoCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSaoCode == null) {
        break missingId;
      }

      id = R.id.lb_complete_invite_code;
      TextView lbCompleteInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (lbCompleteInviteCode == null) {
        break missingId;
      }

      id = R.id.lb_complete_invite_code_description;
      TextView lbCompleteInviteCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (lbCompleteInviteCodeDescription == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Only presence is checked here; the view is kept untyped and handed to TitleBarBinding.bind
      // right after.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Placed between lookups, so if title_bar is present but a later id such as tv_bucode is
      // absent, this nested binding is built and then dropped when the exception is thrown.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_bucode;
      TextView tvBucode = ViewBindings.findChildViewById(rootView, id);
      if (tvBucode == null) {
        break missingId;
      }

      id = R.id.tv_code_sure;
      TextView tvCodeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSure == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_jieshi;
      TextView tvJieshi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshi == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      // binding_titleBar fills the titleBar slot, so that field is the nested binding rather than
      // the raw view.
      return new ActivityCompleteInviteCodeBinding((LinearLayout) rootView, btWrite, clInvite,
          editText01, ivSaoCode, lbCompleteInviteCode, lbCompleteInviteCodeDescription,
          binding_titleBar, tvBucode, tvCodeSure, tvCountDown, tvJieshi, v11);
    }
    // id holds the failed lookup, for example one ending in id/tv_count_down if all ids before it
    // were found, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
