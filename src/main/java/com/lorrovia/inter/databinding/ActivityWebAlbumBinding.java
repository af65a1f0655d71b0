/*
 * Binds the activity_web_album layout. Its root is a ConstraintLayout holding eight required
 * children, including a RecyclerView and an included title bar bound through TitleBarBinding. The
 * inflate methods build the tree and pass its root to bind. bind looks up each child by ID in a
 * fixed order and returns a binding only when all of them exist. Otherwise it throws on the first
 * absent one.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * 网页相册页面的视图绑定类。
 *
 * 这个类用于绑定 activity_web_album 布局，提供对布局中各个UI组件的引用。
 */
public final class ActivityWebAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView lbTotal;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * A nested binding for the included title bar, built inside bind from the View found under
   * title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments are positional and match the field order. Four TextViews share one type, so swapping
   * any two would compile but wire the wrong views.
   */
  private ActivityWebAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView lbTotal, @NonNull LinearLayout llTop, @NonNull RecyclerView rvAlbum,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvCnt, @NonNull TextView tvName,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lbTotal = lbTotal;
    this.llTop = llTop;
    this.rvAlbum = rvAlbum;
    this.titleBar = titleBar;
    this.tvCnt = tvCnt;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_web_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks to the single throw below with id unchanged. For example, if
    // lb_total and tv_cnt are both missing, id is R.id.lb_total at the break. Only lb_total is
    // reported, and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lb_total;
      TextView lbTotal = ViewBindings.findChildViewById(rootView, id);
      if (lbTotal == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // The include is located as a plain View first and wrapped only after that, so a missing
      // include is reported as title_bar.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_cnt;
      TextView tvCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCnt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityWebAlbumBinding((ConstraintLayout) rootView, ivCover, lbTotal, llTop,
          rvAlbum, binding_titleBar, tvCnt, tvName, tvTotal);
    }
    // Names the first missing ID, e.g. "com.lorrovia.inter:id/rv_album" when the album list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
