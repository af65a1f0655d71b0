/*
 * Gives typed access to the button and the two text fields of the mini program test layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate that layout without attaching through
 * the inflater and then call bind. bind looks up the three views in order and either builds the
 * binding or throws naming the first missing ID.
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

public final class ModuleLifeAbcActivityTestMiniProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final EditText etAppId;

  @NonNull
  public final EditText etAppPath;

  /**
   * Reached only from bind, after each view has been found.
   */
  private ModuleLifeAbcActivityTestMiniProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnJump, @NonNull EditText etAppId, @NonNull EditText etAppPath) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.etAppId = etAppId;
    this.etAppPath = etAppPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcActivityTestMiniProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which is dereferenced to add the root after
   * inflation.
   */
  @NonNull
  public static ModuleLifeAbcActivityTestMiniProgramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_life_abc_activity_test_mini_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcActivityTestMiniProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_jump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.et_app_id;
      EditText etAppId = ViewBindings.findChildViewById(rootView, id);
      if (etAppId == null) {
        break missingId;
      }

      id = R.id.et_app_path;
      EditText etAppPath = ViewBindings.findChildViewById(rootView, id);
      if (etAppPath == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ModuleLifeAbcActivityTestMiniProgramBinding((ConstraintLayout) rootView, btnJump,
          etAppId, etAppPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
