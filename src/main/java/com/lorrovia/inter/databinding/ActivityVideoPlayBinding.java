/*
 * Binds the activity_video_play layout to typed fields. inflate builds the view tree, and bind
 * looks up four required views: two ImageViews, an XCRoundRectImageView and a SampleVideo. bind
 * stops at the first view it cannot find. The resulting object exposes the views as final fields,
 * and getRoot returns the ConstraintLayout root.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.view.SampleVideo;

/**
 * 视频播放活动的视图绑定类。
 * 用于绑定视频播放活动的布局文件中的视图元素。
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  // 根布局视图
  @NonNull
  private final ConstraintLayout rootView;

  // 关闭按钮
  @NonNull
  public final ImageView ivClose;

  // 产品图片视图
  @NonNull
  public final XCRoundRectImageView ivProduct;

  // 分享按钮
  @NonNull
  public final ImageView ivShare;

  // 视频播放器视图
  @NonNull
  public final SampleVideo player;

  /**
   * 私有构造函数，用于创建视图绑定实例。
   */
  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull XCRoundRectImageView ivProduct, @NonNull ImageView ivShare,
      @NonNull SampleVideo player) {
    // Stores the arguments in the order bind passes them. ivClose and ivShare share the ImageView
    // type, so swapping them would compile but mix up the two views.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.ivShare = ivShare;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root. Attaching happens through
    // addView only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_close, iv_product, iv_share, player. For example, if both
    // iv_product and player are missing, id is R.id.iv_product at the break. Only that ID is
    // reported, and player is never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_product;
      XCRoundRectImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.player;
      SampleVideo player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Reached only after all four
      // lookups succeed.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, ivClose, ivProduct, ivShare,
          player);
    }
    // Reports only the first missing ID, in package:type/entry form, e.g.
    // "com.lorrovia.inter:id/iv_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
