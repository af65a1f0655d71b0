/*
 * Wraps the share dialog layout, whose root is a ConstraintLayout, and keeps a typed reference to
 * each of its five required child views. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated view straight to
 * bind. bind resolves the children by id in a fixed order and either builds the wrapper or throws,
 * so no instance exists with a view missing.
 */
package com.peldetec.yuanzi.module.common.databinding;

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

import com.peldetec.yuanzi.module.common.R;

public final class DialogShareRedpacketBinding implements ViewBinding {
    /**
     * The exact view bind received, narrowed to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDialogShareBg;

    @NonNull
    public final ImageView ivShareClose;

    /**
     * Declared as an ImageView, so whatever sits under tv_share_confirm must be an ImageView or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvShareConfirm;

    @NonNull
    public final TextView tvShareContent;

    @NonNull
    public final TextView tvShareTitle;

    private DialogShareRedpacketBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDialogShareBg, @NonNull ImageView ivShareClose,
            @NonNull ImageView tvShareConfirm, @NonNull TextView tvShareContent,
            @NonNull TextView tvShareTitle) {
        this.rootView = rootView;
        this.ivDialogShareBg = ivDialogShareBg;
        this.ivShareClose = ivShareClose;
        this.tvShareConfirm = tvShareConfirm;
        this.tvShareContent = tvShareContent;
        this.tvShareTitle = tvShareTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML get no container to build
        // layout params against, and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareRedpacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, so parent only supplies layout params; attaching
        // happens separately below, and the method still returns the binding rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialog_share_redpacket, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareRedpacketBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_dialog_share_bg;
            ImageView ivDialogShareBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogShareBg == null) {
                break missingId;
            }

            id = R.id.iv_share_close;
            ImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
            if (ivShareClose == null) {
                break missingId;
            }

            id = R.id.tv_share_confirm;
            ImageView tvShareConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvShareConfirm == null) {
                break missingId;
            }

            id = R.id.tv_share_content;
            TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
            if (tvShareContent == null) {
                break missingId;
            }

            id = R.id.tv_share_title;
            TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTitle == null) {
                break missingId;
            }

            return new DialogShareRedpacketBinding((ConstraintLayout) rootView, ivDialogShareBg,
                    ivShareClose, tvShareConfirm, tvShareContent, tvShareTitle);
        }
        // Resolves the first missing id to its resource name, for example one ending in
        // id/iv_share_close when that view is absent, even if views checked after it are missing
        // too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
