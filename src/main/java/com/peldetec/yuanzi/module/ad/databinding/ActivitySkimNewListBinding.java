/*
 * Binds the activity_skim_new_list layout: a ConstraintLayout root plus cp_lock, rl_timer,
 * tv_wv_desc and two web views, a platform WebView and an X5WebView. inflate builds the tree and
 * calls bind, which takes the root as coordinator and looks up the five children in order. The
 * first child it cannot find ends the binding with an exception naming that id. Since the root
 * also serves as coordinator, the binding holds the same object in two fields.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.view.CircularProgressView;
import com.peldetec.yuanzi.module.common.web.X5WebView;

public final class ActivitySkimNewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not a separate child, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final CircularProgressView cpLock;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final TextView tvWvDesc;

  /**
   * Both webView and x5WebView are required, so the layout must hold both kinds of web view for
   * bind to succeed.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final X5WebView x5WebView;

  private ActivitySkimNewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinator, @NonNull CircularProgressView cpLock,
      @NonNull RelativeLayout rlTimer, @NonNull TextView tvWvDesc, @NonNull WebView webView,
      @NonNull X5WebView x5WebView) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.cpLock = cpLock;
    this.rlTimer = rlTimer;
    this.tvWvDesc = tvWvDesc;
    this.webView = webView;
    this.x5WebView = x5WebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkimNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkimNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skim_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkimNewListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by casting the root instead of by lookup, because findChildViewById searches only
      // below the root. coordinator therefore has no null check and is never reported missing; a
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      // First real check: if cp_lock and rl_timer are both absent, id stays R.id.cp_lock and the
      // error names cp_lock.
      id = R.id.cp_lock;
      CircularProgressView cpLock = ViewBindings.findChildViewById(rootView, id);
      if (cpLock == null) {
        break missingId;
      }

      id = R.id.rl_timer;
      RelativeLayout rlTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimer == null) {
        break missingId;
      }

      id = R.id.tv_wv_desc;
      TextView tvWvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWvDesc == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.x5WebView;
      X5WebView x5WebView = ViewBindings.findChildViewById(rootView, id);
      if (x5WebView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as coordinator; the argument order must
      // match the constructor.
      return new ActivitySkimNewListBinding((ConstraintLayout) rootView, coordinator, cpLock,
          rlTimer, tvWvDesc, webView, x5WebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
