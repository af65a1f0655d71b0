/*
 * Holds typed references to the views of the fragment_web_raw layout under a ConstraintLayout
 * root: a button, two image views, a NiceSpinner, a RecyclerView and a nested title-bar binding.
 * Callers either inflate the layout through an inflate overload, which then calls bind, or call
 * bind on a view that is already inflated. bind stops at the first required view it cannot find.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import org.angmarch.views.NiceSpinner;

public final class FragmentWebRawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetAtoshi;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final NiceSpinner nsLanguage;

  @NonNull
  public final RecyclerView rv;

  /**
   * Wraps the title bar's own views, so its children are reached as titleBar fields and not
   * directly on this binding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private FragmentWebRawBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetAtoshi,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMenu, @NonNull NiceSpinner nsLanguage,
      @NonNull RecyclerView rv, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnGetAtoshi = btnGetAtoshi;
    this.ivLogo = ivLogo;
    this.ivMenu = ivMenu;
    this.nsLanguage = nsLanguage;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebRawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the inflater as false so the
    // returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_web_raw, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebRawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so on a break id names the view that was not found;
    // lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_get_atoshi;
      Button btnGetAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAtoshi == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ns_language;
      NiceSpinner nsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nsLanguage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built only after the title bar view has been found.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentWebRawBinding((ConstraintLayout) rootView, btnGetAtoshi, ivLogo, ivMenu,
          nsLanguage, rv, binding_titleBar);
    }
    // Turns the numeric id into its resource name, so a missing rv gives a message ending in
    // id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
