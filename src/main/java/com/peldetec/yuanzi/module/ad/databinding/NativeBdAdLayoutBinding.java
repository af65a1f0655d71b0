/*
 * Binds the native_bd_ad_layout resource, whose RelativeLayout root holds one required ListView.
 * inflate creates the tree and passes the root to bind, which casts the root, looks up the list by
 * id and throws a NullPointerException naming the id if the list is absent.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class NativeBdAdLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout gdtContainer;

  public final ListView listView;

  private NativeBdAdLayoutBinding(RelativeLayout rootView, RelativeLayout gdtContainer,
      ListView listView) {
    this.rootView = rootView;
    this.gdtContainer = gdtContainer;
    this.listView = listView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NativeBdAdLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NativeBdAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_bd_ad_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NativeBdAdLayoutBinding bind(View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root itself serves as gdtContainer. It is taken by cast because the child lookup never
      // returns the root, and a root of another type throws ClassCastException.
      RelativeLayout gdtContainer = (RelativeLayout) rootView;

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // rootView and gdtContainer are the same RelativeLayout, so getRoot() and the gdtContainer
      // field return one object.
      return new NativeBdAdLayoutBinding((RelativeLayout) rootView, gdtContainer, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
