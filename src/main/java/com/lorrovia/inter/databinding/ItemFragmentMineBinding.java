/*
 * Binds the item_fragment_mine layout, whose root is a ConstraintLayout, to an unread-count text
 * view, an image, a name text view and the root itself. inflate inflates the layout, attaches it
 * on request, and delegates to bind. bind resolves three children by ID and throws on the first
 * one missing. The fourth field, itemParent, is not looked up at all.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;

public final class ItemFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conversationUnread;

  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  private ItemFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conversationUnread, @NonNull ConstraintLayout itemParent,
      @NonNull ImageView ivPic, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.conversationUnread = conversationUnread;
    this.itemParent = itemParent;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the root receives parent-derived layout params first. addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so a break reports the view that was not found. For example,
    // if conversation_unread exists but iv_pic does not, the error names iv_pic.
    missingId: {
      id = R.id.conversation_unread;
      TextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      // itemParent is the root view itself, cast directly rather than found by ID, so it cannot
      // cause a missing-view error and refers to the same object that getRoot returns.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFragmentMineBinding((ConstraintLayout) rootView, conversationUnread,
          itemParent, ivPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
