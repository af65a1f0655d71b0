/*
 * Gives typed access to the fragment_news_info_title layout, a RelativeLayout root holding backBtn
 * and rlTitle. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. Only those two children are looked up by id. The third field is the root itself, so
 * vlionBackContainer and getRoot return the same object. A missing child makes bind throw with
 * that id's name.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class FragmentNewsInfoTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout vlionBackContainer;

  /**
   * Private, so instances come only from bind. There, vlionBackContainer and rootView are always
   * the same instance.
   */
  private FragmentNewsInfoTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout vlionBackContainer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.rlTitle = rlTitle;
    this.vlionBackContainer = vlionBackContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done afterwards so that bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_news_info_title, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsInfoTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view. If back_btn and
    // rl_title are both absent, the error names back_btn, because it is checked first.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root layout itself serves as the back container.
      RelativeLayout vlionBackContainer = (RelativeLayout) rootView;

      // Both casts require a RelativeLayout root; any other root type throws ClassCastException
      // before the binding is built.
      return new FragmentNewsInfoTitleBinding((RelativeLayout) rootView, backBtn, rlTitle,
          vlionBackContainer);
    }
    // Resolves the id to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
