/*
 * Inflates or wraps the popup_power_unactivated layout: a BubbleLinearLayout root, exposed as both
 * rootView and bbLl, with one required TextView child. Inflating hands the new root to bind, which
 * casts it, then looks up tv_see_not_real_name. If the child is absent, control breaks out of the
 * labelled block and a NullPointerException naming the missing ID is thrown instead of returning a
 * partly filled binding.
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

public final class PopupPowerUnactivatedBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bbLl;

  @NonNull
  public final TextView tvSeeNotRealName;

  private PopupPowerUnactivatedBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bbLl, @NonNull TextView tvSeeNotRealName) {
    this.rootView = rootView;
    this.bbLl = bbLl;
    this.tvSeeNotRealName = tvSeeNotRealName;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPowerUnactivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPowerUnactivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand lets the parent supply layout params even
    // when the caller does not want the view attached.
    View root = inflater.inflate(R.layout.popup_power_unactivated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPowerUnactivatedBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // before the missing-child check runs.
    BubbleLinearLayout bbLl = (BubbleLinearLayout) rootView;

    // Keeps the ID last looked up so the error path after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.tv_see_not_real_name;
      TextView tvSeeNotRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNotRealName == null) {
        break missingId;
      }

      return new PopupPowerUnactivatedBinding((BubbleLinearLayout) rootView, bbLl,
          tvSeeNotRealName);
    }
    // Reached only through the break above; getResourceName turns the int ID into its full name of
    // the form package:id/tv_see_not_real_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
