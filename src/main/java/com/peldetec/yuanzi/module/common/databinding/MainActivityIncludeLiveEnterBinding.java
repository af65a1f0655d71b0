/*
 * Binds the main_activity_include_live_enter layout, a RelativeLayout root with eight child views
 * looked up by id, to typed public fields. Both inflate overloads end in bind, which finds each
 * child in a fixed order, casts it to its widget type and hands them all to the private
 * constructor. The first id that is not found stops the lookups and is reported by resource name
 * in a NullPointerException, so no partial binding is ever returned.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainActivityIncludeLiveEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consLive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLiveClose;

  @NonNull
  public final CircleImageView ivLiveHead;

  @NonNull
  public final ImageView ivMineKefu;

  @NonNull
  public final LinearLayout llKefu;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout rlMainWindow;

  @NonNull
  public final TextView tvLiveDesc;

  @NonNull
  public final TextView tvLiveTitle;

  private MainActivityIncludeLiveEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consLive, @NonNull ImageView ivClose,
      @NonNull ImageView ivLiveClose, @NonNull CircleImageView ivLiveHead,
      @NonNull ImageView ivMineKefu, @NonNull LinearLayout llKefu,
      @NonNull RelativeLayout rlMainWindow, @NonNull TextView tvLiveDesc,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.consLive = consLive;
    this.ivClose = ivClose;
    this.ivLiveClose = ivLiveClose;
    this.ivLiveHead = ivLiveHead;
    this.ivMineKefu = ivMineKefu;
    this.llKefu = llKefu;
    this.rlMainWindow = rlMainWindow;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityIncludeLiveEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityIncludeLiveEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with false still builds layout params for the root from that parent.
    // Attachment happens below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.main_activity_include_live_enter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityIncludeLiveEnterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // In this labeled block, each failed lookup breaks out with id holding that view's id. The
    // code after the block therefore runs only on failure. For example, if iv_close and ll_kefu
    // are both absent, the lookups stop at iv_close and the exception names it, not ll_kefu.
    missingId: {
      id = R.id.cons_live;
      // findChildViewById searches the root's descendants, not the root itself. A view of another
      // type under this id makes the cast throw ClassCastException rather than the missing-view
      // error.
      ConstraintLayout consLive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consLive == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_live_close;
      ImageView ivLiveClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_live_head;
      CircleImageView ivLiveHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHead == null) {
        break missingId;
      }

      id = R.id.iv_mine_kefu;
      ImageView ivMineKefu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMineKefu == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      // No lookup is done here; the root is reused, so a root that is not a RelativeLayout fails
      // at this cast.
      RelativeLayout rlMainWindow = (RelativeLayout) rootView;

      id = R.id.tv_live_desc;
      TextView tvLiveDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new MainActivityIncludeLiveEnterBinding((RelativeLayout) rootView, consLive, ivClose,
          ivLiveClose, ivLiveHead, ivMineKefu, llKefu, rlMainWindow, tvLiveDesc, tvLiveTitle);
    }
    // getResourceName turns the int id that broke out of the block into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
