/*
 * Binds a ConstraintLayout-rooted popup layout, exposing four ImageViews, two TextViews and a
 * plain View field named v. Callers get it through inflate, which inflates without attaching and
 * then calls bind, or through bind on a root already inflated from this layout. bind looks up
 * seven children by id in a fixed order and throws an exception naming the first absent one, so a
 * returned binding has no null fields.
 */
package com.peldetec.yuanzi.module.mall.databinding;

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

import com.peldetec.yuanzi.module.mall.R;

/**
 * ViewBinding for {@code popup_remark.xml}.
 */
public final class PopupRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgRemarkPop;

  @NonNull
  public final ImageView bgRemarkPop2;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icPopupRemark;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRemark;

  /**
   * Declared as plain View, so the lookup for its id accepts a view of any class.
   */
  @NonNull
  public final View v;

  /**
   * Private so that only bind, after its presence checks, creates instances; argument order must
   * match the call in bind.
   */
  private PopupRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgRemarkPop,
      @NonNull ImageView bgRemarkPop2, @NonNull ImageView icDelete,
      @NonNull ImageView icPopupRemark, @NonNull TextView tvDelete, @NonNull TextView tvRemark,
      @NonNull View v) {
    this.rootView = rootView;
    this.bgRemarkPop = bgRemarkPop;
    this.bgRemarkPop2 = bgRemarkPop2;
    this.icDelete = icDelete;
    this.icPopupRemark = icPopupRemark;
    this.tvDelete = tvDelete;
    this.tvRemark = tvRemark;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root gets no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.popup_remark, parent, false);
    // addView is called on parent without a check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first absent id, so only the earliest absent view in this order is
      // named.
      id = R.id.bg_remark_pop;
      // The generic lookup is cast to ImageView; a view with this id but a different class throws
      // ClassCastException instead of the missing-view message.
      ImageView bgRemarkPop = ViewBindings.findChildViewById(rootView, id);
      if (bgRemarkPop == null) {
        break missingId;
      }

      id = R.id.bg_remark_pop2;
      ImageView bgRemarkPop2 = ViewBindings.findChildViewById(rootView, id);
      if (bgRemarkPop2 == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_popup_remark;
      ImageView icPopupRemark = ViewBindings.findChildViewById(rootView, id);
      if (icPopupRemark == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.v;
      // Because the target type is View, this lookup cannot fail a cast; only an absent id makes
      // it break.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new PopupRemarkBinding((ConstraintLayout) rootView, bgRemarkPop, bgRemarkPop2,
          icDelete, icPopupRemark, tvDelete, tvRemark, v);
    }
    // e.g. with both bg_remark_pop views present and ic_delete absent, the message ends
    // ":id/ic_delete", and ic_popup_remark through v are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
