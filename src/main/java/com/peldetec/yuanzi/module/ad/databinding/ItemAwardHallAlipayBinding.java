/*
 * Binds the item_award_hall_alipay layout. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up six required children by id and wraps them, together with the
 * ConstraintLayout root, in one immutable holder. A missing child stops bind with a
 * NullPointerException naming that id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ItemAwardHallAlipayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view to ConstraintLayout, so a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awardNum;

  @NonNull
  public final TextView btnIntent;

  @NonNull
  public final ImageView icCion;

  @NonNull
  public final ImageView rew;

  @NonNull
  public final TextView tvAwardJieshi;

  @NonNull
  public final TextView tvTitle;

  private ItemAwardHallAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awardNum, @NonNull TextView btnIntent, @NonNull ImageView icCion,
      @NonNull ImageView rew, @NonNull TextView tvAwardJieshi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.awardNum = awardNum;
    this.btnIntent = btnIntent;
    this.icCion = icCion;
    this.rew = rew;
    this.tvAwardJieshi = tvAwardJieshi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardHallAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view comes back detached, and its root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardHallAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. inflate with true would return the parent, not the item
    // root that bind must receive; the parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_award_hall_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardHallAlipayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups run in the order written, and the first null breaks to the throw below. Later ids
    // are not checked, so only one missing id is ever reported.
    missingId: {
      id = R.id.award_num;
      TextView awardNum = ViewBindings.findChildViewById(rootView, id);
      if (awardNum == null) {
        break missingId;
      }

      id = R.id.btn_intent;
      TextView btnIntent = ViewBindings.findChildViewById(rootView, id);
      if (btnIntent == null) {
        break missingId;
      }

      id = R.id.ic_cion;
      ImageView icCion = ViewBindings.findChildViewById(rootView, id);
      if (icCion == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.tv_award_jieshi;
      TextView tvAwardJieshi = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardJieshi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups have passed. A wrong root type
      // therefore shows up as a ClassCastException rather than the missing-view error.
      return new ItemAwardHallAlipayBinding((ConstraintLayout) rootView, awardNum, btnIntent,
          icCion, rew, tvAwardJieshi, tvTitle);
    }
    // For example, if ic_cion is absent, id holds R.id.ic_cion when the block breaks, and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
