/*
 * Gives typed access to fourteen child views of the item_near_msg_board3 tree. inflate builds the
 * tree and passes its root to bind, which finds each child by ID in declaration order. It builds
 * the binding only if all fourteen are present; otherwise it throws with the name of the first ID
 * it could not find.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Binds the item_near_msg_board3 layout: the views its screen (ANearBoardDetail.kt) reads.
 */
public final class ItemNearMsgBoard3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root ConstraintLayout. The other views are looked up from
   * rootView, not from here, so whether they sit inside this container does not affect bind.
   */
  @NonNull
  public final ConstraintLayout clNearBoardSystem;

  /**
   * etNearBoardMsg and etNearBoardMsg1 are EditTexts, while tvNearBoardMsg1 is a TextView. The
   * names differ mainly by the et/tv prefix, and the casts in bind hold each view to its declared
   * type.
   */
  @NonNull
  public final EditText etNearBoardMsg;

  @NonNull
  public final EditText etNearBoardMsg1;

  @NonNull
  public final ImageView ivNearBoardSetting;

  @NonNull
  public final ImageView ivNearMsgHeader1;

  @NonNull
  public final LinearLayout llNearBoardInput;

  /**
   * A RecyclerView nested in this layout; this class only holds the reference and sets neither its
   * adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvNearBoard1;

  @NonNull
  public final TextView tvNearBoardAccept;

  @NonNull
  public final TextView tvNearBoardListSend;

  @NonNull
  public final TextView tvNearBoardMsg1;

  @NonNull
  public final TextView tvNearBoardOperate;

  @NonNull
  public final TextView tvNearBoardRefuse;

  @NonNull
  public final TextView tvNearMsgName1;

  @NonNull
  public final TextView tvNearMsgTime1;

  /**
   * Private, so every instance comes from bind with all fourteen views already checked non-null.
   */
  private ItemNearMsgBoard3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNearBoardSystem,
      @NonNull EditText etNearBoardMsg,
      @NonNull EditText etNearBoardMsg1,
      @NonNull ImageView ivNearBoardSetting,
      @NonNull ImageView ivNearMsgHeader1,
      @NonNull LinearLayout llNearBoardInput,
      @NonNull RecyclerView rvNearBoard1,
      @NonNull TextView tvNearBoardAccept,
      @NonNull TextView tvNearBoardListSend,
      @NonNull TextView tvNearBoardMsg1,
      @NonNull TextView tvNearBoardOperate,
      @NonNull TextView tvNearBoardRefuse,
      @NonNull TextView tvNearMsgName1,
      @NonNull TextView tvNearMsgTime1) {
    this.rootView = rootView;
    this.clNearBoardSystem = clNearBoardSystem;
    this.etNearBoardMsg = etNearBoardMsg;
    this.etNearBoardMsg1 = etNearBoardMsg1;
    this.ivNearBoardSetting = ivNearBoardSetting;
    this.ivNearMsgHeader1 = ivNearMsgHeader1;
    this.llNearBoardInput = llNearBoardInput;
    this.rvNearBoard1 = rvNearBoard1;
    this.tvNearBoardAccept = tvNearBoardAccept;
    this.tvNearBoardListSend = tvNearBoardListSend;
    this.tvNearBoardMsg1 = tvNearBoardMsg1;
    this.tvNearBoardOperate = tvNearBoardOperate;
    this.tvNearBoardRefuse = tvNearBoardRefuse;
    this.tvNearMsgName1 = tvNearMsgName1;
    this.tvNearMsgTime1 = tvNearMsgTime1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearMsgBoard3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearMsgBoard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back. Passing a parent with
    // attachToParent false gives the parent's layout params without attaching, which is the form a
    // RecyclerView adapter's onCreateViewHolder needs. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_near_msg_board3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearMsgBoard3Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Lookups follow field order, and the first null leaves the block. If both
    // tv_near_board_accept and tv_near_msg_time1 are missing, the error names
    // tv_near_board_accept.
    missingId: {
      id = R.id.cl_near_board_system;
      ConstraintLayout clNearBoardSystem = ViewBindings.findChildViewById(rootView, id);
      if (clNearBoardSystem == null) {
        break missingId;
      }

      id = R.id.et_near_board_msg;
      EditText etNearBoardMsg = ViewBindings.findChildViewById(rootView, id);
      if (etNearBoardMsg == null) {
        break missingId;
      }

      id = R.id.et_near_board_msg1;
      EditText etNearBoardMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (etNearBoardMsg1 == null) {
        break missingId;
      }

      id = R.id.iv_near_board_setting;
      ImageView ivNearBoardSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivNearBoardSetting == null) {
        break missingId;
      }

      id = R.id.iv_near_msg_header1;
      ImageView ivNearMsgHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNearMsgHeader1 == null) {
        break missingId;
      }

      id = R.id.ll_near_board_input;
      LinearLayout llNearBoardInput = ViewBindings.findChildViewById(rootView, id);
      if (llNearBoardInput == null) {
        break missingId;
      }

      id = R.id.rv_near_board1;
      // The cast on assignment means a view with this ID that is not a RecyclerView throws
      // ClassCastException, not the missing-ID error.
      RecyclerView rvNearBoard1 = ViewBindings.findChildViewById(rootView, id);
      if (rvNearBoard1 == null) {
        break missingId;
      }

      id = R.id.tv_near_board_accept;
      TextView tvNearBoardAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvNearBoardAccept == null) {
        break missingId;
      }

      id = R.id.tv_near_board_list_send;
      TextView tvNearBoardListSend = ViewBindings.findChildViewById(rootView, id);
      if (tvNearBoardListSend == null) {
        break missingId;
      }

      id = R.id.tv_near_board_msg1;
      TextView tvNearBoardMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNearBoardMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_near_board_operate;
      TextView tvNearBoardOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvNearBoardOperate == null) {
        break missingId;
      }

      id = R.id.tv_near_board_refuse;
      TextView tvNearBoardRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvNearBoardRefuse == null) {
        break missingId;
      }

      id = R.id.tv_near_msg_name1;
      TextView tvNearMsgName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNearMsgName1 == null) {
        break missingId;
      }

      id = R.id.tv_near_msg_time1;
      TextView tvNearMsgTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNearMsgTime1 == null) {
        break missingId;
      }

      return new ItemNearMsgBoard3Binding((ConstraintLayout) rootView, clNearBoardSystem, etNearBoardMsg, etNearBoardMsg1, ivNearBoardSetting, ivNearMsgHeader1, llNearBoardInput, rvNearBoard1, tvNearBoardAccept, tvNearBoardListSend, tvNearBoardMsg1, tvNearBoardOperate, tvNearBoardRefuse, tvNearMsgName1, tvNearMsgTime1);
    }
    // Resolves the stored id to its package-qualified name, so a missing rv_near_board1 gives a
    // message ending in id/rv_near_board1, raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
