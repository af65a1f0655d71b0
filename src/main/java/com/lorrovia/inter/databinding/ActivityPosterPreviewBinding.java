/*
 * Binds the poster-preview layout's views to typed fields, including a nested TitleBarBinding for
 * the title bar. The inflate overloads inflate the layout and pass it to bind. bind looks up each
 * required child in a fixed order, binds the title bar as its own binding, and builds the instance
 * only when every lookup succeeds. The first absent id is named in a NullPointerException.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;

public final class ActivityPosterPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, since bind passes the
   * one root view, cast to ConstraintLayout, for both.
   */
  private final ConstraintLayout root;

  public final ConstraintLayout parentPoster;

  public final ConstraintLayout rootView;

  public final ViewPager rvInvite;

  public final RecyclerView rvInvite1;

  /**
   * Not a view but the binding built from the title_bar view, so the title bar's contents are
   * reached through it.
   */
  public final TitleBarBinding titleBar;

  public final TextView tvCopyCode;

  public final TextView tvCopyUrl;

  public final TextView tvSave;

  public final TextView tvShareBtn;

  private ActivityPosterPreviewBinding(ConstraintLayout root, ConstraintLayout parentPoster,
      ConstraintLayout rootView, ViewPager rvInvite, RecyclerView rvInvite1, TitleBarBinding titleBar,
      TextView tvCopyCode, TextView tvCopyUrl, TextView tvSave, TextView tvShareBtn) {
    this.root = root;
    this.parentPoster = parentPoster;
    this.rootView = rootView;
    this.rvInvite = rvInvite;
    this.rvInvite1 = rvInvite1;
    this.titleBar = titleBar;
    this.tvCopyCode = tvCopyCode;
    this.tvCopyUrl = tvCopyUrl;
    this.tvSave = tvSave;
    this.tvShareBtn = tvShareBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityPosterPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPosterPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout's own
    // root, which bind expects.
    View root = inflater.inflate(R.layout.activity_poster_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPosterPreviewBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.parent_poster;
      ConstraintLayout parentPoster = ViewBindings.findChildViewById(rootView, id);
      if (parentPoster == null) {
        break missingId;
      }

      // The root is cast here, right after parent_poster is found and before the remaining
      // lookups. So a root that is not a ConstraintLayout throws ClassCastException even if a
      // later id is missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_invite;
      ViewPager rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.rv_invite1;
      RecyclerView rvInvite1 = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so TitleBarBinding.bind is never handed null.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_copy_code;
      TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_url;
      TextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share_btn;
      TextView tvShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBtn == null) {
        break missingId;
      }

      return new ActivityPosterPreviewBinding((ConstraintLayout) rootView, parentPoster, rootView_,
          rvInvite, rvInvite1, binding_titleBar, tvCopyCode, tvCopyUrl, tvSave, tvShareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
