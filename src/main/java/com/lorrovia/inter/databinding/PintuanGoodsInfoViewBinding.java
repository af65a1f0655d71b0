/*
 * Binds the pintuan_goods_info_view layout to typed fields: a count TextView, histroy and tag
 * ImageViews, a ProgressBar and a PinTuanGoodsDetailTimeView under a LinearLayout root. Inflation
 * goes through bind. bind finds each of the five children by id in a fixed order and throws on the
 * first that is missing, so a returned binding never holds a null child.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.mall.weight.PinTuanGoodsDetailTimeView;

public final class PintuanGoodsInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pintuanCountView;

  @NonNull
  public final ImageView pintuanHistroyView;

  @NonNull
  public final ProgressBar pintuanProgressBar;

  @NonNull
  public final ImageView pintuanTagView;

  @NonNull
  public final PinTuanGoodsDetailTimeView pintuanTimeView;

  /**
   * Private, so the five children given here have passed bind's checks; the ids keep their own
   * spelling, such as pintuan_histroy_view.
   */
  private PintuanGoodsInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pintuanCountView, @NonNull ImageView pintuanHistroyView,
      @NonNull ProgressBar pintuanProgressBar, @NonNull ImageView pintuanTagView,
      @NonNull PinTuanGoodsDetailTimeView pintuanTimeView) {
    this.rootView = rootView;
    this.pintuanCountView = pintuanCountView;
    this.pintuanHistroyView = pintuanHistroyView;
    this.pintuanProgressBar = pintuanProgressBar;
    this.pintuanTagView = pintuanTagView;
    this.pintuanTimeView = pintuanTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PintuanGoodsInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PintuanGoodsInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent instead of the
    // layout root. Attaching is done with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pintuan_goods_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PintuanGoodsInfoViewBinding bind(@NonNull View rootView) {
    // Remember the id of the first missing view and report it after the block.
    int id;
    // If the count and histroy views exist but pintuan_progressBar does not, the third check sets
    // id to it and breaks here. The tag and time views are then never looked up.
    missingId: {
      TextView pintuanCountView = ViewBindings.findChildViewById(rootView, R.id.pintuan_count_view);
      if (pintuanCountView == null) {
        id = R.id.pintuan_count_view;
        break missingId;
      }

      ImageView pintuanHistroyView = ViewBindings.findChildViewById(rootView, R.id.pintuan_histroy_view);
      if (pintuanHistroyView == null) {
        id = R.id.pintuan_histroy_view;
        break missingId;
      }

      ProgressBar pintuanProgressBar = ViewBindings.findChildViewById(rootView, R.id.pintuan_progressBar);
      if (pintuanProgressBar == null) {
        id = R.id.pintuan_progressBar;
        break missingId;
      }

      ImageView pintuanTagView = ViewBindings.findChildViewById(rootView, R.id.pintuan_tag_view);
      if (pintuanTagView == null) {
        id = R.id.pintuan_tag_view;
        break missingId;
      }

      // The lookup is typed as PinTuanGoodsDetailTimeView, so a view with this id of another class
      // fails with a ClassCastException rather than returning null.
      PinTuanGoodsDetailTimeView pintuanTimeView = ViewBindings.findChildViewById(rootView, R.id.pintuan_time_view);
      if (pintuanTimeView == null) {
        id = R.id.pintuan_time_view;
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PintuanGoodsInfoViewBinding((LinearLayout) rootView, pintuanCountView,
          pintuanHistroyView, pintuanProgressBar, pintuanTagView, pintuanTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the first missing id by resource name, which points at the layout
    // entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
