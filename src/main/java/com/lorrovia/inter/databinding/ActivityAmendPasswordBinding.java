/*
 * Gives typed access to the views of the activity_amend_password layout so callers avoid their own
 * id lookups. A caller either uses inflate, which builds the view tree and passes it to bind, or
 * hands an existing tree straight to bind. bind looks up each required child by id in a fixed
 * order and throws on the first one that is absent, naming its id. Otherwise it passes every view
 * to the private constructor, so each public field is final and set from a view that was found.
 * The title bar is held as a TitleBarBinding made from its view.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityAmendPasswordBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final CheckBox cbShow;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etNewAgain;

  @NonNull
  public final ImageView ivClosePassword;

  @NonNull
  public final ImageView ivClosePasswordAgain;

  @NonNull
  public final ImageView ivSetPwdAgainHideShow;

  @NonNull
  public final ImageView ivSetPwdHideShow;

  /**
   * Unlike the other fields this is a binding object, not a view; bind builds it from the view
   * found under R.id.title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityAmendPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btFinish,
      @NonNull CheckBox cbShow, @NonNull EditText etNew, @NonNull EditText etNewAgain,
      @NonNull ImageView ivClosePassword, @NonNull ImageView ivClosePasswordAgain,
      @NonNull ImageView ivSetPwdAgainHideShow, @NonNull ImageView ivSetPwdHideShow,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.cbShow = cbShow;
    this.etNew = etNew;
    this.etNewAgain = etNewAgain;
    this.ivClosePassword = ivClosePassword;
    this.ivClosePasswordAgain = ivClosePasswordAgain;
    this.ivSetPwdAgainHideShow = ivSetPwdAgainHideShow;
    this.ivSetPwdHideShow = ivSetPwdHideShow;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmendPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so LayoutInflater can build layout parameters that suit it, and the addView
    // below does the attaching. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_amend_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a view is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAmendPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared throw below, and id
    // still holds the id that failed. For example, if bt_finish is found but cb_show is not, id is
    // left as R.id.cb_show and the remaining seven views are never searched.
    missingId: {
      id = R.id.bt_finish;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches. A view of another type under this id fails with ClassCastException
      // on assignment.
      Button btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.cb_show;
      CheckBox cbShow = ViewBindings.findChildViewById(rootView, id);
      if (cbShow == null) {
        break missingId;
      }

      id = R.id.et_new;
      EditText etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_new_again;
      EditText etNewAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewAgain == null) {
        break missingId;
      }

      id = R.id.iv_close_password;
      ImageView ivClosePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePassword == null) {
        break missingId;
      }

      id = R.id.iv_close_password_again;
      ImageView ivClosePasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_set_pwd_again_hide_show;
      ImageView ivSetPwdAgainHideShow = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPwdAgainHideShow == null) {
        break missingId;
      }

      id = R.id.iv_set_pwd_hide_show;
      ImageView ivSetPwdHideShow = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPwdHideShow == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because only its binding is kept; it must still be present like
      // every other view.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityAmendPasswordBinding((ConstraintLayout) rootView, btFinish, cbShow, etNew,
          etNewAgain, ivClosePassword, ivClosePasswordAgain, ivSetPwdAgainHideShow,
          ivSetPwdHideShow, binding_titleBar);
    }
    // getResourceName gives the name in package:type/entry form, so a missing cb_show is reported
    // with a name ending in id/cb_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
