/*
 * Binds the layout_person_show_offline_dialog layout, which holds a background image, a close
 * image and three numbered sets of reward views. Each set has a Get, a Txt and a Value TextView
 * plus a plain background View, all sharing the suffix 1, 2 or 3. Either inflate overload builds
 * the tree and passes its root to bind. bind requires all fourteen views before it constructs an
 * instance. The fields are final and set once, so a binding stays tied to the tree it was built
 * from.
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

public final class LayoutPersonShowOfflineDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackBg;

  @NonNull
  public final ImageView ivBackClose;

  @NonNull
  public final TextView tvRewardGet1;

  @NonNull
  public final TextView tvRewardGet2;

  @NonNull
  public final TextView tvRewardGet3;

  @NonNull
  public final TextView tvRewardTxt1;

  @NonNull
  public final TextView tvRewardTxt2;

  @NonNull
  public final TextView tvRewardTxt3;

  @NonNull
  public final TextView tvRewardValue1;

  @NonNull
  public final TextView tvRewardValue2;

  @NonNull
  public final TextView tvRewardValue3;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  private LayoutPersonShowOfflineDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackBg, @NonNull ImageView ivBackClose, @NonNull TextView tvRewardGet1,
      @NonNull TextView tvRewardGet2, @NonNull TextView tvRewardGet3,
      @NonNull TextView tvRewardTxt1, @NonNull TextView tvRewardTxt2,
      @NonNull TextView tvRewardTxt3, @NonNull TextView tvRewardValue1,
      @NonNull TextView tvRewardValue2, @NonNull TextView tvRewardValue3, @NonNull View viewBg1,
      @NonNull View viewBg2, @NonNull View viewBg3) {
    this.rootView = rootView;
    this.ivBackBg = ivBackBg;
    this.ivBackClose = ivBackClose;
    this.tvRewardGet1 = tvRewardGet1;
    this.tvRewardGet2 = tvRewardGet2;
    this.tvRewardGet3 = tvRewardGet3;
    this.tvRewardTxt1 = tvRewardTxt1;
    this.tvRewardTxt2 = tvRewardTxt2;
    this.tvRewardTxt3 = tvRewardTxt3;
    this.tvRewardValue1 = tvRewardValue1;
    this.tvRewardValue2 = tvRewardValue2;
    this.tvRewardValue3 = tvRewardValue3;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the
    // layout parameters set on the root in the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it. Passing false keeps the
    // returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_person_show_offline_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowOfflineDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are grouped by kind, not by number: both images, then all three Get views, then Txt,
    // then Value, then the backgrounds. So if tv_reward_get_3 and tv_reward_txt_1 are both
    // missing, the exception names tv_reward_get_3, which is looked up fifth, while
    // tv_reward_txt_1 is sixth.
    missingId: {
      id = R.id.iv_back_bg;
      ImageView ivBackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBg == null) {
        break missingId;
      }

      id = R.id.iv_back_close;
      ImageView ivBackClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBackClose == null) {
        break missingId;
      }

      id = R.id.tv_reward_get_1;
      TextView tvRewardGet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGet1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_get_2;
      TextView tvRewardGet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGet2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_get_3;
      TextView tvRewardGet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGet3 == null) {
        break missingId;
      }

      id = R.id.tv_reward_txt_1;
      TextView tvRewardTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_txt_2;
      TextView tvRewardTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_txt_3;
      TextView tvRewardTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTxt3 == null) {
        break missingId;
      }

      id = R.id.tv_reward_value_1;
      TextView tvRewardValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_value_2;
      TextView tvRewardValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_value_3;
      TextView tvRewardValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue3 == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      // findChildViewById searches the descendants of rootView, so these backgrounds may sit at
      // any depth below it, not only as direct children.
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.view_bg_3;
      View viewBg3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg3 == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned non-null. The cast to ConstraintLayout is
      // the last check and throws a ClassCastException for any other root type.
      return new LayoutPersonShowOfflineDialogBinding((ConstraintLayout) rootView, ivBackBg,
          ivBackClose, tvRewardGet1, tvRewardGet2, tvRewardGet3, tvRewardTxt1, tvRewardTxt2,
          tvRewardTxt3, tvRewardValue1, tvRewardValue2, tvRewardValue3, viewBg1, viewBg2, viewBg3);
    }
    // The message gives the resource name of the first missing view; for example, it ends with
    // id/view_bg_2 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
