/*
 * Binds the layout_person_show_modify_name_dialog layout: an EditText, five TextViews, two
 * ImageViews, a Space, and the ConstraintLayout helpers Barrier and Group. The inflate overloads
 * create the view tree and pass its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up eleven views in a fixed order and throws on the first one missing.
 * Otherwise it builds an instance whose fields are final and non-null, and callers then work with
 * the widgets through those fields.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class LayoutPersonShowModifyNameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a view in the hierarchy like any other, so bind finds and requires it just as it
   * does the widgets, even though it draws nothing.
   */
  @NonNull
  public final Barrier barrierCenter;

  @NonNull
  public final EditText etContent;

  /**
   * Setting visibility on this Group applies it to every view the Group references, so those views
   * are shown or hidden together.
   */
  @NonNull
  public final Group groupModifyTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentSub;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  private LayoutPersonShowModifyNameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCenter, @NonNull EditText etContent, @NonNull Group groupModifyTip,
      @NonNull ImageView ivClose, @NonNull ImageView ivShowBg, @NonNull Space spaceBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvContentSub,
      @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierCenter = barrierCenter;
    this.etContent = etContent;
    this.groupModifyTip = groupModifyTip;
    this.ivClose = ivClose;
    this.ivShowBg = ivShowBg;
    this.spaceBottom = spaceBottom;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContentSub = tvContentSub;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowModifyNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowModifyNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_person_show_modify_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowModifyNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id holds the one that failed. The
    // Barrier is checked first: a layout lacking both barrier_center and tv_title reports
    // barrier_center.
    missingId: {
      id = R.id.barrier_center;
      Barrier barrierCenter = ViewBindings.findChildViewById(rootView, id);
      if (barrierCenter == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.group_modify_tip;
      Group groupModifyTip = ViewBindings.findChildViewById(rootView, id);
      if (groupModifyTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_show_bg;
      ImageView ivShowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBg == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_sub;
      TextView tvContentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSub == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point. The cast requires the root to be a
      // ConstraintLayout and throws a ClassCastException otherwise.
      return new LayoutPersonShowModifyNameDialogBinding((ConstraintLayout) rootView, barrierCenter,
          etContent, groupModifyTip, ivClose, ivShowBg, spaceBottom, tvCancel, tvContent,
          tvContentSub, tvKnow, tvTitle);
    }
    // The id is turned back into its resource name for the message, in the package:type/entry form
    // ending with id/ and the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
