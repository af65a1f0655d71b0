/*
 * Binds the item_im_chart_left layout, two LinearLayouts, three ImageViews and four TextViews
 * under a ConstraintLayout root. inflate creates the view tree from the layout resource and hands
 * its root to bind. bind looks the nine children up by ID in a fixed order and keeps them with the
 * root. The instance is built only when all nine are found, so every public field is non-null;
 * otherwise bind throws a NullPointerException naming the first absent ID. The same IDs in the
 * same order are bound for item_im_chart_right.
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

public final class ItemImChartLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind casts the found view to LinearLayout. A different view type under
   * cl_message_text therefore fails there with ClassCastException.
   */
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

  @NonNull
  public final ImageView vPoint;

  /**
   * Private, so instances come only from bind once all nine lookups succeed.
   */
  private ItemImChartLeftBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemImChartLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChartLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_chart_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChartLeftBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id first, so a break leaves id on the view that failed. With the first
    // four found and tv_header absent, the message names tv_header and the last four IDs are never
    // searched.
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

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemImChartLeftBinding((ConstraintLayout) rootView, clMessageText, ivMessage,
          ivState, llMessage, tvHeader, tvMessage, tvNickname, tvTime, vPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
