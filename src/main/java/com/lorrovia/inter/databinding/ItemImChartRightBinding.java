/*
 * Binds the item_im_chart_right layout, whose nine child IDs and view types match those bound for
 * item_im_chart_left: two LinearLayouts, three ImageViews and four TextViews under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the children by ID in
 * a fixed order and keeps them with the root. A new instance exists only after all nine lookups
 * succeed. The first absent ID stops the search and is named in a NullPointerException.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemImChartRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clMessageText;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Found as an ImageView. The assignment in bind casts to that type, so another view type under
   * v_point fails with ClassCastException.
   */
  @NonNull
  public final ImageView vPoint;

  /**
   * Private constructor. bind calls it only after every lookup returned a view, so all nine fields
   * are non-null.
   */
  private ItemImChartRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clMessageText, @NonNull ImageView ivMessage,
      @NonNull ImageView ivState, @NonNull LinearLayout llMessage, @NonNull TextView tvHeader,
      @NonNull TextView tvMessage, @NonNull TextView tvNickname, @NonNull TextView tvTime,
      @NonNull ImageView vPoint) {
    this.rootView = rootView;
    this.clMessageText = clMessageText;
    this.ivMessage = ivMessage;
    this.ivState = ivState;
    this.llMessage = llMessage;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChartRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChartRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflation does not attach. addView then attaches only when asked, and it
    // throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_im_chart_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChartRightBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // id changes before each search, so after a break it holds the failing ID. With
    // cl_message_text present and iv_message absent, the message names iv_message and seven
    // lookups are skipped.
    missingId: {
      id = R.id.cl_message_text;
      LinearLayout clMessageText = ViewBindings.findChildViewById(rootView, id);
      if (clMessageText == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_point;
      ImageView vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even with every child
      // found.
      return new ItemImChartRightBinding((ConstraintLayout) rootView, clMessageText, ivMessage,
          ivState, llMessage, tvHeader, tvMessage, tvNickname, tvTime, vPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
