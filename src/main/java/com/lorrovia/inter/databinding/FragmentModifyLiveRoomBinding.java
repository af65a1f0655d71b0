/*
 * Binds the views of the fragment_modify_live_room layout to typed final fields, so callers reach
 * each child without their own findViewById calls. A binding comes about in one of two ways.
 * inflate builds the view tree from the layout and passes its root to bind, or a caller that
 * already holds an inflated tree calls bind directly. bind looks up all 32 required children by id
 * and calls the private constructor only when every lookup succeeds. The constructor stores the
 * root and each child, and since every field is final these references never change afterwards.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

/**
 * Instances come only from bind, because the constructor is private, so every field is set from a
 * lookup that has already passed its null check.
 */
public final class FragmentModifyLiveRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView. bind casts the given root to this type after every child lookup has passed, so a
   * root of any other class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCreateLiveRoom;

  @NonNull
  public final RelativeLayout btnSelectCover;

  @NonNull
  public final EditText etInputLiveTitle;

  @NonNull
  public final ImageView icBtnBofang;

  /**
   * Declared with an image view type from another module. bind assigns the lookup result to this
   * type, so the view under this id must be that class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView imgLiveRoomCover;

  @NonNull
  public final ImageView ivPlayerBg;

  @NonNull
  public final ImageView ivReuploadVideo;

  @NonNull
  public final ImageView ivSelectCover;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final RelativeLayout liveSelGoodsView;

  @NonNull
  public final RelativeLayout liveStartTimeView;

  @NonNull
  public final LinearLayout llLiveProductLayout;

  @NonNull
  public final LinearLayout llOpenLiveLayout;

  @NonNull
  public final RelativeLayout llPlayerBg;

  @NonNull
  public final LinearLayout llShangchuanBg;

  /**
   * The field type is ConstraintLayout although the name starts with ll like the LinearLayout
   * above it, so go by the declared type, not the prefix, when using this view.
   */
  @NonNull
  public final ConstraintLayout llShangchuanBgUploading;

  @NonNull
  public final ProgressBar progressBarUpload;

  @NonNull
  public final RelativeLayout rlCoverLayout;

  @NonNull
  public final RelativeLayout rlReuploadVideo;

  @NonNull
  public final RelativeLayout rlVideoLayout;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvCoverVideoTitle;

  @NonNull
  public final TextView tvLiveGoods;

  @NonNull
  public final TextView tvLiveStartTime;

  @NonNull
  public final TextView tvProgressUpload;

  @NonNull
  public final TextView tvReuploadVideo;

  @NonNull
  public final TextView tvUploadFileLimit;

  @NonNull
  public final TextView tvUploadText;

  @NonNull
  public final TextView tvUploadingText;

  @NonNull
  public final TextView txtLiveTitle;

  /**
   * Typed as plain View, so only base View methods are available without a cast, and the layout
   * may hold any view class under this id.
   */
  @NonNull
  public final View viewCoverBg;

  @NonNull
  public final View viewLiveBg;

  /**
   * Takes the root and the 32 children in the same order bind passes them. Many parameters share a
   * type, so swapping two of them would still compile and bind the wrong views. Keep this list,
   * the field list and the call in bind aligned.
   */
  private FragmentModifyLiveRoomBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCreateLiveRoom, @NonNull RelativeLayout btnSelectCover,
      @NonNull EditText etInputLiveTitle, @NonNull ImageView icBtnBofang,
      @NonNull XCRoundRectImageView imgLiveRoomCover, @NonNull ImageView ivPlayerBg,
      @NonNull ImageView ivReuploadVideo, @NonNull ImageView ivSelectCover,
      @NonNull ImageView ivUpload, @NonNull RelativeLayout liveSelGoodsView,
      @NonNull RelativeLayout liveStartTimeView, @NonNull LinearLayout llLiveProductLayout,
      @NonNull LinearLayout llOpenLiveLayout, @NonNull RelativeLayout llPlayerBg,
      @NonNull LinearLayout llShangchuanBg, @NonNull ConstraintLayout llShangchuanBgUploading,
      @NonNull ProgressBar progressBarUpload, @NonNull RelativeLayout rlCoverLayout,
      @NonNull RelativeLayout rlReuploadVideo, @NonNull RelativeLayout rlVideoLayout,
      @NonNull TextView tvCancelBtn, @NonNull TextView tvCoverVideoTitle,
      @NonNull TextView tvLiveGoods, @NonNull TextView tvLiveStartTime,
      @NonNull TextView tvProgressUpload, @NonNull TextView tvReuploadVideo,
      @NonNull TextView tvUploadFileLimit, @NonNull TextView tvUploadText,
      @NonNull TextView tvUploadingText, @NonNull TextView txtLiveTitle, @NonNull View viewCoverBg,
      @NonNull View viewLiveBg) {
    this.rootView = rootView;
    this.btnCreateLiveRoom = btnCreateLiveRoom;
    this.btnSelectCover = btnSelectCover;
    this.etInputLiveTitle = etInputLiveTitle;
    this.icBtnBofang = icBtnBofang;
    this.imgLiveRoomCover = imgLiveRoomCover;
    this.ivPlayerBg = ivPlayerBg;
    this.ivReuploadVideo = ivReuploadVideo;
    this.ivSelectCover = ivSelectCover;
    this.ivUpload = ivUpload;
    this.liveSelGoodsView = liveSelGoodsView;
    this.liveStartTimeView = liveStartTimeView;
    this.llLiveProductLayout = llLiveProductLayout;
    this.llOpenLiveLayout = llOpenLiveLayout;
    this.llPlayerBg = llPlayerBg;
    this.llShangchuanBg = llShangchuanBg;
    this.llShangchuanBgUploading = llShangchuanBgUploading;
    this.progressBarUpload = progressBarUpload;
    this.rlCoverLayout = rlCoverLayout;
    this.rlReuploadVideo = rlReuploadVideo;
    this.rlVideoLayout = rlVideoLayout;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCoverVideoTitle = tvCoverVideoTitle;
    this.tvLiveGoods = tvLiveGoods;
    this.tvLiveStartTime = tvLiveStartTime;
    this.tvProgressUpload = tvProgressUpload;
    this.tvReuploadVideo = tvReuploadVideo;
    this.tvUploadFileLimit = tvUploadFileLimit;
    this.tvUploadText = tvUploadText;
    this.tvUploadingText = tvUploadingText;
    this.txtLiveTitle = txtLiveTitle;
    this.viewCoverBg = viewCoverBg;
    this.viewLiveBg = viewLiveBg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView held since construction, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentModifyLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so that when parent is non-null the root gets
    // layout params generated from it. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_modify_live_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added as parent's last child before any lookup in bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, wherever it was inflated. It creates no views and
   * only reads them by id.
   */
  @NonNull
  public static FragmentModifyLiveRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside this labelled block so it still holds the id of the failing lookup
    // after break leaves the block. Each step reassigns it just before its lookup to keep that
    // true.
    missingId: {
      // Lookups run in the order of the constructor's parameters. For example, if the tree lacks
      // tv_cancel_btn, the first 20 lookups pass and id is set to R.id.tv_cancel_btn at the 21st.
      // The null check then breaks out, and the message names that entry.
      id = R.id.btn_create_live_room;
      Button btnCreateLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateLiveRoom == null) {
        break missingId;
      }

      id = R.id.btn_select_cover;
      RelativeLayout btnSelectCover = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCover == null) {
        break missingId;
      }

      id = R.id.et_input_live_title;
      EditText etInputLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInputLiveTitle == null) {
        break missingId;
      }

      id = R.id.ic_btn_bofang;
      ImageView icBtnBofang = ViewBindings.findChildViewById(rootView, id);
      if (icBtnBofang == null) {
        break missingId;
      }

      id = R.id.img_live_room_cover;
      XCRoundRectImageView imgLiveRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_player_bg;
      ImageView ivPlayerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerBg == null) {
        break missingId;
      }

      id = R.id.iv_reupload_video;
      ImageView ivReuploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivReuploadVideo == null) {
        break missingId;
      }

      id = R.id.iv_select_cover;
      ImageView ivSelectCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCover == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.live_sel_goods_view;
      RelativeLayout liveSelGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (liveSelGoodsView == null) {
        break missingId;
      }

      id = R.id.live_start_time_view;
      RelativeLayout liveStartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (liveStartTimeView == null) {
        break missingId;
      }

      id = R.id.ll_live_product_layout;
      LinearLayout llLiveProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLiveProductLayout == null) {
        break missingId;
      }

      id = R.id.ll_open_live_layout;
      LinearLayout llOpenLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOpenLiveLayout == null) {
        break missingId;
      }

      id = R.id.ll_player_bg;
      RelativeLayout llPlayerBg = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerBg == null) {
        break missingId;
      }

      id = R.id.ll_shangchuan_bg;
      LinearLayout llShangchuanBg = ViewBindings.findChildViewById(rootView, id);
      if (llShangchuanBg == null) {
        break missingId;
      }

      id = R.id.ll_shangchuan_bg_uploading;
      ConstraintLayout llShangchuanBgUploading = ViewBindings.findChildViewById(rootView, id);
      if (llShangchuanBgUploading == null) {
        break missingId;
      }

      id = R.id.progress_bar_upload;
      ProgressBar progressBarUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpload == null) {
        break missingId;
      }

      id = R.id.rl_cover_layout;
      RelativeLayout rlCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCoverLayout == null) {
        break missingId;
      }

      id = R.id.rl_reupload_video;
      RelativeLayout rlReuploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlReuploadVideo == null) {
        break missingId;
      }

      id = R.id.rl_video_layout;
      RelativeLayout rlVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_cover_video_title;
      TextView tvCoverVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_goods;
      TextView tvLiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGoods == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time;
      TextView tvLiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_progress_upload;
      TextView tvProgressUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressUpload == null) {
        break missingId;
      }

      id = R.id.tv_reupload_video;
      TextView tvReuploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvReuploadVideo == null) {
        break missingId;
      }

      id = R.id.tv_upload_file_limit;
      TextView tvUploadFileLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFileLimit == null) {
        break missingId;
      }

      id = R.id.tv_upload_text;
      TextView tvUploadText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadText == null) {
        break missingId;
      }

      id = R.id.tv_uploading_text;
      TextView tvUploadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadingText == null) {
        break missingId;
      }

      id = R.id.txt_live_title;
      TextView txtLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveTitle == null) {
        break missingId;
      }

      id = R.id.view_cover_bg;
      View viewCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverBg == null) {
        break missingId;
      }

      id = R.id.view_live_bg;
      View viewLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveBg == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The root cast is the last check, so a
      // tree that has every child but a root that is not a ScrollView throws ClassCastException
      // here instead of the missing-view error.
      return new FragmentModifyLiveRoomBinding((ScrollView) rootView, btnCreateLiveRoom,
          btnSelectCover, etInputLiveTitle, icBtnBofang, imgLiveRoomCover, ivPlayerBg,
          ivReuploadVideo, ivSelectCover, ivUpload, liveSelGoodsView, liveStartTimeView,
          llLiveProductLayout, llOpenLiveLayout, llPlayerBg, llShangchuanBg, llShangchuanBgUploading,
          progressBarUpload, rlCoverLayout, rlReuploadVideo, rlVideoLayout, tvCancelBtn,
          tvCoverVideoTitle, tvLiveGoods, tvLiveStartTime, tvProgressUpload, tvReuploadVideo,
          tvUploadFileLimit, tvUploadText, tvUploadingText, txtLiveTitle, viewCoverBg, viewLiveBg);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message says which entry is missing instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by throwing NullPointerException, never by returning null, so
    // callers never get a partly filled binding. Code that must tolerate a partial layout has to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
