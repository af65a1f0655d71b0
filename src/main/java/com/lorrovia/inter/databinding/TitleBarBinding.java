/*
 * Wraps an inflated title_bar layout, whose root is a RelativeLayout, and holds direct references
 * to its back icon, left and right toolbar icons, red-point badge views, right-hand text and title
 * text. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * required child by ID and throws at the first one it cannot find, so a returned binding always
 * has every field set. The titleBar field and getRoot return the same RelativeLayout object.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView redPointText;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView toolbarIvLeft;

  @NonNull
  public final ImageView toolbarIvRight;

  @NonNull
  public final ImageView toolbarIvRight2;

  @NonNull
  public final ImageView toolbarIvRight2RedPoint;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView redPointText, @NonNull RelativeLayout titleBar,
      @NonNull ImageView toolbarIvLeft, @NonNull ImageView toolbarIvRight,
      @NonNull ImageView toolbarIvRight2, @NonNull ImageView toolbarIvRight2RedPoint,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.redPointText = redPointText;
    this.titleBar = titleBar;
    this.toolbarIvLeft = toolbarIvLeft;
    this.toolbarIvRight = toolbarIvRight;
    this.toolbarIvRight2 = toolbarIvRight2;
    this.toolbarIvRight2RedPoint = toolbarIvRight2RedPoint;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params, while attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was missing. For example, if only tv_title is absent, all earlier
    // lookups pass and the exception message names tv_title.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.red_point_text;
      TextView redPointText = ViewBindings.findChildViewById(rootView, id);
      if (redPointText == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.toolbar_iv_left;
      ImageView toolbarIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_right;
      ImageView toolbarIvRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvRight == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_right2;
      ImageView toolbarIvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvRight2 == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_right2_red_point;
      ImageView toolbarIvRight2RedPoint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvRight2RedPoint == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, ivBack, redPointText, titleBar,
          toolbarIvLeft, toolbarIvRight, toolbarIvRight2, toolbarIvRight2RedPoint, tvRight,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
