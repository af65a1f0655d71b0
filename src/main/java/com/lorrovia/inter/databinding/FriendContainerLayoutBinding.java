/*
 * Binds the friend_container_layout layout, exposing an arrow ImageView and a head Space under a
 * LinearLayout root. inflate passes the new root to bind, which finds both children by id and
 * throws a NullPointerException naming the first missing id. A binding that is returned therefore
 * always has both fields set.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class FriendContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listtreeArrowIcon;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space listtreeHeadSpace;

  private FriendContainerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listtreeArrowIcon, @NonNull Space listtreeHeadSpace) {
    this.rootView = rootView;
    this.listtreeArrowIcon = listtreeArrowIcon;
    this.listtreeHeadSpace = listtreeHeadSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendContainerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each search so a break leaves it naming the missing view; the arrow
      // icon is checked first.
      id = R.id.listtree_arrowIcon;
      ImageView listtreeArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (listtreeArrowIcon == null) {
        break missingId;
      }

      id = R.id.listtree_head_space;
      Space listtreeHeadSpace = ViewBindings.findChildViewById(rootView, id);
      if (listtreeHeadSpace == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked, so a different root type throws ClassCastException.
      return new FriendContainerLayoutBinding((LinearLayout) rootView, listtreeArrowIcon,
          listtreeHeadSpace);
    }
    // Reached only through a break; the id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
