/*
 * Binds the views of the store detail layout to typed, final fields so callers reach each one
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up
 * twenty child views by ID in a fixed order and passes them all to the private constructor. If any
 * lookup comes back null, bind stops there and throws with the resource name of that ID. A
 * returned binding therefore has every field non-null.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;
import com.sydator.life.weight.LifeExpandTextView;
import com.sydator.life.weight.LifeScoreView;
import com.sydator.life.weight.LifeXCRoundRectImageView;

public final class ModuleLifeAbcActivityStoreDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. It is the same view object that was
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child views below are final and set once in the constructor, and bind guarantees
   * that none of them is null.
   */
  @NonNull
  public final ConstraintLayout consRule;

  @NonNull
  public final ConstraintLayout consStoreDetail;

  @NonNull
  public final ConstraintLayout consStoreHint;

  @NonNull
  public final LifeExpandTextView expandView;

  @NonNull
  public final ImageView ivDetailRule;

  @NonNull
  public final LifeXCRoundRectImageView ivStoreCover;

  @NonNull
  public final LifeScoreView ivStoreScore;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llStoreTicket;

  @NonNull
  public final RecyclerView recyclerViewGroup;

  @NonNull
  public final RecyclerView recyclerViewTicket;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFoodType;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineRule;

  /**
   * Within this class only bind calls this constructor, so every argument has already passed a
   * null check. It stores each reference as given and does nothing else.
   */
  private ModuleLifeAbcActivityStoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consRule, @NonNull ConstraintLayout consStoreDetail,
      @NonNull ConstraintLayout consStoreHint, @NonNull LifeExpandTextView expandView,
      @NonNull ImageView ivDetailRule, @NonNull LifeXCRoundRectImageView ivStoreCover,
      @NonNull LifeScoreView ivStoreScore, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llStoreTicket, @NonNull RecyclerView recyclerViewGroup,
      @NonNull RecyclerView recyclerViewTicket, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvDistance, @NonNull TextView tvFoodType, @NonNull TextView tvRuleTitle,
      @NonNull TextView tvScore, @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName,
      @NonNull View viewLine, @NonNull View viewLineRule) {
    this.rootView = rootView;
    this.consRule = consRule;
    this.consStoreDetail = consStoreDetail;
    this.consStoreHint = consStoreHint;
    this.expandView = expandView;
    this.ivDetailRule = ivDetailRule;
    this.ivStoreCover = ivStoreCover;
    this.ivStoreScore = ivStoreScore;
    this.llGroup = llGroup;
    this.llStoreTicket = llStoreTicket;
    this.recyclerViewGroup = recyclerViewGroup;
    this.recyclerViewTicket = recyclerViewTicket;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDistance = tvDistance;
    this.tvFoodType = tvFoodType;
    this.tvRuleTitle = tvRuleTitle;
    this.tvScore = tvScore;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.viewLine = viewLine;
    this.viewLineRule = viewLineRule;
  }

  /**
   * Returns the root that bind received, with the return type narrowed from the View of the
   * ViewBinding interface to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ModuleLifeAbcActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ModuleLifeAbcActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root itself rather than the parent, which is what bind needs; a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.module_life_abc_activity_store_detail, parent, false);
    // The root is added by hand after inflating and before bind runs, so it is already attached
    // when the lookups start.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, for example the root from inflate or one set
   * as an activity's content. The root must be a LinearLayout, or the cast before the return
   * throws ClassCastException.
   */
  @NonNull
  public static ModuleLifeAbcActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.cons_rule;
      // findChildViewById searches the views below rootView and returns null when none has the ID;
      // its generic result is cast implicitly, so a view of another class under this ID throws
      // ClassCastException.
      ConstraintLayout consRule = ViewBindings.findChildViewById(rootView, id);
      if (consRule == null) {
        break missingId;
      }

      // Lookups run in the same fixed order as the fields, so when several IDs are missing only
      // the first in this order is reported; for example, if cons_store_hint and tv_distance were
      // both absent, the error names cons_store_hint.
      id = R.id.cons_store_detail;
      ConstraintLayout consStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (consStoreDetail == null) {
        break missingId;
      }

      id = R.id.cons_store_hint;
      ConstraintLayout consStoreHint = ViewBindings.findChildViewById(rootView, id);
      if (consStoreHint == null) {
        break missingId;
      }

      id = R.id.expandView;
      LifeExpandTextView expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.iv_detail_rule;
      ImageView ivDetailRule = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailRule == null) {
        break missingId;
      }

      id = R.id.iv_store_cover;
      LifeXCRoundRectImageView ivStoreCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreCover == null) {
        break missingId;
      }

      id = R.id.iv_store_score;
      LifeScoreView ivStoreScore = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreScore == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_store_ticket;
      LinearLayout llStoreTicket = ViewBindings.findChildViewById(rootView, id);
      if (llStoreTicket == null) {
        break missingId;
      }

      id = R.id.recyclerViewGroup;
      RecyclerView recyclerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewTicket;
      RecyclerView recyclerViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTicket == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_food_type;
      TextView tvFoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodType == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_rule;
      View viewLineRule = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRule == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups have succeeded.
      return new ModuleLifeAbcActivityStoreDetailBinding((LinearLayout) rootView, consRule,
          consStoreDetail, consStoreHint, expandView, ivDetailRule, ivStoreCover, ivStoreScore,
          llGroup, llStoreTicket, recyclerViewGroup, recyclerViewTicket, tvAddressDetail,
          tvDistance, tvFoodType, tvRuleTitle, tvScore, tvStoreAddress, tvStoreName, viewLine,
          viewLineRule);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry, for example ending in id/tv_store_name, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix, and the error is thrown as NullPointerException, so
    // bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
