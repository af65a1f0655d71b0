package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * ViewBinding 自动生成代码（Java 风格）
 * <p>
 * 该类用于将 dialog_real_name_way.xml 布局文件与代码绑定，
 * 免去 findViewById 操作，提升类型安全和开发效率。
 * <p>
 * 使用说明：
 * - Activity/Fragment: DialogRealNameWayBinding.inflate(getLayoutInflater())
 * - ViewHolder 或其他 inflate 场景: DialogRealNameWayBinding.inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
 * - getRoot() 返回顶层 View
 */
public final class DialogRealNameWayBinding implements ViewBinding {
    // 根 View，即 XML 布局的最外层控件
    private final ConstraintLayout rootView;

    // 以下为布局中的控件引用
    public final Button btnOk; // 确定按钮
    public final ImageView ivClose; // 关闭图标
    public final TextView lb1; // 标签 lb1
    /**
     * This field holds the view with id lb_1, while lb1 above holds lb1. These are two distinct
     * ids whose fields differ by one character.
     */
    public final TextView lb11; // 标签 lb_1
    public final TextView lbStar; // 星标
    public final RecyclerView recyclerView; // 列表
    public final TextView tvShowAward; // 显示奖励

    /**
     * Only bind() calls this, after null checks. lb1, lb11, lbStar and tvShowAward are all
     * TextView, so a misordered argument compiles and binds the wrong label.
     */
    private DialogRealNameWayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
                                     @NonNull ImageView ivClose, @NonNull TextView lb1,
                                     @NonNull TextView lb11, @NonNull TextView lbStar,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull TextView tvShowAward) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.lb1 = lb1;
        this.lb11 = lb11;
        this.lbStar = lbStar;
        this.recyclerView = recyclerView;
        this.tvShowAward = tvShowAward;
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
     * @return 对应的 DialogRealNameWayBinding 实例。
     */
    @NonNull
    public static DialogRealNameWayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are ignored until the view is added to
        // a container.
        return inflate(inflater, null, false);
    }

    /**
     * 使用给定的 LayoutInflater 加载布局，并可选择是否将布局添加到父容器中。
     * 常见用法：RecyclerView 的 item 视图、Dialog 的自定义内容等。
     *
     * @param inflater       用于 inflate 布局的 LayoutInflater。
     * @param parent         可选的父容器。
     * @param attachToParent 是否将布局直接添加到父容器中。
     * @return 对应的 DialogRealNameWayBinding 实例。
     */
    @NonNull
    public static DialogRealNameWayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // False is always passed, so the layout root comes back for bind(). Parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.dialog_real_name_way, parent, false);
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
     * @return 对应的 DialogRealNameWayBinding 实例。
     */
    @NonNull
    public static DialogRealNameWayBinding bind(@NonNull View rootView) {
        // id holds the current lookup, so the exception names only the first missing view.
        int id;
        missingId:
        {
            id = R.id.btn_ok;
            Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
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

            // This looks up R.id.lb_1, not R.id.lb1. Both are TextView, so confusing them fails no
            // cast.
            id = R.id.lb_1;
            TextView lb11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lb11 == null) {
                break missingId;
            }

            id = R.id.lb_star;
            TextView lbStar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lbStar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The RecyclerView is only found here; this class sets no adapter or layout manager on
            // it.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_show_award;
            TextView tvShowAward = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowAward == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new DialogRealNameWayBinding((ConstraintLayout) rootView, btnOk, ivClose, lb1,
                    lb11, lbStar, recyclerView, tvShowAward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
