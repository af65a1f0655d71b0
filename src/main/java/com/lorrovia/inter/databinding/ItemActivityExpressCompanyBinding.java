/*
 * Binds the item_activity_express_company layout: a ConstraintLayout root with an image view and a
 * text view found by ID. inflate inflates the layout and hands the root to bind, which checks the
 * two lookups in order and builds the binding only when both succeed, otherwise throwing with the
 * missing view's resource name.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemActivityExpressCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both public fields are set once from bind's lookups and are non-null on any instance.
   */
  @NonNull
  public final ImageView ivExpressLogo;

  @NonNull
  public final TextView tvExpressName;

  private ItemActivityExpressCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpressLogo, @NonNull TextView tvExpressName) {
    this.rootView = rootView;
    this.ivExpressLogo = ivExpressLogo;
    this.tvExpressName = tvExpressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so the layout root is returned; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_activity_express_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityExpressCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The logo is looked up first, so if both views are missing the error names iv_express_logo.
      id = R.id.iv_express_logo;
      ImageView ivExpressLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressLogo == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemActivityExpressCompanyBinding((ConstraintLayout) rootView, ivExpressLogo,
          tvExpressName);
    }
    // id holds the failed lookup's ID, turned into its resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
