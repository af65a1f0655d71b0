/*
 * Binds the activity_vow layout: an ImageView, a RecyclerView and an included title bar. The title
 * bar's own views are bound through TitleBarBinding. The inflate methods build the tree and call
 * bind. bind either returns a binding holding all three, or throws an exception naming the first
 * missing ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

// 类注释：ActivityVowBinding类用于绑定活动中的视图，提供视图的生成和管理
public final class ActivityVowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnTop;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds a nested binding rather than the included View, so the title bar's child views are
   * reached through this field's own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityVowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnTop,
      @NonNull RecyclerView recycler, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root. A true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_vow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_top;
      ImageView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The include is found as a plain View under its ID, title_bar. Only after it is found is it
      // handed to TitleBarBinding.bind, so an absent include breaks out here before the nested
      // bind runs.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Reached only when all three lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityVowBinding((ConstraintLayout) rootView, btnTop, recycler,
          binding_titleBar);
    }
    // Names the failing ID, e.g. "com.lorrovia.inter:id/title_bar" when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
