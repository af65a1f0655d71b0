package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * ViewBinding 自动生成代码（Java 风格）
 * <p>
 * 该类用于将 dialog_qr_code.xml 布局文件与代码绑定，
 * 免去 findViewById 操作，提升类型安全和开发效率。
 * <p>
 * 使用说明：
 * - Activity/Fragment: DialogQrCodeBinding.inflate(getLayoutInflater())
 * - ViewHolder 或其他 inflate 场景: DialogQrCodeBinding.inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
 * - getRoot() 返回顶层 View
 */
public final class DialogQrCodeBinding implements ViewBinding {
    // 根 View，即 XML 布局的最外层控件
    private final ConstraintLayout rootView;

    // 以下为布局中的控件引用
    public final Button btnSave; // 保存按钮
    public final FrameLayout fl; // 框布局
    public final ImageView ivClose; // 关闭图标
    public final ImageView ivQrCode; // 二维码图标

    /**
     * Only bind() creates instances, after checking each view for null. ivClose and ivQrCode share
     * a type, so swapping them at the call site still compiles.
     */
    private DialogQrCodeBinding(@NonNull ConstraintLayout rootView,
                                @NonNull Button btnSave,
                                @NonNull FrameLayout fl,
                                @NonNull ImageView ivClose,
                                @NonNull ImageView ivQrCode) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.fl = fl;
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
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
     * @return 对应的 DialogQrCodeBinding 实例。
     */
    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 使用给定的 LayoutInflater 加载布局，并可选择是否将布局添加到父容器中。
     * 常见用法：RecyclerView 的 item 视图、Dialog 的自定义内容等。
     *
     * @param inflater       用于 inflate 布局的 LayoutInflater。
     * @param parent         可选的父容器。
     * @param attachToParent 是否将布局直接添加到父容器中。
     * @return 对应的 DialogQrCodeBinding 实例。
     */
    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with false keeps the returned view the layout root, which bind() casts to
        // ConstraintLayout. Parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
        // attachToParent true with a null parent throws NullPointerException in addView.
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
     * @return 对应的 DialogQrCodeBinding 实例。
     */
    @NonNull
    public static DialogQrCodeBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up, so a break reports the first missing
        // one in this order.
        int id;
        missingId:
        {
            id = R.id.btn_save;
            Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            // R.id.iv_close is shared by every layout that declares it. The lookup is limited to
            // views under rootView, so only this dialog's copy is found.
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            return new DialogQrCodeBinding((ConstraintLayout) rootView, btnSave, fl, ivClose, ivQrCode);
        }
        // getResourceName turns the numeric id into a readable package:id/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
