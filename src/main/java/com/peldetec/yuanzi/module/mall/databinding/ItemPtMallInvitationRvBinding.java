/*
 * Binds item_pt_mall_invitation_rv, whose root is itself a CircleImageView. bind does no child
 * lookup: it checks for null, casts the root, and stores it twice, so civPt and getRoot return the
 * same object.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldetec.yuanzi.module.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPtMallInvitationRvBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  /**
   * The same instance as rootView, not a child of it, so changes made through either reference act
   * on one view.
   */
  @NonNull
  public final CircleImageView civPt;

  private ItemPtMallInvitationRvBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView civPt) {
    this.rootView = rootView;
    this.civPt = civPt;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPtMallInvitationRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPtMallInvitationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching follows by hand. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pt_mall_invitation_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPtMallInvitationRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a CircleImageView, the cast throws ClassCastException before any
    // binding is built.
    CircleImageView civPt = (CircleImageView) rootView;

    return new ItemPtMallInvitationRvBinding((CircleImageView) rootView, civPt);
  }
}
