/*
 * Binds layout_golden_egg_act_view, a ConstraintLayout screen with a Group, three images, two
 * RecyclerViews and three text views, to typed fields. The inflate overloads create the view
 * without attaching it, add it to the parent on request, and pass it to bind. bind finds the nine
 * required children in a fixed order under the root and fails fast on the first absent one. It
 * throws with that id's resource name rather than returning a partial binding.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class LayoutGoldenEggActViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is still a view in the hierarchy, so it must carry this id in the
   * layout just like the other children, or bind throws.
   */
  @NonNull
  public final Group groupEggTxt;

  @NonNull
  public final ImageView ivSmashBg;

  @NonNull
  public final ImageView ivSmashEgg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvEgg;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEndTxt;

  @NonNull
  public final TextView tvStartTxt;

  /**
   * Only bind reaches this constructor, and only after all nine children have been found, so no
   * field is ever null.
   */
  private LayoutGoldenEggActViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEggTxt, @NonNull ImageView ivSmashBg, @NonNull ImageView ivSmashEgg,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rvEgg, @NonNull RecyclerView rvTask,
      @NonNull TextView tvCount, @NonNull TextView tvEndTxt, @NonNull TextView tvStartTxt) {
    this.rootView = rootView;
    this.groupEggTxt = groupEggTxt;
    this.ivSmashBg = ivSmashBg;
    this.ivSmashEgg = ivSmashEgg;
    this.ivTitle = ivTitle;
    this.rvEgg = rvEgg;
    this.rvTask = rvTask;
    this.tvCount = tvCount;
    this.tvEndTxt = tvEndTxt;
    this.tvStartTxt = tvStartTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldenEggActViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldenEggActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment happens only through the explicit addView below.
    // Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_golden_egg_act_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldenEggActViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup. A miss here reports group_egg_txt and leaves the other eight unchecked,
      // because the block exits at the first break.
      id = R.id.group_egg_txt;
      Group groupEggTxt = ViewBindings.findChildViewById(rootView, id);
      if (groupEggTxt == null) {
        break missingId;
      }

      id = R.id.iv_smash_bg;
      ImageView ivSmashBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmashBg == null) {
        break missingId;
      }

      id = R.id.iv_smash_egg;
      ImageView ivSmashEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmashEgg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately by id. Swapping their ids in the layout
      // would still bind, but it would exchange rvEgg and rvTask.
      id = R.id.rv_egg;
      RecyclerView rvEgg = ViewBindings.findChildViewById(rootView, id);
      if (rvEgg == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      // Each typed local receives the generic result of findChildViewById, so a view with this id
      // but an incompatible class throws ClassCastException here rather than reaching the
      // missing-id path.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_end_txt;
      TextView tvEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTxt == null) {
        break missingId;
      }

      id = R.id.tv_start_txt;
      TextView tvStartTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups, so a wrongly typed root is
      // detected only once every id has been found.
      return new LayoutGoldenEggActViewBinding((ConstraintLayout) rootView, groupEggTxt, ivSmashBg,
          ivSmashEgg, ivTitle, rvEgg, rvTask, tvCount, tvEndTxt, tvStartTxt);
    }
    // Reached only through a break, with id holding the failing lookup. getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
