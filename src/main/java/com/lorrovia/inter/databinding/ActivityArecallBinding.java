/*
 * Finds the two SettingBar rows of a recall layout, one under an email id and one under an id-card
 * id, and keeps them as typed fields. Inflate builds the view tree and calls bind. bind checks
 * both ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

/**
 * Binds the activity_arecall layout: the views its screen (ARecall.kt) reads.
 */
public final class ActivityArecallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingBar sbRecallEmail;

  @NonNull
  public final SettingBar sbRecallIdCard;

  /**
   * Private, so an instance only comes from bind after both rows were found.
   */
  private ActivityArecallBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar sbRecallEmail,
      @NonNull SettingBar sbRecallIdCard) {
    this.rootView = rootView;
    this.sbRecallEmail = sbRecallEmail;
    this.sbRecallIdCard = sbRecallIdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent give layout params without adding the root; attachToParent true
    // adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_arecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArecallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sb_recall_email;
      SettingBar sbRecallEmail = ViewBindings.findChildViewById(rootView, id);
      if (sbRecallEmail == null) {
        break missingId;
      }

      id = R.id.sb_recall_id_card;
      SettingBar sbRecallIdCard = ViewBindings.findChildViewById(rootView, id);
      if (sbRecallIdCard == null) {
        break missingId;
      }

      return new ActivityArecallBinding((ConstraintLayout) rootView, sbRecallEmail, sbRecallIdCard);
    }
    // Example: without sb_recall_email the break comes at the first lookup, so the message names
    // sb_recall_email and sb_recall_id_card is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
