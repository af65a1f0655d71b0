/*
 * Binds the dialog_gold_exchange_desc_remind layout, a LinearLayout root with a content text view
 * and a sure text view. inflate builds the tree and passes it to bind. bind finds both children by
 * id, keeps the root as dialogLayout too, and returns the binding only when both exist. A missing
 * child ends bind with an exception naming that child.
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

public final class DialogGoldExchangeDescRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView sureView;

  private DialogGoldExchangeDescRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentView, @NonNull LinearLayout dialogLayout,
      @NonNull TextView sureView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dialogLayout = dialogLayout;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldExchangeDescRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldExchangeDescRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows layout params from parent but does not attach. Attaching happens below
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_gold_exchange_desc_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldExchangeDescRemindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast follows the content_view check, so a missing content view is reported before a
      // root of the wrong type fails with ClassCastException.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.sure_view;
      TextView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      return new DialogGoldExchangeDescRemindBinding((LinearLayout) rootView, contentView,
          dialogLayout, sureView);
    }
    // For example, when content_view exists but sure_view does not, id is R.id.sure_view, and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
