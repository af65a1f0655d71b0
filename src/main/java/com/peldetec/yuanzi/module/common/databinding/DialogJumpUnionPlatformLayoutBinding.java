/*
 * Inflates the dialog_jump_union_platform_layout layout and keeps typed references to its
 * LinearLayout root, four ImageViews and one TextView. Both inflate overloads produce the tree and
 * hand it to bind. bind resolves the five ids in a fixed order and creates the instance only when
 * all of them exist, so every public field is non-null for the life of the binding.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class DialogJumpUnionPlatformLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivAtoshi;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivThirdMall;

  @NonNull
  public final TextView tvJumpMallName;

  /**
   * Only bind creates instances, passing views it has already checked.
   */
  private DialogJumpUnionPlatformLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoading, @NonNull ImageView ivAtoshi, @NonNull ImageView ivJump,
      @NonNull ImageView ivThirdMall, @NonNull TextView tvJumpMallName) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.ivAtoshi = ivAtoshi;
    this.ivJump = ivJump;
    this.ivThirdMall = ivThirdMall;
    this.tvJumpMallName = tvJumpMallName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Return this as the dialog content; the image and text fields are all under it.
    return rootView;
  }

  @NonNull
  public static DialogJumpUnionPlatformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built with no parent, so nothing is attached, and the root's layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpUnionPlatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because attaching would make the inflater return parent, and bind
    // would then look for the ids under the wrong view. When attachToParent is true, the caller
    // must supply a parent.
    View root = inflater.inflate(R.layout.dialog_jump_union_platform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpUnionPlatformLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches img_loading, iv_atoshi, iv_jump, iv_third_mall and tv_jump_mall_name in turn. On
    // the first null, the break exits with id still set. With iv_jump missing, for example, the
    // message names iv_jump and the last two ids are skipped.
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.iv_atoshi;
      ImageView ivAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (ivAtoshi == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_third_mall;
      ImageView ivThirdMall = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdMall == null) {
        break missingId;
      }

      id = R.id.tv_jump_mall_name;
      TextView tvJumpMallName = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpMallName == null) {
        break missingId;
      }

      // The layout's outermost view must be a LinearLayout; any other type throws
      // ClassCastException here.
      return new DialogJumpUnionPlatformLayoutBinding((LinearLayout) rootView, imgLoading, ivAtoshi,
          ivJump, ivThirdMall, tvJumpMallName);
    }
    // Reached only through a break, so id is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
