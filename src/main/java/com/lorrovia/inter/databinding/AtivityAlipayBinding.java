/*
 * Gives typed access to the ativity_alipay layout, a LinearLayout root holding one
 * LollipopFixedWebView with id web_view_pay. bind looks that view up and either builds the binding
 * or throws with the id's resource name. inflate creates the layout and hands it to bind.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.just.agentweb.LollipopFixedWebView;

public final class AtivityAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LollipopFixedWebView webViewPay;

  /**
   * Private; it is reached only from bind once the web view has been found.
   */
  private AtivityAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull LollipopFixedWebView webViewPay) {
    this.rootView = rootView;
    this.webViewPay = webViewPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtivityAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches. Attaching, when asked for,
   * is a separate addView call that needs a non-null parent.
   */
  @NonNull
  public static AtivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ativity_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtivityAlipayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view_pay;
      LollipopFixedWebView webViewPay = ViewBindings.findChildViewById(rootView, id);
      if (webViewPay == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, so the layout's root element must be that class or
      // this line throws ClassCastException.
      return new AtivityAlipayBinding((LinearLayout) rootView, webViewPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
