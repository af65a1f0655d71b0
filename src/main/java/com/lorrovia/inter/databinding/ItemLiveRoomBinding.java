/*
 * Binds the item_live_room layout, a CardView root with two buttons, a cover image, two frame
 * containers, a SwipeRevealLayout and three text views, into one object of final typed fields. A
 * call to either inflate overload inflates the layout, optionally attaches it to a parent, and
 * hands the root to bind. bind checks every required child in a fixed order and either returns a
 * complete binding or throws a NullPointerException naming the first missing id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.swipeRevealView.SwipeRevealLayout;

public final class ItemLiveRoomBinding implements ViewBinding {
  /**
   * getRoot exposes this same instance on every call, so the binding and its view tree share one
   * lifetime.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Exact widget types are kept, ImageButton here and Button below, so callers need no casts;
   * changing the widget type in the layout requires changing this field as well.
   */
  @NonNull
  public final ImageButton btnCopyLiveAddress;

  @NonNull
  public final Button btnModifyLiveRoom;

  @NonNull
  public final ImageView imgLiveRoomCover;

  @NonNull
  public final FrameLayout liveRoomContentView;

  @NonNull
  public final FrameLayout liveRoomDeleteView;

  @NonNull
  public final SwipeRevealLayout swipeLayoutLiveRoom;

  @NonNull
  public final TextView tvLiveAddress;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvStartLiveTime;

  /**
   * Only reachable from bind, which guarantees that every view passed in was found.
   */
  private ItemLiveRoomBinding(@NonNull CardView rootView, @NonNull ImageButton btnCopyLiveAddress,
      @NonNull Button btnModifyLiveRoom, @NonNull ImageView imgLiveRoomCover,
      @NonNull FrameLayout liveRoomContentView, @NonNull FrameLayout liveRoomDeleteView,
      @NonNull SwipeRevealLayout swipeLayoutLiveRoom, @NonNull TextView tvLiveAddress,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvStartLiveTime) {
    this.rootView = rootView;
    this.btnCopyLiveAddress = btnCopyLiveAddress;
    this.btnModifyLiveRoom = btnModifyLiveRoom;
    this.imgLiveRoomCover = imgLiveRoomCover;
    this.liveRoomContentView = liveRoomContentView;
    this.liveRoomDeleteView = liveRoomDeleteView;
    this.swipeLayoutLiveRoom = swipeLayoutLiveRoom;
    this.tvLiveAddress = tvLiveAddress;
    this.tvLiveStatus = tvLiveStatus;
    this.tvStartLiveTime = tvStartLiveTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form that neither gives the inflater a parent nor attaches, which suits callers
   * that add the view themselves.
   */
  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately from the inflater call; passing true with a null parent
    // makes the addView call below throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomBinding bind(@NonNull View rootView) {
    // Remembers the id being searched so the failure path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.btn_copy_live_address;
      // findChildViewById is generic, so the result is cast to ImageButton at this assignment; if
      // the layout declares another widget type under this id, a ClassCastException is thrown here
      // rather than the missing-view error.
      ImageButton btnCopyLiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLiveAddress == null) {
        break missingId;
      }

      id = R.id.btn_modify_live_room;
      Button btnModifyLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyLiveRoom == null) {
        break missingId;
      }

      id = R.id.img_live_room_cover;
      ImageView imgLiveRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveRoomCover == null) {
        break missingId;
      }

      id = R.id.live_room_content_view;
      FrameLayout liveRoomContentView = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomContentView == null) {
        break missingId;
      }

      id = R.id.live_room_delete_view;
      FrameLayout liveRoomDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomDeleteView == null) {
        break missingId;
      }

      id = R.id.swipe_layout_live_room;
      SwipeRevealLayout swipeLayoutLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutLiveRoom == null) {
        break missingId;
      }

      id = R.id.tv_live_address;
      TextView tvLiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_live_time;
      TextView tvStartLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLiveTime == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point; the root itself is cast to CardView and becomes
      // the value of getRoot.
      return new ItemLiveRoomBinding((CardView) rootView, btnCopyLiveAddress, btnModifyLiveRoom,
          imgLiveRoomCover, liveRoomContentView, liveRoomDeleteView, swipeLayoutLiveRoom,
          tvLiveAddress, tvLiveStatus, tvStartLiveTime);
    }
    // Reached only by a break, with id left at the failed lookup, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
