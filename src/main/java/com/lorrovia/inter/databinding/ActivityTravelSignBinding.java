/*
 * Holds typed references to the views of the activity_travel_sign layout so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, and callers that already have
 * an inflated root can call bind directly. bind looks up 28 required descendants by id in a fixed
 * order. It builds the object through the private constructor only when every one is found; the
 * first missing id instead ends in a NullPointerException that names it. All fields are final, so
 * the references never change after construction.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * generic code reach the layout's top view through getRoot.
 */
public final class ActivityTravelSignBinding implements ViewBinding {
  /**
   * Top view of the layout, typed as ConstraintLayout because bind casts the received root to that
   * type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant bind found under the id of the same stem, such as
   * adTitle from R.id.ad_title and clSign01 from R.id.cl_sign_01; none can be null once the object
   * exists, because bind throws instead of constructing it.
   */
  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adTitle1;

  @NonNull
  public final TextView adTitle2;

  @NonNull
  public final ConstraintLayout cl01;

  @NonNull
  public final ConstraintLayout cl02;

  @NonNull
  public final ConstraintLayout cl03;

  @NonNull
  public final ConstraintLayout cl04;

  @NonNull
  public final ConstraintLayout clSign01;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView icAd;

  @NonNull
  public final ImageView icCesuan;

  @NonNull
  public final ImageView icVidio;

  @NonNull
  public final ImageView iv09;

  @NonNull
  public final ImageView ivBackNew;

  @NonNull
  public final ImageView ivBgFrt;

  @NonNull
  public final RecyclerView rvTravelSign;

  @NonNull
  public final TextView tvBtSign;

  @NonNull
  public final TextView tvLiansign;

  @NonNull
  public final TextView tvLiansign1;

  @NonNull
  public final TextView tvNum01;

  @NonNull
  public final TextView tvNum02;

  @NonNull
  public final TextView tvNum03;

  @NonNull
  public final TextView tvSignCoins;

  @NonNull
  public final TextView tvSignDays1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userIc01;

  @NonNull
  public final ImageView userIc02;

  @NonNull
  public final ImageView userIc03;

