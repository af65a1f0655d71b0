/*
 * Binds the module_life_abc_dialog_loading_for_atomic_news layout, a LinearLayout with one
 * required text view. That text view uses the same id name as the other loading layout, but it is
 * looked up within this layout's own tree. Either inflate method builds the tree and passes it to
 * bind, which returns a binding or throws naming the missing id.
 */
package com.sydator.wangzhuan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.wangzhuan.common.R;

public final class ModuleLifeAbcDialogLoadingForAtomicNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvLoadingDialogText;

  private ModuleLifeAbcDialogLoadingForAtomicNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvLoadingDialogText) {
    this.rootView = rootView;
    this.idTvLoadingDialogText = idTvLoadingDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcDialogLoadingForAtomicNewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcDialogLoadingForAtomicNewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so layout params fit it, and attachment is done below. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.module_life_abc_dialog_loading_for_atomic_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcDialogLoadingForAtomicNewsBinding bind(@NonNull View rootView) {
    int id;
    // When the text view is absent, the break exits with id still holding its id, so the error
    // message names exactly that resource.
    missingId: {
      id = R.id.id_tv_loading_dialog_text;
      TextView idTvLoadingDialogText = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingDialogText == null) {
        break missingId;
      }

      // The top element must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleLifeAbcDialogLoadingForAtomicNewsBinding((LinearLayout) rootView,
          idTvLoadingDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
