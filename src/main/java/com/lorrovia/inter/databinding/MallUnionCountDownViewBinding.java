/*
 * Binds the count-down layout to its MallUnionCircleProgressbar and to the root ConstraintLayout,
 * which is exposed as countContainer. inflate creates the tree and calls bind, which does one id
 * lookup; the container is the root itself and is never looked up.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Widget.MallUnionCircleProgressbar;

/**
 * A view binding class for the {@code R.layout.mall_union_count_down_view}.
 */
public final class MallUnionCountDownViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MallUnionCircleProgressbar circleProgressBar;

  /**
   * Same object as the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout countContainer;

  private MallUnionCountDownViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MallUnionCircleProgressbar circleProgressBar,
      @NonNull ConstraintLayout countContainer) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.countContainer = countContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallUnionCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallUnionCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attaching via addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mall_union_count_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallUnionCountDownViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_progress_bar;
      // Gives null if no descendant carries circle_progress_bar; a view with that id but of
      // another class throws ClassCastException here.
      MallUnionCircleProgressbar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      // Assigned from the root because findChildViewById searches only beneath it; throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout countContainer = (ConstraintLayout) rootView;

      return new MallUnionCountDownViewBinding((ConstraintLayout) rootView, circleProgressBar,
          countContainer);
    }
    // Only circle_progress_bar is looked up, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
