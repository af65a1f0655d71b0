/*
 * Binds the dialog_dk_list layout, whose root is a LinearLayout, to typed references for fifteen
 * children. These are a confirm button, two inner LinearLayouts, an amount EditText, a close icon,
 * a RecyclerView, a NestedScrollView and eight text views. inflate builds the tree from the layout
 * resource and always passes its root to bind. bind resolves the fifteen ids one after another in
 * a fixed order. Only if all are present does it call the private constructor; otherwise it throws
 * naming the first absent id. Every field is final, so a binding refers to one tree for its whole
 * life, and the same views are read and written through it each time.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogDkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDkConfirm;

  @NonNull
  public final LinearLayout clDkCustom;

  @NonNull
  public final EditText etDkAmount;

  @NonNull
  public final ImageView ivDkClose;

  @NonNull
  public final LinearLayout llDkType;

  @NonNull
  public final RecyclerView rvDkList;

  @NonNull
  public final NestedScrollView svDkList;

  @NonNull
  public final TextView tvDkAmount;

  @NonNull
  public final TextView tvDkRule;

  @NonNull
  public final TextView tvDkTotal;

  @NonNull
  public final TextView tvDkType;

  @NonNull
  public final TextView tvDkType0;

  @NonNull
  public final TextView tvDkType1;

  @NonNull
  public final TextView tvDkType2;

  @NonNull
  public final TextView tvMyAmount;

  /**
   * Only bind calls this, after all fifteen lookups returned non-null views. The arguments arrive
   * in the same order as the lookups, and the root comes first.
   */
  private DialogDkListBinding(@NonNull LinearLayout rootView, @NonNull Button btnDkConfirm,
      @NonNull LinearLayout clDkCustom, @NonNull EditText etDkAmount, @NonNull ImageView ivDkClose,
      @NonNull LinearLayout llDkType, @NonNull RecyclerView rvDkList,
      @NonNull NestedScrollView svDkList, @NonNull TextView tvDkAmount, @NonNull TextView tvDkRule,
      @NonNull TextView tvDkTotal, @NonNull TextView tvDkType, @NonNull TextView tvDkType0,
      @NonNull TextView tvDkType1, @NonNull TextView tvDkType2, @NonNull TextView tvMyAmount) {
    this.rootView = rootView;
    this.btnDkConfirm = btnDkConfirm;
    this.clDkCustom = clDkCustom;
    this.etDkAmount = etDkAmount;
    this.ivDkClose = ivDkClose;
    this.llDkType = llDkType;
    this.rvDkList = rvDkList;
    this.svDkList = svDkList;
    this.tvDkAmount = tvDkAmount;
    this.tvDkRule = tvDkRule;
    this.tvDkTotal = tvDkTotal;
    this.tvDkType = tvDkType;
    this.tvDkType0 = tvDkType0;
    this.tvDkType1 = tvDkType1;
    this.tvDkType2 = tvDkType2;
    this.tvMyAmount = tvMyAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached. The caller must add getRoot() to a dialog or window before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout parameters during inflation, because
    // attachToRoot is false. Attaching is then done by addView only when attachToParent is true,
    // and that case needs a non-null parent or it throws.
    View root = inflater.inflate(R.layout.dialog_dk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes id before searching and breaks on null. Leaving the block therefore always
    // means id names the first missing view in this order, and the code after the block reports
    // it.
    missingId: {
      id = R.id.btn_dk_confirm;
      Button btnDkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDkConfirm == null) {
        break missingId;
      }

      id = R.id.cl_dk_custom;
      // findChildViewById is generic, so each result is cast to the declared type on assignment.
      // The view under cl_dk_custom must be a LinearLayout, or this line throws ClassCastException
      // before any later lookup runs.
      LinearLayout clDkCustom = ViewBindings.findChildViewById(rootView, id);
      if (clDkCustom == null) {
        break missingId;
      }

      id = R.id.et_dk_amount;
      EditText etDkAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDkAmount == null) {
        break missingId;
      }

      id = R.id.iv_dk_close;
      ImageView ivDkClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDkClose == null) {
        break missingId;
      }

      id = R.id.ll_dk_type;
      LinearLayout llDkType = ViewBindings.findChildViewById(rootView, id);
      if (llDkType == null) {
        break missingId;
      }

      id = R.id.rv_dk_list;
      RecyclerView rvDkList = ViewBindings.findChildViewById(rootView, id);
      if (rvDkList == null) {
        break missingId;
      }

      id = R.id.sv_dk_list;
      NestedScrollView svDkList = ViewBindings.findChildViewById(rootView, id);
      if (svDkList == null) {
        break missingId;
      }

      id = R.id.tv_dk_amount;
      TextView tvDkAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDkAmount == null) {
        break missingId;
      }

      id = R.id.tv_dk_rule;
      TextView tvDkRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDkRule == null) {
        break missingId;
      }

      id = R.id.tv_dk_total;
      TextView tvDkTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDkTotal == null) {
        break missingId;
      }

      // The four type labels are searched as tv_dk_type, then tv_dk_type0, tv_dk_type1,
      // tv_dk_type2. If tv_dk_type0 and tv_dk_type2 are both absent, the exception names
      // tv_dk_type0, and tv_dk_type2 is never searched.
      id = R.id.tv_dk_type;
      TextView tvDkType = ViewBindings.findChildViewById(rootView, id);
      if (tvDkType == null) {
        break missingId;
      }

      id = R.id.tv_dk_type0;
      TextView tvDkType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDkType0 == null) {
        break missingId;
      }

      id = R.id.tv_dk_type1;
      TextView tvDkType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDkType1 == null) {
        break missingId;
      }

      id = R.id.tv_dk_type2;
      TextView tvDkType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDkType2 == null) {
        break missingId;
      }

      id = R.id.tv_my_amount;
      TextView tvMyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fifteen children were found. A root
      // of another type throws ClassCastException at this point rather than a missing-view error.
      return new DialogDkListBinding((LinearLayout) rootView, btnDkConfirm, clDkCustom, etDkAmount,
          ivDkClose, llDkType, rvDkList, svDkList, tvDkAmount, tvDkRule, tvDkTotal, tvDkType,
          tvDkType0, tvDkType1, tvDkType2, tvMyAmount);
    }
    // getResourceName turns the failed numeric id into its full resource name, such as one ending
    // in id/tv_my_amount. That name is joined onto the message of the NullPointerException thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
