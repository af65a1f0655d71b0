/*
 * Gives typed access to the activity_gold_exchange_bind_remind layout, whose LinearLayout root
 * must contain one child, bindView. inflate creates the root and passes it to bind, which finds
 * bind_view by id. bind then either returns the binding or throws a NullPointerException naming
 * that id.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ActivityGoldExchangeBindRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindView;

  private ActivityGoldExchangeBindRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindView) {
    this.rootView = rootView;
    this.bindView = bindView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldExchangeBindRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldExchangeBindRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_exchange_bind_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldExchangeBindRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, bind_view is the only id the error can name; a view with that id that
    // is not a TextView throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.bind_view;
      TextView bindView = ViewBindings.findChildViewById(rootView, id);
      if (bindView == null) {
        break missingId;
      }

      return new ActivityGoldExchangeBindRemindBinding((LinearLayout) rootView, bindView);
    }
    // getResourceName yields the full package:id/bind_view name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
