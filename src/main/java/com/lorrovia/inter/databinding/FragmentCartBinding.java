/*
 * Binds the fragment_cart layout to typed, final fields so callers can reach its views without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already inflated root to bind. Both routes end in bind, which looks up each
 * required child by ID and hands them all to the private constructor. Each field is set once, so a
 * binding always reflects the view tree it was built from, and inflating again means building a
 * new binding. The title bar is held as a nested TitleBarBinding rather than as a raw view.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied root to RelativeLayout, so a
   * layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final Button btSettle;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbTitle;

  @NonNull
  public final LinearLayout centerBar;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView lbAtoshi;

  @NonNull
  public final TextView lbPower;

  @NonNull
  public final TextView lbPrice;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRealName;

  /**
   * Holds the binding that bind builds around the title_bar view, not the View found by that ID.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAtoshi;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as plain View, so a caller that needs a specific subclass must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields is null.
   */
  private FragmentCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull Button btSettle, @NonNull CheckBox cbAll,
      @NonNull CheckBox cbTitle, @NonNull LinearLayout centerBar, @NonNull Group group,
      @NonNull TextView lbAtoshi, @NonNull TextView lbPower, @NonNull TextView lbPrice,
      @NonNull NestedScrollView nsView, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvRealName, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvAtoshi, @NonNull TextView tvEmpty, @NonNull TextView tvPower,
      @NonNull TextView tvPrice, @NonNull View view) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btSettle = btSettle;
    this.cbAll = cbAll;
    this.cbTitle = cbTitle;
    this.centerBar = centerBar;
    this.group = group;
    this.lbAtoshi = lbAtoshi;
    this.lbPower = lbPower;
    this.lbPrice = lbPrice;
    this.nsView = nsView;
    this.refresh = refresh;
    this.rvRealName = rvRealName;
    this.titleBar = titleBar;
    this.tvAtoshi = tvAtoshi;
    this.tvEmpty = tvEmpty;
    this.tvPower = tvPower;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that match
    // the parent's type, while attaching happens separately below, so the root is added only once.
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached. Attaching does not affect the lookups,
    // which only search inside the root.
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block, so after any break it still holds the ID of the
    // lookup that failed. Lookups run in a fixed order, so only the first missing view is
    // reported. For example, if both bottom_bar and tv_price are absent, the first check breaks
    // with id = R.id.bottom_bar, and the message names bottom_bar alone.
    missingId: {
      id = R.id.bottom_bar;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // never rootView itself. It returns null when rootView is not a ViewGroup, so a non-group
      // root fails on this first ID.
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bt_settle;
      Button btSettle = ViewBindings.findChildViewById(rootView, id);
      if (btSettle == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CheckBox cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.center_bar;
      LinearLayout centerBar = ViewBindings.findChildViewById(rootView, id);
      if (centerBar == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.lb_atoshi;
      TextView lbAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (lbAtoshi == null) {
        break missingId;
      }

      id = R.id.lb_power;
      TextView lbPower = ViewBindings.findChildViewById(rootView, id);
      if (lbPower == null) {
        break missingId;
      }

      id = R.id.lb_price;
      TextView lbPrice = ViewBindings.findChildViewById(rootView, id);
      if (lbPrice == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_real_name;
      RecyclerView rvRealName = ViewBindings.findChildViewById(rootView, id);
      if (rvRealName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View and then wrapped by TitleBarBinding.bind before the remaining
      // lookups continue. The constructor receives the wrapper.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_atoshi;
      TextView tvAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentCartBinding((RelativeLayout) rootView, bottomBar, btSettle, cbAll, cbTitle,
          centerBar, group, lbAtoshi, lbPower, lbPrice, nsView, refresh, rvRealName, binding_titleBar,
          tvAtoshi, tvEmpty, tvPower, tvPrice, view);
    }
    // Runs only after a break. getResourceName turns the numeric ID left in id into its full
    // resource name, so the NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
