/*
 * Holds typed references to the views of the activity_theme layout so callers reach them without
 * repeated lookups. Either inflate overload loads the layout and hands its root to bind. bind
 * finds each required child by ID in a fixed order, wraps the included title bar in its own
 * TitleBarBinding, and only then calls the private constructor. A missing child stops binding with
 * a NullPointerException naming that child's resource, so an instance is never built with a null
 * view.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class ActivityThemeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final RecyclerView rvThemeCustom;

  @NonNull
  public final SettingBar sbCustom;

  @NonNull
  public final SettingBar sbTheme;

  @NonNull
  public final Switch swc;

  /**
   * The included title bar is held as a nested binding rather than a raw View, so its own children
   * are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityThemeBinding(@NonNull LinearLayout rootView, @NonNull Button btnRestore,
      @NonNull TextView lb1, @NonNull RecyclerView rvTheme, @NonNull RecyclerView rvThemeCustom,
      @NonNull SettingBar sbCustom, @NonNull SettingBar sbTheme, @NonNull Switch swc,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.lb1 = lb1;
    this.rvTheme = rvTheme;
    this.rvThemeCustom = rvThemeCustom;
    this.sbCustom = sbCustom;
    this.sbTheme = sbTheme;
    this.swc = swc;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only supplies layout params during
    // inflation. Attaching is done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this block leaves id naming the
    // first view not found. For example, if btn_restore and lb1 are found but rv_theme is not, id
    // holds R.id.rv_theme and the exception reports it.
    missingId: {
      id = R.id.btn_restore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.lb1;
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      id = R.id.rv_theme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.rv_theme_custom;
      RecyclerView rvThemeCustom = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeCustom == null) {
        break missingId;
      }

      id = R.id.sb_custom;
      SettingBar sbCustom = ViewBindings.findChildViewById(rootView, id);
      if (sbCustom == null) {
        break missingId;
      }

      id = R.id.sb_theme;
      SettingBar sbTheme = ViewBindings.findChildViewById(rootView, id);
      if (sbTheme == null) {
        break missingId;
      }

      id = R.id.swc;
      Switch swc = ViewBindings.findChildViewById(rootView, id);
      if (swc == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityThemeBinding((LinearLayout) rootView, btnRestore, lb1, rvTheme,
          rvThemeCustom, sbCustom, sbTheme, swc, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
