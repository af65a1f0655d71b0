/*
 * Wraps an inflated activity_make_group_detail layout and gives typed references to its root
 * ConstraintLayout and thirty-two child views found by id. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and then call bind. bind looks up each id in a fixed
 * order, stops at the first one that is absent, and throws with that id's resource name. The
 * private constructor runs only after every lookup succeeds, so a constructed binding never holds
 * a null view.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.common.widget.CountDownTimerView;
import com.peldetec.yuanzi.module.mall.R;
import com.zyp.cardview.YcCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMakeGroupDetailBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed only through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ciPtDetailLeader;

  @NonNull
  public final CircleImageView ciPtHeader;

  @NonNull
  public final CircleImageView ciV1;

  @NonNull
  public final CircleImageView ciV2;

  @NonNull
  public final CircleImageView ciV3;

  /**
   * Found by searching the root's descendants, so this is a layout nested inside the tree, not the
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPtOrderDetail;

  @NonNull
  public final YcCardView cvPtOrderDetail;

  /**
   * A ConstraintLayout Group has no children of its own. Visibility or elevation set on it is
   * applied to the views it references, so one call shows or hides several views.
   */
  @NonNull
  public final Group groupPtDetail1;

  @NonNull
  public final XCRoundRectImageView ivPtDetail;

  @NonNull
  public final ImageView ivPtDetailStatus;

  @NonNull
  public final LinearLayout llNeed;

  @NonNull
  public final LinearLayout llPtDetailHeaders;

  @NonNull
  public final LinearLayout llPtDetailStatus;

  @NonNull
  public final LinearLayout llPtLeaderHead;

  /**
   * Only the view is bound; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPtDetailHead;

  @NonNull
  public final TextView tvPtDetailAdd1;

  @NonNull
  public final TextView tvPtDetailAdd2;

  @NonNull
  public final TextView tvPtDetailAdd3;

  @NonNull
  public final TextView tvPtDetailAtoshi;

  @NonNull
  public final TextView tvPtDetailAward;

  @NonNull
  public final TextView tvPtDetailInvite;

  @NonNull
  public final TextView tvPtDetailJoin;

  @NonNull
  public final TextView tvPtDetailLeader;

  @NonNull
  public final TextView tvPtDetailMsg;

  @NonNull
  public final TextView tvPtDetailName;

  @NonNull
  public final TextView tvPtDetailOrder;

  @NonNull
  public final TextView tvPtDetailPower;

  @NonNull
  public final TextView tvPtDetailPrice;

  @NonNull
  public final TextView tvPtDetailPrice0;

  @NonNull
  public final TextView tvPtDetailStatus;

  /**
   * bind casts the found view to this class, so the layout element with id tv_pt_detail_time must
   * be a CountDownTimerView or a subclass.
   */
  @NonNull
  public final CountDownTimerView tvPtDetailTime;

  /**
   * Declared as plain View, so an element of any class with id v_pt_detail satisfies the lookup.
   */
  @NonNull
  public final View vPtDetail;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The argument
   * order must match the call at the end of bind exactly: many neighbouring parameters share a
   * type, and swapping two of them would still compile.
   */
  private ActivityMakeGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ciPtDetailLeader, @NonNull CircleImageView ciPtHeader,
      @NonNull CircleImageView ciV1, @NonNull CircleImageView ciV2, @NonNull CircleImageView ciV3,
      @NonNull ConstraintLayout clPtOrderDetail, @NonNull YcCardView cvPtOrderDetail,
      @NonNull Group groupPtDetail1, @NonNull XCRoundRectImageView ivPtDetail,
      @NonNull ImageView ivPtDetailStatus, @NonNull LinearLayout llNeed,
      @NonNull LinearLayout llPtDetailHeaders, @NonNull LinearLayout llPtDetailStatus,
      @NonNull LinearLayout llPtLeaderHead, @NonNull RecyclerView rvPtDetailHead,
      @NonNull TextView tvPtDetailAdd1, @NonNull TextView tvPtDetailAdd2,
      @NonNull TextView tvPtDetailAdd3, @NonNull TextView tvPtDetailAtoshi,
      @NonNull TextView tvPtDetailAward, @NonNull TextView tvPtDetailInvite,
      @NonNull TextView tvPtDetailJoin, @NonNull TextView tvPtDetailLeader,
      @NonNull TextView tvPtDetailMsg, @NonNull TextView tvPtDetailName,
      @NonNull TextView tvPtDetailOrder, @NonNull TextView tvPtDetailPower,
      @NonNull TextView tvPtDetailPrice, @NonNull TextView tvPtDetailPrice0,
      @NonNull TextView tvPtDetailStatus, @NonNull CountDownTimerView tvPtDetailTime,
      @NonNull View vPtDetail) {
    this.rootView = rootView;
    this.ciPtDetailLeader = ciPtDetailLeader;
    this.ciPtHeader = ciPtHeader;
    this.ciV1 = ciV1;
    this.ciV2 = ciV2;
    this.ciV3 = ciV3;
    this.clPtOrderDetail = clPtOrderDetail;
    this.cvPtOrderDetail = cvPtOrderDetail;
    this.groupPtDetail1 = groupPtDetail1;
    this.ivPtDetail = ivPtDetail;
    this.ivPtDetailStatus = ivPtDetailStatus;
    this.llNeed = llNeed;
    this.llPtDetailHeaders = llPtDetailHeaders;
    this.llPtDetailStatus = llPtDetailStatus;
    this.llPtLeaderHead = llPtLeaderHead;
    this.rvPtDetailHead = rvPtDetailHead;
    this.tvPtDetailAdd1 = tvPtDetailAdd1;
    this.tvPtDetailAdd2 = tvPtDetailAdd2;
    this.tvPtDetailAdd3 = tvPtDetailAdd3;
    this.tvPtDetailAtoshi = tvPtDetailAtoshi;
    this.tvPtDetailAward = tvPtDetailAward;
    this.tvPtDetailInvite = tvPtDetailInvite;
    this.tvPtDetailJoin = tvPtDetailJoin;
    this.tvPtDetailLeader = tvPtDetailLeader;
    this.tvPtDetailMsg = tvPtDetailMsg;
    this.tvPtDetailName = tvPtDetailName;
    this.tvPtDetailOrder = tvPtDetailOrder;
    this.tvPtDetailPower = tvPtDetailPower;
    this.tvPtDetailPrice = tvPtDetailPrice;
    this.tvPtDetailPrice0 = tvPtDetailPrice0;
    this.tvPtDetailStatus = tvPtDetailStatus;
    this.tvPtDetailTime = tvPtDetailTime;
    this.vPtDetail = vPtDetail;
  }

  /**
   * The ConstraintLayout return type narrows the ViewBinding contract, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build layout params for the
   * root, so layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityMakeGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. The parent, if given, still produces
    // layout params from the root's layout_ attributes. Attaching is done separately below, so
    // inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_make_group_detail, parent, false);
    // When attachToParent is true, parent must be non-null. addView then appends the root as the
    // parent's last child, keeping the layout params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Returns a binding, or throws NullPointerException naming the first of the 32 ids, in field
   * order, that is not found under rootView.
   */
  @NonNull
  public static ActivityMakeGroupDetailBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it holds exactly the id whose view was missing.
    int id;
    // A labeled block serves as a single failure exit. Any break skips the successful return and
    // lands on the error path after the block.
    missingId: {
      id = R.id.ci_pt_detail_leader;
      // Searches the subtrees of rootView's children and returns the first match or null; the root
      // itself is not checked. A root that is not a ViewGroup yields null, so this first id is
      // reported as missing.
      CircleImageView ciPtDetailLeader = ViewBindings.findChildViewById(rootView, id);
      if (ciPtDetailLeader == null) {
        break missingId;
      }

      id = R.id.ci_pt_header;
      CircleImageView ciPtHeader = ViewBindings.findChildViewById(rootView, id);
      if (ciPtHeader == null) {
        break missingId;
      }

      id = R.id.ci_v1;
      CircleImageView ciV1 = ViewBindings.findChildViewById(rootView, id);
      if (ciV1 == null) {
        break missingId;
      }

      id = R.id.ci_v2;
      CircleImageView ciV2 = ViewBindings.findChildViewById(rootView, id);
      if (ciV2 == null) {
        break missingId;
      }

      id = R.id.ci_v3;
      CircleImageView ciV3 = ViewBindings.findChildViewById(rootView, id);
      if (ciV3 == null) {
        break missingId;
      }

      id = R.id.cl_pt_order_detail;
      ConstraintLayout clPtOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPtOrderDetail == null) {
        break missingId;
      }

      id = R.id.cv_pt_order_detail;
      YcCardView cvPtOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvPtOrderDetail == null) {
        break missingId;
      }

      id = R.id.group_pt_detail1;
      Group groupPtDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (groupPtDetail1 == null) {
        break missingId;
      }

      id = R.id.iv_pt_detail;
      XCRoundRectImageView ivPtDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPtDetail == null) {
        break missingId;
      }

      id = R.id.iv_pt_detail_status;
      ImageView ivPtDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPtDetailStatus == null) {
        break missingId;
      }

      id = R.id.ll_need;
      LinearLayout llNeed = ViewBindings.findChildViewById(rootView, id);
      if (llNeed == null) {
        break missingId;
      }

      id = R.id.ll_pt_detail_headers;
      LinearLayout llPtDetailHeaders = ViewBindings.findChildViewById(rootView, id);
      if (llPtDetailHeaders == null) {
        break missingId;
      }

      id = R.id.ll_pt_detail_status;
      LinearLayout llPtDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPtDetailStatus == null) {
        break missingId;
      }

      id = R.id.ll_pt_leader_head;
      LinearLayout llPtLeaderHead = ViewBindings.findChildViewById(rootView, id);
      if (llPtLeaderHead == null) {
        break missingId;
      }

      id = R.id.rv_pt_detail_head;
      RecyclerView rvPtDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (rvPtDetailHead == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_add1;
      TextView tvPtDetailAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailAdd1 == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_add2;
      TextView tvPtDetailAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_add3;
      TextView tvPtDetailAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailAdd3 == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_atoshi;
      TextView tvPtDetailAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_award;
      TextView tvPtDetailAward = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailAward == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_invite;
      TextView tvPtDetailInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailInvite == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_join;
      TextView tvPtDetailJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailJoin == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_leader;
      TextView tvPtDetailLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailLeader == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_msg;
      TextView tvPtDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailMsg == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_name;
      TextView tvPtDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailName == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_order;
      TextView tvPtDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailOrder == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_power;
      TextView tvPtDetailPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailPower == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_price;
      TextView tvPtDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_price0;
      TextView tvPtDetailPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailPrice0 == null) {
        break missingId;
      }

      id = R.id.tv_pt_detail_status;
      TextView tvPtDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailStatus == null) {
        break missingId;
      }

      // The generic lookup's result is cast to the declared type on assignment. A view with this
      // id but of another class therefore throws ClassCastException here and is not reported as
      // missing.
      id = R.id.tv_pt_detail_time;
      CountDownTimerView tvPtDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDetailTime == null) {
        break missingId;
      }

      id = R.id.v_pt_detail;
      View vPtDetail = ViewBindings.findChildViewById(rootView, id);
      if (vPtDetail == null) {
        break missingId;
      }

      // Reached only when all 32 lookups were non-null. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityMakeGroupDetailBinding((ConstraintLayout) rootView, ciPtDetailLeader,
          ciPtHeader, ciV1, ciV2, ciV3, clPtOrderDetail, cvPtOrderDetail, groupPtDetail1,
          ivPtDetail, ivPtDetailStatus, llNeed, llPtDetailHeaders, llPtDetailStatus, llPtLeaderHead,
          rvPtDetailHead, tvPtDetailAdd1, tvPtDetailAdd2, tvPtDetailAdd3, tvPtDetailAtoshi,
          tvPtDetailAward, tvPtDetailInvite, tvPtDetailJoin, tvPtDetailLeader, tvPtDetailMsg,
          tvPtDetailName, tvPtDetailOrder, tvPtDetailPower, tvPtDetailPrice, tvPtDetailPrice0,
          tvPtDetailStatus, tvPtDetailTime, vPtDetail);
    }
    // getResourceName turns the numeric id back into its package:type/entry form. For example, if
    // ci_pt_detail_leader is found but ci_pt_header is not, id still equals R.id.ci_pt_header, and
    // the message ends with a name of the form package:id/ci_pt_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
