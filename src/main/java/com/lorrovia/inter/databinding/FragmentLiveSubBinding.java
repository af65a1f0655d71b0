/*
 * Turns the fragment_live_sub layout into one object with a typed field per view. Both inflate
 * methods build the view tree from the layout resource and pass its root to bind. bind looks up
 * each required descendant by id, in a fixed order, and hands them to the private constructor, so
 * each instance has every field set once and none of them null. If a lookup comes back empty, bind
 * stops there and throws with the resource name of that id. The root must be a RelativeLayout,
 * because bind casts it after every lookup has succeeded.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrovia.inter.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.common.widget.CountdownProgressButton;

public final class FragmentLiveSubBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind sets it by casting the view it was
   * given, so it is the same object the caller passed to bind or that inflate created.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownProgressButton countdownButton;

  @NonNull
  public final ImageView ivActivityExchange;

  @NonNull
  public final ImageView ivLiveGit;

  /**
   * Typed as XCRoundRectImageView, so the view found under this id must be that class or a
   * subclass. Otherwise the generic lookup's implicit cast throws ClassCastException in bind,
   * before any missing-view check for later ids.
   */
  @NonNull
  public final XCRoundRectImageView ivLiveRoomAvatar;

  @NonNull
  public final ImageView ivPlaybackBackground;

  @NonNull
  public final ImageView ivPlayingLittle2;

  @NonNull
  public final ImageView ivPlayingLittleGif;

  @NonNull
  public final ImageView ivThumbsUpGit;

  @NonNull
  public final FrameLayout liveContainer;

  @NonNull
  public final RecyclerView liveRv;

  @NonNull
  public final LinearLayout llLiveList;

  /**
   * A RelativeLayout despite the ll prefix; the declared type, not the name, decides which view
   * class the lookup casts to.
   */
  @NonNull
  public final RelativeLayout llLiveSkipTip;

  @NonNull
  public final RelativeLayout openLiveView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvLivePlaybackTip;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvLiveUser;

  @NonNull
  public final TextView tvTxtPlaying;

  /**
   * Like the other fields, the view type here must match the class declared in the layout for this
   * id, or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances only come from bind, which has already found and checked all 22 child
   * views. The arguments are stored as given, with no further checks.
   */
  private FragmentLiveSubBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownProgressButton countdownButton, @NonNull ImageView ivActivityExchange,
      @NonNull ImageView ivLiveGit, @NonNull XCRoundRectImageView ivLiveRoomAvatar,
      @NonNull ImageView ivPlaybackBackground, @NonNull ImageView ivPlayingLittle2,
      @NonNull ImageView ivPlayingLittleGif, @NonNull ImageView ivThumbsUpGit,
      @NonNull FrameLayout liveContainer, @NonNull RecyclerView liveRv,
      @NonNull LinearLayout llLiveList, @NonNull RelativeLayout llLiveSkipTip,
      @NonNull RelativeLayout openLiveView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout topView,
      @NonNull TextView tvLivePlaybackTip, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvLiveUser, @NonNull TextView tvTxtPlaying,
      @NonNull TXCloudVideoView videoView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.countdownButton = countdownButton;
    this.ivActivityExchange = ivActivityExchange;
    this.ivLiveGit = ivLiveGit;
    this.ivLiveRoomAvatar = ivLiveRoomAvatar;
    this.ivPlaybackBackground = ivPlaybackBackground;
    this.ivPlayingLittle2 = ivPlayingLittle2;
    this.ivPlayingLittleGif = ivPlayingLittleGif;
    this.ivThumbsUpGit = ivThumbsUpGit;
    this.liveContainer = liveContainer;
    this.liveRv = liveRv;
    this.llLiveList = llLiveList;
    this.llLiveSkipTip = llLiveSkipTip;
    this.openLiveView = openLiveView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.tvLivePlaybackTip = tvLivePlaybackTip;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveUser = tvLiveUser;
    this.tvTxtPlaying = tvTxtPlaying;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container. Adding it to the view hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater can use it to build layout
    // params for the root without adding it; adding happens by hand just below. If attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView. If a required view is missing, the root has already been attached to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSubBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break leaves this labeled block and skips the return, so control reaches the throw below.
    // The return at the end of the block runs only when all 22 lookups found a view.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. If
      // countdownButton and viewPager were both absent, the message would name countdownButton's
      // id, since that lookup comes first and the break stops the rest.
      id = R.id.countdownButton;
      CountdownProgressButton countdownButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownButton == null) {
        break missingId;
      }

      id = R.id.iv_activity_exchange;
      ImageView ivActivityExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityExchange == null) {
        break missingId;
      }

      id = R.id.iv_live_git;
      ImageView ivLiveGit = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGit == null) {
        break missingId;
      }

      id = R.id.iv_live_room_avatar;
      XCRoundRectImageView ivLiveRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRoomAvatar == null) {
        break missingId;
      }

      id = R.id.iv_playback_background;
      ImageView ivPlaybackBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaybackBackground == null) {
        break missingId;
      }

      id = R.id.iv_playing_little2;
      ImageView ivPlayingLittle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingLittle2 == null) {
        break missingId;
      }

      id = R.id.iv_playing_little_gif;
      ImageView ivPlayingLittleGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingLittleGif == null) {
        break missingId;
      }

      id = R.id.iv_thumbs_up_git;
      ImageView ivThumbsUpGit = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUpGit == null) {
        break missingId;
      }

      id = R.id.live_container;
      FrameLayout liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.live_rv;
      RecyclerView liveRv = ViewBindings.findChildViewById(rootView, id);
      if (liveRv == null) {
        break missingId;
      }

      id = R.id.ll_live_list;
      LinearLayout llLiveList = ViewBindings.findChildViewById(rootView, id);
      if (llLiveList == null) {
        break missingId;
      }

      id = R.id.ll_live_skip_tip;
      RelativeLayout llLiveSkipTip = ViewBindings.findChildViewById(rootView, id);
      if (llLiveSkipTip == null) {
        break missingId;
      }

      id = R.id.open_live_view;
      RelativeLayout openLiveView = ViewBindings.findChildViewById(rootView, id);
      if (openLiveView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_live_playback_tip;
      TextView tvLivePlaybackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlaybackTip == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_user;
      TextView tvLiveUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveUser == null) {
        break missingId;
      }

      id = R.id.tv_txt_playing;
      TextView tvTxtPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtPlaying == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException only when all child views exist; a missing child is
      // reported first.
      return new FragmentLiveSubBinding((RelativeLayout) rootView, countdownButton,
          ivActivityExchange, ivLiveGit, ivLiveRoomAvatar, ivPlaybackBackground, ivPlayingLittle2,
          ivPlayingLittleGif, ivThumbsUpGit, liveContainer, liveRv, llLiveList, llLiveSkipTip,
          openLiveView, refreshLayout, tabLayout, topView, tvLivePlaybackTip, tvLiveTitle,
          tvLiveUser, tvTxtPlaying, videoView, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // package:type/entry name, so the message names the view from the layout rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
