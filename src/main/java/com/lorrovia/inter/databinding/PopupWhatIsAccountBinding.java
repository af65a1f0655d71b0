/*
 * Inflates or wraps the popup_what_is_account layout, a BubbleLinearLayout root also stored as
 * bbLl, with two required TextViews, tv_pop_content and tv_pop_title. bind casts the root and then
 * looks the two children up in that order, stopping at the first that is absent. The holder is
 * built only when both are found; otherwise a NullPointerException names the missing ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.cpiz.android.bubbleview.BubbleLinearLayout;

public final class PopupWhatIsAccountBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bbLl;

  @NonNull
  public final TextView tvPopContent;

  @NonNull
  public final TextView tvPopTitle;

  private PopupWhatIsAccountBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bbLl, @NonNull TextView tvPopContent,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.bbLl = bbLl;
    this.tvPopContent = tvPopContent;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWhatIsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWhatIsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params; addView
    // below attaches it only on request, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.popup_what_is_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWhatIsAccountBinding bind(@NonNull View rootView) {
    // ClassCastException here if the root is some other view type, before either child is searched
    // for.
    BubbleLinearLayout bbLl = (BubbleLinearLayout) rootView;

    // Overwritten before each lookup; on a break it names the view that failed, e.g. if
    // tv_pop_content is found but tv_pop_title is not, it holds R.id.tv_pop_title.
    int id;
    missingId: {
      id = R.id.tv_pop_content;
      TextView tvPopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopContent == null) {
        break missingId;
      }

      // Looked up only after tv_pop_content was found, so when both are missing the error names
      // tv_pop_content.
      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new PopupWhatIsAccountBinding((BubbleLinearLayout) rootView, bbLl, tvPopContent,
          tvPopTitle);
    }
    // Only the two breaks lead here; the int ID becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
