/*
 * Binds a ConstraintLayout-rooted layout, exposing 21 child views by id: ten TextViews, three
 * ImageViews, five LinearLayouts and three MaxRecyclerViews. The root itself is exposed both as
 * rootView and as pintuanContainer. inflate inflates the layout and passes the root to bind, which
 * looks up the children in field order and throws an exception naming the first id that is absent.
 * A returned binding therefore never holds a null field, and the constructor is reachable only
 * through bind.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.view.MaxRecyclerView;

/**
 * ViewBinding for {@code pintuan_goods_view.xml}.
 */
public final class PintuanGoodsViewBinding implements ViewBinding {
  /**
   * Holds the same object as pintuanContainer; both come from casting the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lineView1;

  @NonNull
  public final TextView lineView2;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout pintuanContainer;

  /**
   * The three lists are typed as MaxRecyclerView, so each matching view must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MaxRecyclerView ptView1;

  @NonNull
  public final MaxRecyclerView ptView2;

  @NonNull
  public final MaxRecyclerView ptView3;

  @NonNull
  public final LinearLayout recyclerContainer;

  @NonNull
  public final TextView tabBack1;

  /**
   * Side views exist only for tab 1 (Left) and tab 3 (Right); tab 2 has no such field.
   */
  @NonNull
  public final TextView tabBack1Left;

  @NonNull
  public final TextView tabBack2;

  @NonNull
  public final TextView tabBack3;

  @NonNull
  public final TextView tabBack3Right;

