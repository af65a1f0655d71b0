package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * ViewBinding 自动生成代码（Java 风格）
 * <p>
 * 该类用于将 dialog_real_name_sample.xml 布局文件与代码绑定，
 * 免去 findViewById 操作，提升类型安全和开发效率。
 * <p>
 * 使用说明：
 * - Activity/Fragment: DialogRealNameSampleBinding.inflate(getLayoutInflater())
 * - ViewHolder 或其他 inflate 场景: DialogRealNameSampleBinding.inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
 * - getRoot() 返回顶层 View
 */
public final class DialogRealNameSampleBinding implements ViewBinding {
    // 根 View，即 XML 布局的最外层控件
    private final RelativeLayout rootView;

    // 以下为布局中的控件引用
    public final ImageView ivBg; // 背景图片
    public final ImageView ivClose; // 关闭图标

    /**
     * Only bind() calls this. ivBg and ivClose are both ImageView, so their argument order must
     * match the parameters.
     */
    private DialogRealNameSampleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
                                        @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
    }

    /**
     * 获取布局文件顶层 View。
     *
     * @return 根 RelativeLayout。
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 使用给定的 LayoutInflater 加载布局并创建 ViewBinding 对象。
     * 适用于无需将视图直接添加到父容器的场景。
     *
     * @param inflater 用于 inflate 布局的 LayoutInflater。
     * @return 对应的 DialogRealNameSampleBinding 实例。
     */
    @NonNull
    public static DialogRealNameSampleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * 使用给定的 LayoutInflater 加载布局，并可选择是否将布局添加到父容器中。
     * 常见用法：RecyclerView 的 item 视图、Dialog 的自定义内容等。
     *
     * @param inflater       用于 inflate 布局的 LayoutInflater。
     * @param parent         可选的父容器。
     * @param attachToParent 是否将布局直接添加到父容器中。
     * @return 对应的 DialogRealNameSampleBinding 实例。
     */
    @NonNull
    public static DialogRealNameSampleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // False is always passed, so bind() receives the inflated root rather than parent.
        View root = inflater.inflate(R.layout.dialog_real_name_sample, parent, false);
        // A true flag with a null parent throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将已存在的 View 绑定到 ViewBinding 对象。
     * 用于在已通过 setContentView 或 inflate 获取的 View 上进行控件绑定。
     *
     * @param rootView 已加载的布局根视图。
     * @return 对应的 DialogRealNameSampleBinding 实例。
     */
    @NonNull
    public static DialogRealNameSampleBinding bind(@NonNull View rootView) {
        // If iv_bg is missing, the message names it and iv_close is never looked up.
        int id;
        missingId:
        {
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, the root type of this layout, or the cast throws
            // ClassCastException.
            return new DialogRealNameSampleBinding((RelativeLayout) rootView, ivBg, ivClose);
        }
        // Converts the id to package:id/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
