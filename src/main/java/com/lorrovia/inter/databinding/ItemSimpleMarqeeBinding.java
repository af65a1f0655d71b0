/*
 * Binds the item_simple_marqee layout, whose ConstraintLayout root holds the single TextView
 * tv_simple_marq. Both inflate overloads end in bind, which fetches that one child and returns the
 * binding, or throws if the child is absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemSimpleMarqeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSimpleMarq;

  private ItemSimpleMarqeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSimpleMarq) {
    this.rootView = rootView;
    this.tvSimpleMarq = tvSimpleMarq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleMarqeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleMarqeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only on request, so parent may be null when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_simple_marqee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleMarqeeBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. The single null check throws
    // directly, using the resource name of tv_simple_marq in the message.
    int id = R.id.tv_simple_marq;
    TextView tvSimpleMarq = ViewBindings.findChildViewById(rootView, id);
    if (tvSimpleMarq == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast to succeed.
    return new ItemSimpleMarqeeBinding((ConstraintLayout) rootView, tvSimpleMarq);
  }
}
