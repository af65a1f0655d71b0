/*
 * Inflates the dialog_interstitial layout and binds its ConstraintLayout root to four children:
 * two ImageViews, a TextView and a Banner from the com.youth.banner library. inflate creates the
 * tree and bind finds each child once, in a fixed order. An instance exists only if all four are
 * present, so callers can use the fields without null checks.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.peldetec.yuanzi.module.common.R;

/**
 * 插屏弹窗
 */
public final class DialogInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by the id btn_bg; it is never null once bind returns.
   */
  @NonNull
  public final ImageView btnBg;

  /**
   * banner轮播图
   */
  @NonNull
  public final Banner intersBanner;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvJump;

  /**
   * Private, so the Banner and the other views always arrive here already found by bind.
   */
  private DialogInterstitialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBg,
      @NonNull Banner intersBanner, @NonNull ImageView ivCancel, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.intersBanner = intersBanner;
    this.ivCancel = ivCancel;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Content view for the dialog; the Banner and the other fields are inside this tree.
    return rootView;
  }

  @NonNull
  public static DialogInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, so the returned view is the layout root for bind.
    // Attaching is optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterstitialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before searching, and the first null result exits the block,
    // leaving that id behind for the error message.
    missingId: {
      id = R.id.btn_bg;
      ImageView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.intersBanner;
      // The returned view is assigned as a Banner, so if the view with this id has another type, a
      // ClassCastException is thrown at this line instead of the missing-view exception.
      Banner intersBanner = ViewBindings.findChildViewById(rootView, id);
      if (intersBanner == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogInterstitialBinding((ConstraintLayout) rootView, btnBg, intersBanner,
          ivCancel, tvJump);
    }
    // Reports the first id that could not be found, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
