/*
 * Binds the module_life_abc_item_bottom_bar layout, with a LinearLayout root, to typed references
 * for five required children. It has the same children as the bottom_bar1 binding but no
 * frameLayout lookup. inflate feeds bind, and bind checks iv_icon, tv_msg, tv_point, tv_text and
 * tv_unred_num in that order. It throws a NullPointerException naming the first one that is
 * absent.
 */
package com.sydator.life.databinding;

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

import com.sydator.life.R;
import com.sydator.life.weight.bottombar.LifeMarqueeTextView;

public final class ModuleLifeAbcItemBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPoint;

  /**
   * Unlike the other fields, this is a LifeMarqueeTextView. The view with id tv_text must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LifeMarqueeTextView tvText;

  @NonNull
  public final TextView tvUnredNum;

  private ModuleLifeAbcItemBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvMsg, @NonNull TextView tvPoint,
      @NonNull LifeMarqueeTextView tvText, @NonNull TextView tvUnredNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvPoint = tvPoint;
    this.tvText = tvText;
    this.tvUnredNum = tvUnredNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcItemBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcItemBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root. parent only supplies layout params, and
    // when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.module_life_abc_item_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcItemBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // For example, with iv_icon present and tv_msg absent, the block breaks at the second check
      // and tv_point onward are never looked up.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_text;
      LifeMarqueeTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_unred_num;
      TextView tvUnredNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnredNum == null) {
        break missingId;
      }

      // Reached only after all five checks pass; the root is cast to LinearLayout.
      return new ModuleLifeAbcItemBottomBarBinding((LinearLayout) rootView, ivIcon, tvMsg, tvPoint,
          tvText, tvUnredNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
