/*
 * Holds typed references to an icon ImageView and two TextViews under a ConstraintLayout root,
 * resolved once so callers skip repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind. bind finds each child by ID, casts the root and builds the immutable
 * holder through the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. A missing child ends construction with a NullPointerException naming its ID, so a
 * returned instance has every field set.
 */
package com.peldetec.yuanzi.module.mall.databinding;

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

import com.peldetec.yuanzi.module.mall.R;

public final class ItemGoldenEggRewardLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardText;

  private ItemGoldenEggRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRewardIcon, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardText) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.tvRewardName = tvRewardName;
    this.tvRewardText = tvRewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldenEggRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldenEggRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout's own root, not parent, which is
    // the view bind must receive; a non-null parent is still passed so its LayoutParams are built
    // from the root's layout attributes.
    View root = inflater.inflate(R.layout.item_golden_egg_reward_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldenEggRewardLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_reward_text;
      TextView tvRewardText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all three children were found.
      return new ItemGoldenEggRewardLayoutBinding((ConstraintLayout) rootView, ivRewardIcon,
          tvRewardName, tvRewardText);
    }
    // id still holds the ID whose lookup failed, e.g. R.id.tv_reward_name when only that child is
    // absent; getResourceName turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
