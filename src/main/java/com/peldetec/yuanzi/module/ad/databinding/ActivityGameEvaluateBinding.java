/*
 * Binds the activity_game_evaluate layout: under a ConstraintLayout root sit another
 * ConstraintLayout, an XCRoundRectImageView and three TextViews. inflate creates the tree and
 * calls bind. bind resolves all five children by id in a set order and passes them to the private
 * constructor. A binding is returned only when every child was found.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ActivityGameEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the resource id _item; the field is named Item, so the field name and the id
   * differ.
   */
  @NonNull
  public final ConstraintLayout Item;

  @NonNull
  public final TextView ftv;

  @NonNull
  public final XCRoundRectImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityGameEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Item, @NonNull TextView ftv,
      @NonNull XCRoundRectImageView ivAvatar, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Item = Item;
    this.ftv = ftv;
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides only layout params. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its resource name can be reported.
    int id;
    // Order is _item, ftv, ivAvatar, tvTime, tvTitle. For example, with ivAvatar absent, id is
    // R.id.ivAvatar when the block is left, and tvTime and tvTitle are never looked up.
    missingId: {
      id = R.id._item;
      ConstraintLayout Item = ViewBindings.findChildViewById(rootView, id);
      if (Item == null) {
        break missingId;
      }

      id = R.id.ftv;
      TextView ftv = ViewBindings.findChildViewById(rootView, id);
      if (ftv == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      XCRoundRectImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityGameEvaluateBinding((ConstraintLayout) rootView, Item, ftv, ivAvatar,
          tvTime, tvTitle);
    }
    // The message carries the qualified name of the stored id, for example one ending in
    // id/ivAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
