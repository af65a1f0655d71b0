/*
 * Binds the fragment_real_name1 layout: a LinearLayout root, exposed both as the root and as
 * llGameTask, and a RecyclerView rvTask below it. Both inflate methods end in bind, which checks
 * the single required child and throws, naming its id, if it is absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class FragmentRealName1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGameTask;

  @NonNull
  public final RecyclerView rvTask;

  private FragmentRealName1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameTask, @NonNull RecyclerView rvTask) {
    this.rootView = rootView;
    this.llGameTask = llGameTask;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealName1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealName1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_real_name1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealName1Binding bind(@NonNull View rootView) {
    // llGameTask is the root itself, taken by cast rather than by lookup, so rootView and
    // llGameTask name one object. A root that is not a LinearLayout throws ClassCastException at
    // this line.
    LinearLayout llGameTask = (LinearLayout) rootView;

    int id = R.id.rv_task;
    RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, no labelled block is needed; the failure is reported where it happens.
    if (rvTask == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentRealName1Binding((LinearLayout) rootView, llGameTask, rvTask);
  }
}
