/*
 * Gives typed access to the fragment_le_task layout: a ConstraintLayout root with sixteen required
 * children, including three RecyclerViews, a NestedScrollView and a StatusBarView from an imported
 * library. inflate creates the tree from the resource, optionally adds it to a parent, and passes
 * the root to bind. bind resolves each id in a fixed order and returns a fully populated binding.
 * If any lookup fails, it throws, and the exception names the first id that could not be found.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvefen.sdk.weiget.StatusBarView;
import com.peldetec.yuanzi.module.ad.R;

public final class FragmentLeTaskBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as a plain View, so only View methods are available on it unless the caller casts it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLikeTitle;

  @NonNull
  public final RecyclerView mRecyclerViewActivity;

  @NonNull
  public final RecyclerView mRecyclerViewLink;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewSign;

  @NonNull
  public final ConstraintLayout rlMoney;

  /**
   * Its type comes from an imported library, so the layout must put that class or a subclass at
   * top_view. A different class throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final StatusBarView topView;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTomorrowCoins;

  /**
   * Private, so every instance comes from bind with all sixteen children resolved under the same
   * root. The final fields are never reassigned.
   */
  private FragmentLeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull LinearLayout llLikeTitle,
      @NonNull RecyclerView mRecyclerViewActivity, @NonNull RecyclerView mRecyclerViewLink,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewSign,
      @NonNull ConstraintLayout rlMoney, @NonNull StatusBarView topView,
      @NonNull TextView tvSignCount, @NonNull TextView tvSignIn, @NonNull TextView tvSignName,
      @NonNull TextView tvTitle, @NonNull TextView tvTomorrowCoins) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.line = line;
    this.llLikeTitle = llLikeTitle;
    this.mRecyclerViewActivity = mRecyclerViewActivity;
    this.mRecyclerViewLink = mRecyclerViewLink;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewSign = recyclerViewSign;
    this.rlMoney = rlMoney;
    this.topView = topView;
    this.tvSignCount = tvSignCount;
    this.tvSignIn = tvSignIn;
    this.tvSignName = tvSignName;
    this.tvTitle = tvTitle;
    this.tvTomorrowCoins = tvTomorrowCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because with true the inflater would return the parent instead
    // of the layout's root. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_le_task, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it at the missing view. For example, if
    // both cl_title and tv_title are absent, cl_title is checked first, so the exception names
    // cl_title.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_like_title;
      LinearLayout llLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLikeTitle == null) {
        break missingId;
      }

      // The lookups for mRecyclerViewActivity and mRecyclerViewLink use those names as they stand
      // as ids, unlike the snake_case ids around them, so renaming either id in the layout breaks
      // this lookup.
      id = R.id.mRecyclerViewActivity;
      RecyclerView mRecyclerViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewActivity == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewLink;
      RecyclerView mRecyclerViewLink = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewLink == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView_sign;
      RecyclerView recyclerViewSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSign == null) {
        break missingId;
      }

      id = R.id.rl_money;
      ConstraintLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.top_view;
      StatusBarView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      TextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_coins;
      TextView tvTomorrowCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowCoins == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentLeTaskBinding((ConstraintLayout) rootView, clTitle, consTop, ivBack, line,
          llLikeTitle, mRecyclerViewActivity, mRecyclerViewLink, nestedScrollView,
          recyclerViewSign, rlMoney, topView, tvSignCount, tvSignIn, tvSignName, tvTitle,
          tvTomorrowCoins);
    }
    // Converts the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
