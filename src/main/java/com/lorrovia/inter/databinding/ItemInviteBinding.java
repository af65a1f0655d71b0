/*
 * Gives typed access to the four child views of item_invite, three TextViews (atos, tvName,
 * tvNumber) and a CircleImageView, under a ConstraintLayout root. bind walks the ids in field
 * order, stopping at the first lookup that returns null and reporting that id's resource name in a
 * NullPointerException. Both inflate overloads route through bind, so a holder from either entry
 * point has all four fields set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atos;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemInviteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView atos,
      @NonNull CircleImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.atos = atos;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atos;
      TextView atos = ViewBindings.findChildViewById(rootView, id);
      if (atos == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The assignment target fixes the type of the generic lookup, so a plain ImageView under
      // iv_head would fail here with a ClassCastException rather than with the missing-view error.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemInviteBinding((ConstraintLayout) rootView, atos, ivHead, tvName, tvNumber);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable; a missing tv_number yields a name ending in id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
