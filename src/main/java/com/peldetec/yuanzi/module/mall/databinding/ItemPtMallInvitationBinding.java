/*
 * Binds item_pt_mall_invitation, a ConstraintLayout root with a RecyclerView and two TextViews.
 * The inflate overloads inflate the layout, optionally attach it, and pass it to bind. bind looks
 * up rv_pt, tv_pt_go and tv_pt_name in that order and stops at the first one missing. Each view is
 * fetched once and stored in a final field, so later access needs no further lookup.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemPtMallInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPt;

  @NonNull
  public final TextView tvPtGo;

  @NonNull
  public final TextView tvPtName;

  private ItemPtMallInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPt, @NonNull TextView tvPtGo, @NonNull TextView tvPtName) {
    this.rootView = rootView;
    this.rvPt = rvPt;
    this.tvPtGo = tvPtGo;
    this.tvPtName = tvPtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPtMallInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPtMallInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, then added to by hand. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pt_mall_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPtMallInvitationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_pt;
      // Checks run in field order. The first missing view ends the block, and the views after it
      // are never looked up.
      RecyclerView rvPt = ViewBindings.findChildViewById(rootView, id);
      if (rvPt == null) {
        break missingId;
      }

      id = R.id.tv_pt_go;
      // If tv_pt_go is absent, id holds its value at the break, so the error names tv_pt_go even
      // though tv_pt_name was never checked.
      TextView tvPtGo = ViewBindings.findChildViewById(rootView, id);
      if (tvPtGo == null) {
        break missingId;
      }

      id = R.id.tv_pt_name;
      TextView tvPtName = ViewBindings.findChildViewById(rootView, id);
      if (tvPtName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemPtMallInvitationBinding((ConstraintLayout) rootView, rvPt, tvPtGo, tvPtName);
    }
    // Turns the id of the first missing view into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
