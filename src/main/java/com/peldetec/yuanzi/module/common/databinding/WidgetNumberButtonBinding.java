/*
 * Binds the widget_number_button layout: a LinearLayout root holding a TextView add, an EditText
 * et and a TextView sub. inflate creates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up add, et and sub in that order and throws with the name of the
 * first missing id. The field ll is the root itself, not a looked-up child.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class WidgetNumberButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText et;

  /**
   * Same object as rootView; bind fills it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView sub;

  private WidgetNumberButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull EditText et, @NonNull LinearLayout ll, @NonNull TextView sub) {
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
  public static WidgetNumberButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNumberButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root, so bind never sees parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.widget_number_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNumberButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the id that was not found.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after add and et have been found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      return new WidgetNumberButtonBinding((LinearLayout) rootView, add, et, ll, sub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
