/*
 * Binds the activity_vow_pay layout. bind finds thirteen required views by ID, among them a
 * Button, a RecyclerView, three SettingBar widgets and an included title bar wrapped by
 * TitleBarBinding. It then builds a binding that exposes them as final fields. Either inflate
 * method creates the tree and hands its root to bind. A missing view stops bind at that view and
 * raises an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

// 生成的视图绑定类，用于处理 activity_vow_pay 布局
public final class ActivityVowPayBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  // 背景图像视图
  @NonNull
  public final ImageView bg;

  // 支付按钮
  @NonNull
  public final Button btPay;

  // 显示内容的文本视图
  @NonNull
  public final TextView content;

  // 分隔线
  @NonNull
  public final View line;

  // 显示支付方式的 RecyclerView
  @NonNull
  public final RecyclerView rvPay;

  // 设置项：原子数量
  @NonNull
  public final SettingBar sbAtoshiNum;

  // 设置项：原子能量
  @NonNull
  public final SettingBar sbAtoshiPower;

  // 设置项：需支付的金额
  @NonNull
  public final SettingBar sbNeedPay;

  // 标题栏的视图绑定
  @NonNull
  public final TitleBarBinding titleBar;

  // 显示内容的文本视图
  @NonNull
  public final TextView tvContent;

  // 线性布局
  @NonNull
  public final LinearLayout tvLl;

  // 显示标志的文本视图
  @NonNull
  public final TextView tvSign;

  // 显示支付方式的文本视图
  @NonNull
  public final TextView way;

  /**
   * titleBar arrives as a TitleBarBinding, not a View, because bind wraps the include before
   * construction. The other arguments are the found views, in field order. Several share a type,
   * such as five TextViews and three SettingBars, so their positions must stay aligned with the
   * call in bind.
   */
  private ActivityVowPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull Button btPay, @NonNull TextView content, @NonNull View line,
      @NonNull RecyclerView rvPay, @NonNull SettingBar sbAtoshiNum,
      @NonNull SettingBar sbAtoshiPower, @NonNull SettingBar sbNeedPay,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvContent, @NonNull LinearLayout tvLl,
      @NonNull TextView tvSign, @NonNull TextView way) {
    this.rootView = rootView;
    this.bg = bg;
    this.btPay = btPay;
    this.content = content;
    this.line = line;
    this.rvPay = rvPay;
    this.sbAtoshiNum = sbAtoshiNum;
    this.sbAtoshiPower = sbAtoshiPower;
    this.sbNeedPay = sbNeedPay;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvLl = tvLl;
    this.tvSign = tvSign;
    this.way = way;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // 从布局 XML 文件创建视图绑定实例
  @NonNull
  public static ActivityVowPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // 从布局 XML 文件创建视图绑定实例，可指定父视图
  @NonNull
  public static ActivityVowPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root rather than parent. bind
    // can then search it. Attaching is done afterwards only on request, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_vow_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // 绑定视图到布局 XML 根视图
  @NonNull
  public static ActivityVowPayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after the block can still read the last
    // ID tried.
    int id;
    // Each failed lookup jumps past the return to the code below the block. With no missing view,
    // the return inside the block is the only exit.
    missingId: {
      // 绑定背景图像视图
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // 绑定支付按钮
      id = R.id.bt_pay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      // 绑定显示内容的文本视图
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // 绑定分隔线视图
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // 绑定显示支付方式的 RecyclerView
      id = R.id.rv_pay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      // 绑定设置项：原子数量
      id = R.id.sb_atoshi_num;
      SettingBar sbAtoshiNum = ViewBindings.findChildViewById(rootView, id);
      if (sbAtoshiNum == null) {
        break missingId;
      }

      // 绑定设置项：原子能量
      id = R.id.sb_atoshi_power;
      SettingBar sbAtoshiPower = ViewBindings.findChildViewById(rootView, id);
      if (sbAtoshiPower == null) {
        break missingId;
      }

      // 绑定设置项：需支付的金额
      id = R.id.sb_need_pay;
      SettingBar sbNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (sbNeedPay == null) {
        break missingId;
      }

      // 绑定标题栏视图
      id = R.id.title_bar;
      // The include must be found before TitleBarBinding.bind is called. An absent include breaks
      // out with id equal to R.id.title_bar.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // 绑定显示内容的文本视图
      id = R.id.tv_content;
      // Lookups after the title bar keep resetting id. For example, if tv_content is missing, it
      // is reported as tv_content and not as title_bar.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // 绑定线性布局
      id = R.id.tv_ll;
      LinearLayout tvLl = ViewBindings.findChildViewById(rootView, id);
      if (tvLl == null) {
        break missingId;
      }

      // 绑定显示标志的文本视图
      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // 绑定显示支付方式的文本视图
      id = R.id.way;
      TextView way = ViewBindings.findChildViewById(rootView, id);
      if (way == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The argument list mirrors the constructor, with
      // binding_titleBar in the titleBar slot.
      return new ActivityVowPayBinding((ConstraintLayout) rootView, bg, btPay, content, line,
          rvPay, sbAtoshiNum, sbAtoshiPower, sbNeedPay, binding_titleBar, tvContent, tvLl, tvSign,
          way);
    }
    // Gives the ID in package:type/entry form. For example, a missing pay button reports "Missing
    // required view with ID: com.lorrovia.inter:id/bt_pay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
