/*
 * Binds item_pt_mall_invitation_banner, whose LinearLayout root contains a RecyclerView exposed as
 * rvPtBanner. Inflation, with or without attaching to a parent, ends in bind. bind finds the list
 * by id and throws NullPointerException naming that id if it is absent, so callers get either a
 * full binding or an exception.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemPtMallInvitationBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list found under the root by rv_pt_banner. Its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView rvPtBanner;

  private ItemPtMallInvitationBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPtBanner) {
    this.rootView = rootView;
    this.rvPtBanner = rvPtBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPtMallInvitationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPtMallInvitationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens by hand so that bind gets
    // the layout root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_pt_mall_invitation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPtMallInvitationBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_pt_banner;
      // Returns null when the id is absent under rootView, which makes the lookup fall through to
      // the error below.
      RecyclerView rvPtBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvPtBanner == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemPtMallInvitationBannerBinding((LinearLayout) rootView, rvPtBanner);
    }
    // Resolves the saved id to its resource name, so the message reads like "Missing required view
    // with ID: …:id/rv_pt_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
