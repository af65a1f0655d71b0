/*
 * Binds the module_life_abc_item_child_order layout, with a ConstraintLayout root, to typed
 * references for nine required children: seven TextViews and two plain Views. inflate builds the
 * tree and hands the root to bind. bind checks each id in the same order as the constructor's
 * parameters and creates the binding only when every one is found. Any absent id ends binding with
 * a NullPointerException carrying that id's resource name, so a caller never gets a partly filled
 * binding.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;

public final class ModuleLifeAbcItemChildOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActionInfo;

  @NonNull
  public final TextView tvGiveCount;

  @NonNull
  public final TextView tvGiveHash;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Declared as View, so any view class with id view_base_line satisfies the lookup; only its
   * presence is enforced, and the same holds for viewSplitLine.
   */
  @NonNull
  public final View viewBaseLine;

  @NonNull
  public final View viewSplitLine;

  /**
   * Private; bind passes the nine views in the order it looked them up.
   */
  private ModuleLifeAbcItemChildOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvActionInfo, @NonNull TextView tvGiveCount, @NonNull TextView tvGiveHash,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneySymbol, @NonNull TextView tvName,
      @NonNull TextView tvOrderStatus, @NonNull View viewBaseLine, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.tvActionInfo = tvActionInfo;
    this.tvGiveCount = tvGiveCount;
    this.tvGiveHash = tvGiveHash;
    this.tvMoney = tvMoney;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.viewBaseLine = viewBaseLine;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcItemChildOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcItemChildOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself, which bind needs. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_life_abc_item_child_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcItemChildOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // There are nine sequential checks. For example, if tv_money and view_split_line are both
    // missing, the error names tv_money, the fourth check, and the last five lookups are skipped.
    missingId: {
      id = R.id.tv_action_info;
      TextView tvActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvActionInfo == null) {
        break missingId;
      }

      id = R.id.tv_give_count;
      TextView tvGiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCount == null) {
        break missingId;
      }

      id = R.id.tv_give_hash;
      TextView tvGiveHash = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveHash == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_symbol;
      TextView tvMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This id is written tvOrderStatus, unlike the snake-case ids around it, so renaming it in
      // the layout means changing R.id.tvOrderStatus here too.
      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.view_base_line;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new ModuleLifeAbcItemChildOrderBinding((ConstraintLayout) rootView, tvActionInfo,
          tvGiveCount, tvGiveHash, tvMoney, tvMoneySymbol, tvName, tvOrderStatus, viewBaseLine,
          viewSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
