/*
 * Binds the view_load_progress_dialog layout, a LinearLayout root with a ProgressBar and a
 * TextView. The inflate overloads create the tree and call bind, which requires both children and
 * otherwise throws a NullPointerException naming the absent ID. No field aliases the root, which
 * is reached only through getRoot.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ViewLoadProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProgressBar, so the view found under this ID must be a ProgressBar or a subclass of
   * it, or the assignment in bind fails.
   */
  @NonNull
  public final ProgressBar viewLoadProgressDialogPendingGif;

  @NonNull
  public final TextView viewLoadProgressDialogTextview;

  private ViewLoadProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar viewLoadProgressDialogPendingGif,
      @NonNull TextView viewLoadProgressDialogTextview) {
    this.rootView = rootView;
    this.viewLoadProgressDialogPendingGif = viewLoadProgressDialogPendingGif;
    this.viewLoadProgressDialogTextview = viewLoadProgressDialogTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_load_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, pending_gif first and then textview. A missing pending_gif
    // stops the search early, so the message reports it even if the TextView is absent too.
    missingId: {
      id = R.id.view_load_progress_dialog_pending_gif;
      ProgressBar viewLoadProgressDialogPendingGif = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadProgressDialogPendingGif == null) {
        break missingId;
      }

      id = R.id.view_load_progress_dialog_textview;
      TextView viewLoadProgressDialogTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadProgressDialogTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children were found, so a root of
      // another type fails with ClassCastException at this point.
      return new ViewLoadProgressDialogBinding((LinearLayout) rootView,
          viewLoadProgressDialogPendingGif, viewLoadProgressDialogTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
