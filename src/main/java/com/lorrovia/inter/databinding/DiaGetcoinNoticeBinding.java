/*
 * Gives typed access to two TextViews and one ImageView of the dia_getcoin_notice layout. The
 * inflate overloads only build the view tree and defer to bind. bind checks dialog_true, iv_close1
 * and tv_notice under the root, in that order. It either returns them bundled with the root or
 * throws, naming the first one that is absent.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;

/**
 * Every field is final and set once, by bind through the private constructor, so all of them stay
 * non-null for the object's life.
 */
public final class DiaGetcoinNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTrue;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final TextView tvNotice;

  private DiaGetcoinNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTrue, @NonNull ImageView ivClose1, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.dialogTrue = dialogTrue;
    this.ivClose1 = ivClose1;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaGetcoinNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaGetcoinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, inflate would
    // return the parent instead, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.dia_getcoin_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaGetcoinNoticeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_true;
      TextView dialogTrue = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrue == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      // The lookup's result is cast to ImageView, so a view of another type under this id throws
      // ClassCastException.
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new DiaGetcoinNoticeBinding((ConstraintLayout) rootView, dialogTrue, ivClose1,
          tvNotice);
    }
    // For example "com.lorrovia.inter:id/iv_close1" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
