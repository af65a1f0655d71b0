/*
 * Binds the activity_mall_unio_search layout. It exposes nine looked-up views plus clContent,
 * which is the root under a second name. bind resolves each id in a fixed order and breaks to a
 * NullPointerException naming the first missing id. The inflate overloads build the view tree and
 * then hand it to bind.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityMallUnioSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, so changes made through either reference are seen by
   * both.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Group gpNot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotFound;

  /**
   * Declared as TextView to match the lookup in bind. If the layout gives this id to an unrelated
   * widget class, bind fails there with ClassCastException.
   */
  @NonNull
  public final TextView ivSearchBtn;

  @NonNull
  public final ImageView ivSwitchLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * An EditText here, so callers get editing methods such as getText returning an Editable. In the
   * product list binding, searchBar is a plain TextView.
   */
  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView tvNot1;

  @NonNull
  public final TextView tvNot2;

  private ActivityMallUnioSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Group gpNot, @NonNull ImageView ivBack,
      @NonNull ImageView ivNotFound, @NonNull TextView ivSearchBtn,
      @NonNull ImageView ivSwitchLayout, @NonNull RecyclerView rv, @NonNull EditText searchBar,
      @NonNull TextView tvNot1, @NonNull TextView tvNot2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.gpNot = gpNot;
    this.ivBack = ivBack;
    this.ivNotFound = ivNotFound;
    this.ivSearchBtn = ivSearchBtn;
    this.ivSwitchLayout = ivSwitchLayout;
    this.rv = rv;
    this.searchBar = searchBar;
    this.tvNot1 = tvNot1;
    this.tvNot2 = tvNot2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallUnioSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallUnioSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The optional addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_unio_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallUnioSearchBinding bind(@NonNull View rootView) {
    int id;
    // The root cast on the first line of this block runs before any lookup. A root that is not a
    // ConstraintLayout therefore fails with ClassCastException, not the missing-view exception.
    // After that, any null lookup breaks out with id naming that view.
    missingId: {
      // The root layout itself is the content container.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.gp_not;
      Group gpNot = ViewBindings.findChildViewById(rootView, id);
      if (gpNot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_not_found;
      ImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFound == null) {
        break missingId;
      }

      // If this view is missing and all earlier lookups passed, id is R.id.iv_search_btn when the
      // break reaches the throw.
      id = R.id.iv_search_btn;
      TextView ivSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBtn == null) {
        break missingId;
      }

      id = R.id.iv_switch_layout;
      ImageView ivSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_not1;
      TextView tvNot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNot1 == null) {
        break missingId;
      }

      id = R.id.tv_not2;
      TextView tvNot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNot2 == null) {
        break missingId;
      }

      // rootView and clContent are the same object, passed twice so that both the private root
      // field and the public clContent field are set.
      return new ActivityMallUnioSearchBinding((ConstraintLayout) rootView, clContent, gpNot,
          ivBack, ivNotFound, ivSearchBtn, ivSwitchLayout, rv, searchBar, tvNot1, tvNot2);
    }
    // Converts the id left by the failed step into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
