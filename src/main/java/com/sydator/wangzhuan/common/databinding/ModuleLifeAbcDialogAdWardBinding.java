/*
 * Binds the module_life_abc_dialog_ad_ward layout. Either inflate method builds the view tree and
 * passes it to bind, which finds five required child views in a fixed order and wraps them with
 * the root. Any missing view stops binding with an exception that names it, so a returned binding
 * has every field set.
 */
package com.sydator.wangzhuan.common.databinding;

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

import com.sydator.wangzhuan.common.R;

public final class ModuleLifeAbcDialogAdWardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAdAwardHint;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvNext;

  private ModuleLifeAbcDialogAdWardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull LinearLayout llContent,
      @NonNull TextView tvAdAwardHint, @NonNull TextView tvAward, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.llContent = llContent;
    this.tvAdAwardHint = tvAdAwardHint;
    this.tvAward = tvAward;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcDialogAdWardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcDialogAdWardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build fitting layout params; attaching
    // happens in the next step. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.module_life_abc_dialog_ad_ward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcDialogAdWardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id before it searches, so after a break id holds
    // the first view not found. Example: cons_content and ll_content are found but
    // tv_ad_award_hint is not. The break skips the last two lookups, and the message names
    // tv_ad_award_hint.
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_ad_award_hint;
      TextView tvAdAwardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAdAwardHint == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // This cast needs the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ModuleLifeAbcDialogAdWardBinding((ConstraintLayout) rootView, consContent,
          llContent, tvAdAwardHint, tvAward, tvNext);
    }
    // This is reached only after a break; it maps the failing numeric id to its resource name for
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
