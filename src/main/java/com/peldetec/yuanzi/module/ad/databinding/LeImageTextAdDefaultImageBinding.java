/*
 * Binds the le_image_text_ad_default_image layout, a ConstraintLayout root holding one required
 * ImageView, ivNoAd. inflate builds the layout and passes its root to bind. bind returns a holder
 * when iv_no_ad is present and otherwise throws a NullPointerException naming that id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class LeImageTextAdDefaultImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoAd;

  private LeImageTextAdDefaultImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoAd) {
    this.rootView = rootView;
    this.ivNoAd = ivNoAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeImageTextAdDefaultImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeImageTextAdDefaultImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the root is attached below if attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.le_image_text_ad_default_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeImageTextAdDefaultImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_ad;
      ImageView ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LeImageTextAdDefaultImageBinding((ConstraintLayout) rootView, ivNoAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
