/*
 * Holds the item_game_post layout's ConstraintLayout root and nine child views. These include an
 * inner ConstraintLayout stored as Item, a plain View stored as Line, an XCRoundRectImageView
 * avatar, a RecyclerView and five text views. The inflate overloads build the tree from the layout
 * and pass it to bind. bind looks up all nine children in a fixed order. It returns the holder
 * only when none is missing, and otherwise throws an exception naming the first missing id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemGamePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id _item, which is a child found by lookup and a separate object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout Item;

  /**
   * Typed only as View, so any view class with id _line matches it.
   */
  @NonNull
  public final View Line;

  @NonNull
  public final TextView ftv;

  @NonNull
  public final XCRoundRectImageView ivAvatar;

  /**
   * The RecyclerView is only exposed here. Its adapter and layout manager are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemGamePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout _item, @NonNull View _line, @NonNull TextView ftv,
      @NonNull XCRoundRectImageView ivAvatar, @NonNull RecyclerView rvEvaluate,
      @NonNull TextView tvComment, @NonNull TextView tvFold, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Item = _item;
    this.Line = _line;
    this.ftv = ftv;
    this.ivAvatar = ivAvatar;
    this.rvEvaluate = rvEvaluate;
    this.tvComment = tvComment;
    this.tvFold = tvFold;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only gives the root its layout parameters. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamePostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Each of the nine lookups sets id before searching, so a break leaves id on the first child
    // that was not found. For example, if rvEvaluate is missing, the search stops there,
    // tvComment, tvFold, tvTime and tvTitle are never looked up, and the message names rvEvaluate.
    missingId: {
      id = R.id._item;
      ConstraintLayout _item = ViewBindings.findChildViewById(rootView, id);
      if (_item == null) {
        break missingId;
      }

      id = R.id._line;
      // Because the local is a plain View, this lookup cannot fail on type; it fails only when no
      // view has the id.
      View _line = ViewBindings.findChildViewById(rootView, id);
      if (_line == null) {
        break missingId;
      }

      id = R.id.ftv;
      TextView ftv = ViewBindings.findChildViewById(rootView, id);
      if (ftv == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      XCRoundRectImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvEvaluate;
      // A view under rvEvaluate that is not a RecyclerView throws ClassCastException on this
      // assignment rather than taking the missing-id path.
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvFold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine children are non-null here. The cast needs the root to be a ConstraintLayout.
      return new ItemGamePostBinding((ConstraintLayout) rootView, _item, _line, ftv, ivAvatar,
          rvEvaluate, tvComment, tvFold, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
