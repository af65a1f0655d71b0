/*
 * Holds the item_game_main layout's ConstraintLayout root, an XCRoundRectImageView icon and two
 * text views for the game's name and profile. The inflate overloads create the view tree and pass
 * it to bind. bind looks up the three children in order and returns the holder, or throws an
 * exception naming the first id it could not find.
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

public final class ItemGameMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameProfile;

  private ItemGameMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView ivGameIcon, @NonNull TextView tvGameName,
      @NonNull TextView tvGameProfile) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvGameProfile = tvGameProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only provides layout parameters. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // id is updated before each search, so when a break leaves this block it still holds the id
    // that failed. For example, a missing tv_game_name stops the search before tv_game_profile,
    // and the message names tv_game_name.
    missingId: {
      id = R.id.iv_game_icon;
      // The result is typed as XCRoundRectImageView, so a view of another class under iv_game_icon
      // throws ClassCastException here.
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

      // The cast needs the root to be a ConstraintLayout.
      return new ItemGameMainBinding((ConstraintLayout) rootView, ivGameIcon, tvGameName,
          tvGameProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
