/*
 * Binds the fragment_live_room_list layout, a FrameLayout root holding an empty-state LinearLayout
 * with a TextView and a RecyclerView list. Both inflate methods inflate that layout and pass its
 * root to bind. bind looks up the three children in order and throws a NullPointerException naming
 * the first id it cannot find; otherwise it builds the binding with all fields non-null.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class FragmentLiveRoomListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * liveRoomEmpty and rvLiveRoomList are separate views under the same root, so showing one and
   * hiding the other is left to the caller.
   */
  @NonNull
  public final LinearLayout liveRoomEmpty;

  @NonNull
  public final RecyclerView rvLiveRoomList;

  @NonNull
  public final TextView tvEmptyText;

  private FragmentLiveRoomListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout liveRoomEmpty, @NonNull RecyclerView rvLiveRoomList,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.liveRoomEmpty = liveRoomEmpty;
    this.rvLiveRoomList = rvLiveRoomList;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in field order, so if both live_room_empty and tv_empty_text are missing,
      // only live_room_empty is reported.
      id = R.id.live_room_empty;
      LinearLayout liveRoomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomEmpty == null) {
        break missingId;
      }

      id = R.id.rv_live_room_list;
      RecyclerView rvLiveRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRoomList == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a FrameLayout makes this
      // cast throw ClassCastException.
      return new FragmentLiveRoomListBinding((FrameLayout) rootView, liveRoomEmpty, rvLiveRoomList,
          tvEmptyText);
    }
    // id still holds the id whose lookup failed, and getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
