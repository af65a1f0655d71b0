/*
 * Binds the fragment_search_static_list layout: a ConstraintLayout root holding a Group, an
 * ImageView and a TextView under the none ids, and a RecyclerView under search_list. Both inflate
 * methods end in bind. bind finds group, iv_none, search_list and tv_none in that order and throws
 * with the name of the first id that is absent.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class FragmentSearchStaticListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility and elevation to the views it
   * references. Which views those are is set in the layout file.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView tvNone;

  private FragmentSearchStaticListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull ImageView ivNone, @NonNull RecyclerView searchList,
      @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.group = group;
    this.ivNone = ivNone;
    this.searchList = searchList;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchStaticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false at the inflater, so it returns the layout root, not parent; parent only
   * supplies layout params. parent must be non-null when attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static FragmentSearchStaticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_static_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchStaticListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If search_list is absent, group and iv_none were already found, the break leaves id as
    // R.id.search_list, and the thrown message names search_list.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_none;
      ImageView ivNone = ViewBindings.findChildViewById(rootView, id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // four children were found.
      return new FragmentSearchStaticListBinding((ConstraintLayout) rootView, group, ivNone,
          searchList, tvNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
