/*
 * Binds the placeholder layout, a ConstraintLayout root holding a desert View, a mountains
 * ImageView, button and message TextViews and a TumbleweedView, to typed fields. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves the five children in a
 * fixed order and throws on the first missing one, so every field of a returned binding is
 * non-null.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.PlaceHolderView.TumbleweedView;

public final class PlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget with the desert id is accepted by bind.
   */
  @NonNull
  public final View desert;

  @NonNull
  public final ImageView mountains;

  @NonNull
  public final TextView placeholderButton;

  @NonNull
  public final TextView placeholderMessage;

  @NonNull
  public final TumbleweedView tumbleweed;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private PlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View desert,
      @NonNull ImageView mountains, @NonNull TextView placeholderButton,
      @NonNull TextView placeholderMessage, @NonNull TumbleweedView tumbleweed) {
    this.rootView = rootView;
    this.desert = desert;
    this.mountains = mountains;
    this.placeholderButton = placeholderButton;
    this.placeholderMessage = placeholderMessage;
    this.tumbleweed = tumbleweed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true the inflater would return parent, so attaching is done by addView and bind
    // always gets the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderBinding bind(@NonNull View rootView) {
    // Remember the id of the first missing view and report it after the block.
    int id;
    // Order is desert, mountains, button, message, tumbleweed. A layout lacking only
    // placeholder_message gets past the first three checks and is reported by that id.
    missingId: {
      View desert = ViewBindings.findChildViewById(rootView, R.id.desert);
      if (desert == null) {
        id = R.id.desert;
        break missingId;
      }

      ImageView mountains = ViewBindings.findChildViewById(rootView, R.id.mountains);
      if (mountains == null) {
        id = R.id.mountains;
        break missingId;
      }

      TextView placeholderButton = ViewBindings.findChildViewById(rootView, R.id.placeholder_button);
      if (placeholderButton == null) {
        id = R.id.placeholder_button;
        break missingId;
      }

      TextView placeholderMessage = ViewBindings.findChildViewById(rootView, R.id.placeholder_message);
      if (placeholderMessage == null) {
        id = R.id.placeholder_message;
        break missingId;
      }

      // The lookup is typed as TumbleweedView, so a view of another class with this id fails with
      // a ClassCastException instead of returning null.
      TumbleweedView tumbleweed = ViewBindings.findChildViewById(rootView, R.id.tumbleweed);
      if (tumbleweed == null) {
        id = R.id.tumbleweed;
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new PlaceholderBinding((ConstraintLayout) rootView, desert, mountains,
          placeholderButton, placeholderMessage, tumbleweed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
