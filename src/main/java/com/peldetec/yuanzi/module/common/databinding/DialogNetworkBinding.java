/*
 * Binds the network dialog layout, in which the root LinearLayout also serves as layoutNetStatus
 * and contains one text view, messageText. The inflate overloads inflate the layout and call bind,
 * and bind resolves messageText by id before it builds the instance.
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

public final class DialogNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so any change made through either field affects the one
   * view.
   */
  @NonNull
  public final LinearLayout layoutNetStatus;

  @NonNull
  public final TextView messageText;

  private DialogNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNetStatus, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.layoutNetStatus = layoutNetStatus;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The root is added to it below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkBinding bind(@NonNull View rootView) {
    // The root view itself is the layoutNetStatus container.
    LinearLayout layoutNetStatus = (LinearLayout) rootView;

    // The cast above runs before any id lookup, so a root that is not a LinearLayout throws a
    // ClassCastException even if messageText is present.
    int id;
    missingId: {
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogNetworkBinding((LinearLayout) rootView, layoutNetStatus, messageText);
    }
    // Reached only when message_text is absent, and the message then gives that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
