/*
 * Binds the welcome layout, whose only required child is a PersonShowHelperAnimView, so callers
 * get that view without searching for it. inflate creates the tree and passes its root to bind,
 * which finds the child, checks it and wraps it together with the root.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.personshow.PersonShowHelperAnimView;

public final class LayoutPersonShowWelcomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonShowHelperAnimView viewAnim;

  private LayoutPersonShowWelcomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonShowHelperAnimView viewAnim) {
    this.rootView = rootView;
    this.viewAnim = viewAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowWelcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowWelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_person_show_welcome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowWelcomeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_anim;
      PersonShowHelperAnimView viewAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewAnim == null) {
        break missingId;
      }

      return new LayoutPersonShowWelcomeViewBinding((ConstraintLayout) rootView, viewAnim);
    }
    // Only R.id.view_anim can reach this point, as it is the sole lookup; getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
