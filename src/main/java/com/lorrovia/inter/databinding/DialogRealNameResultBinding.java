package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * ViewBinding 自动生成代码（Java 风格）
 * <p>
 * 该类用于将 dialog_real_name_result.xml 布局文件与代码绑定，
 * 免去 findViewById 操作，提升类型安全和开发效率。
 * <p>
 * 使用说明：
 * - Activity/Fragment: DialogRealNameResultBinding.inflate(getLayoutInflater())
 * - ViewHolder 或其他 inflate 场景: DialogRealNameResultBinding.inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
 * - getRoot() 返回顶层 View
 */
public final class DialogRealNameResultBinding implements ViewBinding {
    // 根 View，即 XML 布局的最外层控件
    private final LinearLayout rootView;

    // 以下为布局中的控件引用
    public final Button tvCancel; // 取消按钮
    public final TextView tvContent; // 内容文本
    /**
     * tvSure and tvCancel are Buttons despite the tv prefix. The cast in bind() must follow the
     * XML widget type, not the name.
     */
    public final Button tvSure; // 确认按钮

    /**
     * Only bind() calls this, with non-null views. tvCancel and tvSure are both Button, so
     * swapping them still compiles.
     */
    private DialogRealNameResultBinding(@NonNull LinearLayout rootView,
                                        @NonNull Button tvCancel,
                                        @NonNull TextView tvContent,
                                        @NonNull Button tvSure) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    /**
     * 获取布局文件顶层 View。
     *
     * @return 根 LinearLayout。
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 使用给定的 LayoutInflater 加载布局并创建 ViewBinding 对象。
     * 适用于无需将视图直接添加到父容器的场景。
     *
     * @param inflater 用于 inflate 布局的 LayoutInflater。
     * @return 对应的 DialogRealNameResultBinding 实例。
     */
    @NonNull
    public static DialogRealNameResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 使用给定的 LayoutInflater 加载布局，并可选择是否将布局添加到父容器中。
     * 常见用法：RecyclerView 的 item 视图、Dialog 的自定义内容等。
     *
     * @param inflater       用于 inflate 布局的 LayoutInflater。
     * @param parent         可选的父容器。
     * @param attachToParent 是否将布局直接添加到父容器中。
     * @return 对应的 DialogRealNameResultBinding 实例。
     */
    @NonNull
    public static DialogRealNameResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The view is not attached by inflate(), so bind() gets the layout root. Parent only
        // shapes its LayoutParams.
        View root = inflater.inflate(R.layout.dialog_real_name_result, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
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
     * @return 对应的 DialogRealNameResultBinding 实例。
     */
    @NonNull
    public static DialogRealNameResultBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the exception names the first view not found.
        int id;
        missingId:
        {
            id = R.id.tv_cancel;
            // tv_cancel is a TextView in DialogRealNameRefundBinding but a Button here. Each
            // binding casts to its own layout's type.
            Button tvCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            Button tvSure = (Button) ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new DialogRealNameResultBinding((LinearLayout) rootView, tvCancel, tvContent,
                    tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
