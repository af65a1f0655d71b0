/*
 * Wraps an inflated item_web_gallery layout, giving typed access to ten named children: a
 * PhotoView for the zoomable image, two bottom containers, three image views and four text views.
 * inflate builds the tree and passes it to bind. bind resolves each child by id in declaration
 * order and either returns a binding with every field non-null or throws naming the first absent
 * id. No child here is the root itself, so the root is reachable only through rootView and
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Every field is final and is assigned once in the private constructor, which is reached only from
 * bind.
 */
public final class ItemWebGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckimg;

  /**
   * Typed as PhotoView, so its zoom and scale methods are available directly without a cast.
   */
  @NonNull
  public final PhotoView ivGallery;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvImageIndex;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvShowHeight;

  private ItemWebGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheckimg, @NonNull PhotoView ivGallery, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBottom, @NonNull TextView tvDescribe,
      @NonNull TextView tvImageIndex, @NonNull TextView tvSaveImage,
      @NonNull TextView tvShowHeight) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivCheckimg = ivCheckimg;
    this.ivGallery = ivGallery;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.tvDescribe = tvDescribe;
    this.tvImageIndex = tvImageIndex;
    this.tvSaveImage = tvSaveImage;
    this.tvShowHeight = tvShowHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the item root rather than parent; addView
   * then attaches the root when asked, which requires parent to be non-null.
   */
  @NonNull
  public static ItemWebGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_web_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are missing: cl_bottom is
   * checked first and tv_show_height last. Any break skips the constructor call and reaches the
   * NullPointerException below.
   */
  @NonNull
  public static ItemWebGalleryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_checkimg;
      ImageView ivCheckimg = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckimg == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      // findChildViewById is generic, so the result is assigned as PhotoView with no explicit
      // cast; a view of another class under this id fails with ClassCastException at this
      // assignment.
      PhotoView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_image_index;
      TextView tvImageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvImageIndex == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_show_height;
      TextView tvShowHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHeight == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all ten children have been found.
      return new ItemWebGalleryBinding((ConstraintLayout) rootView, clBottom, ivBack, ivCheckimg,
          ivGallery, ivShare, llBottom, tvDescribe, tvImageIndex, tvSaveImage, tvShowHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
