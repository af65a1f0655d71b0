/*
 * Binds the popup_game_comment layout: a ConstraintLayout with an EditText for the comment and a
 * TextView used as the post button. inflate builds the layout and bind resolves btnPost, then
 * etComment. If either is absent, bind throws with the name of the missing id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class PopupGameCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final EditText etComment;

  private PopupGameCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPost,
      @NonNull EditText etComment) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.etComment = etComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside the inflater keeps the returned view as the layout root for bind. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.popup_game_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameCommentBinding bind(@NonNull View rootView) {
    int id;
    // When both views are missing, only btnPost is reported, because it is checked first and the
    // break stops there.
    missingId: {
      id = R.id.btnPost;
      TextView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupGameCommentBinding((ConstraintLayout) rootView, btnPost, etComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
