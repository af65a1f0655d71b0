/*
 * Binds the dialog_jump_to_third_mall layout, whose root is a LinearLayout, to typed references
 * for one Button, four ImageViews and two TextViews. Both inflate overloads end in bind. bind
 * looks up every required child by id, stops at the first one that is absent and throws; otherwise
 * it hands the root and all seven views to the private constructor. The resulting object holds
 * only final references, so the set of views is fixed once bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * 第三方商城跳转弹窗
 */
public final class DialogJumpToThirdMallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnJump;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final ImageView ivAtoshi;

    @NonNull
    public final ImageView ivJump;

    @NonNull
    public final ImageView ivThirdMall;

    @NonNull
    public final TextView tvJumpMallName;

    @NonNull
    public final TextView tvSaveMoney;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogJumpToThirdMallBinding(@NonNull LinearLayout rootView, @NonNull Button btnJump,
                                         @NonNull ImageView imgLoading, @NonNull ImageView ivAtoshi,
                                         @NonNull ImageView ivJump, @NonNull ImageView ivThirdMall,
                                         @NonNull TextView tvJumpMallName, @NonNull TextView tvSaveMoney) {
        this.rootView = rootView;
        this.btnJump = btnJump;
        this.imgLoading = imgLoading;
        this.ivAtoshi = ivAtoshi;
        this.ivJump = ivJump;
        this.ivThirdMall = ivThirdMall;
        this.tvJumpMallName = tvJumpMallName;
        this.tvSaveMoney = tvSaveMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJumpToThirdMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJumpToThirdMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root rather than the parent, while
        // the parent still supplies layout params. addView attaches the root when asked, so true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_jump_to_third_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJumpToThirdMallBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single failure exit. Each step writes its id before searching, so
        // when a break leaves the block, id names the first absent view in the order checked here.
        missingId: {
            id = R.id.btn_jump;
            Button btnJump = ViewBindings.findChildViewById(rootView, id);
            if (btnJump == null) {
                break missingId;
            }

            id = R.id.img_loading;
            ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
            if (imgLoading == null) {
                break missingId;
            }

            id = R.id.iv_atoshi;
            ImageView ivAtoshi = ViewBindings.findChildViewById(rootView, id);
            if (ivAtoshi == null) {
                break missingId;
            }

            id = R.id.iv_jump;
            ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
            if (ivJump == null) {
                break missingId;
            }

            id = R.id.iv_third_mall;
            ImageView ivThirdMall = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdMall == null) {
                break missingId;
            }

            id = R.id.tv_jump_mall_name;
            TextView tvJumpMallName = ViewBindings.findChildViewById(rootView, id);
            if (tvJumpMallName == null) {
                break missingId;
            }

            id = R.id.tv_save_money;
            TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveMoney == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast throws ClassCastException if
            // the root passed in is not a LinearLayout.
            return new DialogJumpToThirdMallBinding((LinearLayout) rootView, btnJump, imgLoading, ivAtoshi, ivJump,
                    ivThirdMall, tvJumpMallName, tvSaveMoney);
        }
        // getResourceName gives the full package:type/entry name, so a layout without img_loading
        // produces a message ending in :id/img_loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
