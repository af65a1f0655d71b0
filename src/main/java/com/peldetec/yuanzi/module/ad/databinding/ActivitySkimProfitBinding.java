/*
 * Gives typed access to the fourteen named views of the activity_skim_profit layout, which has a
 * ConstraintLayout as its root. Either inflate overload builds the view tree and hands its top
 * view to bind. bind looks up each required child by id in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first id it could not find. The fields are
 * final and set once in the private constructor, so a binding refers only to the one tree it was
 * built from.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ActivitySkimProfitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBox1;

  @NonNull
  public final ImageView ivBox2;

  @NonNull
  public final ImageView ivBox3;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout ly02;

  @NonNull
  public final RecyclerView rvAwardhall;

  @NonNull
  public final TextView tvCompleteNum;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvTask1;

  @NonNull
  public final TextView tvTask2;

  @NonNull
  public final TextView tvTask3;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private ActivitySkimProfitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBox1,
      @NonNull ImageView ivBox2, @NonNull ImageView ivBox3, @NonNull ImageView ivText,
      @NonNull LinearLayout llTask, @NonNull LinearLayout ly02, @NonNull RecyclerView rvAwardhall,
      @NonNull TextView tvCompleteNum, @NonNull TextView tvMoney1, @NonNull TextView tvMoney2,
      @NonNull TextView tvMoney3, @NonNull TextView tvTask1, @NonNull TextView tvTask2,
      @NonNull TextView tvTask3) {
    this.rootView = rootView;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivText = ivText;
    this.llTask = llTask;
    this.ly02 = ly02;
    this.rvAwardhall = rvAwardhall;
    this.tvCompleteNum = tvCompleteNum;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvTask1 = tvTask1;
    this.tvTask2 = tvTask2;
    this.tvTask3 = tvTask3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkimProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and the inflater makes no
    // LayoutParams for it from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkimProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // instead of the inflated view, and bind needs the layout's own top view. Passing parent still
    // lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_skim_profit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkimProfitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the id of the
    // missing view. For example, if iv_box1 and iv_box2 are found but iv_box3 is not, the message
    // names iv_box3, and the lookups from iv_text onward never run.
    missingId: {
      id = R.id.iv_box1;
      ImageView ivBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = R.id.iv_box2;
      ImageView ivBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = R.id.iv_box3;
      ImageView ivBox3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox3 == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ly02;
      LinearLayout ly02 = ViewBindings.findChildViewById(rootView, id);
      if (ly02 == null) {
        break missingId;
      }

      id = R.id.rv_awardhall;
      RecyclerView rvAwardhall = ViewBindings.findChildViewById(rootView, id);
      if (rvAwardhall == null) {
        break missingId;
      }

      id = R.id.tv_complete_num;
      TextView tvCompleteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNum == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      TextView tvMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_task1;
      TextView tvTask1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask1 == null) {
        break missingId;
      }

      id = R.id.tv_task2;
      TextView tvTask2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask2 == null) {
        break missingId;
      }

      id = R.id.tv_task3;
      TextView tvTask3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask3 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even after all fourteen lookups have succeeded.
      return new ActivitySkimProfitBinding((ConstraintLayout) rootView, ivBox1, ivBox2, ivBox3,
          ivText, llTask, ly02, rvAwardhall, tvCompleteNum, tvMoney1, tvMoney2, tvMoney3, tvTask1,
          tvTask2, tvTask3);
    }
    // Reached only by a break from the block above. getResourceName turns the numeric id into its
    // package:type/entry name, so the exception text says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
