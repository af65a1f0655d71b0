/*
 * Binds the item_game_center layout: an XCRoundRectImageView plus name, profile and play-now text
 * views under a ConstraintLayout root. inflate produces the root and bind resolves the four
 * children in order. It returns an instance only when all four are present and otherwise throws on
 * the first missing ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemGameCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type must match the view declared under iv_game_icon. A view of another class there makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameProfile;

  @NonNull
  public final TextView tvPlayNow;

  private ItemGameCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView ivGameIcon, @NonNull TextView tvGameName,
      @NonNull TextView tvGameProfile, @NonNull TextView tvPlayNow) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvGameProfile = tvGameProfile;
    this.tvPlayNow = tvPlayNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the item root. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_game_center, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCenterBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the throw can name the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_game_icon;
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

      id = R.id.tv_play_now;
      TextView tvPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNow == null) {
        break missingId;
      }

      // Reached only after all four views were found. The root cast assumes a ConstraintLayout.
      return new ItemGameCenterBinding((ConstraintLayout) rootView, ivGameIcon, tvGameName,
          tvGameProfile, tvPlayNow);
    }
    // Example: if tv_game_profile is absent, the first two lookups pass and the message names
    // tv_game_profile's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
