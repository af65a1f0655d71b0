/*
 * Binds the widget_number_button layout: a LinearLayout root with add and sub TextViews around an
 * EditText. bind needs all three children by ID and throws a NullPointerException for the first
 * missing one. The ll field is the root itself, the same object getRoot returns.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;

public final class WidgetNumberButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText et;

  /**
   * Filled by casting rootView, not by an ID lookup, so it aliases the root.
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
    // parent supplies layout params only; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.widget_number_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNumberButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // This cast runs between the et and sub lookups, so a root that is not a LinearLayout throws
      // ClassCastException before sub is searched.
      LinearLayout ll = (LinearLayout) rootView;

      // If add and et exist but sub does not, id ends as R.id.sub and the exception names it.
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
