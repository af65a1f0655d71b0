/*
 * Binds the views of the layout_person_show_happy_dialog layout to typed fields, so callers can
 * reach each one without doing their own lookups. Either inflate overload produces a root view and
 * hands it to bind. bind looks up nine views by id in a fixed order and builds an instance only
 * when all of them are found. Instances hold nothing beyond the references set once in the private
 * constructor.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class LayoutPersonShowHappyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewContentBg;

  private LayoutPersonShowHappyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivShowBg, @NonNull ImageView ivTopIcon,
      @NonNull Space spaceBottom, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvContentSub, @NonNull TextView tvTitle, @NonNull View viewContentBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShowBg = ivShowBg;
    this.ivTopIcon = ivTopIcon;
    this.spaceBottom = spaceBottom;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContentSub = tvContentSub;
    this.tvTitle = tvTitle;
    this.viewContentBg = viewContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowHappyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the
    // layout parameters set on the root in the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowHappyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and addView below does the attaching instead. This way
    // root is always the layout's own top view, which bind needs, rather than the parent. A
    // non-null parent still lets the inflater build fitting layout parameters.
    View root = inflater.inflate(R.layout.layout_person_show_happy_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowHappyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id names the first view not found in
    // this order. For example, if only tv_content is absent, the five earlier lookups succeed and
    // the message ends with id/tv_content.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_show_bg;
      ImageView ivShowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBg == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_sub;
      TextView tvContentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content_bg;
      View viewContentBg = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBg == null) {
        break missingId;
      }

      return new LayoutPersonShowHappyDialogBinding((ConstraintLayout) rootView, ivClose, ivShowBg,
          ivTopIcon, spaceBottom, tvConfirm, tvContent, tvContentSub, tvTitle, viewContentBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
