/*
 * Holds typed references to the views of the activity_real_name_pay layout, whose root is a
 * RelativeLayout. Three entries, llTitle, realNameFragment and realNameTaskMaskLayer, are nested
 * bindings rather than plain views. For each of these, bind finds the included root by id and
 * hands it to that binding type's own bind, so their children are reached through the nested
 * object. Both inflate methods end in bind, which checks all thirty ids in a fixed order and
 * builds the instance through the private constructor only when every one is present.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;

/**
 * Fields are public and final. The plain views are exactly what bind found, and the three nested
 * bindings were built from the views found under their ids.
 */
public final class ActivityRealNamePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id._task_info2, which is the first id bind checks. A missing view here is
   * therefore reported before anything else.
   */
  @NonNull
  public final TextView TaskInfo2;

  @NonNull
  public final ImageView ivFreeIntegral2;

  @NonNull
  public final ImageView ivIntegral1;

  @NonNull
  public final ImageView ivIntegral2;

  @NonNull
  public final ImageView ivIntegral3;

  @NonNull
  public final ImageView ivIntegral4;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llFreeContent;

  @NonNull
  public final LinearLayout llMallTask;

  @NonNull
  public final LinearLayout llSign;

  /**
   * Not a View but the title bar's own binding. bind builds it from the view under R.id.llTitle,
   * so the title bar's children are reached through this object.
   */
  @NonNull
  public final TitleBarBinding llTitle;

  @NonNull
  public final LinearLayout llWatcher;

  @NonNull
  public final LinearLayout llvow;

  /**
   * Binding built by FragmentRealName1Binding.bind over the view found under
   * R.id.realNameFragment.
   */
  @NonNull
  public final FragmentRealName1Binding realNameFragment;

  /**
   * Binding built by LayoutRealNameTaskMaskLayerBinding.bind over the view found under
   * R.id.realNameTaskMaskLayer.
   */
  @NonNull
  public final LayoutRealNameTaskMaskLayerBinding realNameTaskMaskLayer;

  @NonNull
  public final TextView tvAddWeworkInfo;

  @NonNull
  public final TextView tvFreeCertification;

  @NonNull
  public final TextView tvFreeIntegral2;

  @NonNull
  public final TextView tvFreeIntegralGo2;

  @NonNull
  public final TextView tvIntegral1;

  @NonNull
  public final TextView tvIntegral2;

  @NonNull
  public final TextView tvIntegral3;

  @NonNull
  public final TextView tvIntegral4;

  @NonNull
  public final TextView tvIntegralGo1;

  @NonNull
  public final TextView tvIntegralGo2;

  @NonNull
  public final TextView tvIntegralGo3;

  @NonNull
  public final TextView tvIntegralGo4;

  /**
   * Declared as DrawableTextView, so the view under R.id.tv_integral_go_real must be of that
   * class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvIntegralGoReal;

  @NonNull
  public final TextView tvIntegralNumber;

  @NonNull
  public final TextView tvIntegralRealDesc;

  /**
   * Receives the three nested bindings already built, not their raw views. bind is the only caller
   * in this class, and it passes only non-null values.
   */
  private ActivityRealNamePayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TaskInfo2, @NonNull ImageView ivFreeIntegral2,
      @NonNull ImageView ivIntegral1, @NonNull ImageView ivIntegral2,
      @NonNull ImageView ivIntegral3, @NonNull ImageView ivIntegral4,
      @NonNull LinearLayout llFree, @NonNull LinearLayout llFreeContent,
      @NonNull LinearLayout llMallTask, @NonNull LinearLayout llSign,
      @NonNull TitleBarBinding llTitle, @NonNull LinearLayout llWatcher,
      @NonNull LinearLayout llvow, @NonNull FragmentRealName1Binding realNameFragment,
      @NonNull LayoutRealNameTaskMaskLayerBinding realNameTaskMaskLayer,
      @NonNull TextView tvAddWeworkInfo, @NonNull TextView tvFreeCertification,
      @NonNull TextView tvFreeIntegral2, @NonNull TextView tvFreeIntegralGo2,
      @NonNull TextView tvIntegral1, @NonNull TextView tvIntegral2,
      @NonNull TextView tvIntegral3, @NonNull TextView tvIntegral4,
      @NonNull TextView tvIntegralGo1, @NonNull TextView tvIntegralGo2,
      @NonNull TextView tvIntegralGo3, @NonNull TextView tvIntegralGo4,
      @NonNull DrawableTextView tvIntegralGoReal, @NonNull TextView tvIntegralNumber,
      @NonNull TextView tvIntegralRealDesc) {
    this.rootView = rootView;
    this.TaskInfo2 = TaskInfo2;
    this.ivFreeIntegral2 = ivFreeIntegral2;
    this.ivIntegral1 = ivIntegral1;
    this.ivIntegral2 = ivIntegral2;
    this.ivIntegral3 = ivIntegral3;
    this.ivIntegral4 = ivIntegral4;
    this.llFree = llFree;
    this.llFreeContent = llFreeContent;
    this.llMallTask = llMallTask;
    this.llSign = llSign;
    this.llTitle = llTitle;
    this.llWatcher = llWatcher;
    this.llvow = llvow;
    this.realNameFragment = realNameFragment;
    this.realNameTaskMaskLayer = realNameTaskMaskLayer;
    this.tvAddWeworkInfo = tvAddWeworkInfo;
    this.tvFreeCertification = tvFreeCertification;
    this.tvFreeIntegral2 = tvFreeIntegral2;
    this.tvFreeIntegralGo2 = tvFreeIntegralGo2;
    this.tvIntegral1 = tvIntegral1;
    this.tvIntegral2 = tvIntegral2;
    this.tvIntegral3 = tvIntegral3;
    this.tvIntegral4 = tvIntegral4;
    this.tvIntegralGo1 = tvIntegralGo1;
    this.tvIntegralGo2 = tvIntegralGo2;
    this.tvIntegralGo3 = tvIntegralGo3;
    this.tvIntegralGo4 = tvIntegralGo4;
    this.tvIntegralGoReal = tvIntegralGoReal;
    this.tvIntegralNumber = tvIntegralNumber;
    this.tvIntegralRealDesc = tvIntegralRealDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityRealNamePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNamePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater is always told not to attach.
    View root = inflater.inflate(R.layout.activity_real_name_pay, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so attachToParent true requires a non-null parent, since
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked top to bottom, and the first absent one ends the block. For example, if llSign
   * and tv_integral1 are both missing, id still holds R.id.llSign when the block is left, and the
   * message names llSign.
   */
  @NonNull
  public static ActivityRealNamePayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id._task_info2;
      // findChildViewById looks only among the descendants of rootView. The generic result is cast
      // to TextView on assignment, so a view of another class throws ClassCastException rather
      // than breaking out.
      TextView TaskInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (TaskInfo2 == null) {
        break missingId;
      }

      id = R.id.iv_free_integral2;
      ImageView ivFreeIntegral2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeIntegral2 == null) {
        break missingId;
      }

      id = R.id.iv_integral1;
      ImageView ivIntegral1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral1 == null) {
        break missingId;
      }

      id = R.id.iv_integral2;
      ImageView ivIntegral2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral2 == null) {
        break missingId;
      }

      id = R.id.iv_integral3;
      ImageView ivIntegral3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral3 == null) {
        break missingId;
      }

      id = R.id.iv_integral4;
      ImageView ivIntegral4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral4 == null) {
        break missingId;
      }

      id = R.id.llFree;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_free_content;
      LinearLayout llFreeContent = ViewBindings.findChildViewById(rootView, id);
      if (llFreeContent == null) {
        break missingId;
      }

      id = R.id.llMallTask;
      LinearLayout llMallTask = ViewBindings.findChildViewById(rootView, id);
      if (llMallTask == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.llTitle;
      // Looked up as a plain View because only the nested binding needs it. The null check still
      // runs first, so a missing include is reported under R.id.llTitle.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Built at once, before the later lookups. If TitleBarBinding.bind throws, that happens
      // before any id after llTitle is checked.
      TitleBarBinding binding_llTitle = TitleBarBinding.bind(llTitle);

      id = R.id.llWatcher;
      LinearLayout llWatcher = ViewBindings.findChildViewById(rootView, id);
      if (llWatcher == null) {
        break missingId;
      }

      id = R.id.llvow;
      LinearLayout llvow = ViewBindings.findChildViewById(rootView, id);
      if (llvow == null) {
        break missingId;
      }

      id = R.id.realNameFragment;
      // Same pattern as llTitle: the found view is only kept long enough to build the nested
      // binding.
      View realNameFragment = ViewBindings.findChildViewById(rootView, id);
      if (realNameFragment == null) {
        break missingId;
      }
      // Any exception from this nested bind also comes before the lookups that follow.
      FragmentRealName1Binding binding_realNameFragment = FragmentRealName1Binding.bind(realNameFragment);

      id = R.id.realNameTaskMaskLayer;
      View realNameTaskMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (realNameTaskMaskLayer == null) {
        break missingId;
      }
      // Last nested binding. After this point every lookup is a plain typed view again.
      LayoutRealNameTaskMaskLayerBinding binding_realNameTaskMaskLayer = LayoutRealNameTaskMaskLayerBinding.bind(realNameTaskMaskLayer);

      id = R.id.tv_add_wework_info;
      TextView tvAddWeworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWeworkInfo == null) {
        break missingId;
      }

      id = R.id.tv_free_certification;
      TextView tvFreeCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCertification == null) {
        break missingId;
      }

      id = R.id.tv_free_integral2;
      TextView tvFreeIntegral2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeIntegral2 == null) {
        break missingId;
      }

      id = R.id.tv_free_integral_go2;
      TextView tvFreeIntegralGo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeIntegralGo2 == null) {
        break missingId;
      }

      id = R.id.tv_integral1;
      TextView tvIntegral1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral1 == null) {
        break missingId;
      }

      id = R.id.tv_integral2;
      TextView tvIntegral2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral2 == null) {
        break missingId;
      }

      id = R.id.tv_integral3;
      TextView tvIntegral3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral3 == null) {
        break missingId;
      }

      id = R.id.tv_integral4;
      TextView tvIntegral4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral4 == null) {
        break missingId;
      }

      id = R.id.tv_integral_go1;
      TextView tvIntegralGo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralGo1 == null) {
        break missingId;
      }

      id = R.id.tv_integral_go2;
      TextView tvIntegralGo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralGo2 == null) {
        break missingId;
      }

      id = R.id.tv_integral_go3;
      TextView tvIntegralGo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralGo3 == null) {
        break missingId;
      }

      id = R.id.tv_integral_go4;
      TextView tvIntegralGo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralGo4 == null) {
        break missingId;
      }

      id = R.id.tv_integral_go_real;
      // The declared type decides the cast, so this lookup needs a DrawableTextView under the id.
      DrawableTextView tvIntegralGoReal = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralGoReal == null) {
        break missingId;
      }

      id = R.id.tv_integral_number;
      TextView tvIntegralNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNumber == null) {
        break missingId;
      }

      id = R.id.tv_integral_real_desc;
      TextView tvIntegralRealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralRealDesc == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. It passes the nested bindings in place of
      // their views, and the cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityRealNamePayBinding((RelativeLayout) rootView, TaskInfo2, ivFreeIntegral2,
          ivIntegral1, ivIntegral2, ivIntegral3, ivIntegral4, llFree, llFreeContent, llMallTask,
          llSign, binding_llTitle, llWatcher, llvow, binding_realNameFragment,
          binding_realNameTaskMaskLayer, tvAddWeworkInfo, tvFreeCertification, tvFreeIntegral2,
          tvFreeIntegralGo2, tvIntegral1, tvIntegral2, tvIntegral3, tvIntegral4, tvIntegralGo1,
          tvIntegralGo2, tvIntegralGo3, tvIntegralGo4, tvIntegralGoReal, tvIntegralNumber,
          tvIntegralRealDesc);
    }
    // Converts the stored id to its package:type/entry name so the exception names the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
