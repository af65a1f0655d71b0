/*
 * Binds the activity_force_record_detial layout, a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a TextView and an included title bar. inflate and bind work as in the other
 * bindings here, with two differences: the title bar is wrapped in its own TitleBarBinding, and
 * the root is stored twice, privately as root for getRoot and publicly as rootView. The fields are
 * filled only when all four child lookups succeed.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityForceRecordDetialBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvNone;

  private ActivityForceRecordDetialBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull ConstraintLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvNone) {
    this.root = root;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityForceRecordDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceRecordDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself. Attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_force_record_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceRecordDetialBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root gets no lookup of its own. It is cast directly and later passed as both root and
      // rootView, so the two fields always point to one object.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      // Fetched as a plain View because it is handed to TitleBarBinding.bind, which receives this
      // child view rather than the whole tree.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      return new ActivityForceRecordDetialBinding((ConstraintLayout) rootView, recycler, refresh,
          rootView_, binding_titleBar, tvNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
