/*
 * Binds the dialog_skimnews layout: a RelativeLayout root and one TextView child, tvGoFinish,
 * looked up by tv_go_finish. The lookup is confined to the root passed in, so the same id
 * elsewhere on screen is not matched. inflate builds the tree, optionally attaches it, then defers
 * to bind.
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

public final class DialogSkimnewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoFinish;

  private DialogSkimnewsBinding(@NonNull RelativeLayout rootView,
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
  public static DialogSkimnewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkimnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_skimnews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkimnewsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_go_finish;
      TextView tvGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFinish == null) {
        break missingId;
      }

      // The holder is built only once tvGoFinish is non-null. A root of any class other than
      // RelativeLayout fails the cast with ClassCastException.
      return new DialogSkimnewsBinding((RelativeLayout) rootView, tvGoFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
