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
 * ViewBinding 自动生成代码（Java 风格）
 * <p>
 * 该类用于将 dialog_rational_consumption.xml 布局文件与代码绑定，
 * 免去 findViewById 操作，提升类型安全和开发效率。
 * <p>
 * 使用说明：
 * - Activity/Fragment: DialogRationalConsumptionBinding.inflate(getLayoutInflater())
 * - ViewHolder 或其他 inflate 场景: DialogRationalConsumptionBinding.inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
 * - getRoot() 返回顶层 View
 */
public final class DialogRationalConsumptionBinding implements ViewBinding {
    // 根 View，即 XML 布局的最外层控件
    private final ConstraintLayout rootView;

    // 以下为布局中的控件引用
    public final TextView contentView; // 内容文本
    public final ImageView middleView; // 中间插图
    public final TextView tvConfirm; // 确认按钮文本

    /**
     * This is reached only from bind(), with non-null views. contentView and tvConfirm are both
     * TextView, so their order in the call must match this parameter order.
     */
    private DialogRationalConsumptionBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TextView contentView,
                                             @NonNull ImageView middleView,
                                             @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.middleView = middleView;
        this.tvConfirm = tvConfirm;
    }

    /**
     * 获取布局文件顶层 View。
     *
     * @return 根 ConstraintLayout。
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 使用给定的 LayoutInflater 加载布局并创建 ViewBinding 对象。
     * 适用于无需将视图直接添加到父容器的场景。
     *
     * @param inflater 用于 inflate 布局的 LayoutInflater。
     * @return 对应的 DialogRationalConsumptionBinding 实例。
     */
    @NonNull
    public static DialogRationalConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied at inflate time.
        return inflate(inflater, null, false);
    }

    /**
     * 使用给定的 LayoutInflater 加载布局，并可选择是否将布局添加到父容器中。
     * 常见用法：RecyclerView 的 item 视图、Dialog 的自定义内容等。
     *
     * @param inflater       用于 inflate 布局的 LayoutInflater。
     * @param parent         可选的父容器。
     * @param attachToParent 是否将布局直接添加到父容器中。
     * @return 对应的 DialogRationalConsumptionBinding 实例。
     */
    @NonNull
    public static DialogRationalConsumptionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // False is always passed, so the layout root comes back instead of parent and goes to
        // bind().
        View root = inflater.inflate(R.layout.dialog_rational_consumption, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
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
     * @return 对应的 DialogRationalConsumptionBinding 实例。
     */
    @NonNull
    public static DialogRationalConsumptionBinding bind(@NonNull View rootView) {
        // Lookups run in field order. id is updated first, so the thrown message names the first
        // missing view.
        int id;
        missingId:
        {
            id = R.id.content_view;
            // Throws ClassCastException if content_view is not a TextView in the layout.
            TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.middle_view;
            ImageView middleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (middleView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Throws ClassCastException when the view passed to bind() is not a ConstraintLayout.
            return new DialogRationalConsumptionBinding((ConstraintLayout) rootView, contentView,
                    middleView, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
