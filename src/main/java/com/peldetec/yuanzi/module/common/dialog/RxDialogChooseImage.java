/*
 * Shows a picture-source dialog anchored to the bottom of the screen, with camera, local-file and
 * cancel actions, hosted by either an Activity or a Fragment. Each constructor stores its
 * LayoutType (and, in one case, type) before calling initView, which inflates the layout for that
 * type and then wires the click handlers. The NO_TITLE layout also gets a header-frame toggle
 * backed by the "header_type" preference. Only the Activity path can show the collection entry.
 * Camera clicks open the camera only when CAMERA permission is already granted; otherwise they
 * request it and leave the dialog open.
 */
package com.peldetec.yuanzi.module.common.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxui.R;
import com.vondear.rxui.view.dialog.RxDialog;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

/**
 * 功能：选择照片的dialog   支持Activity使用，也支持FragMent使用
 */
public class RxDialogChooseImage extends RxDialog {

    private TextView mTvCamera;
    private TextView mTvFile;
    private TextView mTvCancel;
    /**
     * Constructors that take no LayoutType keep this TITLE default.
     */
    private LayoutType mLayoutType = LayoutType.TITLE;

    /**
     * Read by setHeaderType. Because initView runs inside the constructor, this field is still
     * false at that point. Setting it after construction only affects later explicit calls to
     * setHeaderType.
     */
    public boolean showHeaderType = false;
    /**
     * A non-zero value shows the collection entry. Only the Activity, LayoutType, int constructor
     * sets it before initView runs, so every other constructor runs with 0.
     */
    public int type = 0;
    public RxDialogChooseImage(Activity mContext) {
        super(mContext);
        initView(mContext);
    }

    public RxDialogChooseImage(Activity mContext, float alpha, int gravity) {
        super(mContext, alpha, gravity);
        initView(mContext);
    }

    public RxDialogChooseImage(Activity mContext, float alpha, int gravity, LayoutType mLayoutType) {
        super(mContext, alpha, gravity);
        this.mLayoutType = mLayoutType;
        initView(mContext);
    }

    public RxDialogChooseImage(Activity mContext, int themeResId) {
        super(mContext, themeResId);
        initView(mContext);
    }

    public RxDialogChooseImage(Activity mContext, int themeResId, LayoutType mLayoutType) {
        super(mContext, themeResId);
        this.mLayoutType = mLayoutType;
        initView(mContext);
    }

    public RxDialogChooseImage(Activity mContext, LayoutType mLayoutType) {
        super(mContext);
        this.mLayoutType = mLayoutType;
        initView(mContext);
    }

    public RxDialogChooseImage(Activity mContext, LayoutType mLayoutType, int type) {
        super(mContext);
        this.mLayoutType = mLayoutType;
        // Must be assigned before initView, because showCollection reads it during that call.
        this.type = type;
        initView(mContext);
    }

    public RxDialogChooseImage(Fragment mContext) {
        super(mContext.getContext());
        initView(mContext);
    }

    public RxDialogChooseImage(Fragment mContext, float alpha, int gravity) {
        super(mContext.getContext(), alpha, gravity);
        initView(mContext);
    }

    public RxDialogChooseImage(Fragment mContext, float alpha, int gravity, LayoutType mLayoutType) {
        super(mContext.getContext(), alpha, gravity);
        this.mLayoutType = mLayoutType;
        initView(mContext);
    }

    public RxDialogChooseImage(Fragment mContext, int themeResId) {
        super(mContext.getContext(), themeResId);
        initView(mContext);
    }

    public RxDialogChooseImage(Fragment mContext, int themeResId, LayoutType mLayoutType) {
        super(mContext.getContext(), themeResId);
        this.mLayoutType = mLayoutType;
        initView(mContext);
    }

    public RxDialogChooseImage(Fragment mContext, LayoutType mLayoutType) {
        super(mContext.getContext());
        this.mLayoutType = mLayoutType;
        initView(mContext);
    }

    public TextView getFromCameraView() {
        return mTvCamera;
    }

    public TextView getFromFileView() {
        return mTvFile;
    }

    public TextView getCancelView() {
        return mTvCancel;
    }

    public LayoutType getLayoutType() {
        return mLayoutType;
    }

