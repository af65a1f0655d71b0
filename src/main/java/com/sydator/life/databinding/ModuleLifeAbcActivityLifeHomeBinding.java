/*
 * Keeps direct references to the views of the life home screen layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it builds an immutable holder whose
 * public fields and getRoot value stay the same for its lifetime.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;
import com.sydator.life.weight.bottombar.LifeBottomBarItem;
import com.sydator.life.weight.bottombar.LifeBottomBarLayout;

public final class ModuleLifeAbcActivityLifeHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the same object into rlContainer as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LifeBottomBarLayout bottomBar;

  @NonNull
  public final ConstraintLayout clBrowseShopBackRoot;

  @NonNull
  public final ConstraintLayout clBrowseShopRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LifeBottomBarItem itemLifeMine;

  @NonNull
  public final LifeBottomBarItem itemLifePlay;

  @NonNull
  public final LifeBottomBarItem itemMain;

  @NonNull
  public final LifeBottomBarItem itemOrder;

  @NonNull
  public final LifeBottomBarItem itemTask;

  @NonNull
  public final ImageView ivBrowseBack;

  /**
   * This is not a separate child. bind fills it with the root view itself, so it is always the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvBrowseBackText;

  @NonNull
  public final TextView tvBrowseText;

  @NonNull
  public final TextView tvCountdownText;

  /**
   * Private, so instances come only from bind, which passes an argument here only after finding it
   * non-null.
   */
  private ModuleLifeAbcActivityLifeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LifeBottomBarLayout bottomBar, @NonNull ConstraintLayout clBrowseShopBackRoot,
      @NonNull ConstraintLayout clBrowseShopRoot, @NonNull FrameLayout flContainer,
      @NonNull LifeBottomBarItem itemLifeMine, @NonNull LifeBottomBarItem itemLifePlay,
      @NonNull LifeBottomBarItem itemMain, @NonNull LifeBottomBarItem itemOrder,
      @NonNull LifeBottomBarItem itemTask, @NonNull ImageView ivBrowseBack,
      @NonNull ConstraintLayout rlContainer, @NonNull TextView tvBrowseBackText,
      @NonNull TextView tvBrowseText, @NonNull TextView tvCountdownText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clBrowseShopBackRoot = clBrowseShopBackRoot;
    this.clBrowseShopRoot = clBrowseShopRoot;
    this.flContainer = flContainer;
    this.itemLifeMine = itemLifeMine;
    this.itemLifePlay = itemLifePlay;
    this.itemMain = itemMain;
    this.itemOrder = itemOrder;
    this.itemTask = itemTask;
    this.ivBrowseBack = ivBrowseBack;
    this.rlContainer = rlContainer;
    this.tvBrowseBackText = tvBrowseBackText;
    this.tvBrowseText = tvBrowseText;
    this.tvCountdownText = tvCountdownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step because inflate returns the parent, not the layout root, when it
    // attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.module_life_abc_activity_life_home, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeHomeBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after an early exit, it still holds the id of the view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. Because
    // lookups run in a fixed order, only the first missing view is reported. For example, if
    // bottomBar is found but cl_browse_shop_back_root is absent, id still holds
    // R.id.cl_browse_shop_back_root and the message names it.
    missingId: {
      id = R.id.bottomBar;
      // findChildViewById searches the root's descendants but not the root itself. A view of a
      // different class under this id fails the assignment with ClassCastException rather than
      // returning null.
      LifeBottomBarLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cl_browse_shop_back_root;
      ConstraintLayout clBrowseShopBackRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBrowseShopBackRoot == null) {
        break missingId;
      }

      id = R.id.cl_browse_shop_root;
      ConstraintLayout clBrowseShopRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBrowseShopRoot == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.item_life_mine;
      LifeBottomBarItem itemLifeMine = ViewBindings.findChildViewById(rootView, id);
      if (itemLifeMine == null) {
        break missingId;
      }

      id = R.id.item_life_play;
      LifeBottomBarItem itemLifePlay = ViewBindings.findChildViewById(rootView, id);
      if (itemLifePlay == null) {
        break missingId;
      }

      id = R.id.item_main;
      LifeBottomBarItem itemMain = ViewBindings.findChildViewById(rootView, id);
      if (itemMain == null) {
        break missingId;
      }

      id = R.id.item_order;
      LifeBottomBarItem itemOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_task;
      LifeBottomBarItem itemTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTask == null) {
        break missingId;
      }

      id = R.id.iv_browse_back;
      ImageView ivBrowseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowseBack == null) {
        break missingId;
      }

      // The root carries this id, so it is cast instead of searched for. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException. id is left unchanged here because
      // there is no lookup that could fail.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.tv_browse_back_text;
      TextView tvBrowseBackText = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseBackText == null) {
        break missingId;
      }

      id = R.id.tv_browse_text;
      TextView tvBrowseText = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseText == null) {
        break missingId;
      }

      id = R.id.tv_countdown_text;
      TextView tvCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownText == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so every field of the new holder is
      // non-null.
      return new ModuleLifeAbcActivityLifeHomeBinding((ConstraintLayout) rootView, bottomBar,
          clBrowseShopBackRoot, clBrowseShopRoot, flContainer, itemLifeMine, itemLifePlay,
          itemMain, itemOrder, itemTask, ivBrowseBack, rlContainer, tvBrowseBackText, tvBrowseText,
          tvCountdownText);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
