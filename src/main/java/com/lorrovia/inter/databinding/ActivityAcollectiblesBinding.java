/*
 * Binds the activity_acollectibles layout to typed fields. An inflate call inflates the layout and
 * passes its root to bind, which finds three required children by ID. bind returns a binding only
 * when all three exist, and otherwise throws naming the first absent ID. Each field is final and
 * is set once by the private constructor.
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
import com.peldetec.yuanzi.module.common.view.custom.SvgImageView;

public final class ActivityAcollectiblesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a looked-up child: bind casts the root view itself, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final SvgImageView ivCollectionHeader;

  @NonNull
  public final SvgImageView ivCollectionHeader1;

  @NonNull
  public final RecyclerView rvCh;

  private ActivityAcollectiblesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull SvgImageView ivCollectionHeader,
      @NonNull SvgImageView ivCollectionHeader1, @NonNull RecyclerView rvCh) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivCollectionHeader = ivCollectionHeader;
    this.ivCollectionHeader1 = ivCollectionHeader1;
    this.rvCh = rvCh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcollectiblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcollectiblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, and it
    // makes inflate return the layout's own root, which bind needs; attaching happens afterwards.
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_acollectibles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcollectiblesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    LinearLayout drawerLayout = (LinearLayout) rootView;

    int id;
    // Lookups run in order and id keeps the last one tried, so if only rv_ch is absent the block
    // exits with id equal to R.id.rv_ch.
    missingId: {
      id = R.id.iv_collection_header;
      SvgImageView ivCollectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionHeader == null) {
        break missingId;
      }

      id = R.id.iv_collection_header1;
      SvgImageView ivCollectionHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionHeader1 == null) {
        break missingId;
      }

      id = R.id.rv_ch;
      RecyclerView rvCh = ViewBindings.findChildViewById(rootView, id);
      if (rvCh == null) {
        break missingId;
      }

      return new ActivityAcollectiblesBinding((LinearLayout) rootView, drawerLayout,
          ivCollectionHeader, ivCollectionHeader1, rvCh);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
