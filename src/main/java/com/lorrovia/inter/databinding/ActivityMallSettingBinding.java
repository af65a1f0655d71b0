/*
 * Binds the activity_mall_setting layout. Six views are found directly under the root, and an
 * included title bar is wrapped in its own TitleBarBinding instead of being exposed as a raw view.
 * inflate leads into bind, which checks each id in turn and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityMallSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id._icon_right in bind. The field name and that id are linked only by the
   * lookup there.
   */
  @NonNull
  public final ImageView IconRight;

  @NonNull
  public final TextView bindView;

  @NonNull
  public final LinearLayout businessSettledContainer;

  @NonNull
  public final LinearLayout goldSettledContainer;

  @NonNull
  public final ImageView imAddressDetails;

  @NonNull
  public final LinearLayout rlMyaddress;

  /**
   * A nested binding for the view at R.id.title. Callers reach the title bar's children through
   * this object, not through fields of this class.
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivityMallSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IconRight, @NonNull TextView bindView,
      @NonNull LinearLayout businessSettledContainer,
      @NonNull LinearLayout goldSettledContainer, @NonNull ImageView imAddressDetails,
      @NonNull LinearLayout rlMyaddress, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.IconRight = IconRight;
    this.bindView = bindView;
    this.businessSettledContainer = businessSettledContainer;
    this.goldSettledContainer = goldSettledContainer;
    this.imAddressDetails = imAddressDetails;
    this.rlMyaddress = rlMyaddress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand only when attachToParent is true. parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_mall_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. For example, with _icon_right and
    // bind_view present but business_settled_container absent, id is left at that container's id
    // for the message below.
    missingId: {
      id = R.id._icon_right;
      ImageView IconRight = ViewBindings.findChildViewById(rootView, id);
      if (IconRight == null) {
        break missingId;
      }

      id = R.id.bind_view;
      TextView bindView = ViewBindings.findChildViewById(rootView, id);
      if (bindView == null) {
        break missingId;
      }

      id = R.id.business_settled_container;
      LinearLayout businessSettledContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessSettledContainer == null) {
        break missingId;
      }

      id = R.id.gold_settled_container;
      LinearLayout goldSettledContainer = ViewBindings.findChildViewById(rootView, id);
      if (goldSettledContainer == null) {
        break missingId;
      }

      id = R.id.im_address_details;
      ImageView imAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (imAddressDetails == null) {
        break missingId;
      }

      id = R.id.rl_myaddress;
      LinearLayout rlMyaddress = ViewBindings.findChildViewById(rootView, id);
      if (rlMyaddress == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View, because only its presence is checked here and its contents are
      // bound in the next step.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The view just found becomes the root passed to TitleBarBinding.bind. The resulting
      // binding, not the view, is what the title field stores.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // Cast to ConstraintLayout as the root type this binding declares. Any other root type
      // throws ClassCastException here.
      return new ActivityMallSettingBinding((ConstraintLayout) rootView, IconRight, bindView,
          businessSettledContainer, goldSettledContainer, imAddressDetails, rlMyaddress,
          binding_title);
    }
    // Reached only through a break, so id holds the view that was missing, never a view that was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
