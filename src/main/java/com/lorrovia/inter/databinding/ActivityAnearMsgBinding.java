/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the activity_anear_msg layout,
 * whose root is a LinearLayoutCompat. inflate builds the tree and passes it to bind. bind looks up
 * both views by id and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAnearMsgBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so any other root type throws ClassCastException
   * there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvNearMsg;

  @NonNull
  public final SmartRefreshLayout srlNearMsg;

  private ActivityAnearMsgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvNearMsg, @NonNull SmartRefreshLayout srlNearMsg) {
    this.rootView = rootView;
    this.rvNearMsg = rvNearMsg;
    this.srlNearMsg = srlNearMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnearMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnearMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anear_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnearMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The list is looked up before the refresh layout, so when both are missing the message names
    // rv_near_msg.
    missingId: {
      id = R.id.rv_near_msg;
      RecyclerView rvNearMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvNearMsg == null) {
        break missingId;
      }

      id = R.id.srl_near_msg;
      // A view of another type under this id throws ClassCastException on assignment instead of
      // breaking out.
      SmartRefreshLayout srlNearMsg = ViewBindings.findChildViewById(rootView, id);
      if (srlNearMsg == null) {
        break missingId;
      }

      return new ActivityAnearMsgBinding((LinearLayoutCompat) rootView, rvNearMsg, srlNearMsg);
    }
    // getResourceName turns the failed id into a package:type/entry name, such as one ending in
    // id/srl_near_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
