/*
 * Binds the add_bus_toast_view layout, whose root is a LinearLayout that holds a message TextView.
 * inflate builds the layout and passes it to bind, which looks up the message view and throws if
 * it is absent.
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

public final class AddBusToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageView;

  /**
   * This is the same object that getRoot returns, because bind assigns the root itself rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout toastContainer;

  private AddBusToastViewBinding(@NonNull LinearLayout rootView, @NonNull TextView messageView,
      @NonNull LinearLayout toastContainer) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.toastContainer = toastContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBusToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBusToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring the attach makes the inflater return this layout's root, which bind relies on when
    // it casts that root.
    View root = inflater.inflate(R.layout.add_bus_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBusToastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the message view is searched for. The lookup covers the root's children and their
      // descendants, so the container is taken from rootView directly below.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root doubles as the container; a root that is not a LinearLayout fails this cast with
      // a ClassCastException.
      LinearLayout toastContainer = (LinearLayout) rootView;

      return new AddBusToastViewBinding((LinearLayout) rootView, messageView, toastContainer);
    }
    // Reachable only when message_view is missing, so the reported name is always that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
