/*
 * Binds the activity_negotiate_history layout, a LinearLayout root holding a RecyclerView and an
 * included title bar. bind looks up the list first and then the title bar, which it wraps in its
 * own TitleBarBinding. A missing child stops the lookups and raises a NullPointerException naming
 * that ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityNegotiateHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding wrapping the title_bar child, not the view itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityNegotiateHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegotiateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegotiateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind. Attaching is done
    // afterwards with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_negotiate_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegotiateHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The root is cast here, after both children are found, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new ActivityNegotiateHistoryBinding((LinearLayout) rootView, rv, binding_titleBar);
    }
    // id still holds whichever of rv or title_bar was looked up last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
