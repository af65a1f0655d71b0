/*
 * Binds the views of the fragment_logistics layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * root that was already inflated. bind resolves each required child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a binding that is built has
 * every field set. The dvd2 child is wrapped in its own LayoutDividerBinding rather than stored as
 * a plain view.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Instances come only from bind, because the constructor is private. Every field points into the
 * one view tree under rootView, and the binding holds no other state.
 */
public final class FragmentLogisticsBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included child with id dvd2, built by passing that child to
   * LayoutDividerBinding.bind.
   */
  @NonNull
  public final LayoutDividerBinding dvd2;

  /**
   * This is a ConstraintLayout Group, which controls the visibility of the views it references by
   * id, so one visibility change here applies to all of them together.
   */
  @NonNull
  public final Group grpExpress;

  @NonNull
  public final ImageView ivContinuPoint;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivExpressLogo;

  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final TextView lbExpressPhone;

  @NonNull
  public final RelativeLayout rlExpressInfo;

  @NonNull
  public final RelativeLayout rlExpressNum;

  @NonNull
  public final RelativeLayout rlNoEmpty;

  @NonNull
  public final RelativeLayout rlStatu;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressCompany2;

  @NonNull
  public final TextView tvExpressNum;

  @NonNull
  public final TextView tvExpressPhone;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor only stores references. All null checks have already happened in bind, which
   * is its only caller.
   */
  private FragmentLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDividerBinding dvd2, @NonNull Group grpExpress,
      @NonNull ImageView ivContinuPoint, @NonNull ImageView ivCopy, @NonNull ImageView ivExpressLogo,
      @NonNull TextView ivPhone, @NonNull TextView lbExpressPhone,
      @NonNull RelativeLayout rlExpressInfo, @NonNull RelativeLayout rlExpressNum,
      @NonNull RelativeLayout rlNoEmpty, @NonNull RelativeLayout rlStatu,
      @NonNull RecyclerView rv, @NonNull TextView tvExpressCompany,
      @NonNull TextView tvExpressCompany2, @NonNull TextView tvExpressNum,
      @NonNull TextView tvExpressPhone, @NonNull TextView tvNoMsg, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.dvd2 = dvd2;
    this.grpExpress = grpExpress;
    this.ivContinuPoint = ivContinuPoint;
    this.ivCopy = ivCopy;
    this.ivExpressLogo = ivExpressLogo;
    this.ivPhone = ivPhone;
    this.lbExpressPhone = lbExpressPhone;
    this.rlExpressInfo = rlExpressInfo;
    this.rlExpressNum = rlExpressNum;
    this.rlNoEmpty = rlNoEmpty;
    this.rlStatu = rlStatu;
    this.rv = rv;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressCompany2 = tvExpressCompany2;
    this.tvExpressNum = tvExpressNum;
    this.tvExpressPhone = tvExpressPhone;
    this.tvNoMsg = tvNoMsg;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no container. The root gets no layout params from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root.
    // attachToRoot is fixed at false, so the view returned is the layout root itself and not the
    // parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_logistics, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.dvd2;
      // findChildViewById searches the descendants of rootView. A null result leaves the block at
      // once, so only the first absent view in this order is reported. For example, if both rv and
      // tv_status are absent, the error names rv.
      View dvd2 = ViewBindings.findChildViewById(rootView, id);
      if (dvd2 == null) {
        break missingId;
      }
      // bind is run on the found child, and that nested binding is what the dvd2 field holds.
      LayoutDividerBinding binding_dvd2 = LayoutDividerBinding.bind(dvd2);

      id = R.id.grp_express;
      Group grpExpress = ViewBindings.findChildViewById(rootView, id);
      if (grpExpress == null) {
        break missingId;
      }

      id = R.id.iv_continu_point;
      ImageView ivContinuPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuPoint == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_express_logo;
      ImageView ivExpressLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      TextView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.lb_express_phone;
      TextView lbExpressPhone = ViewBindings.findChildViewById(rootView, id);
      if (lbExpressPhone == null) {
        break missingId;
      }

      id = R.id.rl_express_info;
      RelativeLayout rlExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlExpressInfo == null) {
        break missingId;
      }

      id = R.id.rl_express_num;
      RelativeLayout rlExpressNum = ViewBindings.findChildViewById(rootView, id);
      if (rlExpressNum == null) {
        break missingId;
      }

      id = R.id.rl_no_empty;
      RelativeLayout rlNoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlNoEmpty == null) {
        break missingId;
      }

      id = R.id.rl_statu;
      RelativeLayout rlStatu = ViewBindings.findChildViewById(rootView, id);
      if (rlStatu == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_express_company;
      TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany == null) {
        break missingId;
      }

      id = R.id.tv_express_company_2;
      TextView tvExpressCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany2 == null) {
        break missingId;
      }

      id = R.id.tv_express_num;
      TextView tvExpressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_express_phone;
      TextView tvExpressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressPhone == null) {
        break missingId;
      }

      id = R.id.tv_no_msg;
      TextView tvNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMsg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Execution reaches this point only after all eighteen lookups succeed. The cast throws
      // ClassCastException if the inflated layout root is not a ConstraintLayout.
      return new FragmentLogisticsBinding((ConstraintLayout) rootView, binding_dvd2, grpExpress,
          ivContinuPoint, ivCopy, ivExpressLogo, ivPhone, lbExpressPhone, rlExpressInfo,
          rlExpressNum, rlNoEmpty, rlStatu, rv, tvExpressCompany, tvExpressCompany2, tvExpressNum,
          tvExpressPhone, tvNoMsg, tvStatus);
    }
    // The name is package-qualified; for example, a missing tv_status gives
    // "com.lorrovia.inter:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported at bind time rather than leaving a field null. The id value still
    // holds the lookup that broke out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