  /**
   * tabContainer has its own id, separate from tab_container_1 through tab_container_3, and is
   * looked up separately in bind.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout tabContainer1;

  @NonNull
  public final LinearLayout tabContainer2;

  @NonNull
  public final LinearLayout tabContainer3;

  @NonNull
  public final ImageView tabLogo1;

  @NonNull
  public final ImageView tabLogo2;

  @NonNull
  public final ImageView tabLogo3;

  @NonNull
  public final TextView tabTop1;

  @NonNull
  public final TextView tabTop2;

  @NonNull
  public final TextView tabTop3;

  /**
   * Many adjacent parameters share a type, so an argument swapped in bind's call would still
   * compile and silently bind the wrong view; keep this order in step with that call.
   */
  private PintuanGoodsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lineView1,
      @NonNull TextView lineView2, @NonNull ConstraintLayout pintuanContainer,
      @NonNull MaxRecyclerView ptView1, @NonNull MaxRecyclerView ptView2,
      @NonNull MaxRecyclerView ptView3, @NonNull LinearLayout recyclerContainer,
      @NonNull TextView tabBack1, @NonNull TextView tabBack1Left, @NonNull TextView tabBack2,
      @NonNull TextView tabBack3, @NonNull TextView tabBack3Right,
      @NonNull LinearLayout tabContainer, @NonNull LinearLayout tabContainer1,
      @NonNull LinearLayout tabContainer2, @NonNull LinearLayout tabContainer3,
      @NonNull ImageView tabLogo1, @NonNull ImageView tabLogo2, @NonNull ImageView tabLogo3,
      @NonNull TextView tabTop1, @NonNull TextView tabTop2, @NonNull TextView tabTop3) {
    this.rootView = rootView;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.pintuanContainer = pintuanContainer;
    this.ptView1 = ptView1;
    this.ptView2 = ptView2;
    this.ptView3 = ptView3;
    this.recyclerContainer = recyclerContainer;
    this.tabBack1 = tabBack1;
    this.tabBack1Left = tabBack1Left;
    this.tabBack2 = tabBack2;
    this.tabBack3 = tabBack3;
    this.tabBack3Right = tabBack3Right;
    this.tabContainer = tabContainer;
    this.tabContainer1 = tabContainer1;
    this.tabContainer2 = tabContainer2;
    this.tabContainer3 = tabContainer3;
    this.tabLogo1 = tabLogo1;
    this.tabLogo2 = tabLogo2;
    this.tabLogo3 = tabLogo3;
    this.tabTop1 = tabTop1;
    this.tabTop2 = tabTop2;
    this.tabTop3 = tabTop3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PintuanGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PintuanGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the inflated root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.pintuan_goods_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PintuanGoodsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, and the whole run stops at the first absent view.
      id = R.id.line_view_1;
      TextView lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view_2;
      TextView lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      // This cast sits between lookups, so absent line views are reported before a wrong root
      // type; a root that is not a ConstraintLayout throws ClassCastException here once both line
      // views have been found.
      ConstraintLayout pintuanContainer = (ConstraintLayout) rootView;

      id = R.id.pt_view_1;
      // The generic lookup result is cast to MaxRecyclerView; a plain RecyclerView or another view
      // type with this id fails here with ClassCastException.
      MaxRecyclerView ptView1 = ViewBindings.findChildViewById(rootView, id);
      if (ptView1 == null) {
        break missingId;
      }

      id = R.id.pt_view_2;
      MaxRecyclerView ptView2 = ViewBindings.findChildViewById(rootView, id);
      if (ptView2 == null) {
        break missingId;
      }

      id = R.id.pt_view_3;
      MaxRecyclerView ptView3 = ViewBindings.findChildViewById(rootView, id);
      if (ptView3 == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      // This lookup is cast to LinearLayout, as are the four tab container lookups below, so the
      // matching views must be LinearLayouts or subclasses.
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.tab_back_1;
      TextView tabBack1 = ViewBindings.findChildViewById(rootView, id);
      if (tabBack1 == null) {
        break missingId;
      }

      id = R.id.tab_back_1_left;
      TextView tabBack1Left = ViewBindings.findChildViewById(rootView, id);
      if (tabBack1Left == null) {
        break missingId;
      }

      id = R.id.tab_back_2;
      TextView tabBack2 = ViewBindings.findChildViewById(rootView, id);
      if (tabBack2 == null) {
        break missingId;
      }

      id = R.id.tab_back_3;
      TextView tabBack3 = ViewBindings.findChildViewById(rootView, id);
      if (tabBack3 == null) {
        break missingId;
      }

      id = R.id.tab_back_3_right;
      TextView tabBack3Right = ViewBindings.findChildViewById(rootView, id);
      if (tabBack3Right == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_container_1;
      LinearLayout tabContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer1 == null) {
        break missingId;
      }

      id = R.id.tab_container_2;
      LinearLayout tabContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer2 == null) {
        break missingId;
      }

      id = R.id.tab_container_3;
      LinearLayout tabContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer3 == null) {
        break missingId;
      }

      id = R.id.tab_logo_1;
      ImageView tabLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLogo1 == null) {
        break missingId;
      }

      id = R.id.tab_logo_2;
      ImageView tabLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLogo2 == null) {
        break missingId;
      }

      id = R.id.tab_logo_3;
      ImageView tabLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (tabLogo3 == null) {
        break missingId;
      }

      id = R.id.tab_top_1;
      TextView tabTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTop1 == null) {
        break missingId;
      }

      id = R.id.tab_top_2;
      TextView tabTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTop2 == null) {
        break missingId;
      }

      id = R.id.tab_top_3;
      TextView tabTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTop3 == null) {
        break missingId;
      }

      // Casting rootView again cannot fail here, since the same object already passed the cast
      // that set pintuanContainer.
      return new PintuanGoodsViewBinding((ConstraintLayout) rootView, lineView1, lineView2,
          pintuanContainer, ptView1, ptView2, ptView3, recyclerContainer, tabBack1, tabBack1Left,
          tabBack2, tabBack3, tabBack3Right, tabContainer, tabContainer1, tabContainer2,
          tabContainer3, tabLogo1, tabLogo2, tabLogo3, tabTop1, tabTop2, tabTop3);
    }
    // e.g. a layout lacking only tab_logo_2 gets through 16 lookups, then arrives with id =
    // R.id.tab_logo_2 and a message ending ":id/tab_logo_2"; tab_logo_3 and tab_top_1 to tab_top_3
    // are never checked, so each run reports one absent view at most.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
