/*
 * Binds the four required views of the activity_buy_department_dikou layout, rooted in a
 * LinearLayout. Either inflate method leads to bind. bind resolves code_view, desc_view1,
 * desc_view2 and save_pic_view in that order, then builds the binding or throws for the first
 * missing id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityBuyDepartmentDikouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeView;

  @NonNull
  public final TextView descView1;

  @NonNull
  public final TextView descView2;

  @NonNull
  public final Button savePicView;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private ActivityBuyDepartmentDikouBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView codeView, @NonNull TextView descView1, @NonNull TextView descView2,
      @NonNull Button savePicView) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.descView1 = descView1;
    this.descView2 = descView2;
    this.savePicView = savePicView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyDepartmentDikouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyDepartmentDikouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what gets bound. Adding it to parent, when
    // requested, happens next.
    View root = inflater.inflate(R.layout.activity_buy_department_dikou, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyDepartmentDikouBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view. Because the checks run in order,
    // only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.code_view;
      ImageView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.desc_view1;
      TextView descView1 = ViewBindings.findChildViewById(rootView, id);
      if (descView1 == null) {
        break missingId;
      }

      id = R.id.desc_view2;
      TextView descView2 = ViewBindings.findChildViewById(rootView, id);
      if (descView2 == null) {
        break missingId;
      }

      id = R.id.save_pic_view;
      Button savePicView = ViewBindings.findChildViewById(rootView, id);
      if (savePicView == null) {
        break missingId;
      }

      return new ActivityBuyDepartmentDikouBinding((LinearLayout) rootView, codeView, descView1,
          descView2, savePicView);
    }
    // Example: if desc_view2 and save_pic_view are both absent, the break happens at desc_view2,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
