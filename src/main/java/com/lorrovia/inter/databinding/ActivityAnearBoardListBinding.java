/*
 * Gives typed access to the views of the activity_anear_board_list layout: its root, two text
 * inputs, an input container, a RecyclerView, a SmartRefreshLayout and a DrawableTextView. inflate
 * builds the tree and passes it to bind. bind takes the root itself as one field and looks up the
 * other six views by id in a fixed order, stopping with an exception at the first that is absent.
 * When all are found, the private constructor stores them in final public fields.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;

public final class ActivityAnearBoardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clNearBoardListHolder;

  @NonNull
  public final EditText etNearBoardList;

  @NonNull
  public final EditText etNearBoardListMsg;

  @NonNull
  public final LinearLayout llNearBoardInput;

  @NonNull
  public final RecyclerView rvNearBoardList;

  @NonNull
  public final SmartRefreshLayout srlNearBoardList;

  @NonNull
  public final DrawableTextView tvNearBoardListSend;

  private ActivityAnearBoardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNearBoardListHolder, @NonNull EditText etNearBoardList,
      @NonNull EditText etNearBoardListMsg, @NonNull LinearLayout llNearBoardInput,
      @NonNull RecyclerView rvNearBoardList, @NonNull SmartRefreshLayout srlNearBoardList,
      @NonNull DrawableTextView tvNearBoardListSend) {
    this.rootView = rootView;
    this.clNearBoardListHolder = clNearBoardListHolder;
    this.etNearBoardList = etNearBoardList;
    this.etNearBoardListMsg = etNearBoardListMsg;
    this.llNearBoardInput = llNearBoardInput;
    this.rvNearBoardList = rvNearBoardList;
    this.srlNearBoardList = srlNearBoardList;
    this.tvNearBoardListSend = tvNearBoardListSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnearBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnearBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, with addView attaching it when asked to. This means parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anear_board_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnearBoardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, so it can never be the missing view. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout clNearBoardListHolder = (ConstraintLayout) rootView;

      id = R.id.et_near_board_list;
      // id is updated before each lookup so that a break leaves it naming the view that was not
      // found.
      EditText etNearBoardList = ViewBindings.findChildViewById(rootView, id);
      if (etNearBoardList == null) {
        break missingId;
      }

      id = R.id.et_near_board_list_msg;
      EditText etNearBoardListMsg = ViewBindings.findChildViewById(rootView, id);
      if (etNearBoardListMsg == null) {
        break missingId;
      }

      id = R.id.ll_near_board_input;
      LinearLayout llNearBoardInput = ViewBindings.findChildViewById(rootView, id);
      if (llNearBoardInput == null) {
        break missingId;
      }

      id = R.id.rv_near_board_list;
      RecyclerView rvNearBoardList = ViewBindings.findChildViewById(rootView, id);
      if (rvNearBoardList == null) {
        break missingId;
      }

      id = R.id.srl_near_board_list;
      SmartRefreshLayout srlNearBoardList = ViewBindings.findChildViewById(rootView, id);
      if (srlNearBoardList == null) {
        break missingId;
      }

      id = R.id.tv_near_board_list_send;
      // The found view is cast to the DrawableTextView type on assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      DrawableTextView tvNearBoardListSend = ViewBindings.findChildViewById(rootView, id);
      if (tvNearBoardListSend == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both ConstraintLayout references point
      // at one view.
      return new ActivityAnearBoardListBinding((ConstraintLayout) rootView,
          clNearBoardListHolder, etNearBoardList, etNearBoardListMsg, llNearBoardInput,
          rvNearBoardList, srlNearBoardList, tvNearBoardListSend);
    }
    // For example, if both text inputs are found but ll_near_board_input is not, id is
    // R.id.ll_near_board_input and the message ends in id/ll_near_board_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
