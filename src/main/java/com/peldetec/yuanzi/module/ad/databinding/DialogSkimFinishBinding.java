/*
 * Holds the dialog_skim_finish layout's RelativeLayout root and its single child tvGoFinish, found
 * by the tv_go_finish id. inflate builds the tree and optionally adds it to a parent, then bind
 * checks the child and wraps both views.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class DialogSkimFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoFinish;

  private DialogSkimFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGoFinish) {
    this.rootView = rootView;
    this.tvGoFinish = tvGoFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkimFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkimFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Adding the root here keeps the binding pointed at the layout
    // root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_skim_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkimFinishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_go_finish;
      TextView tvGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFinish == null) {
        break missingId;
      }

      // ClassCastException follows if the root given to bind is not a RelativeLayout.
      return new DialogSkimFinishBinding((RelativeLayout) rootView, tvGoFinish);
    }
    // tv_go_finish is the only id checked, so every failure reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
