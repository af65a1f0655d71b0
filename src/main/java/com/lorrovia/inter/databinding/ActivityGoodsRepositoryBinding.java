/*
 * Binds the activity_goods_repository layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the tree and delegates to bind. bind resolves eleven required ids one after
 * another and hands the views to the constructor. The result holds only references. The first id
 * that cannot be found ends binding with an exception that names it.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityGoodsRepositoryBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to RelativeLayout. It is a different view from bottomView and
   * searchView, even though they share its type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final Button btnAddGoodsFinish;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnGoodsSearch;

  @NonNull
  public final ImageButton btnInputClean;

  @NonNull
  public final EditText etInputGoodsContent;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final FrameLayout titleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ActivityGoodsRepositoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull Button btnAddGoodsFinish, @NonNull Button btnBack,
      @NonNull Button btnGoodsSearch, @NonNull ImageButton btnInputClean,
      @NonNull EditText etInputGoodsContent, @NonNull ImageView imgSearch,
      @NonNull RecyclerView rvGoodsList, @NonNull RelativeLayout searchView,
      @NonNull FrameLayout titleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnAddGoodsFinish = btnAddGoodsFinish;
    this.btnBack = btnBack;
    this.btnGoodsSearch = btnGoodsSearch;
    this.btnInputClean = btnInputClean;
    this.etInputGoodsContent = etInputGoodsContent;
    this.imgSearch = imgSearch;
    this.rvGoodsList = rvGoodsList;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root bind received, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, no attachment. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityGoodsRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater size the root for that parent
    // while still returning the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_goods_repository, parent, false);
    // addView runs only on request. A null parent with attachToParent true fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nested views such as buttons inside searchView or titleView are found because the lookup
   * searches below rootView, not only its direct children.
   */
  @NonNull
  public static ActivityGoodsRepositoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if both bottom_view and tv_title are absent,
      // only bottom_view is named, because the block is left at the first failure.
      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_add_goods_finish;
      Button btnAddGoodsFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGoodsFinish == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_goods_search;
      Button btnGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsSearch == null) {
        break missingId;
      }

      id = R.id.btn_input_clean;
      ImageButton btnInputClean = ViewBindings.findChildViewById(rootView, id);
      if (btnInputClean == null) {
        break missingId;
      }

      id = R.id.et_input_goods_content;
      EditText etInputGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputGoodsContent == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.search_view;
      RelativeLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_view;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has passed by this point. A rootView that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityGoodsRepositoryBinding((RelativeLayout) rootView, bottomView,
          btnAddGoodsFinish, btnBack, btnGoodsSearch, btnInputClean, etInputGoodsContent, imgSearch,
          rvGoodsList, searchView, titleView, tvTitle);
    }
    // Converts the failing int id into its resource name for the message, for example
    // package:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that no longer matches this class. No partially filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
