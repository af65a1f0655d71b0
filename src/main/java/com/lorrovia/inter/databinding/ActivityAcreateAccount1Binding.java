/*
 * Gives typed access to the activity_acreate_account1 layout. Either inflate variant inflates it
 * and calls bind, which requires a ConstraintLayout and two TextViews under the root. The binding
 * is built only if all three are found; otherwise bind throws with the name of the first missing
 * ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityAcreateAccount1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountCreate;

  @NonNull
  public final TextView tvAccount1Create;

  @NonNull
  public final TextView tvAccount1Function;

  private ActivityAcreateAccount1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccountCreate, @NonNull TextView tvAccount1Create,
      @NonNull TextView tvAccount1Function) {
    this.rootView = rootView;
    this.clAccountCreate = clAccountCreate;
    this.tvAccount1Create = tvAccount1Create;
    this.tvAccount1Function = tvAccount1Function;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcreateAccount1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcreateAccount1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root rather than the parent. A true
    // attachToParent then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_acreate_account1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcreateAccount1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id always names the lookup in progress. For example, if cl_account_create exists but
    // tv_account1_create does not, the break leaves id at R.id.tv_account1_create and the later
    // view is never searched.
    missingId: {
      id = R.id.cl_account_create;
      ConstraintLayout clAccountCreate = ViewBindings.findChildViewById(rootView, id);
      if (clAccountCreate == null) {
        break missingId;
      }

      id = R.id.tv_account1_create;
      TextView tvAccount1Create = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount1Create == null) {
        break missingId;
      }

      id = R.id.tv_account1_function;
      TextView tvAccount1Function = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount1Function == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException after all children were found.
      return new ActivityAcreateAccount1Binding((LinearLayout) rootView, clAccountCreate,
          tvAccount1Create, tvAccount1Function);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
