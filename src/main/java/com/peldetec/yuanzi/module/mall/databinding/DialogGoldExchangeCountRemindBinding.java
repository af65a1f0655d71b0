/*
 * Binds the dialog_gold_exchange_count_remind layout: a LinearLayout root with cancel, content and
 * sure text views. inflate creates the views and hands the root to bind. bind fetches each child
 * by id, stores the root both as rootView and as dialogLayout, and builds the binding only when
 * all three children were found. Otherwise it throws a NullPointerException carrying the missing
 * id's resource name.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogGoldExchangeCountRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView sureView;

  private DialogGoldExchangeCountRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView contentView,
      @NonNull LinearLayout dialogLayout, @NonNull TextView sureView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.contentView = contentView;
    this.dialogLayout = dialogLayout;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static DialogGoldExchangeCountRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldExchangeCountRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the view itself when asked. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gold_exchange_count_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldExchangeCountRemindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root is cast here, after two successful lookups. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.sure_view;
      TextView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      return new DialogGoldExchangeCountRemindBinding((LinearLayout) rootView, cancelView,
          contentView, dialogLayout, sureView);
    }
    // Whichever lookup broke out left its id in id. If all three are missing, only cancel_view is
    // reported, because the search stops at the first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
