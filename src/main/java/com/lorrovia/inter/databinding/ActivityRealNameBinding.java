/*
 * Collects typed references to the children of the activity_real_name layout under a LinearLayout
 * root. These are one button, three edit texts, nine image views, nine text views and the included
 * title bar. The inflate overloads create the layout and pass its root to bind. bind resolves all
 * twenty-three children in field order, wraps the title bar in its own binding and builds the
 * instance through the private constructor. Fields are final, so each keeps pointing at the view
 * bind found. If any child is missing, bind throws a NullPointerException naming the first absent
 * id.
 */
package com.lorrovia.inter.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts it to LinearLayout, so the layout must use that root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWechatId;

  /**
   * Nine ImageView fields follow, each resolved by its own id. Removing any one of them from the
   * layout makes bind fail, even if the rest are present.
   */
  @NonNull
  public final ImageView ivDelBack;

  @NonNull
  public final ImageView ivDelFront;

  @NonNull
  public final ImageView ivDelHold;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivRear;

  @NonNull
  public final ImageView ivTakeBack;

  @NonNull
  public final ImageView ivTakeFront;

  @NonNull
  public final ImageView ivTakeHold;

  /**
   * Nested binding for the included title bar, not the bar's view, so its children are reached
   * through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvRear;

  @NonNull
  public final TextView tvSample;

  /**
   * The six tvWater fields are separate TextViews with ids tv_water_back1 through tv_water_hold2.
   * Each must exist on its own for bind to succeed.
   */
  @NonNull
  public final TextView tvWaterBack1;

  @NonNull
  public final TextView tvWaterBack2;

  @NonNull
  public final TextView tvWaterFront1;

  @NonNull
  public final TextView tvWaterFront2;

  @NonNull
  public final TextView tvWaterHold1;

  @NonNull
  public final TextView tvWaterHold2;

  /**
   * Takes one argument per field, in the same order as bind's lookups. All are checked beforehand,
   * so none is null.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etId, @NonNull EditText etName, @NonNull EditText etWechatId,
      @NonNull ImageView ivDelBack, @NonNull ImageView ivDelFront, @NonNull ImageView ivDelHold,
      @NonNull ImageView ivFront, @NonNull ImageView ivHold, @NonNull ImageView ivRear,
      @NonNull ImageView ivTakeBack, @NonNull ImageView ivTakeFront,
      @NonNull ImageView ivTakeHold, @NonNull TitleBarBinding titleBar, @NonNull TextView tvFront,
      @NonNull TextView tvRear, @NonNull TextView tvSample, @NonNull TextView tvWaterBack1,
      @NonNull TextView tvWaterBack2, @NonNull TextView tvWaterFront1,
      @NonNull TextView tvWaterFront2, @NonNull TextView tvWaterHold1,
      @NonNull TextView tvWaterHold2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etId = etId;
    this.etName = etName;
    this.etWechatId = etWechatId;
    this.ivDelBack = ivDelBack;
    this.ivDelFront = ivDelFront;
    this.ivDelHold = ivDelHold;
    this.ivFront = ivFront;
    this.ivHold = ivHold;
    this.ivRear = ivRear;
    this.ivTakeBack = ivTakeBack;
    this.ivTakeFront = ivTakeFront;
    this.ivTakeHold = ivTakeHold;
    this.titleBar = titleBar;
    this.tvFront = tvFront;
    this.tvRear = tvRear;
    this.tvSample = tvSample;
    this.tvWaterBack1 = tvWaterBack1;
    this.tvWaterBack2 = tvWaterBack2;
    this.tvWaterFront1 = tvWaterFront1;
    this.tvWaterFront2 = tvWaterFront2;
    this.tvWaterHold1 = tvWaterHold1;
    this.tvWaterHold2 = tvWaterHold2;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params and is not attached.
   */
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root instead of the parent; the parent
    // only supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if btn_next is absent the exception names it, whatever other views are
      // also missing.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_wechat_id;
      EditText etWechatId = ViewBindings.findChildViewById(rootView, id);
      if (etWechatId == null) {
        break missingId;
      }

      id = R.id.iv_del_back;
      ImageView ivDelBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDelBack == null) {
        break missingId;
      }

      id = R.id.iv_del_front;
      ImageView ivDelFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDelFront == null) {
        break missingId;
      }

      id = R.id.iv_del_hold;
      ImageView ivDelHold = ViewBindings.findChildViewById(rootView, id);
      if (ivDelHold == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_hold;
      ImageView ivHold = ViewBindings.findChildViewById(rootView, id);
      if (ivHold == null) {
        break missingId;
      }

      id = R.id.iv_rear;
      ImageView ivRear = ViewBindings.findChildViewById(rootView, id);
      if (ivRear == null) {
        break missingId;
      }

      id = R.id.iv_take_back;
      ImageView ivTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeBack == null) {
        break missingId;
      }

      id = R.id.iv_take_front;
      ImageView ivTakeFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeFront == null) {
        break missingId;
      }

      id = R.id.iv_take_hold;
      ImageView ivTakeHold = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeHold == null) {
        break missingId;
      }

      // Fetched as a plain View since only its nested binding is stored.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_rear;
      TextView tvRear = ViewBindings.findChildViewById(rootView, id);
      if (tvRear == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_water_back1;
      TextView tvWaterBack1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterBack1 == null) {
        break missingId;
      }

      id = R.id.tv_water_back2;
      TextView tvWaterBack2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterBack2 == null) {
        break missingId;
      }

      id = R.id.tv_water_front1;
      TextView tvWaterFront1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterFront1 == null) {
        break missingId;
      }

      id = R.id.tv_water_front2;
      TextView tvWaterFront2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterFront2 == null) {
        break missingId;
      }

      id = R.id.tv_water_hold1;
      TextView tvWaterHold1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterHold1 == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-three children are present.
      id = R.id.tv_water_hold2;
      TextView tvWaterHold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterHold2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even though
      // every child was found.
      return new ActivityRealNameBinding((LinearLayout) rootView, btnNext, etId, etName, etWechatId,
          ivDelBack, ivDelFront, ivDelHold, ivFront, ivHold, ivRear, ivTakeBack, ivTakeFront,
          ivTakeHold, binding_titleBar, tvFront, tvRear, tvSample, tvWaterBack1, tvWaterBack2,
          tvWaterFront1, tvWaterFront2, tvWaterHold1, tvWaterHold2);
    }
    // Example: a layout lacking tv_sample, with every earlier view present, breaks with id set to
    // tv_sample. The message then ends in "id/tv_sample".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
