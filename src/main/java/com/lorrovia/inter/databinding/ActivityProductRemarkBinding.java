/*
 * Wraps the product remark layout in an object that holds its root LinearLayout and ten typed view
 * references, so callers reach views without repeated lookups. Both inflate overloads end in bind,
 * which checks each required id under the root in a fixed order and builds the instance only when
 * all are found. The first absent id ends the search and is thrown as a NullPointerException
 * carrying its resource name, so a layout that drops or renames a view fails at bind time instead
 * of at first use.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProductRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout foldContainer;

  @NonNull
  public final TextView foldDescView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbAppendRemark;

  @NonNull
  public final RadioButton rbHavePictures;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RadioGroup rgRemarkTag;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityProductRemarkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout foldContainer, @NonNull TextView foldDescView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbAppendRemark, @NonNull RadioButton rbHavePictures,
      @NonNull RadioButton rbNew, @NonNull SmartRefreshLayout refresh,
      @NonNull RadioGroup rgRemarkTag, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.container = container;
    this.foldContainer = foldContainer;
    this.foldDescView = foldDescView;
    this.rbAll = rbAll;
    this.rbAppendRemark = rbAppendRemark;
    this.rbHavePictures = rbHavePictures;
    this.rbNew = rbNew;
    this.refresh = refresh;
    this.rgRemarkTag = rgRemarkTag;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the inflater can derive layout params from it while attaching
    // stays under this method's control; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the lookup that failed.
    missingId: {
      // Throws ClassCastException before any id is checked if the layout's root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fold_container;
      LinearLayout foldContainer = ViewBindings.findChildViewById(rootView, id);
      if (foldContainer == null) {
        break missingId;
      }

      id = R.id.fold_desc_view;
      TextView foldDescView = ViewBindings.findChildViewById(rootView, id);
      if (foldDescView == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_append_remark;
      RadioButton rbAppendRemark = ViewBindings.findChildViewById(rootView, id);
      if (rbAppendRemark == null) {
        break missingId;
      }

      id = R.id.rb_have_pictures;
      RadioButton rbHavePictures = ViewBindings.findChildViewById(rootView, id);
      if (rbHavePictures == null) {
        break missingId;
      }

      id = R.id.rb_new;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rg_remark_tag;
      RadioGroup rgRemarkTag = ViewBindings.findChildViewById(rootView, id);
      if (rgRemarkTag == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityProductRemarkBinding((LinearLayout) rootView, container, foldContainer,
          foldDescView, rbAll, rbAppendRemark, rbHavePictures, rbNew, refresh, rgRemarkTag, rv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing rv is
    // reported with a name ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
