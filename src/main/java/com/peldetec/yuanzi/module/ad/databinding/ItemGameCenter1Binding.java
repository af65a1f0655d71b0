/*
 * Holds the item_game_center_1 layout's ConstraintLayout root, a rounded image view for the game
 * icon and four text views. The inflate overloads build the tree and pass it to bind. bind looks
 * up all five views in a fixed order, from the icon through tv_play_now. It returns the holder
 * only when every lookup succeeds, and otherwise throws an exception naming the first id it did
 * not find.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemGameCenter1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameProfile;

  @NonNull
  public final TextView tvGameProfile2;

  @NonNull
  public final TextView tvPlayNow;

  private ItemGameCenter1Binding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView ivGameIcon, @NonNull TextView tvGameName,
      @NonNull TextView tvGameProfile, @NonNull TextView tvGameProfile2,
      @NonNull TextView tvPlayNow) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvGameProfile = tvGameProfile;
    this.tvGameProfile2 = tvGameProfile2;
    this.tvPlayNow = tvPlayNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attach is false. Adding to it
    // happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_center_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCenter1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_game_icon;
      // findChildViewById returns whatever type is assigned to. If the view under iv_game_icon is
      // not an XCRoundRectImageView, this assignment throws ClassCastException rather than taking
      // the missing-id path.
      XCRoundRectImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_profile;
      TextView tvGameProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvGameProfile == null) {
        break missingId;
      }

      // Each lookup sets id first, so a failure here, for example a layout without
      // tv_game_profile2, breaks out with id on tv_game_profile2. tv_play_now is then never
      // searched.
      id = R.id.tv_game_profile2;
      TextView tvGameProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameProfile2 == null) {
        break missingId;
      }

      id = R.id.tv_play_now;
      TextView tvPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNow == null) {
        break missingId;
      }

      // This is reached only when all five views were found. The cast needs the root to be a
      // ConstraintLayout.
      return new ItemGameCenter1Binding((ConstraintLayout) rootView, ivGameIcon, tvGameName,
          tvGameProfile, tvGameProfile2, tvPlayNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
