/*
 * Holds typed references to the views of the activity_select_lucky_number layout, whose root is a
 * ScrollView. The inflate overloads create the tree and pass its root to bind. bind looks up
 * thirteen children by id in field order, reuses the root itself as scrollView, and only then
 * calls the private constructor. The first child that is not found ends the chain with a
 * NullPointerException naming its id, so no instance is built with a null field.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.peldetec.yuanzi.module.common.widget.CornerNum;
import com.peldetec.yuanzi.module.mall.R;

public final class ActivitySelectLuckyNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rv;

  /**
   * The same object as the private root, because bind assigns the cast root to both.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBats;

  /**
   * Typed as CornerNum: if the view under tv_bats_num has another class, the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final CornerNum tvBatsNum;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEarnCoins;

  @NonNull
  public final TextView tvSelectList;

  @NonNull
  public final TextView tvSelectedNumber;

  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  @NonNull
  public final WheelView wheel3;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivitySelectLuckyNumberBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clTop, @NonNull RecyclerView rv, @NonNull ScrollView scrollView,
      @NonNull TextView tvBats, @NonNull CornerNum tvBatsNum, @NonNull TextView tvCoinNum,
      @NonNull TextView tvCommit, @NonNull TextView tvDate, @NonNull TextView tvEarnCoins,
      @NonNull TextView tvSelectList, @NonNull TextView tvSelectedNumber,
      @NonNull WheelView wheel1, @NonNull WheelView wheel2, @NonNull WheelView wheel3) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.rv = rv;
    this.scrollView = scrollView;
    this.tvBats = tvBats;
    this.tvBatsNum = tvBatsNum;
    this.tvCoinNum = tvCoinNum;
    this.tvCommit = tvCommit;
    this.tvDate = tvDate;
    this.tvEarnCoins = tvEarnCoins;
    this.tvSelectList = tvSelectList;
    this.tvSelectedNumber = tvSelectedNumber;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivitySelectLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivitySelectLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the ScrollView root as the returned view, and bind depends
    // on that; attaching happens separately through addView.
    View root = inflater.inflate(R.layout.activity_select_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, so none of these ids can match the root
   * itself. rootView must be the ScrollView root, or the cast after the rv lookup throws.
   */
  @NonNull
  public static ActivitySelectLuckyNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out jumps past the return to the throw, and id then names the lookup that failed.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This step has no lookup and cannot fail. id still holds R.id.rv here, but it is reassigned
      // before the next null check, so a failure report always names the right view.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_bats;
      TextView tvBats = ViewBindings.findChildViewById(rootView, id);
      if (tvBats == null) {
        break missingId;
      }

      id = R.id.tv_bats_num;
      CornerNum tvBatsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatsNum == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_earn_coins;
      TextView tvEarnCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCoins == null) {
        break missingId;
      }

      id = R.id.tv_select_list;
      TextView tvSelectList = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectList == null) {
        break missingId;
      }

      id = R.id.tv_selected_number;
      TextView tvSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNumber == null) {
        break missingId;
      }

      // The three wheels are looked up one by one, and each must exist for bind to succeed.
      id = R.id.wheel_1;
      WheelView wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel_2;
      WheelView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel_3;
      WheelView wheel3 = ViewBindings.findChildViewById(rootView, id);
      if (wheel3 == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the root appears twice, as the private root
      // and as scrollView.
      return new ActivitySelectLuckyNumberBinding((ScrollView) rootView, clTop, rv, scrollView,
          tvBats, tvBatsNum, tvCoinNum, tvCommit, tvDate, tvEarnCoins, tvSelectList, tvSelectedNumber,
          wheel1, wheel2, wheel3);
    }
    // Example: if wheel_2 is missing, wheel1 was found and id holds R.id.wheel_2, so the message
    // names wheel_2 and wheel_3 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
