package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 该类用于将 dialog_real_name_refund.xml 布局文件与代码绑定，
 * 免去 findViewById 操作，提升类型安全和开发效率。
 * <p>
 * 使用说明：
 * - Activity/Fragment: DialogRealNameRefundBinding.inflate(getLayoutInflater())
 * - ViewHolder 或其他 inflate 场景: DialogRealNameRefundBinding.inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
 * - getRoot() 返回顶层 View
 */
public final class DialogRealNameRefundBinding implements ViewBinding {
    // 根 View，即 XML 布局的最外层控件
    private final ConstraintLayout rootView;

    // 以下为布局中的控件引用
    public final TextView tvCancel; // 取消按钮文本
    public final TextView tvConfirm; // 确认按钮文本
    public final TextView tvContent; // 内容文本
    public final TextView tvTitle; // 标题文本

    /**
     * All four views are TextView, so the compiler cannot catch a reordered argument list. bind()
     * must pass them in this parameter order.
     */
    private DialogRealNameRefundBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView tvCancel,
                                        @NonNull TextView tvConfirm,
                                        @NonNull TextView tvContent,
                                        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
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
     * @return 对应的 DialogRealNameRefundBinding 实例。
     */
    @NonNull
    public static DialogRealNameRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are dropped at inflate time.
        return inflate(inflater, null, false);
    }

    /**
     * 使用给定的 LayoutInflater 加载布局，并可选择是否将布局添加到父容器中。
     * 常见用法：RecyclerView 的 item 视图、Dialog 的自定义内容等。
     *
     * @param inflater       用于 inflate 布局的 LayoutInflater。
     * @param parent         可选的父容器。
     * @param attachToParent 是否将布局直接添加到父容器中。
     * @return 对应的 DialogRealNameRefundBinding 实例。
     */
    @NonNull
    public static DialogRealNameRefundBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // False is always passed, so the layout root is returned instead of parent and is what
        // bind() casts.
        View root = inflater.inflate(R.layout.dialog_real_name_refund, parent, false);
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
     * @return 对应的 DialogRealNameRefundBinding 实例。
     */
    @NonNull
    public static DialogRealNameRefundBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the exception names the first missing view. Views are
        // checked in the order tv_cancel, tv_confirm, tv_content, tv_title.
        int id;
        missingId:
        {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // tv_confirm is also declared in other layouts. The search is limited to this
            // rootView, so only this dialog's view is returned.
            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new DialogRealNameRefundBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
                    tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
