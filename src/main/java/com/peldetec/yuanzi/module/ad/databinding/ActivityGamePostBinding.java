/*
 * Binds the activity_game_post layout, a LinearLayout root that contains an EditText and a
 * TextView. inflate builds the tree and hands it to bind. bind resolves both children by id and
 * either constructs the binding or throws an exception naming the first absent one.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ActivityGamePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContentCc;

  private ActivityGamePostBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvContentCc) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvContentCc = tvContentCc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamePostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. The addView below does any attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_game_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamePostBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvContentCc;
      TextView tvContentCc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCc == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element; any other type throws
      // ClassCastException.
      return new ActivityGamePostBinding((LinearLayout) rootView, etContent, tvContentCc);
    }
    // If etContent is absent, id still holds R.id.etContent, so the message names that id and
    // tvContentCc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
