/*
 * Binds the views of the item_product_remark layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate overloads
 * or hand an existing root to bind. Both routes end in bind, which looks up thirteen child views
 * by id in a fixed order and only then calls the private constructor. A binding therefore exists
 * only when every view was found, and the root must be a LinearLayout or the cast fails.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.ExpandableTextView;
import com.peldetec.yuanzi.view.StarLevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductRemarkBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind. It is kept private and exposed through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBusinessReply;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView reply;

  @NonNull
  public final RecyclerView rvAddPic;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final StarLevelView star;

  @NonNull
  public final TextView tvAddRemark;

  @NonNull
  public final TextView tvAddRemarkTime;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final ExpandableTextView tvBusinessReply;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  private ItemProductRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBusinessReply, @NonNull CircleImageView ivHead,
      @NonNull TextView reply, @NonNull RecyclerView rvAddPic, @NonNull RecyclerView rvPic,
      @NonNull StarLevelView star, @NonNull TextView tvAddRemark, @NonNull TextView tvAddRemarkTime,
      @NonNull TextView tvAttr, @NonNull ExpandableTextView tvBusinessReply, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.clBusinessReply = clBusinessReply;
    this.ivHead = ivHead;
    this.reply = reply;
    this.rvAddPic = rvAddPic;
    this.rvPic = rvPic;
    this.star = star;
    this.tvAddRemark = tvAddRemark;
    this.tvAddRemarkTime = tvAddRemarkTime;
    this.tvAttr = tvAttr;
    this.tvBusinessReply = tvBusinessReply;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached; whoever adds it to a container decides its layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root, and
    // attaching is left to the next step, so the same path serves attached and detached use. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_product_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // set to that view's id. Lookups run in field order, so if several views are absent, only the
    // first of cl_business_reply through tv_remark is reported.
    missingId: {
      id = R.id.cl_business_reply;
      ConstraintLayout clBusinessReply = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessReply == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.rv_add_pic;
      RecyclerView rvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (rvAddPic == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.star;
      StarLevelView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tv_add_remark;
      TextView tvAddRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemark == null) {
        break missingId;
      }

      id = R.id.tv_add_remark_time;
      TextView tvAddRemarkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemarkTime == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_business_reply;
      ExpandableTextView tvBusinessReply = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessReply == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ItemProductRemarkBinding((LinearLayout) rootView, clBusinessReply, ivHead, reply,
          rvAddPic, rvPic, star, tvAddRemark, tvAddRemarkTime, tvAttr, tvBusinessReply, tvDate,
          tvName, tvRemark);
    }
    // Turns the numeric id into its resource name, so a layout without tv_date, for example, fails
    // with a message naming tv_date rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
