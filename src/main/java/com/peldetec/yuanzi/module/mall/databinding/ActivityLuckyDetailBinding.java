/*
 * Binds the activity_lucky_detail layout, whose root is a NestedScrollView, to 29 typed fields:
 * three ConstraintLayouts, a RecyclerView, two plain Views and a run of TextViews. inflate builds
 * the tree from that layout and passes it to bind, which searches under the root for each id in
 * turn and constructs the binding only when all 29 are present. The first id that cannot be found
 * ends the search and is reported by resource name in a NullPointerException, so no partly filled
 * binding is ever returned. Once built, the fields are final and the instance holds no other
 * state.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ActivityLuckyDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clRev;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWinnerList;

  @NonNull
  public final TextView goFirst;

  /**
   * Declared as plain View, so any view class with this id in the layout satisfies the binding;
   * the same holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEachPrizeCoin;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvJbNumber;

  @NonNull
  public final TextView tvJc;

  @NonNull
  public final TextView tvJcNumber;

  @NonNull
  public final TextView tvLieutenantNumber;

  @NonNull
  public final TextView tvMyNumber;

  @NonNull
  public final TextView tvMyNumber1;

  @NonNull
  public final TextView tvMyNumber2;

  @NonNull
  public final TextView tvMyNumber3;

  @NonNull
  public final TextView tvMyNumber4;

  @NonNull
  public final TextView tvMyNumberDot;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvWinningBets;

  @NonNull
  public final TextView tvWinningTitle;

  @NonNull
  public final TextView tvWinningUser;

  @NonNull
  public final TextView tvZb;

  @NonNull
  public final TextView tvZbNumber;

  /**
   * The parameter order here must match the call in bind exactly; since many arguments share the
   * TextView type, swapping two of them in either place still compiles but wires the fields to the
   * wrong views.
   */
  private ActivityLuckyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clRev, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clWinnerList, @NonNull TextView goFirst, @NonNull View line1,
      @NonNull View line2, @NonNull RecyclerView recyclerView, @NonNull TextView tvDate,
      @NonNull TextView tvEachPrizeCoin, @NonNull TextView tvEmpty, @NonNull TextView tvJb,
      @NonNull TextView tvJbNumber, @NonNull TextView tvJc, @NonNull TextView tvJcNumber,
      @NonNull TextView tvLieutenantNumber, @NonNull TextView tvMyNumber,
      @NonNull TextView tvMyNumber1, @NonNull TextView tvMyNumber2, @NonNull TextView tvMyNumber3,
      @NonNull TextView tvMyNumber4, @NonNull TextView tvMyNumberDot, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvWinningBets,
      @NonNull TextView tvWinningTitle, @NonNull TextView tvWinningUser, @NonNull TextView tvZb,
      @NonNull TextView tvZbNumber) {
    this.rootView = rootView;
    this.clRev = clRev;
    this.clTop = clTop;
    this.clWinnerList = clWinnerList;
    this.goFirst = goFirst;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvEachPrizeCoin = tvEachPrizeCoin;
    this.tvEmpty = tvEmpty;
    this.tvJb = tvJb;
    this.tvJbNumber = tvJbNumber;
    this.tvJc = tvJc;
    this.tvJcNumber = tvJcNumber;
    this.tvLieutenantNumber = tvLieutenantNumber;
    this.tvMyNumber = tvMyNumber;
    this.tvMyNumber1 = tvMyNumber1;
    this.tvMyNumber2 = tvMyNumber2;
    this.tvMyNumber3 = tvMyNumber3;
    this.tvMyNumber4 = tvMyNumber4;
    this.tvMyNumberDot = tvMyNumberDot;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvWinningBets = tvWinningBets;
    this.tvWinningTitle = tvWinningTitle;
    this.tvWinningUser = tvWinningUser;
    this.tvZb = tvZb;
    this.tvZbNumber = tvZbNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView instance on every call; it is the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityLuckyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result has no container layout params and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_lucky_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Break target: every failed lookup leaves this block, skips the constructor call and lands on
    // the throw with id set to the view that was absent.
    missingId: {
      id = R.id.cl_rev;
      // findChildViewById is generic, so its result is cast to ConstraintLayout at this
      // assignment; a view with this id but of another class throws ClassCastException instead of
      // yielding null.
      ConstraintLayout clRev = ViewBindings.findChildViewById(rootView, id);
      if (clRev == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_winner_list;
      ConstraintLayout clWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (clWinnerList == null) {
        break missingId;
      }

      id = R.id.go_first;
      TextView goFirst = ViewBindings.findChildViewById(rootView, id);
      if (goFirst == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_each_prize_coin;
      TextView tvEachPrizeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvEachPrizeCoin == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_jb;
      TextView tvJb = ViewBindings.findChildViewById(rootView, id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_jb_number;
      TextView tvJbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJbNumber == null) {
        break missingId;
      }

      id = R.id.tv_jc;
      TextView tvJc = ViewBindings.findChildViewById(rootView, id);
      if (tvJc == null) {
        break missingId;
      }

      id = R.id.tv_jc_number;
      TextView tvJcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJcNumber == null) {
        break missingId;
      }

      id = R.id.tv_lieutenant_number;
      TextView tvLieutenantNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLieutenantNumber == null) {
        break missingId;
      }

      // The ids are checked strictly in this order; e.g. if both tv_my_number_2 and tv_zb are
      // missing, the search stops at tv_my_number_2 and tv_zb is never looked up, so fixing one
      // missing view can expose the next one on the following run.
      id = R.id.tv_my_number;
      TextView tvMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_number_1;
      TextView tvMyNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_my_number_2;
      TextView tvMyNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_my_number_3;
      TextView tvMyNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_my_number_4;
      TextView tvMyNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_my_number_dot;
      TextView tvMyNumberDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumberDot == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_winning_bets;
      TextView tvWinningBets = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningBets == null) {
        break missingId;
      }

      id = R.id.tv_winning_title;
      TextView tvWinningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningTitle == null) {
        break missingId;
      }

      id = R.id.tv_winning_user;
      TextView tvWinningUser = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningUser == null) {
        break missingId;
      }

      id = R.id.tv_zb;
      TextView tvZb = ViewBindings.findChildViewById(rootView, id);
      if (tvZb == null) {
        break missingId;
      }

      id = R.id.tv_zb_number;
      TextView tvZbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvZbNumber == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; the cast also requires the inflated
      // root to be a NestedScrollView.
      return new ActivityLuckyDetailBinding((NestedScrollView) rootView, clRev, clTop, clWinnerList,
          goFirst, line1, line2, recyclerView, tvDate, tvEachPrizeCoin, tvEmpty, tvJb, tvJbNumber,
          tvJc, tvJcNumber, tvLieutenantNumber, tvMyNumber, tvMyNumber1, tvMyNumber2, tvMyNumber3,
          tvMyNumber4, tvMyNumberDot, tvNumber1, tvNumber2, tvNumber3, tvWinningBets,
          tvWinningTitle, tvWinningUser, tvZb, tvZbNumber);
    }
    // Reached only through a break, so id always holds the failed lookup here; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
