/*
 * Binds the dialog_duoduolijin_message layout to typed references for a close icon, a
 * RelativeLayout and three text views under a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind. bind resolves the five ids in a fixed order, then either constructs the
 * binding or throws naming the first id it could not find. The fields are final, so each instance
 * reads and writes only the views of the tree it was given.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogDuoduolijinMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvDiaIknow;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvPromote;

  private DialogDuoduolijinMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout llContent, @NonNull TextView tvDiaIknow,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvPromote) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvDiaIknow = tvDiaIknow;
    this.tvMessageTitle = tvMessageTitle;
    this.tvPromote = tvPromote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuoduolijinMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attaching. The caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuoduolijinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation, and addView attaches it
    // afterwards on request. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_duoduolijin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuoduolijinMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each search and kept on break. With ll_content and tv_promote both
    // absent, the message names ll_content, the earlier of the two.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The view under ll_content is cast to RelativeLayout on assignment, since the lookup is
      // generic. A view of another type there throws ClassCastException.
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_dia_iknow;
      TextView tvDiaIknow = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaIknow == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_promote;
      TextView tvPromote = ViewBindings.findChildViewById(rootView, id);
      if (tvPromote == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all five children were found. A root
      // of another type fails here, not in the lookups.
      return new DialogDuoduolijinMessageBinding((ConstraintLayout) rootView, ivClose, llContent,
          tvDiaIknow, tvMessageTitle, tvPromote);
    }
    // The resource name of the failed id, such as one ending in id/tv_dia_iknow, is appended to
    // the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
