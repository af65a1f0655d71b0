/*
 * Binds the activity_theme_more layout into final view references. inflate loads the layout and
 * passes its root to bind, which resolves btn_del, rv, the included title bar and tv_edit in that
 * order before calling the private constructor. A missing view aborts binding with a
 * NullPointerException that names it.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityThemeMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout must have one
   * at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvEdit;

  private ActivityThemeMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnDel,
      @NonNull RecyclerView rv, @NonNull TitleBarBinding titleBar, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent's layout params apply, while attaching waits
    // for the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit, and id is updated before every lookup. With
    // btn_del, rv and title_bar present but tv_edit absent, the message names tv_edit.
    missingId: {
      id = R.id.btn_del;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar binding is created before tv_edit is checked, so a later miss discards it.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ActivityThemeMoreBinding((LinearLayout) rootView, btnDel, rv, binding_titleBar,
          tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
