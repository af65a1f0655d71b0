/*
 * Binds the views of the fragment_mine layout so callers can reach them without their own
 * findViewById calls. The inflate methods create the layout and pass its root to bind. bind looks
 * up each required descendant by id and throws on the first one it cannot find. Only then does it
 * hand everything to the private constructor, which stores the views in final fields. The root
 * must be a RelativeLayout, and getRoot() and zoom both return that same root object.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.peldetec.yuanzi.Widget.StrokeTextView;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;
import com.peldetec.yuanzi.module.common.widget.FlyBanner;
import com.peldetec.yuanzi.module.common.widget.MaxHeightRecyclerView;
import com.peldetec.yuanzi.view.NumberRunTextView;
import com.peldetec.yuanzi.view.WaterView;
import com.peldetec.yuanzi.view.personshow.PersonShowDragView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot() returns; bind casts the view it is given into both
   * this field and zoom.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and non-null once a binding exists, because bind throws
   * before calling the constructor if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout containerTaskCoin;

  @NonNull
  public final ImageView getcoinBg;

  @NonNull
  public final FlyBanner idFlyBanner;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivEmailBtn;

  @NonNull
  public final ImageView ivEmailJiang;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeaderBg;

  @NonNull
  public final ImageView ivHuangguan;

  @NonNull
  public final ImageView ivIconCat;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMedal2;

  @NonNull
  public final ImageView ivMining;

  @NonNull
  public final ImageView ivMiningOver;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMineNoLogin;

  @NonNull
  public final KenBurnsView loginbg;

  @NonNull
  public final ProgressBar pbRankingList;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final DrawableTextView title;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tvAddPower;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final StrokeTextView tvMiningRate;

  @NonNull
  public final NumberRunTextView tvNumber;

  @NonNull
  public final TextView tvPower;

  /**
   * vHasNewMessage and viewAnchor are typed as plain View, so a caller that needs a subclass
   * method has to cast them.
   */
  @NonNull
  public final View vHasNewMessage;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final PersonShowDragView viewShowHelper;

  @NonNull
  public final WaterView wvWater;

  /**
   * Unlike the other fields, zoom is not found by an id lookup; bind fills it by casting the root
   * view itself.
   */
  @NonNull
  public final RelativeLayout zoom;

  /**
   * Only bind calls this constructor, and its arguments come in the same order as the field
   * declarations. To add a view, add a field, a parameter, an assignment, a lookup in bind and an
   * argument at the matching position in bind's constructor call. Many parameters share a type,
   * such as the ImageView run, so swapping two of them still compiles but binds the wrong views.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containerTaskCoin, @NonNull ImageView getcoinBg,
      @NonNull FlyBanner idFlyBanner, @NonNull ImageView ivAd, @NonNull ImageView ivEmailBtn,
      @NonNull ImageView ivEmailJiang, @NonNull ImageView ivEye, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivHeaderBg, @NonNull ImageView ivHuangguan,
      @NonNull ImageView ivIconCat, @NonNull ImageView ivInvite, @NonNull ImageView ivMedal,
      @NonNull ImageView ivMedal2, @NonNull ImageView ivMining, @NonNull ImageView ivMiningOver,
      @NonNull ImageView ivZoom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMineNoLogin, @NonNull KenBurnsView loginbg,
      @NonNull ProgressBar pbRankingList, @NonNull MaxHeightRecyclerView rv,
      @NonNull DrawableTextView title, @NonNull FrameLayout top, @NonNull TextView tvAddPower,
      @NonNull TextView tvCircle, @NonNull StrokeTextView tvMiningRate,
      @NonNull NumberRunTextView tvNumber, @NonNull TextView tvPower,
      @NonNull View vHasNewMessage, @NonNull View viewAnchor,
      @NonNull PersonShowDragView viewShowHelper, @NonNull WaterView wvWater,
      @NonNull RelativeLayout zoom) {
    this.rootView = rootView;
    this.containerTaskCoin = containerTaskCoin;
    this.getcoinBg = getcoinBg;
    this.idFlyBanner = idFlyBanner;
    this.ivAd = ivAd;
    this.ivEmailBtn = ivEmailBtn;
    this.ivEmailJiang = ivEmailJiang;
    this.ivEye = ivEye;
    this.ivHead = ivHead;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHuangguan = ivHuangguan;
    this.ivIconCat = ivIconCat;
    this.ivInvite = ivInvite;
    this.ivMedal = ivMedal;
    this.ivMedal2 = ivMedal2;
    this.ivMining = ivMining;
    this.ivMiningOver = ivMiningOver;
    this.ivZoom = ivZoom;
    this.llContent = llContent;
    this.llMineNoLogin = llMineNoLogin;
    this.loginbg = loginbg;
    this.pbRankingList = pbRankingList;
    this.rv = rv;
    this.title = title;
    this.top = top;
    this.tvAddPower = tvAddPower;
    this.tvCircle = tvCircle;
    this.tvMiningRate = tvMiningRate;
    this.tvNumber = tvNumber;
    this.tvPower = tvPower;
    this.vHasNewMessage = vHasNewMessage;
    this.viewAnchor = viewAnchor;
    this.viewShowHelper = viewShowHelper;
    this.wvWater = wvWater;
    this.zoom = zoom;
  }

  /**
   * The return type is narrowed from ViewBinding's View to RelativeLayout, so callers can use the
   * root's layout type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, LayoutInflater has no parent to build layout params from,
    // so the root's own layout attributes are not turned into LayoutParams until it is added to a
    // parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout root instead of
    // the parent, which is the view bind needs. The parent is still passed so the root gets layout
    // params suited to it. attachToParent set to true needs a non-null parent, because the next
    // line calls addView on it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built the same way whether or not the root was added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The argument must be the layout's
   * RelativeLayout root, because casting any other view type throws ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break carries the id of the view that failed.
      // The order of lookups therefore decides which view the error names: if both iv_ad and
      // tv_power are missing, the exception names iv_ad because it is checked first.
      id = R.id.container_task_coin;
      // findChildViewById is generic, and its result is cast to the type of the variable it is
      // assigned to. A view that has the right id but a different class passes the null check and
      // then fails with ClassCastException here, instead of raising the missing-view error.
      ConstraintLayout containerTaskCoin = ViewBindings.findChildViewById(rootView, id);
      if (containerTaskCoin == null) {
        break missingId;
      }

      id = R.id.getcoin_bg;
      ImageView getcoinBg = ViewBindings.findChildViewById(rootView, id);
      if (getcoinBg == null) {
        break missingId;
      }

      id = R.id.id_fly_banner;
      FlyBanner idFlyBanner = ViewBindings.findChildViewById(rootView, id);
      if (idFlyBanner == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_email_btn;
      ImageView ivEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailBtn == null) {
        break missingId;
      }

      id = R.id.iv_email_jiang;
      ImageView ivEmailJiang = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailJiang == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      CircleImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_huangguan;
      ImageView ivHuangguan = ViewBindings.findChildViewById(rootView, id);
      if (ivHuangguan == null) {
        break missingId;
      }

      id = R.id.iv_icon_cat;
      ImageView ivIconCat = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCat == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_medal_2;
      ImageView ivMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal2 == null) {
        break missingId;
      }

      id = R.id.iv_mining;
      ImageView ivMining = ViewBindings.findChildViewById(rootView, id);
      if (ivMining == null) {
        break missingId;
      }

      id = R.id.iv_mining_over;
      ImageView ivMiningOver = ViewBindings.findChildViewById(rootView, id);
      if (ivMiningOver == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_mine_noLogin;
      LinearLayout llMineNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMineNoLogin == null) {
        break missingId;
      }

      id = R.id.loginbg;
      KenBurnsView loginbg = ViewBindings.findChildViewById(rootView, id);
      if (loginbg == null) {
        break missingId;
      }

      id = R.id.pb_ranking_list;
      ProgressBar pbRankingList = ViewBindings.findChildViewById(rootView, id);
      if (pbRankingList == null) {
        break missingId;
      }

      // Lookups continue in a fixed order until each required id has been found; adding a view
      // here means adding a matching id check with its own break.
      id = R.id.rv;
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      DrawableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_addPower;
      TextView tvAddPower = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPower == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_mining_rate;
      StrokeTextView tvMiningRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMiningRate == null) {
        break missingId;
      }

      id = R.id.tv_number;
      NumberRunTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.v_has_new_message;
      View vHasNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (vHasNewMessage == null) {
        break missingId;
      }

      id = R.id.view_anchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = R.id.view_show_helper;
      PersonShowDragView viewShowHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewShowHelper == null) {
        break missingId;
      }

      id = R.id.wv_water;
      WaterView wvWater = ViewBindings.findChildViewById(rootView, id);
      if (wvWater == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the argument itself; the cast fails
      // if the layout's top element is not a RelativeLayout.
      RelativeLayout zoom = (RelativeLayout) rootView;

      // The root is passed twice, first as rootView and last as zoom, so both fields refer to one
      // object. This line is the only way out of the labelled block without breaking, so the code
      // after the block runs only when a lookup failed.
      return new FragmentMineBinding((RelativeLayout) rootView, containerTaskCoin, getcoinBg,
          idFlyBanner, ivAd, ivEmailBtn, ivEmailJiang, ivEye, ivHead, ivHeaderBg, ivHuangguan,
          ivIconCat, ivInvite, ivMedal, ivMedal2, ivMining, ivMiningOver, ivZoom, llContent,
          llMineNoLogin, loginbg, pbRankingList, rv, title, top, tvAddPower, tvCircle, tvMiningRate,
          tvNumber, tvPower, vHasNewMessage, viewAnchor, viewShowHelper, wvWater, zoom);
    }
    // The int id from the failed step is turned into its full resource name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a checked exception, so
    // callers of inflate or bind are not forced to handle it. The binding is never returned partly
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
