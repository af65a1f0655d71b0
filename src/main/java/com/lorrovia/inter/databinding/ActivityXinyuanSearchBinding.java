/*
 * Binds the nine required views of the activity_xinyuan_search layout, including a RecyclerView,
 * an EditText and a Group, into final typed fields. inflate creates the layout and passes its root
 * to bind. bind checks each id in turn and either builds the instance or throws, naming the first
 * id it could not find.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityXinyuanSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearch;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group gpNot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView tvNot1;

  @NonNull
  public final TextView tvNot2;

  /**
   * Called only from bind, after every reference has been found non-null.
   */
  private ActivityXinyuanSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearch, @NonNull Group gpNot, @NonNull ImageView ivBack,
      @NonNull ImageView ivNotFound, @NonNull ImageView ivToTop,
      @NonNull RecyclerView rvSearchResult, @NonNull EditText searchBar, @NonNull TextView tvNot1,
      @NonNull TextView tvNot2) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.gpNot = gpNot;
    this.ivBack = ivBack;
    this.ivNotFound = ivNotFound;
    this.ivToTop = ivToTop;
    this.rvSearchResult = rvSearchResult;
    this.searchBar = searchBar;
    this.tvNot1 = tvNot1;
    this.tvNot2 = tvNot2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXinyuanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so the returned root is the layout root. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityXinyuanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xinyuan_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because of the cast in the return statement, and each
   * child must match the type it is assigned to.
   */
  @NonNull
  public static ActivityXinyuanSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // Lookups follow the constructor's parameter order, so when several ids are absent only the
    // first in this sequence is reported.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.gp_not;
      Group gpNot = ViewBindings.findChildViewById(rootView, id);
      if (gpNot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_not_found;
      ImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFound == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_not1;
      TextView tvNot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNot1 == null) {
        break missingId;
      }

      id = R.id.tv_not2;
      TextView tvNot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNot2 == null) {
        break missingId;
      }

      // btnSearch, tvNot1 and tvNot2 are all TextViews, so their argument positions must stay
      // lined up with the constructor's parameters.
      return new ActivityXinyuanSearchBinding((ConstraintLayout) rootView, btnSearch, gpNot,
          ivBack, ivNotFound, ivToTop, rvSearchResult, searchBar, tvNot1, tvNot2);
    }
    // For example, if search_bar is absent, the block exits with id still set to R.id.search_bar,
    // and getResourceName gives that entry's name with its package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
