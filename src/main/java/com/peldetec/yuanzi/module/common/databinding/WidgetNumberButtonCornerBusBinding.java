/*
 * Binds the widget_number_button_corner_bus layout: a LinearLayout root with add, et, ll and sub
 * below it, all found by id. It follows the same inflate-then-bind path as the corner binding,
 * except that et is typed as a TextView. The layout may therefore declare et as any TextView,
 * including an EditText.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class WidgetNumberButtonCornerBusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  /**
   * Typed as TextView, not EditText; code that needs EditText methods must cast it.
   */
  @NonNull
  public final TextView et;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView sub;

  private WidgetNumberButtonCornerBusBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView et, @NonNull LinearLayout ll, @NonNull TextView sub) {
    this.rootView = rootView;
    this.add = add;
    this.et = et;
    this.ll = ll;
    this.sub = sub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNumberButtonCornerBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNumberButtonCornerBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result the layout root; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_number_button_corner_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNumberButtonCornerBusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the id that was not found.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.et;
      // An et view of any TextView subclass passes here. A view that is not a TextView throws
      // ClassCastException instead of reaching the missing-id path.
      TextView et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      return new WidgetNumberButtonCornerBusBinding((LinearLayout) rootView, add, et, ll, sub);
    }
    // Runs only after a break, with id set to the first of add, et, ll and sub that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
