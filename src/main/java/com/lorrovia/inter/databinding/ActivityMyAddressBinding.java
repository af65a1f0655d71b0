/*
 * Binds the activity_my_address layout's views to typed fields so callers can reach them without
 * calling findViewById. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each required child by id, wraps the included title bar in its own TitleBarBinding, and
 * throws a NullPointerException naming the first id it cannot find. An instance only holds these
 * references and keeps no other state.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRealName;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvSurplus;

  private ActivityMyAddressBinding(@NonNull RelativeLayout root, @NonNull Button btAdd,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvRealName,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvSurplus) {
    this.root = root;
    this.btAdd = btAdd;
    this.rootView = rootView;
    this.rvRealName = rvRealName;
    this.titleBar = titleBar;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the view
    // yet. The add happens below only when asked, so passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      // This cast runs only after bt_add is found. A layout root of any other class throws
      // ClassCastException here rather than a missing-id error.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_real_name;
      RecyclerView rvRealName = ViewBindings.findChildViewById(rootView, id);
      if (rvRealName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is an included layout, so it is found as a plain View and then bound through
      // TitleBarBinding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      return new ActivityMyAddressBinding((RelativeLayout) rootView, btAdd, rootView_, rvRealName,
          binding_titleBar, tvSurplus);
    }
    // id still holds the lookup that failed. For example, with bt_add present but rv_real_name
    // absent, the block breaks with id = R.id.rv_real_name, and title_bar and tv_surplus are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
