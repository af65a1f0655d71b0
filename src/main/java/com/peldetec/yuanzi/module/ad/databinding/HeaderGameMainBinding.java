/*
 * Holds typed references to the root and six child views of the header_game_main layout, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds each child by ID, throws if any is absent, and stores them all in
 * the final fields. bind can also be called directly on a view that is already inflated.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.peldetec.yuanzi.module.ad.R;

public final class HeaderGameMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to ConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TvLatest;

  @NonNull
  public final TextView TvPopular;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout lLatest;

  @NonNull
  public final RecyclerView rvLatest;

  @NonNull
  public final TextView tvMore;

  private HeaderGameMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TvLatest,
      @NonNull TextView TvPopular, @NonNull Banner banner, @NonNull LinearLayout lLatest,
      @NonNull RecyclerView rvLatest, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.TvLatest = TvLatest;
    this.TvPopular = TvPopular;
    this.banner = banner;
    this.lLatest = lLatest;
    this.rvLatest = rvLatest;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root for bind, while a
    // non-null parent still supplies layout parameters; attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_game_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGameMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so the first null leaves the block with id naming that view;
    // if the _tvLatest and _tvPopular views exist but banner does not, id stays R.id.banner and
    // the later views are never searched.
    missingId: {
      id = R.id._tvLatest;
      TextView TvLatest = ViewBindings.findChildViewById(rootView, id);
      if (TvLatest == null) {
        break missingId;
      }

      id = R.id._tvPopular;
      TextView TvPopular = ViewBindings.findChildViewById(rootView, id);
      if (TvPopular == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.lLatest;
      LinearLayout lLatest = ViewBindings.findChildViewById(rootView, id);
      if (lLatest == null) {
        break missingId;
      }

      id = R.id.rvLatest;
      RecyclerView rvLatest = ViewBindings.findChildViewById(rootView, id);
      if (rvLatest == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new HeaderGameMainBinding((ConstraintLayout) rootView, TvLatest, TvPopular, banner,
          lLatest, rvLatest, tvMore);
    }
    // Converts the numeric ID into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