    /**
     * Activity path. The layout choice must come before showCollection and setClick, since both
     * look up views inside the inflated root.
     */
    private void initView(final Activity mContext) {
        View rootView = null;
        // TITLE inflates dialog_picker_pictrue. NO_TITLE inflates dialog_camero_show and also sets
        // up the header-frame toggle.
        switch (mLayoutType) {
            case TITLE:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_picker_pictrue, null);
                break;
            case NO_TITLE:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_camero_show, null);
                setHeaderType(rootView);
                break;
        }
        // The Fragment version of initView has no such step, so type has no effect for
        // Fragment-hosted dialogs.
        showCollection(mContext, rootView);
        setClick(mContext, rootView);
    }

    private void setClick(final Activity mContext, View rootView) {
        mTvCamera = (TextView) rootView.findViewById(R.id.tv_camera);
        mTvFile = (TextView) rootView.findViewById(R.id.tv_file);
        // The cancel ID comes from this module's R class, while camera and file come from the rxui
        // R class; all three are looked up in the same inflated root.
        mTvCancel = (TextView) rootView.findViewById(com.peldetec.yuanzi.module.common.R.id.tv_cancel);
        mTvCancel.setOnClickListener((v) -> RxDialogChooseImage.this.cancel());
        mTvCamera.setOnClickListener((v) -> {
            // With permission granted, the camera opens and the dialog closes. Otherwise
            // permission is requested with request code 1 and the dialog stays up. The grant
            // result goes to the activity's onRequestPermissionsResult, and this handler does not
            // open the camera afterwards.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                RxPhotoTool.openCameraImage(mContext);
                RxDialogChooseImage.this.cancel();
            } else {
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 1);
            }
        });

        mTvFile.setOnClickListener((v) -> {
            RxPhotoTool.openLocalImage(mContext);
            RxDialogChooseImage.this.cancel();
        });
        setContentView(rootView);
        // Gravity is set on the superclass's mLayoutParams after the content view is in place.
        mLayoutParams.gravity = Gravity.BOTTOM;
    }

    private void initView(final Fragment mContext) {
        View rootView = null;

        switch (mLayoutType) {
            case TITLE:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_picker_pictrue, null);
                break;
            case NO_TITLE:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_camero_show, null);
                setHeaderType(rootView);
                break;
        }
        setClick(mContext, rootView);
    }


    private void setClick(final Fragment mContext, View rootView) {
        mTvCamera = (TextView) rootView.findViewById(R.id.tv_camera);
        mTvFile = (TextView) rootView.findViewById(R.id.tv_file);
        mTvCancel = (TextView) rootView.findViewById(com.peldetec.yuanzi.module.common.R.id.tv_cancel);
        mTvCancel.setOnClickListener((v) -> RxDialogChooseImage.this.cancel());

        mTvCamera.setOnClickListener((v) -> {
            if (ContextCompat.checkSelfPermission(mContext.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                RxPhotoTool.openCameraImage(mContext);
                RxDialogChooseImage.this.cancel();
            } else {
                // Requesting through the Fragment sends the result to that fragment's
                // onRequestPermissionsResult rather than to its activity.
                mContext.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            }
        });

        mTvFile.setOnClickListener((v) -> {
            RxPhotoTool.openLocalImage(mContext);
            RxDialogChooseImage.this.cancel();
        });

        setContentView(rootView);
        mLayoutParams.gravity = Gravity.BOTTOM;
    }

    /*
        头像框设置
     */
    public void setHeaderType(View rootView) {
        // A true flag leaves the toggle in its layout default state, with no listener.
        if (showHeaderType) {
            return;
        }
        TextView tv_header_type = rootView.findViewById(R.id.tv_header_type);
        tv_header_type.setVisibility(View.VISIBLE);
        tv_header_type.setOnClickListener(v -> {
            // Any non-zero stored value, for example 1 or 2, is rewritten to 0; a stored 0 becomes
            // 1. The text set here is the same label that the block below shows for the new value,
            // and the dialog then closes.
            if (PrefTool.getInt("header_type") != 0) {
                tv_header_type.setText("切换到普通头像框");
                PrefTool.putInt("header_type", 0);
            } else {
                tv_header_type.setText("切换到资产头像框");
                PrefTool.putInt("header_type", 1);
            }
            RxDialogChooseImage.this.cancel();
        });
        // Chooses the starting label from the stored value, using the same non-zero test as the
        // click handler.
        if (PrefTool.getInt("header_type") != 0) {
            tv_header_type.setText("切换到资产头像框");
        } else {
            tv_header_type.setText("切换到普通头像框");
        }
    }

    private void showCollection(Activity context, View rootView) {
        // For a non-zero type, the collection entry is shown. Tapping it routes to
        // /app/collection_header with request code 5004, so the result comes back to this
        // activity's onActivityResult, and then the dialog closes.
        if (type != 0) {
            TextView tv_collection = rootView.findViewById(R.id.tv_collection);
            tv_collection.setVisibility(View.VISIBLE);
            tv_collection.setOnClickListener(v -> {
                ARouter.getInstance().build("/app/collection_header").navigation(context, 5004);
                RxDialogChooseImage.this.cancel();
            });
        }
    }

    /**
     * Chooses which layout initView inflates.
     */
    public enum LayoutType {
        TITLE, NO_TITLE
    }
}
