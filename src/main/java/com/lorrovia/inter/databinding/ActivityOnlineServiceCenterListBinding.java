/*
 * Binds the activity_online_service_center_list layout: a ConstraintLayout with a contact button,
 * two label texts, a RecyclerView and a no-data text. bind looks up the five children in order and
 * fills both root and rootView with the cast argument. Any missing child stops the lookups and
 * produces a NullPointerException naming that ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityOnlineServiceCenterListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final TextView lbQuesiton;

  @NonNull
  public final TextView lbTibs;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNoData;

  private ActivityOnlineServiceCenterListBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnContactUs, @NonNull TextView lbQuesiton, @NonNull TextView lbTibs,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvNoData) {
    this.root = root;
    this.btnContactUs = btnContactUs;
    this.lbQuesiton = lbQuesiton;
    this.lbTibs = lbTibs;
    this.rootView = rootView;
    this.rv = rv;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOnlineServiceCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineServiceCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; parent only supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_service_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineServiceCenterListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order fixes which ID is reported: if both lb_tibs and rv are missing, the break
    // happens at lb_tibs.
    missingId: {
      id = R.id.btn_contact_us;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.lb_quesiton;
      TextView lbQuesiton = ViewBindings.findChildViewById(rootView, id);
      if (lbQuesiton == null) {
        break missingId;
      }

      id = R.id.lb_tibs;
      TextView lbTibs = ViewBindings.findChildViewById(rootView, id);
      if (lbTibs == null) {
        break missingId;
      }

      // The root is taken by cast, not by a child search. A root of the wrong type throws
      // ClassCastException here, before rv is searched.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityOnlineServiceCenterListBinding((ConstraintLayout) rootView, btnContactUs,
          lbQuesiton, lbTibs, rootView2, rv, tvNoData);
    }
    // getResourceName yields the package:type/name form, e.g. ending in id/rv when the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
