/*
 * Exposes the views of item_live_goods, a LinearLayout row with a rounded image, several
 * LinearLayout groups, a NonClickableRecyclerView for a goods list and five TextViews. bind
 * resolves nine children by id in field order and throws on the first that is absent. llLiveItem
 * is not looked up: it is the root itself, cast to LinearLayout, so getRoot and llLiveItem return
 * the same object. Both inflate overloads end in bind, so every field of a returned holder is set.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.common.widget.recyclerview.NonClickableRecyclerView;

public final class ItemLiveGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivLiveBackground;

  @NonNull
  public final LinearLayout llLiveInfos;

  /**
   * Same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final LinearLayout llLiveItem;

  @NonNull
  public final LinearLayout llLiveState;

  /**
   * Only the view itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final NonClickableRecyclerView rvGoodsList;

  @NonNull
  public final TextView tvLiveRoomName;

  @NonNull
  public final TextView tvLiveStartDate;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvNumberPersons;

  @NonNull
  public final TextView tvTimeDown;

  private ItemLiveGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull XCRoundRectImageView ivLiveBackground, @NonNull LinearLayout llLiveInfos,
      @NonNull LinearLayout llLiveItem, @NonNull LinearLayout llLiveState,
      @NonNull NonClickableRecyclerView rvGoodsList, @NonNull TextView tvLiveRoomName,
      @NonNull TextView tvLiveStartDate, @NonNull TextView tvLiveState,
      @NonNull TextView tvNumberPersons, @NonNull TextView tvTimeDown) {
    this.rootView = rootView;
    this.ivLiveBackground = ivLiveBackground;
    this.llLiveInfos = llLiveInfos;
    this.llLiveItem = llLiveItem;
    this.llLiveState = llLiveState;
    this.rvGoodsList = rvGoodsList;
    this.tvLiveRoomName = tvLiveRoomName;
    this.tvLiveStartDate = tvLiveStartDate;
    this.tvLiveState = tvLiveState;
    this.tvNumberPersons = tvNumberPersons;
    this.tvTimeDown = tvTimeDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_live_background;
      XCRoundRectImageView ivLiveBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBackground == null) {
        break missingId;
      }

      id = R.id.ll_live_infos;
      LinearLayout llLiveInfos = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInfos == null) {
        break missingId;
      }

      // The root is taken as llLiveItem without a lookup, so this step cannot break out and leaves
      // id unchanged; a root that is not a LinearLayout fails here with a ClassCastException
      // before the remaining lookups run.
      LinearLayout llLiveItem = (LinearLayout) rootView;

      id = R.id.ll_live_state;
      LinearLayout llLiveState = ViewBindings.findChildViewById(rootView, id);
      if (llLiveState == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      NonClickableRecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_live_room_name;
      TextView tvLiveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRoomName == null) {
        break missingId;
      }

      id = R.id.tv_live_start_date;
      TextView tvLiveStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartDate == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tv_number_persons;
      TextView tvNumberPersons = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPersons == null) {
        break missingId;
      }

      id = R.id.tv_time_down;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      // rootView and llLiveItem receive the same object, and the constructor keeps both
      // references.
      return new ItemLiveGoodsBinding((LinearLayout) rootView, ivLiveBackground, llLiveInfos,
          llLiveItem, llLiveState, rvGoodsList, tvLiveRoomName, tvLiveStartDate, tvLiveState,
          tvNumberPersons, tvTimeDown);
    }
    // If tv_time_down alone is missing, the eight earlier lookups succeed, id is left at
    // R.id.tv_time_down, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
