/*
 * Binds the row inflated from R.layout.item_mall_me_tools to an image, a text view and the
 * LinearLayout root itself. bind resolves iv_mall_tools and tv_mall_tools_name by id, and takes
 * llMallTools straight from the root with no lookup. Only the two looked-up children can make
 * binding fail with a NullPointerException naming the first one missing.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemMallMeToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMallTools;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout llMallTools;

  @NonNull
  public final TextView tvMallToolsName;

  private ItemMallMeToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMallTools,
      @NonNull LinearLayout llMallTools, @NonNull TextView tvMallToolsName) {
    this.rootView = rootView;
    this.ivMallTools = ivMallTools;
    this.llMallTools = llMallTools;
    this.tvMallToolsName = tvMallToolsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallMeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallMeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_me_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallMeToolsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.iv_mall_tools;
      ImageView ivMallTools = ViewBindings.findChildViewById(rootView, id);
      if (ivMallTools == null) {
        break missingId;
      }

      // No id is set for this step, and the cast can only fail with ClassCastException, never with
      // the missing-view message. Because it sits between the two lookups, a root that is not a
      // LinearLayout fails before tv_mall_tools_name is checked.
      LinearLayout llMallTools = (LinearLayout) rootView;

      id = R.id.tv_mall_tools_name;
      TextView tvMallToolsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMallToolsName == null) {
        break missingId;
      }

      return new ItemMallMeToolsBinding((LinearLayout) rootView, ivMallTools, llMallTools,
          tvMallToolsName);
    }
    // Example: with iv_mall_tools present and tv_mall_tools_name missing, id was last set to
    // R.id.tv_mall_tools_name, so the message ends with id/tv_mall_tools_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
