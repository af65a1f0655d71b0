/*
 * Binds the item_post_evaluate layout, whose ConstraintLayout root must contain a TextView with id
 * ftv. The inflate overloads create the tree and pass it to bind. bind finds ftv and returns a
 * holder with both references, or throws a NullPointerException carrying the resource name of the
 * missing id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ItemPostEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ftv;

  private ItemPostEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ftv) {
    this.rootView = rootView;
    this.ftv = ftv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root is not given layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_post_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ftv;
      TextView ftv = ViewBindings.findChildViewById(rootView, id);
      if (ftv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemPostEvaluateBinding((ConstraintLayout) rootView, ftv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
