/*
 * Holds typed references to the close image and three text views of the share-activity dialog
 * layout under its RelativeLayout root. The inflate overloads inflate that layout, attach it only
 * when asked, and pass the root to bind. bind looks up the four children in a fixed order and
 * builds the instance only when all of them exist. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class DialogShareActivityBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, so getRoot and the cast in bind both rely on the
   * layout's top element being one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareClose;

  @NonNull
  public final TextView tvShareConfirm;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareTitle;

  private DialogShareActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareClose, @NonNull TextView tvShareConfirm,
      @NonNull TextView tvShareContent, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivShareClose = ivShareClose;
    this.tvShareConfirm = tvShareConfirm;
    this.tvShareContent = tvShareContent;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller adds the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and the parent only supplies
    // layout params. addView below then attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareActivityBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // If tv_share_confirm and tv_share_title are both missing, the error names tv_share_confirm,
      // because lookups stop at the first failure in this order.
      id = R.id.iv_share_close;
      ImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.tv_share_confirm;
      TextView tvShareConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvShareConfirm == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The cast happens only after all four views were found. A root that is not a RelativeLayout
      // throws a ClassCastException at this point.
      return new DialogShareActivityBinding((RelativeLayout) rootView, ivShareClose, tvShareConfirm,
          tvShareContent, tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
