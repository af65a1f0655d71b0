/*
 * Gives typed access to the views of the item_person_show_rank_layout resource, including one
 * PersonShowLevelView and one PersonShowView. The inflate overloads build the tree and pass its
 * root to bind. bind checks six children by id in a fixed order, stops at the first absent one,
 * and otherwise hands all six to the private constructor.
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
import com.peldetec.yuanzi.view.personshow.PersonShowLevelView;
import com.peldetec.yuanzi.view.personshow.PersonShowView;

public final class ItemPersonShowRankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNum;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final PersonShowLevelView viewRankLevel;

  @NonNull
  public final PersonShowView viewShow;

  private ItemPersonShowRankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRankIcon, @NonNull TextView tvRankName, @NonNull TextView tvRankNum,
      @NonNull View viewBottomLine, @NonNull PersonShowLevelView viewRankLevel,
      @NonNull PersonShowView viewShow) {
    this.rootView = rootView;
    this.ivRankIcon = ivRankIcon;
    this.tvRankName = tvRankName;
    this.tvRankNum = tvRankNum;
    this.viewBottomLine = viewBottomLine;
    this.viewRankLevel = viewRankLevel;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonShowRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonShowRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. Attaching is left to the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_person_show_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonShowRankLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_rank_icon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_rank_level;
      // findChildViewById takes its return type from the target variable. A view with this id that
      // is not a PersonShowLevelView therefore fails here with ClassCastException rather than
      // returning null.
      PersonShowLevelView viewRankLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewRankLevel == null) {
        break missingId;
      }

      id = R.id.view_show;
      PersonShowView viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // Reached only when all six lookups return views. The root itself must be a ConstraintLayout
      // or this cast throws.
      return new ItemPersonShowRankLayoutBinding((ConstraintLayout) rootView, ivRankIcon,
          tvRankName, tvRankNum, viewBottomLine, viewRankLevel, viewShow);
    }
    // id is left at the failed lookup, for example R.id.view_rank_level when the first four are
    // found, so the message names that view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
