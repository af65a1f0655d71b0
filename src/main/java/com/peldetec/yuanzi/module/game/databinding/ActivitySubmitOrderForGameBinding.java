/*
 * Binds the order submission layout, whose root is a RelativeLayout, to typed fields for its child
 * views, among them a Button, a RecyclerView, a NestedScrollView and a MailLineView. inflate
 * creates the view tree and hands it to bind. bind finds nineteen children by id in a fixed order
 * and throws naming the first that is absent. The root is held twice: privately as rootView_ for
 * getRoot and publicly as rootView, both the same object.
 */
package com.peldetec.yuanzi.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xhb.jxnk25.maillineview.MailLineView;
import com.peldetec.yuanzi.module.game.R;

public final class ActivitySubmitOrderForGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ConstraintLayout address;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextView details;

  @NonNull
  public final ConstraintLayout fee;

  @NonNull
  public final ImageView imAddAddress;

  @NonNull
  public final ImageView location;

  @NonNull
  public final MailLineView mailView;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The same object as rootView_, exposed publicly; bind fills it from the root itself rather than
   * by a lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpressWay;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoSupport;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView write;

  /**
   * The first parameter goes to rootView_ and rootView2 to the public rootView; bind passes the
   * same RelativeLayout for both.
   */
  private ActivitySubmitOrderForGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout address, @NonNull ConstraintLayout bottomBar,
      @NonNull Button btSubmit, @NonNull TextView details, @NonNull ConstraintLayout fee,
      @NonNull ImageView imAddAddress, @NonNull ImageView location, @NonNull MailLineView mailView,
      @NonNull TextView price, @NonNull RecyclerView recycler, @NonNull RelativeLayout rootView2,
      @NonNull NestedScrollView scroll, @NonNull TextView tvAddress,
      @NonNull TextView tvExpressWay, @NonNull TextView tvFreight, @NonNull TextView tvName,
      @NonNull TextView tvNoSupport, @NonNull TextView tvPhone, @NonNull TextView tvTotal,
      @NonNull TextView write) {
    this.rootView_ = rootView;
    this.address = address;
    this.bottomBar = bottomBar;
    this.btSubmit = btSubmit;
    this.details = details;
    this.fee = fee;
    this.imAddAddress = imAddAddress;
    this.location = location;
    this.mailView = mailView;
    this.price = price;
    this.recycler = recycler;
    this.rootView = rootView2;
    this.scroll = scroll;
    this.tvAddress = tvAddress;
    this.tvExpressWay = tvExpressWay;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvNoSupport = tvNoSupport;
    this.tvPhone = tvPhone;
    this.tvTotal = tvTotal;
    this.write = write;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySubmitOrderForGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderForGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when attachToParent is true; a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit_order_for_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderForGameBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought so the error after the labeled block names exactly the view
    // that was missing.
    int id;
    // Each lookup searches under rootView and the first null breaks out, so later views are never
    // checked; if both fee and tv_total are absent, only fee is reported.
    missingId: {
      id = R.id.address;
      ConstraintLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.fee;
      ConstraintLayout fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.im_add_address;
      ImageView imAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (imAddAddress == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mailView;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // MailLineView fails here with ClassCastException.
      MailLineView mailView = ViewBindings.findChildViewById(rootView, id);
      if (mailView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so it needs no lookup and can never be the
      // reported missing view; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_express_way;
      TextView tvExpressWay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressWay == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_support;
      TextView tvNoSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSupport == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.write;
      TextView write = ViewBindings.findChildViewById(rootView, id);
      if (write == null) {
        break missingId;
      }

      // Every field is non-null at this point, matching the @NonNull annotations.
      return new ActivitySubmitOrderForGameBinding((RelativeLayout) rootView, address, bottomBar,
          btSubmit, details, fee, imAddAddress, location, mailView, price, recycler, rootView2,
          scroll, tvAddress, tvExpressWay, tvFreight, tvName, tvNoSupport, tvPhone, tvTotal, write);
    }
    // Only reached after a break; converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
