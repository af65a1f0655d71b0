/*
 * Gives typed access to the four children of the activity_real_and_consume layout under a
 * RelativeLayout root. The inflate overloads create the layout and hand its root to bind. bind
 * finds each child in order and builds the instance through the private constructor. A missing
 * child stops the lookup and raises a NullPointerException naming its id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRealAndConsumeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout; bind's cast requires the layout's
   * top element to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAttRealTop;

  @NonNull
  public final RecyclerView tvAttenuationAccount;

  @NonNull
  public final TextView tvFirstAtt;

  @NonNull
  public final TextView tvSecondAtt;

  /**
   * Only bind calls this, after all four lookups have succeeded, so no argument is null.
   */
  private ActivityRealAndConsumeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAttRealTop, @NonNull RecyclerView tvAttenuationAccount,
      @NonNull TextView tvFirstAtt, @NonNull TextView tvSecondAtt) {
    this.rootView = rootView;
    this.clAttRealTop = clAttRealTop;
    this.tvAttenuationAccount = tvAttenuationAccount;
    this.tvFirstAtt = tvFirstAtt;
    this.tvSecondAtt = tvSecondAtt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAndConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAndConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned and given to bind rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_real_and_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAndConsumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id pointing at the first absent view.
      // The four checks run in the same order as the fields.
      id = R.id.cl_att_real_top;
      ConstraintLayout clAttRealTop = ViewBindings.findChildViewById(rootView, id);
      if (clAttRealTop == null) {
        break missingId;
      }

      id = R.id.tv_attenuation_account;
      RecyclerView tvAttenuationAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttenuationAccount == null) {
        break missingId;
      }

      id = R.id.tv_first_att;
      TextView tvFirstAtt = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAtt == null) {
        break missingId;
      }

      id = R.id.tv_second_att;
      TextView tvSecondAtt = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAtt == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityRealAndConsumeBinding((RelativeLayout) rootView, clAttRealTop,
          tvAttenuationAccount, tvFirstAtt, tvSecondAtt);
    }
    // getResourceName converts the failing int id into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
