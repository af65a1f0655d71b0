/*
 * Binds layout_golden_egg_container_view, a ConstraintLayout with a Barrier, a FrameLayout
 * container, four image views, a NestedScrollView and two text views, to typed fields. Each
 * inflate overload inflates the layout detached, attaches it only when asked, and then calls bind.
 * bind checks the nine required ids in declaration order under the root and builds the binding
 * only if every one resolves. At the first miss it throws, naming that id. The root is not looked
 * up; it is the ConstraintLayout passed in.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class LayoutGoldenEggContainerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, so it is found by id like any child and is required
   * for bind to succeed.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBackEgg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoreEgg;

  @NonNull
  public final ImageView ivOkBack;

  /**
   * Held with its concrete type so callers can use NestedScrollView methods without casting. A
   * view of another class with this id fails in bind.
   */
  @NonNull
  public final NestedScrollView scrollRuleView;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleTitle;

  /**
   * Private and reached only from bind after all nine lookups succeed, so every field of an
   * instance is non-null.
   */
  private LayoutGoldenEggContainerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBackEgg, @NonNull ImageView ivClose, @NonNull ImageView ivMoreEgg,
      @NonNull ImageView ivOkBack, @NonNull NestedScrollView scrollRuleView,
      @NonNull TextView tvRuleContent, @NonNull TextView tvRuleTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.flContainer = flContainer;
    this.ivBackEgg = ivBackEgg;
    this.ivClose = ivClose;
    this.ivMoreEgg = ivMoreEgg;
    this.ivOkBack = ivOkBack;
    this.scrollRuleView = scrollRuleView;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldenEggContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldenEggContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The separate addView performs
    // the attach, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_golden_egg_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldenEggContainerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is overwritten before every search, so after a break it names exactly the lookup that
      // failed. For example, a missing fl_container leaves id = R.id.fl_container and skips the
      // remaining seven.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The four image lookups differ only in id. Their order here decides which id is reported
      // when several are missing at once.
      id = R.id.iv_back_egg;
      ImageView ivBackEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEgg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more_egg;
      ImageView ivMoreEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreEgg == null) {
        break missingId;
      }

      id = R.id.iv_ok_back;
      ImageView ivOkBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOkBack == null) {
        break missingId;
      }

      // As with every lookup, findChildViewById returns a generic type, so a view with this id
      // that is not a NestedScrollView throws ClassCastException at this assignment.
      id = R.id.scroll_rule_view;
      NestedScrollView scrollRuleView = ViewBindings.findChildViewById(rootView, id);
      if (scrollRuleView == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws only
      // after all nine ids have resolved.
      return new LayoutGoldenEggContainerViewBinding((ConstraintLayout) rootView, barrierBottom,
          flContainer, ivBackEgg, ivClose, ivMoreEgg, ivOkBack, scrollRuleView, tvRuleContent,
          tvRuleTitle);
    }
    // Only the first missing id is reported, even if several are absent, because the block exits
    // at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
