/*
 * Connects R.layout.fragment_play_page_lrc to a holder with a LinearLayout root and a single
 * LrcView. inflate builds the tree and passes it to bind, which throws with the resource name if
 * lrc_view_full is not found under the root.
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

import me.wcy.lrcview.LrcView;

public final class FragmentPlayPageLrcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LrcView lrcViewFull;

  private FragmentPlayPageLrcBinding(@NonNull LinearLayout rootView,
      @NonNull LrcView lrcViewFull) {
    this.rootView = rootView;
    this.lrcViewFull = lrcViewFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayPageLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayPageLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only shapes layout params, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_play_page_lrc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayPageLrcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lrc_view_full;
      // The lookup result is cast to LrcView on assignment, so a different view class under
      // lrc_view_full throws ClassCastException instead of reaching the null check.
      LrcView lrcViewFull = ViewBindings.findChildViewById(rootView, id);
      if (lrcViewFull == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new FragmentPlayPageLrcBinding((LinearLayout) rootView, lrcViewFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
