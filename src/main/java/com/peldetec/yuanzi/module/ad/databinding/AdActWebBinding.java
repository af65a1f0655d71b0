/*
 * Binds the ad_act_web layout: a LinearLayout root holding an included title bar and a WebView.
 * bind finds the included bar's top view by id and wraps it with AdtitlebarBinding.bind, then
 * finds the WebView. The finished binding exposes the title bar's own views through
 * settingNewITitle. A missing view at either level ends in a NullPointerException naming that
 * view's id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class AdActWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view; its root is the view found under the setting_new_i_title
   * id.
   */
  @NonNull
  public final AdtitlebarBinding settingNewITitle;

  @NonNull
  public final WebView webView1;

  private AdActWebBinding(@NonNull LinearLayout rootView,
      @NonNull AdtitlebarBinding settingNewITitle, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.settingNewITitle = settingNewITitle;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated view so bind gets the layout's top view; parent must be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.ad_act_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdActWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.setting_new_i_title;
      // Typed as View because only its id is checked here; the title bar's own children are
      // resolved by the nested bind below.
      View settingNewITitle = ViewBindings.findChildViewById(rootView, id);
      if (settingNewITitle == null) {
        break missingId;
      }
      // Runs before webView1 is looked up, so a child missing inside the title bar throws from
      // AdtitlebarBinding.bind, naming that child's id, and the webView1 check is never reached.
      AdtitlebarBinding binding_settingNewITitle = AdtitlebarBinding.bind(settingNewITitle);

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdActWebBinding((LinearLayout) rootView, binding_settingNewITitle, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
