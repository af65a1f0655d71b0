/*
 * Ties the dialog_promote_reward layout to typed view references. Either inflate overload loads
 * the layout and passes its root to bind. bind looks up each of the eleven required child views in
 * a fixed order and only then calls the private constructor, so every public field of a returned
 * instance is non-null. If any lookup fails, bind throws a NullPointerException naming the first
 * missing view's resource instead of returning a partly filled binding.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * ViewBinding 自动生成代码（Java 风格）
 * <p>
 * 该类用于将 dialog_promote_reward.xml 布局文件与代码绑定，
 * 免去 findViewById 操作，提升类型安全和开发效率。
 * <p>
 * 使用说明：
 * - Activity/Fragment: DialogPromoteRewardBinding.inflate(getLayoutInflater())
 * - ViewHolder 或其他 inflate 场景: DialogPromoteRewardBinding.inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
 * - getRoot() 返回顶层 View
 */
public final class DialogPromoteRewardBinding implements ViewBinding {
    // 根 View，即 XML 布局的最外层控件
    private final LinearLayout rootView;

    // 以下为布局中的控件引用
    public final Button btSubmit; // 提交按钮
    /**
     * Fields, constructor parameters and the lookups in bind all follow the same order, so adding
     * or removing a view means changing all three places together.
     */
    public final CheckBox cbOne; // 一级奖励复选框
    public final CheckBox cbThree; // 三级奖励复选框
    public final CheckBox cbTwo; // 二级奖励复选框
    public final RelativeLayout rlLevelOne; // 一级奖励区域
    public final RelativeLayout rlLevelThree; // 三级奖励区域
    public final RelativeLayout rlLevelTwo; // 二级奖励区域
    public final TextView tvOne; // 一级奖励文本
    public final TextView tvThree; // 三级奖励文本
    public final TextView tvTitle; // 标题文本
    public final TextView tvTwo; // 二级奖励文本

    /**
     * Private, so instances come only from bind, which has already rejected every null view before
     * calling here.
     */
    private DialogPromoteRewardBinding(@NonNull LinearLayout rootView,
                                       @NonNull Button btSubmit,
                                       @NonNull CheckBox cbOne,
                                       @NonNull CheckBox cbThree,
                                       @NonNull CheckBox cbTwo,
                                       @NonNull RelativeLayout rlLevelOne,
                                       @NonNull RelativeLayout rlLevelThree,
                                       @NonNull RelativeLayout rlLevelTwo,
                                       @NonNull TextView tvOne,
                                       @NonNull TextView tvThree,
                                       @NonNull TextView tvTitle,
                                       @NonNull TextView tvTwo) {
        // No null checks are done here; the @NonNull arguments rely on bind having stopped at any
        // missing view first.
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.cbOne = cbOne;
        this.cbThree = cbThree;
        this.cbTwo = cbTwo;
        this.rlLevelOne = rlLevelOne;
        this.rlLevelThree = rlLevelThree;
        this.rlLevelTwo = rlLevelTwo;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
    }

    /**
     * 获取布局文件顶层 View。
     *
     * @return 根 LinearLayout。
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received; after inflate with attachToParent
        // false it has no parent until the caller adds it somewhere.
        return rootView;
    }

    /**
     * 使用给定的 LayoutInflater 加载布局并创建 ViewBinding 对象。
     * 适用于无需将视图直接添加到父容器的场景。
     *
     * @param inflater 用于 inflate 布局的 LayoutInflater。
     * @return 对应的 DialogPromoteRewardBinding 实例。
     */
    @NonNull
    public static DialogPromoteRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
        // root's layout_* attributes are ignored until the view is added to one.
        return inflate(inflater, null, false);
    }

    /**
     * 使用给定的 LayoutInflater 加载布局，并可选择是否将布局添加到父容器中。
     * 常见用法：RecyclerView 的 item 视图、Dialog 的自定义内容等。
     *
     * @param inflater       用于 inflate 布局的 LayoutInflater。
     * @param parent         可选的父容器。
     * @param attachToParent 是否将布局直接添加到父容器中。
     * @return 对应的 DialogPromoteRewardBinding 实例。
     */
    @NonNull
    public static DialogPromoteRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed so the inflater can build matching LayoutParams, but attachToRoot
        // stays false so the call returns the layout root, which bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialog_promote_reward, parent, false);
        // Attaching with addView instead of through inflate keeps root as the returned view;
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a required view is missing the root has
        // already been added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * 将已存在的 View 绑定到 ViewBinding 对象。
     * 用于在已通过 setContentView 或 inflate 获取的 View 上进行控件绑定。
     *
     * @param rootView 已加载的布局根视图。
     * @return 对应的 DialogPromoteRewardBinding 实例。
     */
    @NonNull
    public static DialogPromoteRewardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // The labeled block has two exits: the return after all lookups succeed, or a break from
        // any failed lookup into the error path below.
        missingId:
        {
            // Each step sets id before its lookup, so id always matches the view being checked; if
            // bt_submit is found but cb_one is not, id ends as R.id.cb_one and the message names
            // cb_one, and no later view is searched.
            id = R.id.bt_submit;
            // The cast expects this id to be on a Button; a view of another type with the same id
            // throws ClassCastException rather than the missing-view error.
            Button btSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.cb_one;
            CheckBox cbOne = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbOne == null) {
                break missingId;
            }

            id = R.id.cb_three;
            CheckBox cbThree = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbThree == null) {
                break missingId;
            }

            id = R.id.cb_two;
            CheckBox cbTwo = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbTwo == null) {
                break missingId;
            }

            // The order only decides which id is reported when several views are missing: the
            // first one in this sequence wins.
            id = R.id.rl_level_one;
            RelativeLayout rlLevelOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlLevelOne == null) {
                break missingId;
            }

            id = R.id.rl_level_three;
            RelativeLayout rlLevelThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlLevelThree == null) {
                break missingId;
            }

            id = R.id.rl_level_two;
            RelativeLayout rlLevelTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlLevelTwo == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level element to be a LinearLayout; reaching
            // this line means all eleven lookups returned non-null.
            return new DialogPromoteRewardBinding((LinearLayout) rootView, btSubmit, cbOne, cbThree,
                    cbTwo, rlLevelOne, rlLevelThree, rlLevelTwo, tvOne, tvThree, tvTitle, tvTwo);
        }
        // getResourceName turns the numeric id into its package:type/entry name for a readable
        // message, and throws Resources.NotFoundException if these resources don't know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing inside bind makes a layout without a required view fail at once, not at the
        // first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
