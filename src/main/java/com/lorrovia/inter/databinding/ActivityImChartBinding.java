/*
 * Binds R.layout.activity_im_chart: inflate parses it, and bind collects its title bar, input
 * field, image views, panels, list, refresh layout and text views into one holder whose fields are
 * final. Thirteen views are looked up by ID under the root. llParent is not looked up; it is the
 * root view itself, so llParent and getRoot return the same object. The first missing ID ends
 * binding with a NullPointerException that names it, so a binding is returned only with every
 * field set.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityImChartBinding implements ViewBinding {
    /**
     * Same object as llParent; kept private, so outside code reaches it through getRoot or
     * llParent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChoosePhoto;

    @NonNull
    public final ImageView ivSendImage;

    @NonNull
    public final ImageView ivSetFontSize;

    @NonNull
    public final LinearLayout llBottomInput;

    @NonNull
    public final LinearLayout llOtherFun;

    /**
     * Not a separate child: bind assigns the root itself here, so any change made through llParent
     * applies to the root.
     */
    @NonNull
    public final ConstraintLayout llParent;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srlLayout;

    @NonNull
    public final TextView tvSendMessage;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private ActivityImChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitleBar, @NonNull EditText etMessage,
            @NonNull ImageView ivBack, @NonNull ImageView ivChoosePhoto,
            @NonNull ImageView ivSendImage, @NonNull ImageView ivSetFontSize,
            @NonNull LinearLayout llBottomInput, @NonNull LinearLayout llOtherFun,
            @NonNull ConstraintLayout llParent, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout srlLayout, @NonNull TextView tvSendMessage,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.etMessage = etMessage;
        this.ivBack = ivBack;
        this.ivChoosePhoto = ivChoosePhoto;
        this.ivSendImage = ivSendImage;
        this.ivSetFontSize = ivSetFontSize;
        this.llBottomInput = llBottomInput;
        this.llOtherFun = llOtherFun;
        this.llParent = llParent;
        this.rvList = rvList;
        this.srlLayout = srlLayout;
        this.tvSendMessage = tvSendMessage;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent only supplies layout params. The root is added below, at most once, and
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_im_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImChartBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that came back null.
        int id;
        missingId: {
            id = R.id.cl_title_bar;
            // findChildViewById searches the root's descendants but never the root, so a view
            // carried by the root itself cannot be found this way; llParent is taken by a cast
            // instead.
            ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break missingId;
            }

            id = R.id.et_message;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_choose_photo;
            ImageView ivChoosePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivChoosePhoto == null) {
                break missingId;
            }

            id = R.id.iv_send_image;
            ImageView ivSendImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSendImage == null) {
                break missingId;
            }

            id = R.id.iv_set_font_size;
            ImageView ivSetFontSize = ViewBindings.findChildViewById(rootView, id);
            if (ivSetFontSize == null) {
                break missingId;
            }

            id = R.id.ll_bottom_input;
            LinearLayout llBottomInput = ViewBindings.findChildViewById(rootView, id);
            if (llBottomInput == null) {
                break missingId;
            }

            id = R.id.ll_other_fun;
            LinearLayout llOtherFun = ViewBindings.findChildViewById(rootView, id);
            if (llOtherFun == null) {
                break missingId;
            }

            // This cast runs before the last five lookups. A root that is not a ConstraintLayout
            // therefore fails with ClassCastException even if rv_list or later IDs are also
            // missing. The same cast is repeated when constructing.
            ConstraintLayout llParent = (ConstraintLayout) rootView;

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl_layout;
            SwipeRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
            if (srlLayout == null) {
                break missingId;
            }

            id = R.id.tv_send_message;
            TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMessage == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; llParent and the first argument are
            // the same view.
            return new ActivityImChartBinding((ConstraintLayout) rootView, clTitleBar, etMessage,
                    ivBack, ivChoosePhoto, ivSendImage, ivSetFontSize, llBottomInput, llOtherFun,
                    llParent, rvList, srlLayout, tvSendMessage, tvSubTitle, tvTitle);
        }
        // Example: if srl_layout is absent, id equals R.id.srl_layout at the break, and the
        // message is "Missing required view with ID: <package>:id/srl_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
