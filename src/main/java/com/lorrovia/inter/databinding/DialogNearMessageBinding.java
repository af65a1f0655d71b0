/*
 * Gives typed access to an EditText, an ImageView and a TextView inside the dialog_near_message
 * layout. The static inflate methods create the layout and delegate to bind, which resolves each
 * child by id once; the returned object keeps those references and exposes the LinearLayout root
 * through getRoot.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class DialogNearMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNearMessage;

  @NonNull
  public final ImageView ivNearClose;

  @NonNull
  public final TextView tvNearSend;

  private DialogNearMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNearMessage, @NonNull ImageView ivNearClose,
      @NonNull TextView tvNearSend) {
    this.rootView = rootView;
    this.etNearMessage = etNearMessage;
    this.ivNearClose = ivNearClose;
    this.tvNearSend = tvNearSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNearMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNearMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root; the parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_near_message, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNearMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error path, with id left on the view that
    // was not found; a present et_near_message and an absent iv_near_close reports iv_near_close,
    // and tv_near_send is never searched.
    missingId: {
      id = R.id.et_near_message;
      EditText etNearMessage = ViewBindings.findChildViewById(rootView, id);
      if (etNearMessage == null) {
        break missingId;
      }

      id = R.id.iv_near_close;
      ImageView ivNearClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNearClose == null) {
        break missingId;
      }

      id = R.id.tv_near_send;
      TextView tvNearSend = ViewBindings.findChildViewById(rootView, id);
      if (tvNearSend == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout.
      return new DialogNearMessageBinding((LinearLayout) rootView, etNearMessage, ivNearClose,
          tvNearSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
