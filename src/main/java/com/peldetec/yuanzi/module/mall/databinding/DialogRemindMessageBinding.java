/*
 * Wraps the dialog_remind_message layout in a typed object holding a title, a description, a close
 * control, a content LinearLayout, a logo image and a ScrollView under a ConstraintLayout root.
 * Callers either inflate the layout or pass an existing root to bind. bind checks every child in a
 * fixed order and throws on the first that is missing, so code using the fields never needs null
 * checks.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogRemindMessageBinding implements ViewBinding {
  /**
   * The dialog's top view, given out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descView;

  /**
   * Although named like an image, this field is typed TextView, and bind looks it up as one.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView logoMiddle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMessageTitle;

  private DialogRemindMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descView, @NonNull TextView ivClose, @NonNull LinearLayout llContent,
      @NonNull ImageView logoMiddle, @NonNull ScrollView scrollView,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.descView = descView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.logoMiddle = logoMiddle;
    this.scrollView = scrollView;
    this.tvMessageTitle = tvMessageTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so this call returns the layout root; parent, when given,
    // only shapes the layout params, and attaching happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_remind_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the first missing view in
    // this order: desc_view, iv_close, ll_content, logo_middle, scroll_view, tv_message_title.
    missingId: {
      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // findChildViewById is generic, so the target type comes from the declared variable; a view
      // of an incompatible class under this id fails with ClassCastException rather than a null
      // result.
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.logo_middle;
      ImageView logoMiddle = ViewBindings.findChildViewById(rootView, id);
      if (logoMiddle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast still requires the layout root to be
      // a ConstraintLayout.
      return new DialogRemindMessageBinding((ConstraintLayout) rootView, descView, ivClose,
          llContent, logoMiddle, scrollView, tvMessageTitle);
    }
    // Example: if desc_view exists but iv_close does not, the second lookup breaks with id set to
    // R.id.iv_close, and that name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
