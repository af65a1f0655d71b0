/*
 * Binds the adtitlebar layout: a RelativeLayout root with two ImageViews and two TextViews. It is
 * used on its own through inflate. AdActWebBinding also calls bind on a view found by id, so that
 * view must itself be this layout's RelativeLayout root. bind looks up the four children in a
 * fixed order and either returns a binding or throws, naming the first id not found.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class AdtitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titlebarBack;

  @NonNull
  public final TextView titlebarDone;

  @NonNull
  public final ImageView titlebarMenu;

  @NonNull
  public final TextView titlebarName;

  private AdtitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titlebarBack,
      @NonNull TextView titlebarDone, @NonNull ImageView titlebarMenu,
      @NonNull TextView titlebarName) {
    this.rootView = rootView;
    this.titlebarBack = titlebarBack;
    this.titlebarDone = titlebarDone;
    this.titlebarMenu = titlebarMenu;
    this.titlebarName = titlebarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdtitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdtitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than parent; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.adtitlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdtitlebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves the missing view's id in place. For
    // example, if titlebar_back and titlebar_done are found but titlebar_menu is not,
    // titlebar_name is never checked, and the message names titlebar_menu.
    missingId: {
      id = R.id.titlebar_back;
      ImageView titlebarBack = ViewBindings.findChildViewById(rootView, id);
      if (titlebarBack == null) {
        break missingId;
      }

      id = R.id.titlebar_done;
      TextView titlebarDone = ViewBindings.findChildViewById(rootView, id);
      if (titlebarDone == null) {
        break missingId;
      }

      id = R.id.titlebar_menu;
      ImageView titlebarMenu = ViewBindings.findChildViewById(rootView, id);
      if (titlebarMenu == null) {
        break missingId;
      }

      id = R.id.titlebar_name;
      TextView titlebarName = ViewBindings.findChildViewById(rootView, id);
      if (titlebarName == null) {
        break missingId;
      }

      // Fails with ClassCastException when the given root is not a RelativeLayout, which includes
      // an included view whose top element is of another type.
      return new AdtitlebarBinding((RelativeLayout) rootView, titlebarBack, titlebarDone,
          titlebarMenu, titlebarName);
    }
    // getResourceName turns the id into its resource name; when called from AdActWebBinding.bind,
    // this names the title bar's child, not the include's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
