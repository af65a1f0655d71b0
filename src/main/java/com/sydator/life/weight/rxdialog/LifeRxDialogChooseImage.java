/*
 * The dialog's content is built in code as a white vertical list of rows. These are an optional
 * heading, camera, gallery and cancel. The camera and gallery rows start the matching
 * LifeRxPhotoTool activity and then cancel the dialog. The picture comes back to the activity's
 * onActivityResult under that tool's request codes.
 */
package com.sydator.life.weight.rxdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom sheet that offers the camera or the gallery for a picture (see LifeRxPhotoTool);
 * TITLE shows a heading above the choices, NO_TITLE does not.
 */
public class LifeRxDialogChooseImage extends Dialog {

    public enum LayoutType {
        TITLE, NO_TITLE
    }

    public LifeRxDialogChooseImage(final Activity activity, LayoutType layoutType) {
        super(activity);
        // This must run before setContentView; the default title bar would take space above the
        // rows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (layoutType == LayoutType.TITLE) {
            // The heading row has no click listener.
            root.addView(row(activity, "选择图片", density));
        }
        TextView camera = row(activity, "拍照", density);
        camera.setOnClickListener(v -> {
            LifeRxPhotoTool.openCameraImage(activity);
            // The dialog closes right after the picker starts; the picker does not wait on it.
            cancel();
        });
        root.addView(camera);
        TextView album = row(activity, "从相册选择", density);
        album.setOnClickListener(v -> {
            LifeRxPhotoTool.openLocalImage(activity);
            cancel();
        });
        root.addView(album);
        // This cancels with no further action.
        TextView cancel = row(activity, "取消", density);
        cancel.setOnClickListener(v -> cancel());
        root.addView(cancel);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame, so only the white rows
            // show. The window is anchored to the bottom and stretched to full width, which makes
            // it a sheet.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * setTextSize(16) is in sp.
     */
    private static TextView row(Activity activity, String text, float density) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        // Each row is 50 dp tall, converted to px; for example, density 3 gives 150 px.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        return view;
    }
}
