/*
 * Binds the pintuan_goods_record_view layout, a LinearLayout root with a pintuan_load_container
 * LinearLayout and a MaxRecyclerView, to typed fields. Both inflate overloads pass the inflated
 * root to bind. bind looks up the two children and throws on the first one missing.
 * pintuanRecordContainer is not looked up at all; it is the root itself.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.MaxRecyclerView;

public final class PintuanGoodsRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pintuanLoadContainer;

  @NonNull
  public final LinearLayout pintuanRecordContainer;

  @NonNull
  public final MaxRecyclerView pintuanRecycler;

  /**
   * Private, so bind is the only source of instances, and it passes the root as both rootView and
   * pintuanRecordContainer.
   */
  private PintuanGoodsRecordViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pintuanLoadContainer, @NonNull LinearLayout pintuanRecordContainer,
      @NonNull MaxRecyclerView pintuanRecycler) {
    this.rootView = rootView;
    this.pintuanLoadContainer = pintuanLoadContainer;
    this.pintuanRecordContainer = pintuanRecordContainer;
    this.pintuanRecycler = pintuanRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PintuanGoodsRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PintuanGoodsRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root that bind expects;
    // addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pintuan_goods_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PintuanGoodsRecordViewBinding bind(@NonNull View rootView) {
    // Remember the id of the first missing view and report it after the block.
    int id;
    // If pintuan_load_container is missing, control leaves at the first check, before the root is
    // cast.
    missingId: {
      LinearLayout pintuanLoadContainer = ViewBindings.findChildViewById(rootView, R.id.pintuan_load_container);
      if (pintuanLoadContainer == null) {
        id = R.id.pintuan_load_container;
        break missingId;
      }

      // The root is reused as the record container with no id lookup. The cast fails with a
      // ClassCastException unless the root is a LinearLayout.
      LinearLayout pintuanRecordContainer = (LinearLayout) rootView;

      MaxRecyclerView pintuanRecycler = ViewBindings.findChildViewById(rootView, R.id.pintuan_recycler);
      if (pintuanRecycler == null) {
        id = R.id.pintuan_recycler;
        break missingId;
      }

      // pintuanRecordContainer and getRoot() return the same object.
      return new PintuanGoodsRecordViewBinding((LinearLayout) rootView, pintuanLoadContainer,
          pintuanRecordContainer, pintuanRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
