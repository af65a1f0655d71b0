/*
 * Binds the module_life_abc_fragment_life_function layout, a ConstraintLayout holding one
 * RecyclerView, to a typed field. The inflate overloads inflate the layout and pass the root to
 * bind. bind either finds life_function_recyclerView or throws a NullPointerException naming that
 * id.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;

public final class ModuleLifeAbcFragmentLifeFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lifeFunctionRecyclerView;

  private ModuleLifeAbcFragmentLifeFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lifeFunctionRecyclerView) {
    this.rootView = rootView;
    this.lifeFunctionRecyclerView = lifeFunctionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachment happens through
    // addView and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.module_life_abc_fragment_life_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required view, id at the throw can only be life_function_recyclerView.
    missingId: {
      id = R.id.life_function_recyclerView;
      RecyclerView lifeFunctionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lifeFunctionRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ModuleLifeAbcFragmentLifeFunctionBinding((ConstraintLayout) rootView,
          lifeFunctionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
