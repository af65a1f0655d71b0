/*
 * Holds the item_game_center_0 layout's ConstraintLayout root and three text views: the game name,
 * the profile and the play-now view. The inflate overloads create the tree and hand it to bind.
 * bind looks up the three views in order and returns the holder, or throws an exception naming the
 * first missing id.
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

public final class ItemGameCenter0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameProfile;

  @NonNull
  public final TextView tvPlayNow;

  private ItemGameCenter0Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGameName, @NonNull TextView tvGameProfile, @NonNull TextView tvPlayNow) {
    this.rootView = rootView;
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
  public static ItemGameCenter0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCenter0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the root's layout parameters. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_center_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCenter0Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // id always holds the id of the lookup in progress. A break therefore leaves it on the view
    // that was missing, and the message built after the block uses that id.
    missingId: {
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

      // If only tv_play_now is absent, the first two lookups succeed, but their results are
      // dropped when the break leaves the block. The exception then names tv_play_now.
      id = R.id.tv_play_now;
      TextView tvPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNow == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ItemGameCenter0Binding((ConstraintLayout) rootView, tvGameName, tvGameProfile,
          tvPlayNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
