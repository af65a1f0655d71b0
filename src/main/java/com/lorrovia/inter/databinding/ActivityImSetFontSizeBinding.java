/*
 * Binds R.layout.activity_im_set_font_size: inflate parses it, and bind finds sixteen required
 * views under the root. Among them are a BubbleSeekBar, three LinearLayouts, two CircleImageViews
 * and several TextViews, all kept with the root in one holder whose fields are final. Lookups
 * follow constructor order, and the first ID that cannot be found ends binding with a
 * NullPointerException naming it, so no partly filled binding is returned. Each typed local
 * requires the found view to be of its declared class, including the library types BubbleSeekBar
 * and CircleImageView.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Widget.seekbar.BubbleSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityImSetFontSizeBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final ImageView ivBack;

    /**
     * A third-party BubbleSeekBar, so bind fails with ClassCastException if the layout puts
     * another view type under kd_seek_bar.
     */
    @NonNull
    public final BubbleSeekBar kdSeekBar;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llMessageLeft1;

    @NonNull
    public final LinearLayout llMessageRight;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvFontSizeMax;

    @NonNull
    public final TextView tvFontSizeMin;

    /**
     * tvHeader and tvHeaderLeft1 are CircleImageViews while tvHeaderRight is a TextView, so
     * despite their similar names they cannot be handled through one type.
     */
    @NonNull
    public final CircleImageView tvHeader;

    @NonNull
    public final CircleImageView tvHeaderLeft1;

    @NonNull
    public final TextView tvHeaderRight;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessageLeft1;

    @NonNull
    public final TextView tvMessageRight;

    @NonNull
    public final TextView tvTitle;

    private ActivityImSetFontSizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivBack,
            @NonNull BubbleSeekBar kdSeekBar, @NonNull LinearLayout llMessage,
            @NonNull LinearLayout llMessageLeft1, @NonNull LinearLayout llMessageRight,
            @NonNull TextView tvFinish, @NonNull TextView tvFontSizeMax,
            @NonNull TextView tvFontSizeMin, @NonNull CircleImageView tvHeader,
            @NonNull CircleImageView tvHeaderLeft1, @NonNull TextView tvHeaderRight,
            @NonNull TextView tvMessage, @NonNull TextView tvMessageLeft1,
            @NonNull TextView tvMessageRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.ivBack = ivBack;
        this.kdSeekBar = kdSeekBar;
        this.llMessage = llMessage;
        this.llMessageLeft1 = llMessageLeft1;
        this.llMessageRight = llMessageRight;
        this.tvFinish = tvFinish;
        this.tvFontSizeMax = tvFontSizeMax;
        this.tvFontSizeMin = tvFontSizeMin;
        this.tvHeader = tvHeader;
        this.tvHeaderLeft1 = tvHeaderLeft1;
        this.tvHeaderRight = tvHeaderRight;
        this.tvMessage = tvMessage;
        this.tvMessageLeft1 = tvMessageLeft1;
        this.tvMessageRight = tvMessageRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImSetFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImSetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent only supplies layout params. The root is added below, at most once, and
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_im_set_font_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImSetFontSizeBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the ID whose view was missing.
        int id;
        missingId: {
            id = R.id.cl_title_bar;
            // findChildViewById searches the root's descendants, not the root itself, so none of
            // these IDs may belong to the root view.
            ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.kd_seek_bar;
            BubbleSeekBar kdSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (kdSeekBar == null) {
                break missingId;
            }

            id = R.id.ll_message;
            LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMessage == null) {
                break missingId;
            }

            id = R.id.ll_message_left1;
            LinearLayout llMessageLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (llMessageLeft1 == null) {
                break missingId;
            }

            id = R.id.ll_message_right;
            LinearLayout llMessageRight = ViewBindings.findChildViewById(rootView, id);
            if (llMessageRight == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_font_size_max;
            TextView tvFontSizeMax = ViewBindings.findChildViewById(rootView, id);
            if (tvFontSizeMax == null) {
                break missingId;
            }

            id = R.id.tv_font_size_min;
            TextView tvFontSizeMin = ViewBindings.findChildViewById(rootView, id);
            if (tvFontSizeMin == null) {
                break missingId;
            }

            id = R.id.tv_header;
            // Typed as CircleImageView; a plain ImageView under tv_header would throw
            // ClassCastException at this assignment.
            CircleImageView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_header_left1;
            CircleImageView tvHeaderLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderLeft1 == null) {
                break missingId;
            }

            id = R.id.tv_header_right;
            TextView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderRight == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_message_left1;
            TextView tvMessageLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageLeft1 == null) {
                break missingId;
            }

            id = R.id.tv_message_right;
            TextView tvMessageRight = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast fails with
            // ClassCastException unless the root is a ConstraintLayout.
            return new ActivityImSetFontSizeBinding((ConstraintLayout) rootView, clTitleBar, ivBack,
                    kdSeekBar, llMessage, llMessageLeft1, llMessageRight, tvFinish, tvFontSizeMax,
                    tvFontSizeMin, tvHeader, tvHeaderLeft1, tvHeaderRight, tvMessage,
                    tvMessageLeft1, tvMessageRight, tvTitle);
        }
        // Example: if tv_font_size_min is absent, the chain breaks after tv_font_size_max
        // succeeds, id equals R.id.tv_font_size_min, and the message ends with
        // ":id/tv_font_size_min".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