  /**
   * Only stores its arguments and checks nothing, so the non-null guarantee comes from bind, its
   * only caller here. The parameters are positional and many share a type, so swapping two
   * TextView arguments here or in bind's call would still compile but wire the wrong view to a
   * field.
   */
  private ActivityTravelSignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adTitle,
      @NonNull TextView adTitle1, @NonNull TextView adTitle2, @NonNull ConstraintLayout cl01,
      @NonNull ConstraintLayout cl02, @NonNull ConstraintLayout cl03, @NonNull ConstraintLayout cl04,
      @NonNull ConstraintLayout clSign01, @NonNull ConstraintLayout cslTitle,
      @NonNull ImageView icAd, @NonNull ImageView icCesuan, @NonNull ImageView icVidio,
      @NonNull ImageView iv09, @NonNull ImageView ivBackNew, @NonNull ImageView ivBgFrt,
      @NonNull RecyclerView rvTravelSign, @NonNull TextView tvBtSign, @NonNull TextView tvLiansign,
      @NonNull TextView tvLiansign1, @NonNull TextView tvNum01, @NonNull TextView tvNum02,
      @NonNull TextView tvNum03, @NonNull TextView tvSignCoins, @NonNull TextView tvSignDays1,
      @NonNull TextView tvTitle, @NonNull ImageView userIc01, @NonNull ImageView userIc02,
      @NonNull ImageView userIc03) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.adTitle1 = adTitle1;
    this.adTitle2 = adTitle2;
    this.cl01 = cl01;
    this.cl02 = cl02;
    this.cl03 = cl03;
    this.cl04 = cl04;
    this.clSign01 = clSign01;
    this.cslTitle = cslTitle;
    this.icAd = icAd;
    this.icCesuan = icCesuan;
    this.icVidio = icVidio;
    this.iv09 = iv09;
    this.ivBackNew = ivBackNew;
    this.ivBgFrt = ivBgFrt;
    this.rvTravelSign = rvTravelSign;
    this.tvBtSign = tvBtSign;
    this.tvLiansign = tvLiansign;
    this.tvLiansign1 = tvLiansign1;
    this.tvNum01 = tvNum01;
    this.tvNum02 = tvNum02;
    this.tvNum03 = tvNum03;
    this.tvSignCoins = tvSignCoins;
    this.tvSignDays1 = tvSignDays1;
    this.tvTitle = tvTitle;
    this.userIc01 = userIc01;
    this.userIc02 = userIc02;
    this.userIc03 = userIc03;
  }

  /**
   * Returns the exact view handed to bind, so it is attached wherever the caller attached that
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container-specific layout
   * parameters and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityTravelSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, supplies the layout parameters for the inflated root even though
   * inflate is told not to attach; attaching is done separately with addView. If attachToParent is
   * true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityTravelSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a required view fails only after its
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not just one from inflate. Each lookup searches rootView's
   * descendants, and the generic return of findChildViewById is cast to the variable's declared
   * type, so a view of another class under a listed id throws ClassCastException rather than
   * reaching the missing-view path.
   */
  @NonNull
  public static ActivityTravelSignBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id is set before every lookup, so a null result breaks out with id still holding the id that
    // was missing. Example: if ad_title through cl_02 exist but cl_03 does not, the sixth lookup
    // breaks with id equal to R.id.cl_03, and cl_04 onward are never checked.
    missingId: {
      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_title1;
      TextView adTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (adTitle1 == null) {
        break missingId;
      }

      id = R.id.ad_title2;
      TextView adTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (adTitle2 == null) {
        break missingId;
      }

      id = R.id.cl_01;
      ConstraintLayout cl01 = ViewBindings.findChildViewById(rootView, id);
      if (cl01 == null) {
        break missingId;
      }

      id = R.id.cl_02;
      ConstraintLayout cl02 = ViewBindings.findChildViewById(rootView, id);
      if (cl02 == null) {
        break missingId;
      }

      id = R.id.cl_03;
      ConstraintLayout cl03 = ViewBindings.findChildViewById(rootView, id);
      if (cl03 == null) {
        break missingId;
      }

      id = R.id.cl_04;
      ConstraintLayout cl04 = ViewBindings.findChildViewById(rootView, id);
      if (cl04 == null) {
        break missingId;
      }

      id = R.id.cl_sign_01;
      ConstraintLayout clSign01 = ViewBindings.findChildViewById(rootView, id);
      if (clSign01 == null) {
        break missingId;
      }

      id = R.id.csl_title;
      ConstraintLayout cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.ic_ad;
      ImageView icAd = ViewBindings.findChildViewById(rootView, id);
      if (icAd == null) {
        break missingId;
      }

      id = R.id.ic_cesuan;
      ImageView icCesuan = ViewBindings.findChildViewById(rootView, id);
      if (icCesuan == null) {
        break missingId;
      }

      id = R.id.ic_vidio;
      ImageView icVidio = ViewBindings.findChildViewById(rootView, id);
      if (icVidio == null) {
        break missingId;
      }

      id = R.id.iv_09;
      ImageView iv09 = ViewBindings.findChildViewById(rootView, id);
      if (iv09 == null) {
        break missingId;
      }

      id = R.id.iv_back_new;
      ImageView ivBackNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNew == null) {
        break missingId;
      }

      id = R.id.iv_bg_frt;
      ImageView ivBgFrt = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFrt == null) {
        break missingId;
      }

      id = R.id.rv_travel_sign;
      RecyclerView rvTravelSign = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelSign == null) {
        break missingId;
      }

      id = R.id.tv_bt_sign;
      TextView tvBtSign = ViewBindings.findChildViewById(rootView, id);
      if (tvBtSign == null) {
        break missingId;
      }

      id = R.id.tv_liansign;
      TextView tvLiansign = ViewBindings.findChildViewById(rootView, id);
      if (tvLiansign == null) {
        break missingId;
      }

      id = R.id.tv_liansign1;
      TextView tvLiansign1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiansign1 == null) {
        break missingId;
      }

      id = R.id.tv_num_01;
      TextView tvNum01 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum01 == null) {
        break missingId;
      }

      id = R.id.tv_num_02;
      TextView tvNum02 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum02 == null) {
        break missingId;
      }

      id = R.id.tv_num_03;
      TextView tvNum03 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum03 == null) {
        break missingId;
      }

      id = R.id.tv_sign_coins;
      TextView tvSignCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCoins == null) {
        break missingId;
      }

      id = R.id.tv_sign_days1;
      TextView tvSignDays1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_ic_01;
      ImageView userIc01 = ViewBindings.findChildViewById(rootView, id);
      if (userIc01 == null) {
        break missingId;
      }

      id = R.id.user_ic_02;
      ImageView userIc02 = ViewBindings.findChildViewById(rootView, id);
      if (userIc02 == null) {
        break missingId;
      }

      id = R.id.user_ic_03;
      ImageView userIc03 = ViewBindings.findChildViewById(rootView, id);
      if (userIc03 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed; the cast then requires rootView itself to be a
      // ConstraintLayout and throws ClassCastException otherwise, even though every child was
      // found.
      return new ActivityTravelSignBinding((ConstraintLayout) rootView, adTitle, adTitle1,
          adTitle2, cl01, cl02, cl03, cl04, clSign01, cslTitle, icAd, icCesuan, icVidio, iv09,
          ivBackNew, ivBgFrt, rvTravelSign, tvBtSign, tvLiansign, tvLiansign1, tvNum01, tvNum02,
          tvNum03, tvSignCoins, tvSignDays1, tvTitle, userIc01, userIc02, userIc03);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the cl_03
    // case above is reported as "Missing required view with ID: <package>:id/cl_03".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
