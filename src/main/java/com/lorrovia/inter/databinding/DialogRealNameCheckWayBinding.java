/*
 * Ties the dialog_real_name_check_way layout to typed view references. inflate loads the layout,
 * adds it to a parent if asked, and hands the root to bind. bind looks up nine required child
 * views in declaration order and builds the binding only when all are found, so every public field
 * of an instance is non-null. The first missing view stops the lookups, and bind throws a
 * NullPointerException naming that view's resource.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * 该类用于将 dialog_real_name_check_way.xml 布局文件与代码绑定，
 * 免去 findViewById 操作，提升类型安全和开发效率。
 * <p>
 * 使用说明：
 * - Activity/Fragment: DialogRealNameCheckWayBinding.inflate(getLayoutInflater())
 * - ViewHolder 或其他 inflate 场景: DialogRealNameCheckWayBinding.inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
 * - getRoot() 返回顶层 View
 */
public final class DialogRealNameCheckWayBinding implements ViewBinding {
    // 根 View，即 XML 布局的最外层控件
    private final ConstraintLayout rootView;

    // 以下为布局中的控件引用
    public final Button btnOk; // 确定按钮
    /**
     * cbAuto and cbManual are separate CheckBox widgets with no grouping in this class; any rule
     * that only one may be checked must be kept by the code using the binding.
     */
    public final CheckBox cbAuto; // 自动验证复选框
    public final CheckBox cbManual; // 人工验证复选框
    public final ConstraintLayout clAuto; // 自动验证区域
    public final ConstraintLayout clManual; // 人工验证区域
    public final ImageView ivClose; // 关闭图标
    public final TextView lb1; // 标签 1
    public final TextView lbAuto; // 自动验证标签
    public final TextView lbManual; // 人工验证标签

    /**
     * Only reachable through bind, which has already checked each argument for null.
     */
    private DialogRealNameCheckWayBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull Button btnOk,
                                          @NonNull CheckBox cbAuto,
                                          @NonNull CheckBox cbManual,
                                          @NonNull ConstraintLayout clAuto,
                                          @NonNull ConstraintLayout clManual,
                                          @NonNull ImageView ivClose,
                                          @NonNull TextView lb1,
                                          @NonNull TextView lbAuto,
                                          @NonNull TextView lbManual) {
        // Plain assignments; the binding keeps references to the views it was given and never
        // looks them up again.
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.cbAuto = cbAuto;
        this.cbManual = cbManual;
        this.clAuto = clAuto;
        this.clManual = clManual;
        this.ivClose = ivClose;
        this.lb1 = lb1;
        this.lbAuto = lbAuto;
        this.lbManual = lbManual;
    }

    /**
     * 获取布局文件顶层 View。
     *
     * @return 根 ConstraintLayout。
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received; this is the view to install or add to a
        // container.
        return rootView;
    }

    /**
     * 使用给定的 LayoutInflater 加载布局并创建 ViewBinding 对象。
     * 适用于无需将视图直接添加到父容器的场景。
     *
     * @param inflater 用于 inflate 布局的 LayoutInflater。
     * @return 对应的 DialogRealNameCheckWayBinding 实例。
     */
    @NonNull
    public static DialogRealNameCheckWayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_* attributes, so the container
        // it is later added to decides its size.
        return inflate(inflater, null, false);
    }

    /**
     * 使用给定的 LayoutInflater 加载布局，并可选择是否将布局添加到父容器中。
     * 常见用法：RecyclerView 的 item 视图、Dialog 的自定义内容等。
     *
     * @param inflater       用于 inflate 布局的 LayoutInflater。
     * @param parent         可选的父容器。
     * @param attachToParent 是否将布局直接添加到父容器中。
     * @return 对应的 DialogRealNameCheckWayBinding 实例。
     */
    @NonNull
    public static DialogRealNameCheckWayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root; the parent
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_real_name_check_way, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将已存在的 View 绑定到 ViewBinding 对象。
     * 用于在已通过 setContentView 或 inflate 获取的 View 上进行控件绑定。
     *
     * @param rootView 已加载的布局根视图。
     * @return 对应的 DialogRealNameCheckWayBinding 实例。
     */
    @NonNull
    public static DialogRealNameCheckWayBinding bind(@NonNull View rootView) {
        // Holds the id last looked up; after a break it names the view that was missing.
        int id;
        missingId:
        {
            // Example trace: if btn_ok, cb_auto and cb_manual are found but cl_auto is not, id is
            // R.id.cl_auto when the block is left, the error names cl_auto, and the five later
            // views are never searched.
            id = R.id.btn_ok;
            Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.cb_auto;
            CheckBox cbAuto = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbAuto == null) {
                break missingId;
            }

            id = R.id.cb_manual;
            CheckBox cbManual = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbManual == null) {
                break missingId;
            }

            id = R.id.cl_auto;
            // ConstraintLayout children are found the same way as widgets; a view with this id but
            // of another type fails the cast with ClassCastException, not the missing-view error.
            ConstraintLayout clAuto = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAuto == null) {
                break missingId;
            }

            id = R.id.cl_manual;
            ConstraintLayout clManual = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clManual == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lb1;
            TextView lb1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lb1 == null) {
                break missingId;
            }

            id = R.id.lb_auto;
            TextView lbAuto = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lbAuto == null) {
                break missingId;
            }

            id = R.id.lb_manual;
            TextView lbManual = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lbManual == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; the root cast requires the
            // layout's top element to be a ConstraintLayout.
            return new DialogRealNameCheckWayBinding((ConstraintLayout) rootView, btnOk, cbAuto,
                    cbManual, clAuto, clManual, ivClose, lb1, lbAuto, lbManual);
        }
        // The resource name makes the message show the missing id's entry name rather than its
        // number; the id must exist in rootView's resources, or getResourceName throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
