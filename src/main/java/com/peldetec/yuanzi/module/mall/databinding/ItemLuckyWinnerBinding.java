/*
 * Binds a LinearLayout row with three TextViews and four more children typed only as View. inflate
 * builds the tree and bind resolves the seven children by ID in field order, casts the root and
 * passes everything to the private constructor. Because v1 to v4 are declared as View, any view
 * class at those IDs satisfies bind, and callers must cast them for anything beyond View methods.
 * If any of the seven IDs is absent, bind throws a NullPointerException naming the first one
 * checked.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemLuckyWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBetsNum;

  @NonNull
  public final TextView tvEachPrize;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared as View, so the assignment in bind cannot throw ClassCastException whatever class the
   * layout uses here; the same holds for v2 to v4.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  private ItemLuckyWinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBetsNum,
      @NonNull TextView tvEachPrize, @NonNull TextView tvPhone, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.tvBetsNum = tvBetsNum;
    this.tvEachPrize = tvEachPrize;
    this.tvPhone = tvPhone;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams, so they must be set
    // when the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the LinearLayout root for bind to cast; a true
    // attachToParent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lucky_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyWinnerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_bets_num;
      TextView tvBetsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBetsNum == null) {
        break missingId;
      }

      id = R.id.tv_each_prize;
      TextView tvEachPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvEachPrize == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Although the type check is trivial, the ID must still exist: a layout without v1 ends bind
      // here with v1 named in the message.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemLuckyWinnerBinding((LinearLayout) rootView, tvBetsNum, tvEachPrize, tvPhone,
          v1, v2, v3, v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
