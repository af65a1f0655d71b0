/*
 * Binds the view tree of R.layout.activity_bind_bank_card_step_one to typed, final references to a
 * button, an edit text, three text views and two plain views. inflate builds the tree and passes
 * its LinearLayout root to bind. bind looks up each child by ID in order and either builds the
 * binding or throws with the name of the first ID it could not find. getRoot returns the private
 * root.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityBindBankCardStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNextStep;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final TextView lbCardHolderName;

  @NonNull
  public final TextView lbCardNum;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this ID; only the ID has to
   * be present.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCardHolderName;

  private ActivityBindBankCardStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNextStep, @NonNull EditText etCardNum,
      @NonNull TextView lbCardHolderName, @NonNull TextView lbCardNum, @NonNull View line1,
      @NonNull View line2, @NonNull TextView tvCardHolderName) {
    this.rootView = rootView;
    this.btNextStep = btNextStep;
    this.etCardNum = etCardNum;
    this.lbCardHolderName = lbCardHolderName;
    this.lbCardNum = lbCardNum;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCardHolderName = tvCardHolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value for bind; parent is used only
    // for layout params and, when attachToParent is true, for addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bind_bank_card_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardStepOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Order matters only for the error: if line_1 and tv_card_holder_name are both absent, the
    // message names line_1 because it is checked first.
    missingId: {
      id = R.id.bt_next_step;
      Button btNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btNextStep == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.lb_card_holder_name;
      TextView lbCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (lbCardHolderName == null) {
        break missingId;
      }

      id = R.id.lb_card_num;
      TextView lbCardNum = ViewBindings.findChildViewById(rootView, id);
      if (lbCardNum == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_card_holder_name;
      TextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      // The root is cast here, after all seven lookups, so a root of another type fails with a
      // ClassCastException and not with the missing-view message.
      return new ActivityBindBankCardStepOneBinding((LinearLayout) rootView, btNextStep, etCardNum,
          lbCardHolderName, lbCardNum, line1, line2, tvCardHolderName);
    }
    // Converts the failed numeric ID into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
