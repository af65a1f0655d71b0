/*
 * Wraps the activity_shop_license_verif layout, exposing its root ConstraintLayout, an EditText,
 * an ImageView and two TextViews as final fields. inflate creates the view tree and delegates to
 * bind. bind resolves the four children in the order et_input, iv_verify, tv_commit, tv_hint and
 * only then calls the private constructor.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ActivityShopLicenseVerifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only editable view here, and it is looked up first, so a layout lacking it reports
   * et_input whatever the state of the other three.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHint;

  private ActivityShopLicenseVerifBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivVerify, @NonNull TextView tvCommit,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivVerify = ivVerify;
    this.tvCommit = tvCommit;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopLicenseVerifBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopLicenseVerifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_license_verif, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopLicenseVerifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_input;
      // A view found under et_input that is not an EditText fails the implicit cast here with
      // ClassCastException, not through the missing-view path.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityShopLicenseVerifBinding((ConstraintLayout) rootView, etInput, ivVerify,
          tvCommit, tvHint);
    }
    // Example: if tv_commit is absent, et_input and iv_verify are found, id equals R.id.tv_commit
    // at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
