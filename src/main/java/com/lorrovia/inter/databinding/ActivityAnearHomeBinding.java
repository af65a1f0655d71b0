/*
 * Gives typed access to the five views of the activity_anear_home layout, which has a
 * LinearLayoutCompat at its root. inflate builds that tree and passes it to bind. bind looks up
 * each view by id in a fixed order, and the first one that is absent ends it with a
 * NullPointerException naming that id. When all are found, the private constructor stores them in
 * final public fields, and getRoot returns the root typed as LinearLayoutCompat.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ActivityAnearHomeBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so that view must be a LinearLayoutCompat or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final XCRoundRectImageView ivNearMsgHeader;

  @NonNull
  public final LinearLayout llNearMsgNew;

  @NonNull
  public final RecyclerView rvNear;

  @NonNull
  public final SmartRefreshLayout srlNearHome;

  @NonNull
  public final TextView tvNearMsgCount;

  private ActivityAnearHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull XCRoundRectImageView ivNearMsgHeader, @NonNull LinearLayout llNearMsgNew,
      @NonNull RecyclerView rvNear, @NonNull SmartRefreshLayout srlNearHome,
      @NonNull TextView tvNearMsgCount) {
    this.rootView = rootView;
    this.ivNearMsgHeader = ivNearMsgHeader;
    this.llNearMsgNew = llNearMsgNew;
    this.rvNear = rvNear;
    this.srlNearHome = srlNearHome;
    this.tvNearMsgCount = tvNearMsgCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnearHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnearHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anear_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnearHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the one being tried, so a break leaves it
      // naming the absent view.
      id = R.id.iv_near_msg_header;
      // XCRoundRectImageView comes from another module; a view of another type under this id
      // throws ClassCastException on assignment.
      XCRoundRectImageView ivNearMsgHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNearMsgHeader == null) {
        break missingId;
      }

      id = R.id.ll_near_msg_new;
      LinearLayout llNearMsgNew = ViewBindings.findChildViewById(rootView, id);
      if (llNearMsgNew == null) {
        break missingId;
      }

      id = R.id.rv_near;
      RecyclerView rvNear = ViewBindings.findChildViewById(rootView, id);
      if (rvNear == null) {
        break missingId;
      }

      id = R.id.srl_near_home;
      SmartRefreshLayout srlNearHome = ViewBindings.findChildViewById(rootView, id);
      if (srlNearHome == null) {
        break missingId;
      }

      id = R.id.tv_near_msg_count;
      TextView tvNearMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNearMsgCount == null) {
        break missingId;
      }

      // The root cast happens only after all five views are found, so a wrong root type is
      // reported only once every child is present.
      return new ActivityAnearHomeBinding((LinearLayoutCompat) rootView, ivNearMsgHeader,
          llNearMsgNew, rvNear, srlNearHome, tvNearMsgCount);
    }
    // For example, if rv_near is absent, the header and ll_near_msg_new were already found,
    // srl_near_home and tv_near_msg_count are never searched, and the message ends in id/rv_near.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
