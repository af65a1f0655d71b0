/*
 * Binds the views of the fragment_next_attenuation layout to final typed fields, with a
 * NestedScrollView as the root. inflate builds the tree and hands its root to bind. bind looks up
 * 13 required children by id, and the private constructor stores them with the root only when all
 * of them are found. A missing child stops the lookups at that point and raises an exception that
 * names its resource id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class FragmentNextAttenuationBinding implements ViewBinding {
  /**
   * The root type here is NestedScrollView, so getRoot returns that type, and the cast in bind
   * fails with ClassCastException for any other root class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAttenuation;

  @NonNull
  public final LinearLayout llAttenuationTop;

  @NonNull
  public final LinearLayout llNextAttenuation;

  @NonNull
  public final LinearLayout llNextNoAttenuation;

  /**
   * Bound as a RecyclerView whose adapter and layout manager are not set here, so what it shows
   * depends on code outside this binding.
   */
  @NonNull
  public final RecyclerView rvNextAttenuation;

  @NonNull
  public final TextView tvAttDate;

  @NonNull
  public final TextView tvAttInviteConsumeNumber;

  @NonNull
  public final TextView tvAttInviteNumber;

  @NonNull
  public final TextView tvAttNext;

  @NonNull
  public final TextView tvAttNextLevel;

  @NonNull
  public final TextView tvAttNextLevelDesc;

  @NonNull
  public final TextView tvAttenuation10;

  @NonNull
  public final TextView tvInvation;

  /**
   * The parameter order matches the argument order in bind. Several TextView parameters sit side
   * by side, so a swap among them would compile and silently bind the wrong views.
   */
  private FragmentNextAttenuationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAttenuation, @NonNull LinearLayout llAttenuationTop,
      @NonNull LinearLayout llNextAttenuation, @NonNull LinearLayout llNextNoAttenuation,
      @NonNull RecyclerView rvNextAttenuation, @NonNull TextView tvAttDate,
      @NonNull TextView tvAttInviteConsumeNumber, @NonNull TextView tvAttInviteNumber,
      @NonNull TextView tvAttNext, @NonNull TextView tvAttNextLevel,
      @NonNull TextView tvAttNextLevelDesc, @NonNull TextView tvAttenuation10,
      @NonNull TextView tvInvation) {
    this.rootView = rootView;
    this.ivAttenuation = ivAttenuation;
    this.llAttenuationTop = llAttenuationTop;
    this.llNextAttenuation = llNextAttenuation;
    this.llNextNoAttenuation = llNextNoAttenuation;
    this.rvNextAttenuation = rvNextAttenuation;
    this.tvAttDate = tvAttDate;
    this.tvAttInviteConsumeNumber = tvAttInviteConsumeNumber;
    this.tvAttInviteNumber = tvAttInviteNumber;
    this.tvAttNext = tvAttNext;
    this.tvAttNextLevel = tvAttNextLevel;
    this.tvAttNextLevelDesc = tvAttNextLevelDesc;
    this.tvAttenuation10 = tvAttenuation10;
    this.tvInvation = tvInvation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextAttenuationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextAttenuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params from
    // parent. Attaching then happens through addView, and only when asked.
    View root = inflater.inflate(R.layout.fragment_next_attenuation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextAttenuationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // For example, a tree without tv_att_next_level passes the first 9 lookups, sets id to
    // R.id.tv_att_next_level at the 10th and breaks here, and the error names that entry. id lives
    // outside the block so its last value survives the break.
    missingId: {
      id = R.id.iv_attenuation;
      ImageView ivAttenuation = ViewBindings.findChildViewById(rootView, id);
      if (ivAttenuation == null) {
        break missingId;
      }

      id = R.id.ll_attenuation_top;
      LinearLayout llAttenuationTop = ViewBindings.findChildViewById(rootView, id);
      if (llAttenuationTop == null) {
        break missingId;
      }

      id = R.id.ll_next_attenuation;
      LinearLayout llNextAttenuation = ViewBindings.findChildViewById(rootView, id);
      if (llNextAttenuation == null) {
        break missingId;
      }

      id = R.id.ll_next_no_attenuation;
      LinearLayout llNextNoAttenuation = ViewBindings.findChildViewById(rootView, id);
      if (llNextNoAttenuation == null) {
        break missingId;
      }

      id = R.id.rv_next_attenuation;
      RecyclerView rvNextAttenuation = ViewBindings.findChildViewById(rootView, id);
      if (rvNextAttenuation == null) {
        break missingId;
      }

      id = R.id.tv_att_date;
      TextView tvAttDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAttDate == null) {
        break missingId;
      }

      id = R.id.tv_att_invite_consume_number;
      TextView tvAttInviteConsumeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAttInviteConsumeNumber == null) {
        break missingId;
      }

      id = R.id.tv_att_invite_number;
      TextView tvAttInviteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAttInviteNumber == null) {
        break missingId;
      }

      id = R.id.tv_att_next;
      TextView tvAttNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAttNext == null) {
        break missingId;
      }

      id = R.id.tv_att_next_level;
      TextView tvAttNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_att_next_level_desc;
      TextView tvAttNextLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAttNextLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_attenuation_10;
      TextView tvAttenuation10 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttenuation10 == null) {
        break missingId;
      }

      id = R.id.tv_invation;
      TextView tvInvation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvation == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed, and the root cast is the final check.
      return new FragmentNextAttenuationBinding((NestedScrollView) rootView, ivAttenuation,
          llAttenuationTop, llNextAttenuation, llNextNoAttenuation, rvNextAttenuation, tvAttDate,
          tvAttInviteConsumeNumber, tvAttInviteNumber, tvAttNext, tvAttNextLevel,
          tvAttNextLevelDesc, tvAttenuation10, tvInvation);
    }
    // Turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by NullPointerException, not a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
