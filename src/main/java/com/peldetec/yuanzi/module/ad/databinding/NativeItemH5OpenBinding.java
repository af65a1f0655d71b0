/*
 * Binds the native_item_h5_open layout, a LinearLayout with an icon, a title, a description and an
 * open button, into final fields. It can be used on its own through inflate or bind. The item
 * bindings in this package also pass their ad_h5_container view to its bind. bind resolves the
 * four ids in order and throws on the first one it cannot find.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

/**
 * 浏览器打开广告
 */
public final class NativeItemH5OpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 广告描述
   */
  @NonNull
  public final TextView h5Desc;

  /**
   * 广告icon
   */
  @NonNull
  public final ImageView h5Icon;

  /**
   * 广告打开按钮
   */
  @NonNull
  public final TextView h5OpenBtn;

  /**
   * 广告标题
   */
  @NonNull
  public final TextView h5Title;

  private NativeItemH5OpenBinding(@NonNull LinearLayout rootView, @NonNull TextView h5Desc,
      @NonNull ImageView h5Icon, @NonNull TextView h5OpenBtn, @NonNull TextView h5Title) {
    this.rootView = rootView;
    this.h5Desc = h5Desc;
    this.h5Icon = h5Icon;
    this.h5OpenBtn = h5OpenBtn;
    this.h5Title = h5Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemH5OpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemH5OpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside the inflater keeps the returned view as the layout root that bind
    // expects; the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.native_item_h5_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemH5OpenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order h5_desc, h5_icon, h5_open_btn, h5_title. When several are missing,
    // only the first is reported, because the break leaves id at that value.
    missingId: {
      id = R.id.h5_desc;
      TextView h5Desc = ViewBindings.findChildViewById(rootView, id);
      if (h5Desc == null) {
        break missingId;
      }

      id = R.id.h5_icon;
      ImageView h5Icon = ViewBindings.findChildViewById(rootView, id);
      if (h5Icon == null) {
        break missingId;
      }

      id = R.id.h5_open_btn;
      TextView h5OpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (h5OpenBtn == null) {
        break missingId;
      }

      id = R.id.h5_title;
      TextView h5Title = ViewBindings.findChildViewById(rootView, id);
      if (h5Title == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout, and any caller binding a nested container must
      // meet this too.
      return new NativeItemH5OpenBinding((LinearLayout) rootView, h5Desc, h5Icon, h5OpenBtn,
          h5Title);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
