/*
 * Holds the item_game_main_latest layout's RelativeLayout root, an ImageView stored as VBg, an
 * XCRoundRectImageView icon and the game name text view. The inflate overloads build the tree and
 * hand it to bind. bind looks up the three children in order and returns the holder, or throws an
 * exception naming the first id that was not found.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemGameMainLatestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id _v_bg, which bind looks up first.
   */
  @NonNull
  public final ImageView VBg;

  @NonNull
  public final XCRoundRectImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  private ItemGameMainLatestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView _vBg,
      @NonNull XCRoundRectImageView ivGameIcon, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.VBg = _vBg;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMainLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMainLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attach is false. Attaching is done
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_main_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMainLatestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the view that was missing. For
    // example, if _v_bg is absent, neither iv_game_icon nor tv_game_name is searched, and the
    // message names _v_bg.
    missingId: {
      id = R.id._v_bg;
      ImageView _vBg = ViewBindings.findChildViewById(rootView, id);
      if (_vBg == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      // A view under iv_game_icon that is not an XCRoundRectImageView throws ClassCastException on
      // this assignment.
      XCRoundRectImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout.
      return new ItemGameMainLatestBinding((RelativeLayout) rootView, _vBg, ivGameIcon, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
