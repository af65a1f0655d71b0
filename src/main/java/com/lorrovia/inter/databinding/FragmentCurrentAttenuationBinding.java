/*
 * Binds the fragment_current_attenuation layout, whose root is a NestedScrollView, to typed final
 * fields. Callers get a binding either by inflating the layout through an inflate overload or by
 * passing an existing root to bind. Both routes end in bind, which resolves fourteen required
 * children one by one in a fixed order. If every child is found, bind passes them all to the
 * private constructor. The first ID that cannot be found stops the process with a
 * NullPointerException naming that ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;

public final class FragmentCurrentAttenuationBinding implements ViewBinding {
  /**
   * bind casts the supplied root to NestedScrollView. Because findChildViewById searches inside
   * the root's children, every bound view must sit below the single child that a NestedScrollView
   * holds.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAttSecond;

  @NonNull
  public final RelativeLayout llAttSecondHistory;

  @NonNull
  public final LinearLayout llSecondBottom;

  /**
   * Each of rvAttDetail1 to rvAttDetail4 is bound from its own ID, so each can be configured
   * independently.
   */
  @NonNull
  public final RecyclerView rvAttDetail1;

  @NonNull
  public final RecyclerView rvAttDetail2;

  @NonNull
  public final RecyclerView rvAttDetail3;

  @NonNull
  public final RecyclerView rvAttDetail4;

  @NonNull
  public final TextView tvAttDesc;

  @NonNull
  public final TextView tvAttDetail;

  /**
   * The assignment in bind casts this view to DrawableTextView, so the layout must declare that
   * class for tv_att_percentage. A plain TextView there fails with ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvAttPercentage;

  @NonNull
  public final TextView tvAtteHistory;

  @NonNull
  public final TextView tvAtteSecond;

  @NonNull
  public final TextView tvFirstAtt;

  @NonNull
  public final TextView tvSecondAtt;

  /**
   * Only bind calls this, after all fourteen lookups have succeeded, so no field is null.
   */
  private FragmentCurrentAttenuationBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAttSecond, @NonNull RelativeLayout llAttSecondHistory,
      @NonNull LinearLayout llSecondBottom, @NonNull RecyclerView rvAttDetail1,
      @NonNull RecyclerView rvAttDetail2, @NonNull RecyclerView rvAttDetail3,
      @NonNull RecyclerView rvAttDetail4, @NonNull TextView tvAttDesc,
      @NonNull TextView tvAttDetail, @NonNull DrawableTextView tvAttPercentage,
      @NonNull TextView tvAtteHistory, @NonNull TextView tvAtteSecond, @NonNull TextView tvFirstAtt,
      @NonNull TextView tvSecondAtt) {
    this.rootView = rootView;
    this.llAttSecond = llAttSecond;
    this.llAttSecondHistory = llAttSecondHistory;
    this.llSecondBottom = llSecondBottom;
    this.rvAttDetail1 = rvAttDetail1;
    this.rvAttDetail2 = rvAttDetail2;
    this.rvAttDetail3 = rvAttDetail3;
    this.rvAttDetail4 = rvAttDetail4;
    this.tvAttDesc = tvAttDesc;
    this.tvAttDetail = tvAttDetail;
    this.tvAttPercentage = tvAttPercentage;
    this.tvAtteHistory = tvAtteHistory;
    this.tvAtteSecond = tvAtteSecond;
    this.tvFirstAtt = tvFirstAtt;
    this.tvSecondAtt = tvSecondAtt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returned as NestedScrollView rather than View, so callers can scroll the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentCurrentAttenuationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without its layout_ attributes
    // applied. The caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentAttenuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params that suit the
    // parent. The separate addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_current_attenuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentAttenuationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so that, after a break, it still holds the failing ID.
    // Since lookups stop at the first null, several missing views produce a message naming only
    // the earliest. For example, with tv_att_desc and tv_second_att both absent, the message names
    // tv_att_desc.
    missingId: {
      id = R.id.ll_att_second;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails on
      // this first lookup.
      LinearLayout llAttSecond = ViewBindings.findChildViewById(rootView, id);
      if (llAttSecond == null) {
        break missingId;
      }

      id = R.id.ll_att_second_history;
      RelativeLayout llAttSecondHistory = ViewBindings.findChildViewById(rootView, id);
      if (llAttSecondHistory == null) {
        break missingId;
      }

      id = R.id.ll_second_bottom;
      LinearLayout llSecondBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSecondBottom == null) {
        break missingId;
      }

      id = R.id.rv_att_detail1;
      RecyclerView rvAttDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (rvAttDetail1 == null) {
        break missingId;
      }

      id = R.id.rv_att_detail2;
      RecyclerView rvAttDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (rvAttDetail2 == null) {
        break missingId;
      }

      id = R.id.rv_att_detail3;
      RecyclerView rvAttDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (rvAttDetail3 == null) {
        break missingId;
      }

      id = R.id.rv_att_detail4;
      RecyclerView rvAttDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (rvAttDetail4 == null) {
        break missingId;
      }

      id = R.id.tv_att_desc;
      TextView tvAttDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAttDesc == null) {
        break missingId;
      }

      id = R.id.tv_att_detail;
      TextView tvAttDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAttDetail == null) {
        break missingId;
      }

      id = R.id.tv_att_percentage;
      DrawableTextView tvAttPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAttPercentage == null) {
        break missingId;
      }

      id = R.id.tv_atte_history;
      TextView tvAtteHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAtteHistory == null) {
        break missingId;
      }

      id = R.id.tv_atte_second;
      TextView tvAtteSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvAtteSecond == null) {
        break missingId;
      }

      id = R.id.tv_first_att;
      TextView tvFirstAtt = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAtt == null) {
        break missingId;
      }

      id = R.id.tv_second_att;
      TextView tvSecondAtt = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAtt == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the layout's root to be
      // a NestedScrollView.
      return new FragmentCurrentAttenuationBinding((NestedScrollView) rootView, llAttSecond,
          llAttSecondHistory, llSecondBottom, rvAttDetail1, rvAttDetail2, rvAttDetail3, rvAttDetail4,
          tvAttDesc, tvAttDetail, tvAttPercentage, tvAtteHistory, tvAtteSecond, tvFirstAtt,
          tvSecondAtt);
    }
    // Converts the numeric ID left in id into its resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
