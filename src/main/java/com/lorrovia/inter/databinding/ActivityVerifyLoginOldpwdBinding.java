/*
 * Holds typed references to the four required views of the activity_verify_login_oldpwd layout.
 * Both inflate overloads end in bind, which builds the object only when every id is found and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityVerifyLoginOldpwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final CheckBox cbShow;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final TextView tvAgreement;

  private ActivityVerifyLoginOldpwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btFinish, @NonNull CheckBox cbShow, @NonNull EditText etOld,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.cbShow = cbShow;
    this.etOld = etOld;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyLoginOldpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyLoginOldpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so with attachToParent true parent must be non-null;
    // otherwise parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_verify_login_oldpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyLoginOldpwdBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id is updated before each lookup, so a break leaves the missing id in it. For example, if
    // bt_finish and cb_show exist but et_old is missing, the third lookup breaks with id equal to
    // R.id.et_old and tv_agreement is never checked.
    missingId: {
      id = R.id.bt_finish;
      Button btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.cb_show;
      CheckBox cbShow = ViewBindings.findChildViewById(rootView, id);
      if (cbShow == null) {
        break missingId;
      }

      id = R.id.et_old;
      EditText etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed, and the cast requires rootView itself to be a
      // ConstraintLayout.
      return new ActivityVerifyLoginOldpwdBinding((ConstraintLayout) rootView, btFinish, cbShow,
          etOld, tvAgreement);
    }
    // getResourceName yields the package:type/entry name, so the case above reads "Missing
    // required view with ID: <package>:id/et_old".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
