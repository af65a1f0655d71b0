/*
 * Wraps a title bar layout whose root is a RelativeLayout, exposing an ImageView and two TextViews
 * as typed fields. inflate inflates the layout and passes the root to bind, which resolves each
 * child by id and throws an exception naming the first one it cannot find. The root is stored
 * twice, as rootView and as titleBar.
 */
package com.peldetec.yuanzi.module.mall.databinding;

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

import com.peldetec.yuanzi.module.mall.R;

/**
 * ViewBinding for {@code mall_title_bar.xml}.
 */
public final class MallTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private MallTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the inflated root rather than the parent; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.mall_title_bar, parent, false);
    // Calls addView on parent directly, so a null parent with attachToParent true is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_back is looked up before the root cast, so its absence is reported even when the root
      // has the wrong type.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // titleBar is the root itself; a root that is not a RelativeLayout throws ClassCastException
      // here, but only once iv_back has been found.
      RelativeLayout titleBar = (RelativeLayout) rootView;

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

      return new MallTitleBarBinding((RelativeLayout) rootView, ivBack, titleBar, tvRight,
          tvTitle);
    }
    // e.g. with iv_back present and tv_right absent, id is R.id.tv_right, the message ends
    // ":id/tv_right", and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
