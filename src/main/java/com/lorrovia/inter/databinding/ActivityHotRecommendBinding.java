/*
 * Binds the activity_hot_recommend layout, a LinearLayout with an ad image, a divider view, two
 * lists, two headings and an included title bar. inflate builds the tree and hands the root to
 * bind. bind resolves seven ids in field order. It wraps the title bar include in its own
 * TitleBarBinding partway through, then passes everything to the constructor. The first missing id
 * ends binding with an exception that names it.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityHotRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ad;

  /**
   * Kept as a plain View, so any view type under R.id.dvd is accepted.
   */
  @NonNull
  public final View dvd;

  /**
   * rv and rvHotGame are two separate lists with distinct ids. Neither lookup can return the
   * other's view.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHotGame;

  /**
   * A nested binding for the included title bar, not the view itself. Its root is the view found
   * by R.id.title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvHotGame;

  @NonNull
  public final TextView tvHotRecommend;

  private ActivityHotRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ad,
      @NonNull View dvd, @NonNull RecyclerView rv, @NonNull RecyclerView rvHotGame,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvHotGame,
      @NonNull TextView tvHotRecommend) {
    this.rootView = rootView;
    this.ad = ad;
    this.dvd = dvd;
    this.rv = rv;
    this.rvHotGame = rvHotGame;
    this.titleBar = titleBar;
    this.tvHotGame = tvHotGame;
    this.tvHotRecommend = tvHotRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * No attachment happens during inflation, so bind sees the layout root. A non-null parent is
   * required when attachToParent is true.
   */
  @NonNull
  public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotRecommendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    // Lookups run in field order. For example, if rv_hot_game and tv_hot_game are both missing,
    // only rv_hot_game is reported.
    missingId: {
      id = R.id.ad;
      ImageView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.dvd;
      View dvd = ViewBindings.findChildViewById(rootView, id);
      if (dvd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_hot_game;
      RecyclerView rvHotGame = ViewBindings.findChildViewById(rootView, id);
      if (rvHotGame == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is found as a View, because its concrete type comes from the included layout.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created before tv_hot_game and tv_hot_recommend are checked. If
      // either is missing, this binding is discarded along with the rest.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_hot_game;
      TextView tvHotGame = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGame == null) {
        break missingId;
      }

      id = R.id.tv_hot_recommend;
      TextView tvHotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRecommend == null) {
        break missingId;
      }

      // All seven lookups have passed here. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityHotRecommendBinding((LinearLayout) rootView, ad, dvd, rv, rvHotGame,
          binding_titleBar, tvHotGame, tvHotRecommend);
    }
    // Turns the id that failed into its resource name for the message, for example
    // package:id/tv_hot_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
