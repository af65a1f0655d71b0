/*
 * Wraps one inflated item_vow layout, holding direct references to its root ConstraintLayout and
 * twenty named child views so callers can set text and images without repeated id lookups. A
 * binding is made only through inflate, which builds the view tree and hands it to bind, or
 * through bind on a tree inflated elsewhere. bind resolves every child in a fixed order and either
 * returns a fully populated binding or throws, so no field of a returned instance is null. The
 * instance keeps no state besides these final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * The private constructor sets every field once, and only bind calls it, so the views cannot be
 * swapped after construction.
 */
public final class ItemVowBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns; bind stores the same object here and in bg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView contract;

  @NonNull
  public final TextView hash;

  @NonNull
  public final TextView height;

  @NonNull
  public final ImageView ivCopyNumber;

  @NonNull
  public final ImageView ivQrContract;

  @NonNull
  public final ImageView ivQrHash;

  @NonNull
  public final ImageView ivQrQuery;

  @NonNull
  public final TextView ivQrQueryTextNo;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView qr;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemVowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull TextView contract, @NonNull TextView hash, @NonNull TextView height,
      @NonNull ImageView ivCopyNumber, @NonNull ImageView ivQrContract,
      @NonNull ImageView ivQrHash, @NonNull ImageView ivQrQuery, @NonNull TextView ivQrQueryTextNo,
      @NonNull View line, @NonNull TextView number, @NonNull TextView qr,
      @NonNull TextView tvContract, @NonNull TextView tvHash, @NonNull TextView tvHeight,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvQuery,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.contract = contract;
    this.hash = hash;
    this.height = height;
    this.ivCopyNumber = ivCopyNumber;
    this.ivQrContract = ivQrContract;
    this.ivQrHash = ivQrHash;
    this.ivQrQuery = ivQrQuery;
    this.ivQrQueryTextNo = ivQrQueryTextNo;
    this.line = line;
    this.number = number;
    this.qr = qr;
    this.tvContract = tvContract;
    this.tvHash = tvHash;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvQuery = tvQuery;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is detached and has no
   * parent from which its XML layout params could be built.
   */
  @NonNull
  public static ItemVowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false so it returns the item root itself, which bind
   * needs; attaching is then done by addView. parent is still passed so the root's layout params
   * are built for that container. When attachToParent is true, parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static ItemVowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first one absent, so with both
   * hash and tv_name missing only hash is reported. rootView must itself be a ConstraintLayout, or
   * the cast fails with ClassCastException before any lookup runs.
   */
  @NonNull
  public static ItemVowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Any break leaves this block and skips the return, falling through to the error; the return
    // at its end is the only normal exit.
    missingId: {
      ConstraintLayout bg = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so at a break it holds exactly the id that failed.
      id = R.id.contract;
      TextView contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.hash;
      TextView hash = ViewBindings.findChildViewById(rootView, id);
      if (hash == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.iv_copy_number;
      ImageView ivCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyNumber == null) {
        break missingId;
      }

      id = R.id.iv_qr_contract;
      ImageView ivQrContract = ViewBindings.findChildViewById(rootView, id);
      if (ivQrContract == null) {
        break missingId;
      }

      id = R.id.iv_qr_hash;
      ImageView ivQrHash = ViewBindings.findChildViewById(rootView, id);
      if (ivQrHash == null) {
        break missingId;
      }

      id = R.id.iv_qr_query;
      ImageView ivQrQuery = ViewBindings.findChildViewById(rootView, id);
      if (ivQrQuery == null) {
        break missingId;
      }

      id = R.id.iv_qr_query_text_no;
      TextView ivQrQueryTextNo = ViewBindings.findChildViewById(rootView, id);
      if (ivQrQueryTextNo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.qr;
      TextView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_hash;
      TextView tvHash = ViewBindings.findChildViewById(rootView, id);
      if (tvHash == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVowBinding((ConstraintLayout) rootView, bg, contract, hash, height,
          ivCopyNumber, ivQrContract, ivQrHash, ivQrQuery, ivQrQueryTextNo, line, number, qr,
          tvContract, tvHash, tvHeight, tvName, tvNumber, tvQuery, tvTime, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, giving a readable name
    // such as com.lorrovia.inter:id/tv_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
