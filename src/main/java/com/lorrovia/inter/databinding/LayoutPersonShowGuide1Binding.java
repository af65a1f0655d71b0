/*
 * Exposes four ImageViews and two TextViews from a ConstraintLayout-rooted layout through named
 * final fields. The inflate methods create the tree, attach it to a parent only if asked, and pass
 * the root to bind. bind checks the six ids in a fixed order and stops at the first one not found,
 * naming it in a NullPointerException. An instance therefore exists only when all six views are
 * present.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;

public final class LayoutPersonShowGuide1Binding implements ViewBinding {
  /**
   * Private root, returned as a ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideBg1;

  @NonNull
  public final ImageView ivGuideContinue1;

  @NonNull
  public final ImageView ivGuideImgUnlock1;

  @NonNull
  public final ImageView ivGuideWelcome1;

  @NonNull
  public final TextView tvGuideName1;

  @NonNull
  public final TextView tvGuideWelcomeTxt1;

  /**
   * Private constructor, so every instance comes from bind with all six views already checked for
   * null.
   */
  private LayoutPersonShowGuide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideBg1, @NonNull ImageView ivGuideContinue1,
      @NonNull ImageView ivGuideImgUnlock1, @NonNull ImageView ivGuideWelcome1,
      @NonNull TextView tvGuideName1, @NonNull TextView tvGuideWelcomeTxt1) {
    this.rootView = rootView;
    this.ivGuideBg1 = ivGuideBg1;
    this.ivGuideContinue1 = ivGuideContinue1;
    this.ivGuideImgUnlock1 = ivGuideImgUnlock1;
    this.ivGuideWelcome1 = ivGuideWelcome1;
    this.tvGuideName1 = tvGuideName1;
    this.tvGuideWelcomeTxt1 = tvGuideWelcomeTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_person_show_guide_1, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowGuide1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The images are checked before the two texts. If both iv_guide_welcome_1 and
      // tv_guide_name_1 are missing, id still holds iv_guide_welcome_1 at the break, so that view
      // is reported.
      id = R.id.iv_guide_bg_1;
      ImageView ivGuideBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBg1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_continue_1;
      ImageView ivGuideContinue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideContinue1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_img_unlock_1;
      ImageView ivGuideImgUnlock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImgUnlock1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_welcome_1;
      ImageView ivGuideWelcome1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideWelcome1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_name_1;
      TextView tvGuideName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideName1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_welcome_txt_1;
      TextView tvGuideWelcomeTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideWelcomeTxt1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all six
      // lookups succeed.
      return new LayoutPersonShowGuide1Binding((ConstraintLayout) rootView, ivGuideBg1,
          ivGuideContinue1, ivGuideImgUnlock1, ivGuideWelcome1, tvGuideName1, tvGuideWelcomeTxt1);
    }
    // Only a break leads here. The id of the first view not found becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
