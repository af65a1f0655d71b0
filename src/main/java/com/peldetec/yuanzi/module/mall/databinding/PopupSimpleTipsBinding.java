/*
 * Wraps the popup_simple_tips layout in typed fields: a bubble-shaped linear layout as the root,
 * holding one tips text view. Callers either call an inflate overload, which creates the layout,
 * or call bind on a view they already inflated. Both paths end in bind, which finds the child by
 * id and throws if it is absent, so any binding that is returned holds non-null views.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class PopupSimpleTipsBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root view itself instead of
   * looking up a child.
   */
  @NonNull
  public final BubbleLinearLayout bbLl;

  @NonNull
  public final TextView tvTips;

  private PopupSimpleTipsBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bbLl, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bbLl = bbLl;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSimpleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSimpleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never inflated straight into the parent. Attaching is done with addView
    // afterwards, so bind still gets the layout's own root and not the parent, while the parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.popup_simple_tips, parent, false);
    // Asking to attach with a null parent makes addView throw, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSimpleTipsBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a BubbleLinearLayout.
    BubbleLinearLayout bbLl = (BubbleLinearLayout) rootView;

    int id;
    // If a lookup fails, the code breaks out of this labeled block to the shared error path below,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new PopupSimpleTipsBinding((BubbleLinearLayout) rootView, bbLl, tvTips);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
