/*
 * Binds a row whose root is a MenuHorizontalScrollView holding a LinearLayout and two Buttons.
 * inflate creates the tree and hands it to bind, which finds both buttons and the LinearLayout by
 * ID but takes the scroll view from the root itself. As a result hsv and getRoot return the same
 * object, so code may use either. Any absent child stops bind with a NullPointerException naming
 * its ID.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.weight.MenuHorizontalScrollView;

public final class ItemHorizontalScrollBinding implements ViewBinding {
  @NonNull
  private final MenuHorizontalScrollView rootView;

  @NonNull
  public final Button btnCancelFollow;

  @NonNull
  public final Button btnCancelTop;

  /**
   * Same object as rootView; bind sets it from the root rather than from a child lookup.
   */
  @NonNull
  public final MenuHorizontalScrollView hsv;

  @NonNull
  public final LinearLayout llAction;

  private ItemHorizontalScrollBinding(@NonNull MenuHorizontalScrollView rootView,
      @NonNull Button btnCancelFollow, @NonNull Button btnCancelTop,
      @NonNull MenuHorizontalScrollView hsv, @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.btnCancelFollow = btnCancelFollow;
    this.btnCancelTop = btnCancelTop;
    this.hsv = hsv;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public MenuHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the scroll view root that bind casts; attaching to
    // parent happens afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalScrollBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel_follow;
      Button btnCancelFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFollow == null) {
        break missingId;
      }

      id = R.id.btn_cancel_top;
      Button btnCancelTop = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTop == null) {
        break missingId;
      }

      // No search happens here: the root itself is cast, so when the layout root is another type
      // this cast throws ClassCastException before ll_action is checked.
      MenuHorizontalScrollView hsv = (MenuHorizontalScrollView) rootView;

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as hsv, which is why both fields refer
      // to one view.
      return new ItemHorizontalScrollBinding((MenuHorizontalScrollView) rootView, btnCancelFollow,
          btnCancelTop, hsv, llAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
