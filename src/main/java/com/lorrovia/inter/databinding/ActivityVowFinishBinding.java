/*
 * Binds the activity_vow_finish layout, a ConstraintLayout root holding eight TextViews and six
 * ImageViews. Each inflate method builds the tree and passes its root to bind. bind looks up the
 * fourteen views one at a time, stopping at the first one missing. Only when all are found does
 * bind build a binding through the private constructor. The binding exposes each view as a final
 * field and the root through getRoot.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * activity_vow_finish 布局的视图绑定类。
 * 用于绑定布局中的各个视图组件。
 */
public final class ActivityVowFinishBinding implements ViewBinding {

  /**
   * Kept private and reached through getRoot. It is the same object bind received, narrowed to
   * ConstraintLayout by the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 后方文字视图。
   */
  @NonNull
  public final TextView behind;

  /**
   * 中心图片视图。
   */
  @NonNull
  public final ImageView center;

  /**
   * 前方文字视图。
   */
  @NonNull
  public final TextView front;

  /**
   * 返回按钮图片视图。
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 能量文字视图。
   */
  @NonNull
  public final TextView power;

  /**
   * 第一个绶带图片视图。
   */
  @NonNull
  public final ImageView ribbon1;

  /**
   * 第二个绶带图片视图。
   */
  @NonNull
  public final ImageView ribbon2;

  /**
   * 成功图标图片视图。
   */
  @NonNull
  public final ImageView succeed;

  /**
   * 成功文字视图。
   */
  @NonNull
  public final TextView success;

  /**
   * 顶部图片视图。
   */
  @NonNull
  public final ImageView top;

  /**
   * 力量文字视图。
   */
  @NonNull
  public final TextView tvForce;

  /**
   * 数字文字视图。
   */
  @NonNull
  public final TextView tvNumer;

  /**
   * 能量数值文字视图。
   */
  @NonNull
  public final TextView tvPower;

  /**
   * 属性文字视图。
   */
  @NonNull
  public final TextView tvProperty;

  /**
   * Positional arguments follow the field order. Eight arguments share the TextView type and six
   * the ImageView type, so a swapped pair would compile and silently wire the wrong views. Any
   * change here must match the argument list at the end of bind.
   */
  private ActivityVowFinishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView behind,
      @NonNull ImageView center, @NonNull TextView front, @NonNull ImageView ivBack,
      @NonNull TextView power, @NonNull ImageView ribbon1, @NonNull ImageView ribbon2,
      @NonNull ImageView succeed, @NonNull TextView success, @NonNull ImageView top,
      @NonNull TextView tvForce, @NonNull TextView tvNumer, @NonNull TextView tvPower,
      @NonNull TextView tvProperty) {
    this.rootView = rootView;
    this.behind = behind;
    this.center = center;
    this.front = front;
    this.ivBack = ivBack;
    this.power = power;
    this.ribbon1 = ribbon1;
    this.ribbon2 = ribbon2;
    this.succeed = succeed;
    this.success = success;
    this.top = top;
    this.tvForce = tvForce;
    this.tvNumer = tvNumer;
    this.tvPower = tvPower;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root itself, never a parent, because inflate never attaches during
    // inflation.
    return rootView;
  }

  /**
   * 膨胀 activity_vow_finish 布局文件，创建视图绑定实例。
   *
   * @param inflater 布局填充器，用于将布局 XML 转换为视图构件。
   * @return 生成的视图绑定实例。
   */
  @NonNull
  public static ActivityVowFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and LayoutInflater has no parent from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 根据提供的填充器、父视图和是否附加到父视图的标志，膨胀布局文件并绑定视图。
   *
   * @param inflater 布局填充器，用于将布局 XML 转换为视图构件。
   * @param parent 父视图，布局文件将被填充到该父视图中。
   * @param attachToParent 是否将生成的视图附加到父视图中。
   * @return 生成的视图绑定实例。
   */
  @NonNull
  public static ActivityVowFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here regardless of attachToParent, so root is the layout's own root view,
    // which bind can search. Attaching is a separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vow_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定布局中的视图组件，将其关联到活动中的视图实例。
   *
   * @param rootView 根视图，布局 XML 的根元素。
   * @return 生成的视图绑定实例。
   * @throws NullPointerException 如果缺少必要的视图组件，则抛出异常。
   */
  @NonNull
  public static ActivityVowFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The fourteen lookups run in alphabetical ID order, from behind to tv_property. The order
    // only matters for deciding which ID gets reported when several are missing.
    missingId: {
      // id is reassigned before every lookup so the throw below names the right view. If both
      // behind and top are absent, the first break happens with id equal to R.id.behind. The
      // message names behind, and top is never checked.
      id = R.id.behind;
      TextView behind = ViewBindings.findChildViewById(rootView, id);
      if (behind == null) {
        break missingId;
      }

      id = R.id.center;
      ImageView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.front;
      TextView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.ribbon1;
      ImageView ribbon1 = ViewBindings.findChildViewById(rootView, id);
      if (ribbon1 == null) {
        break missingId;
      }

      id = R.id.ribbon2;
      ImageView ribbon2 = ViewBindings.findChildViewById(rootView, id);
      if (ribbon2 == null) {
        break missingId;
      }

      id = R.id.succeed;
      ImageView succeed = ViewBindings.findChildViewById(rootView, id);
      if (succeed == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      // Like the other lookups, a null result here skips everything that follows, including the
      // four tv_ lookups after it.
      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_force;
      TextView tvForce = ViewBindings.findChildViewById(rootView, id);
      if (tvForce == null) {
        break missingId;
      }

      id = R.id.tv_numer;
      TextView tvNumer = ViewBindings.findChildViewById(rootView, id);
      if (tvNumer == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      // Reached only after all fourteen views were found, so every field of the new object is
      // non-null. The cast needs a ConstraintLayout root.
      return new ActivityVowFinishBinding((ConstraintLayout) rootView, behind, center, front,
          ivBack, power, ribbon1, ribbon2, succeed, success, top, tvForce, tvNumer, tvPower,
          tvProperty);
    }
    // Converts the saved ID to package:type/entry form. For example, a missing ribbon2 reports
    // "Missing required view with ID: com.lorrovia.inter:id/ribbon2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
