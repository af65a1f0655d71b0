/*
 * Binds the wb_drawer layout, a ConstraintLayout root holding nine required TextViews. The inflate
 * overloads build the tree and pass it to bind, which searches for each TextView in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find. The root is cast to
 * ConstraintLayout only after all nine are found, so a mismatched root type surfaces as
 * ClassCastException when the binding is built. No field aliases the root; it is reached through
 * getRoot.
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

public final class WbDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAngel;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvWhy;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private WbDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAngel,
      @NonNull TextView tvApply, @NonNull TextView tvContact, @NonNull TextView tvFaq,
      @NonNull TextView tvIncrease, @NonNull TextView tvJoin, @NonNull TextView tvMaterial,
      @NonNull TextView tvTop, @NonNull TextView tvWhy) {
    this.rootView = rootView;
    this.tvAngel = tvAngel;
    this.tvApply = tvApply;
    this.tvContact = tvContact;
    this.tvFaq = tvFaq;
    this.tvIncrease = tvIncrease;
    this.tvJoin = tvJoin;
    this.tvMaterial = tvMaterial;
    this.tvTop = tvTop;
    this.tvWhy = tvWhy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params here; the addView below requires it to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wb_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break reports exactly that view. For instance,
    // with tv_angel through tv_join present and tv_material missing, the message names
    // tv_material, and tv_top and tv_why are never checked.
    missingId: {
      id = R.id.tv_angel;
      TextView tvAngel = ViewBindings.findChildViewById(rootView, id);
      if (tvAngel == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_why;
      TextView tvWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhy == null) {
        break missingId;
      }

      return new WbDrawerBinding((ConstraintLayout) rootView, tvAngel, tvApply, tvContact, tvFaq,
          tvIncrease, tvJoin, tvMaterial, tvTop, tvWhy);
    }
    // getResourceName converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
