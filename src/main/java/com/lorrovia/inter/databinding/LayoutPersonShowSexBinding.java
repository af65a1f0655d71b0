/*
 * Binds the layout_person_show_sex layout to sixteen public final fields: a name EditText, paired
 * lady and man images with their labels, several text views and a bottom Space. inflate builds the
 * view tree from the resource and passes its root to bind, the single place where instances are
 * made. bind searches for each child in a fixed order and builds the object only after every
 * search has succeeded. If any child is missing, binding stops at the first one and a
 * NullPointerException with its resource name is thrown, so no partly filled binding ever exists.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class LayoutPersonShowSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding; reading or watching the typed text is left to callers.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNameEdit;

  /**
   * The lady and man options each have four separate fields here (ivSelected*, ivSex*, ivSex*Bg
   * and tvSex*Txt). This binding does not link them, so code that switches between the two options
   * has to update both sets itself.
   */
  @NonNull
  public final ImageView ivSelectedLady;

  @NonNull
  public final ImageView ivSelectedMan;

  @NonNull
  public final ImageView ivSexLady;

  @NonNull
  public final ImageView ivSexLadyBg;

  @NonNull
  public final ImageView ivSexMan;

  @NonNull
  public final ImageView ivSexManBg;

  /**
   * A Space draws nothing, yet it is required like every other view, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvHelloTxt;

  @NonNull
  public final TextView tvNameTxt;

  @NonNull
  public final TextView tvSexConfirm;

  @NonNull
  public final TextView tvSexLadyTxt;

  @NonNull
  public final TextView tvSexManTxt;

  @NonNull
  public final TextView tvSexTxt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private LayoutPersonShowSexBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBg, @NonNull ImageView ivNameEdit, @NonNull ImageView ivSelectedLady,
      @NonNull ImageView ivSelectedMan, @NonNull ImageView ivSexLady,
      @NonNull ImageView ivSexLadyBg, @NonNull ImageView ivSexMan, @NonNull ImageView ivSexManBg,
      @NonNull Space spaceBottom, @NonNull TextView tvHelloTxt, @NonNull TextView tvNameTxt,
      @NonNull TextView tvSexConfirm, @NonNull TextView tvSexLadyTxt,
      @NonNull TextView tvSexManTxt, @NonNull TextView tvSexTxt) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBg = ivBg;
    this.ivNameEdit = ivNameEdit;
    this.ivSelectedLady = ivSelectedLady;
    this.ivSelectedMan = ivSelectedMan;
    this.ivSexLady = ivSexLady;
    this.ivSexLadyBg = ivSexLadyBg;
    this.ivSexMan = ivSexMan;
    this.ivSexManBg = ivSexManBg;
    this.spaceBottom = spaceBottom;
    this.tvHelloTxt = tvHelloTxt;
    this.tvNameTxt = tvNameTxt;
    this.tvSexConfirm = tvSexConfirm;
    this.tvSexLadyTxt = tvSexLadyTxt;
    this.tvSexManTxt = tvSexManTxt;
    this.tvSexTxt = tvSexTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root for bind; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_person_show_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowSexBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup first stores its id, then breaks out on null. Example: if the layout lacked
    // tv_sex_confirm, the first twelve views would be found, id would equal R.id.tv_sex_confirm at
    // the break, and the last three views would never be searched.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_selected_lady;
      ImageView ivSelectedLady = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLady == null) {
        break missingId;
      }

      id = R.id.iv_selected_man;
      ImageView ivSelectedMan = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMan == null) {
        break missingId;
      }

      id = R.id.iv_sex_lady;
      ImageView ivSexLady = ViewBindings.findChildViewById(rootView, id);
      if (ivSexLady == null) {
        break missingId;
      }

      id = R.id.iv_sex_lady_bg;
      ImageView ivSexLadyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSexLadyBg == null) {
        break missingId;
      }

      id = R.id.iv_sex_man;
      ImageView ivSexMan = ViewBindings.findChildViewById(rootView, id);
      if (ivSexMan == null) {
        break missingId;
      }

      id = R.id.iv_sex_man_bg;
      ImageView ivSexManBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSexManBg == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_hello_txt;
      TextView tvHelloTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloTxt == null) {
        break missingId;
      }

      id = R.id.tv_name_txt;
      TextView tvNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_sex_confirm;
      TextView tvSexConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSexConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sex_lady_txt;
      TextView tvSexLadyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSexLadyTxt == null) {
        break missingId;
      }

      id = R.id.tv_sex_man_txt;
      TextView tvSexManTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSexManTxt == null) {
        break missingId;
      }

      id = R.id.tv_sex_txt;
      TextView tvSexTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTxt == null) {
        break missingId;
      }

      // Runs only after all sixteen views were found; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutPersonShowSexBinding((ConstraintLayout) rootView, etName, ivBg, ivNameEdit,
          ivSelectedLady, ivSelectedMan, ivSexLady, ivSexLadyBg, ivSexMan, ivSexManBg, spaceBottom,
          tvHelloTxt, tvNameTxt, tvSexConfirm, tvSexLadyTxt, tvSexManTxt, tvSexTxt);
    }
    // Converts the failing numeric id to its resource name for the message; an id with no resource
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
