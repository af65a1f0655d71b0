/*
 * Holds the item_exchange_info layout's ConstraintLayout root and its four text views in final
 * fields. The inflate overloads build the tree from the layout and pass it to bind. bind looks the
 * four views up in a fixed order and returns the finished holder. If a view is missing, it throws
 * an exception that names the first id it could not find.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ItemExchangeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExchangeAtos;

  @NonNull
  public final TextView tvExchangeStatus;

  @NonNull
  public final TextView tvExchangeTime;

  @NonNull
  public final TextView tvTitle;

  private ItemExchangeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExchangeAtos, @NonNull TextView tvExchangeStatus,
      @NonNull TextView tvExchangeTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvExchangeAtos = tvExchangeAtos;
    this.tvExchangeStatus = tvExchangeStatus;
    this.tvExchangeTime = tvExchangeTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attach is false. Attaching is done
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Each lookup writes its id into id before searching, so after a break id names the view that
    // was not found. For example, if tv_exchange_status is absent, the search stops there.
    // tv_exchange_time and tv_title are never looked up, and the message names tv_exchange_status.
    missingId: {
      id = R.id.tv_exchange_atos;
      TextView tvExchangeAtos = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAtos == null) {
        break missingId;
      }

      id = R.id.tv_exchange_status;
      TextView tvExchangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeStatus == null) {
        break missingId;
      }

      id = R.id.tv_exchange_time;
      TextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The holder is built only after all four lookups return non-null. The cast needs the root
      // to be a ConstraintLayout.
      return new ItemExchangeInfoBinding((ConstraintLayout) rootView, tvExchangeAtos,
          tvExchangeStatus, tvExchangeTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
