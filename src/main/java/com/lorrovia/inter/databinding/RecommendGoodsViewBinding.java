/*
 * Holds typed references to the recommend_goods_view layout: a LinearLayout root with three
 * required children, an ImageView, a MaxRecyclerView and a plain View. Both inflate overloads end
 * in bind, which looks up each child by id and builds the holder only when all three are found.
 * The private constructor is called only from bind, after every lookup has succeeded.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.MaxRecyclerView;

public final class RecommendGoodsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recommendTitleView;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final View topView;

  private RecommendGoodsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recommendTitleView, @NonNull MaxRecyclerView recyclerView,
      @NonNull View topView) {
    this.rootView = rootView;
    this.recommendTitleView = recommendTitleView;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching is done on the next line. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.recommend_goods_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendGoodsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was not
    // found. Lookups stop at the first miss.
    missingId: {
      id = R.id.recommend_title_view;
      ImageView recommendTitleView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new RecommendGoodsViewBinding((LinearLayout) rootView, recommendTitleView,
          recyclerView, topView);
    }
    // Reached only through a break. The numeric id becomes its full resource name, for example
    // package:id/top_view, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
