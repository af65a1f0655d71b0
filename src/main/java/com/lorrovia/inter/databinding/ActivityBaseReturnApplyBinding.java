/*
 * Binds the view tree of R.layout.activity_base_return_apply to typed, final references: a submit
 * button, an edit text, labels, containers and a PictureSelector. inflate builds the tree with its
 * own root and passes it to bind. bind looks up each child by ID in order and either calls the
 * private constructor with all of them or throws with the name of the first ID it could not find.
 * The root must be a LinearLayout, and it is exposed both through getRoot and through the public
 * rootView field.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Widget.PictureSelector;

public final class ActivityBaseReturnApplyBinding implements ViewBinding {
  /**
   * Holds the same object as rootView; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clDescribe;

  @NonNull
  public final ConstraintLayout clUploadCertificate;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final TextView lbDescribe;

  @NonNull
  public final PictureSelector ps;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvHint;

  private ActivityBaseReturnApplyBinding(@NonNull LinearLayout root, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clDescribe, @NonNull ConstraintLayout clUploadCertificate,
      @NonNull LinearLayout content, @NonNull EditText etDescribe, @NonNull TextView lbDescribe,
      @NonNull PictureSelector ps, @NonNull LinearLayout rootView, @NonNull TextView textView15,
      @NonNull TextView tvHint) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.clDescribe = clDescribe;
    this.clUploadCertificate = clUploadCertificate;
    this.content = content;
    this.etDescribe = etDescribe;
    this.lbDescribe = lbDescribe;
    this.ps = ps;
    this.rootView = rootView;
    this.textView15 = textView15;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBaseReturnApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseReturnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned and bound; attaching is done
    // afterwards with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_return_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseReturnApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Lookups follow field order, so if both et_describe and tv_hint are absent, the message names
    // et_describe because it is checked first.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_describe;
      ConstraintLayout clDescribe = ViewBindings.findChildViewById(rootView, id);
      if (clDescribe == null) {
        break missingId;
      }

      id = R.id.cl_upload_certificate;
      ConstraintLayout clUploadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (clUploadCertificate == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.lb_describe;
      TextView lbDescribe = ViewBindings.findChildViewById(rootView, id);
      if (lbDescribe == null) {
        break missingId;
      }

      id = R.id.ps;
      PictureSelector ps = ViewBindings.findChildViewById(rootView, id);
      if (ps == null) {
        break missingId;
      }

      // The cast sits between the ps and textView15 lookups, so a root that is not a LinearLayout
      // fails with a ClassCastException only after the first seven lookups succeed.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView2 and the cast root are one object, so getRoot and the public rootView field
      // always agree.
      return new ActivityBaseReturnApplyBinding((LinearLayout) rootView, btnSubmit, clDescribe,
          clUploadCertificate, content, etDescribe, lbDescribe, ps, rootView2, textView15, tvHint);
    }
    // The numeric ID that failed is turned into its resource name so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
