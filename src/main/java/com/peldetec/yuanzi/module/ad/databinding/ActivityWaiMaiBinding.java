/*
 * Binds the activity_wai_mai layout, exposing its one RecyclerView child under a ConstraintLayout
 * root. inflate builds the tree and hands the top view to bind. bind either finds rv_waimai or
 * throws, naming that id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ActivityWaiMaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWaimai;

  private ActivityWaiMaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWaimai) {
    this.rootView = rootView;
    this.rvWaimai = rvWaimai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaiMaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaiMaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated view rather than parent; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wai_mai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaiMaiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always leaves id equal to R.id.rv_waimai, so that is the
    // only id the exception below can name.
    missingId: {
      id = R.id.rv_waimai;
      RecyclerView rvWaimai = ViewBindings.findChildViewById(rootView, id);
      if (rvWaimai == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityWaiMaiBinding((ConstraintLayout) rootView, rvWaimai);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
