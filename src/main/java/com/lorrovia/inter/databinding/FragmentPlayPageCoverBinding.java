/*
 * Connects R.layout.fragment_play_page_cover to a holder with a ConstraintLayout root, an
 * AlbumCoverView, a ScrollView and a TextView. inflate builds the tree and hands it to bind, which
 * looks the three children up in declaration order and throws, naming the first absent id, if any
 * lookup fails.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.AlbumCoverView;

public final class FragmentPlayPageCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlbumCoverView albumCoverView;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvDesc;

  private FragmentPlayPageCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlbumCoverView albumCoverView, @NonNull ScrollView sv, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.albumCoverView = albumCoverView;
    this.sv = sv;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayPageCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayPageCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false lets the inflater fit layout params to parent, while the
    // addView below does the attaching; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_play_page_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayPageCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.album_cover_view;
      // The view under album_cover_view must be an AlbumCoverView or one of its subclasses,
      // because the assignment casts the lookup result and throws ClassCastException otherwise.
      AlbumCoverView albumCoverView = ViewBindings.findChildViewById(rootView, id);
      if (albumCoverView == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // If both sv and tv_desc are absent, the break happens at sv, so only that id appears in the
      // error.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; rootView must be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentPlayPageCoverBinding((ConstraintLayout) rootView, albumCoverView, sv,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
