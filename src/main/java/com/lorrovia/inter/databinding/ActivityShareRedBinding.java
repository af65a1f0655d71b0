/*
 * Binds the activity_share_red layout to typed fields the same way: inflate loads the layout
 * detached and may add it to a parent, then bind looks up bt_share, iv_back2 and tv_name in that
 * order and throws with the first id that is missing. The parent field is not looked up; it is the
 * root itself.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityShareRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btShare;

  @NonNull
  public final ImageView ivBack2;

  /**
   * Same object as getRoot(), since bind assigns the cast root to it, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvName;

  private ActivityShareRedBinding(@NonNull RelativeLayout rootView, @NonNull Button btShare,
      @NonNull ImageView ivBack2, @NonNull RelativeLayout parent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.ivBack2 = ivBack2;
    this.parent = parent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the inflate argument, unrelated to the parent field; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_share_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareRedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_share;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      // No lookup or null check, so this step cannot break out; a root that is not a
      // RelativeLayout throws ClassCastException here, before tv_name is checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityShareRedBinding((RelativeLayout) rootView, btShare, ivBack2, parent,
          tvName);
    }
    // Example: if only tv_name is missing, id holds R.id.tv_name and the message ends with a name
    // of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
