/*
 * Binds a layout with three buttons and two text fields under a ConstraintLayout root. inflate
 * creates the view tree and bind resolves the five children in a fixed order. It either returns a
 * holder with all of them or throws a NullPointerException naming the first id it could not find.
 * The holder's references are final, so the same view objects are returned for as long as it is
 * kept.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;

public final class ModuleLifeAbcActivityMainLifeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three Button fields maps to its own id, and bind requires every one of them.
   */
  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginYuan;

  /**
   * Both EditText fields must be present; neither is optional in bind.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  private ModuleLifeAbcActivityMainLifeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHome, @NonNull Button btnLogin, @NonNull Button btnLoginYuan,
      @NonNull EditText etName, @NonNull EditText etPwd) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnLogin = btnLogin;
    this.btnLoginYuan = btnLoginYuan;
    this.etName = etName;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcActivityMainLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcActivityMainLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is done separately below so that
    // bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.module_life_abc_activity_main_life, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcActivityMainLifeBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are checked first, then et_name and et_pwd. Breaking out of this block skips the
    // return, and id keeps the first id whose lookup returned null.
    missingId: {
      id = R.id.btn_home;
      // findChildViewById searches under the root, not the root itself. A view of another class
      // under this id throws ClassCastException.
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_yuan;
      Button btnLoginYuan = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginYuan == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // Runs only after all five lookups have succeeded. The root must itself be a
      // ConstraintLayout.
      return new ModuleLifeAbcActivityMainLifeBinding((ConstraintLayout) rootView, btnHome, btnLogin,
          btnLoginYuan, etName, etPwd);
    }
    // Resolves the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
