/*
 * Holds typed references to the views of the dialog_redpacket_share layout: a cancel image, a
 * RadioGroup, four DrawableTextView entries and a divider line, all on a ConstraintLayout root.
 * Both inflate methods pass the inflated root to bind. bind resolves the seven children in a fixed
 * order and throws an exception naming the first missing ID, so the private constructor sees only
 * non-null views.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;

public final class DialogRedpacketShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btCancle;

  /**
   * Typed as RadioGroup, so the view with ID center must be a RadioGroup or a subclass of it.
   */
  @NonNull
  public final RadioGroup center;

  /**
   * rbKl, rbOther, rbWb and rbWx are all typed as DrawableTextView, so each matching view in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final DrawableTextView rbKl;

  @NonNull
  public final DrawableTextView rbOther;

  @NonNull
  public final DrawableTextView rbWb;

  @NonNull
  public final DrawableTextView rbWx;

  /**
   * Typed as a plain View, so the line can be any view class.
   */
  @NonNull
  public final View vDrsLine;

  /**
   * Private, so instances come only from bind once all seven views are found.
   */
  private DialogRedpacketShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btCancle, @NonNull RadioGroup center, @NonNull DrawableTextView rbKl,
      @NonNull DrawableTextView rbOther, @NonNull DrawableTextView rbWb,
      @NonNull DrawableTextView rbWx, @NonNull View vDrsLine) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.center = center;
    this.rbKl = rbKl;
    this.rbOther = rbOther;
    this.rbWb = rbWb;
    this.rbWx = rbWx;
    this.vDrsLine = vDrsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpacketShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpacketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; attachment is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_redpacket_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketShareBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run bt_cancle, center, rb_kl, rb_other, rb_wb, rb_wx, then v_drs_line. If for
    // example rb_wb alone is absent, the first four succeed, the break after rb_wb skips the rest,
    // and the exception names rb_wb.
    missingId: {
      id = R.id.bt_cancle;
      ImageView btCancle = ViewBindings.findChildViewById(rootView, id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.center;
      RadioGroup center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.rb_kl;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this ID
      // but another class would throw a ClassCastException here rather than return null.
      DrawableTextView rbKl = ViewBindings.findChildViewById(rootView, id);
      if (rbKl == null) {
        break missingId;
      }

      id = R.id.rb_other;
      DrawableTextView rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_wb;
      DrawableTextView rbWb = ViewBindings.findChildViewById(rootView, id);
      if (rbWb == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      DrawableTextView rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.v_drs_line;
      View vDrsLine = ViewBindings.findChildViewById(rootView, id);
      if (vDrsLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new DialogRedpacketShareBinding((ConstraintLayout) rootView, btCancle, center, rbKl,
          rbOther, rbWb, rbWx, vDrsLine);
    }
    // id holds the ID of the lookup that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
