/*
 * Builds and shows a full-screen image preview that uploads the file through OSSUploadManager with
 * a progress ring, a loading prompt, and a two-choice picture source picker. Each public builder
 * first calls init, which creates mDialog with the library theme and the given layout and wires an
 * optional close icon to dismiss. It then configures the views and shows the dialog. Each instance
 * holds one dialog, so dismiss acts only on the dialog that instance built. In the preview, the
 * back key, the dismiss listener and the upload button share the current upload task through a
 * one-element array.
 */
package com.galmetra.ctlib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.galmetra.ctlib.R;
import com.galmetra.ctlib.common.BaseApp;
import com.galmetra.ctlib.common.util.Action0;
import com.galmetra.ctlib.common.util.Action1;
import com.galmetra.ctlib.common.util.FSDevice;
import com.galmetra.ctlib.common.util.FSLogcat;
import com.galmetra.ctlib.common.util.OSSUploadManager;
import com.galmetra.ctlib.common.util.ToastUtil;
import com.galmetra.ctlib.entry.UploadCallbackData;
import com.galmetra.ctlib.jsbridge.core.CallBackFunction;

import java.io.File;

public class BaseCustomDialog {
  public Dialog mDialog;
  private Context mContext;

  /**
   * Returns a new object on every call, with nothing cached.
   */
  public static BaseCustomDialog getInstance(Context context) {
    return new BaseCustomDialog(context);
  }

  protected BaseCustomDialog(Context context) {
    mContext = context;
  }

  protected void init(@LayoutRes int resId) {
    init(resId, R.style.ct_lib_dialog_Theme);
  }

  private void init(@LayoutRes int resId, int themeResId) {

    // With no context, mDialog stays null and every builder returns null.
    if (mContext == null)
      return;

    try {
      mDialog = new Dialog(mContext, themeResId);
      mDialog.setContentView(resId);
      mDialog.setCanceledOnTouchOutside(false);
      // Full width by default. loadingPrompt later switches the width to wrap content.
      mDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
    } catch (Exception e) {
      e.printStackTrace();
    }
    View icon_close = mDialog.findViewById(R.id.iv_close);
    // Only layouts containing an iv_close view get a close action.
    if (icon_close != null) {
      icon_close.setOnClickListener(view -> dismiss());
    }
  }

  /**
   * preview image and upload
   */
  public Dialog previewAndUploadImage(File file, String bucket, String objectKey, CallBackFunction callBack, Action0 action1) {
    init(R.layout.ct_lib_dialog_preview_and_upload_image);
    if (mDialog == null || mContext == null)
      return null;

    // Height is taken from the application context's screen height, so the preview fills the
    // screen.
    mDialog.getWindow().getAttributes().height = (int) FSDevice.Dev.getScreeHeight(BaseApp.mContext);
    mDialog.setCanceledOnTouchOutside(false);
    // A one-element array lets the lambdas below share and reassign the task. It stays null until
    // the upload is tapped.
    final OSSAsyncTask[] asyncTasks = new OSSAsyncTask[1];
    mDialog.setOnKeyListener((dialog, keyCode, event) -> {

      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
        if (asyncTasks[0] != null) {
          asyncTasks[0].cancel();
        }
      }
      // Returning false leaves normal back handling in place, so the dialog still closes after
      // cancelling.
      return false;
    });

    View back = mDialog.findViewById(R.id.iv_back);
    View view_stub = mDialog.findViewById(R.id.view_stub);
    ImageView imageView = (ImageView) mDialog.findViewById(R.id.imageView);
    TextView upload_image = (TextView) mDialog.findViewById(R.id.upload_image);
    CircleProgressBar uploadProgress = (CircleProgressBar) mDialog.findViewById(R.id.upload_progress);
    uploadProgress.setVisibility(View.INVISIBLE);

    imageView.setImageURI(Uri.fromFile(file));

    upload_image.setOnClickListener(v -> {
      // Disabled while uploading so repeated taps cannot start parallel uploads. It is re-enabled
      // only on failure.
      upload_image.setClickable(false);
      view_stub.setVisibility(View.VISIBLE);
      uploadProgress.setVisibility(View.VISIBLE);
      asyncTasks[0] = OSSUploadManager.uploadImage(mContext, bucket, objectKey, file.getAbsolutePath(), callBack, new Action1<UploadCallbackData>() {
        @Override
        public void call(UploadCallbackData data) {
          FSLogcat.d("OSSUploadManager uploadCallback",
              "data progress %s status %s " + data.progress + data.status);

          if (data.status) {
            // On success, 0 to 99 updates the ring (progress 42 draws 42), and exactly 100 fills
            // it and dismisses, which cancels the stored task through the dismiss listener. Other
            // values change nothing.
            if (data.progress >= 0 && data.progress < 100) {
              uploadProgress.setProgress(data.progress);
            } else if (data.progress == 100) {
              uploadProgress.setProgress(100);
              dismiss();
            }
          } else {
            // On failure, hides the ring and overlay, re-enables the button and relabels it for a
            // retry.
            uploadProgress.setVisibility(View.INVISIBLE);
            view_stub.setVisibility(View.INVISIBLE);
            upload_image.setClickable(true);
            ToastUtil.show("上传失败，请重试");
            upload_image.setText("重新上传");
          }
        }
      });
    });

    back.setOnClickListener(v -> {
      dismiss();
      // The optional action runs after the dialog is dismissed.
      if (action1 != null) {
        action1.call();
      }
    });

    mDialog.setOnDismissListener(dialog -> {
      // Every dismissal, whether by back view, close icon or finished upload, cancels a started
      // upload.
      if (asyncTasks[0] != null) {
        asyncTasks[0].cancel();
      }
    });

    // If the activity is finishing, the dialog is built and wired but never shown, and null is
    // returned.
    if ((mContext == null) || ((mContext instanceof Activity) && ((Activity) mContext).isFinishing())) {
      return null;
    }
    mDialog.show();
    return mDialog;

  }

  public Dialog loadingPrompt() {
    // Empty text keeps the message view hidden, and true lets the back key cancel the prompt.
    return loadingPrompt("", true);
  }

  public Dialog loadingPrompt(String text, Boolean isCanBack) {
    init(R.layout.ct_lib_dialog_progress);
    if (mDialog == null || mContext == null)
      return null;

    if (!TextUtils.isEmpty(text)) {
      TextView textview = (TextView) mDialog.findViewById(R.id.tv_message);
      textview.setText(text);
      textview.setVisibility(View.VISIBLE);
    }


    mDialog.setCancelable(isCanBack);
    // A transparent background and wrap-content size turn the full-width default from init into a
    // small floating indicator.
    mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    mDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    mDialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    mDialog.show();
    return mDialog;
  }

  public Dialog selectPic(Action1<Integer> action1) {
    init(R.layout.ct_lib_select_pic);
    if (mDialog == null || mContext == null)
      return null;

    mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    mDialog.findViewById(R.id.tv_ct_lib_camera).setOnClickListener(view -> {
      // Reports 0 for the camera choice and 1 for the album, then closes the picker.
      action1.call(0);
      dismiss();
    });

    mDialog.findViewById(R.id.tv_ct_lib_photo_album).setOnClickListener(view -> {
      action1.call(1);
      dismiss();
    });

    mDialog.show();
    return mDialog;
  }

  public void dismiss() {
    if (mDialog == null)
      return;
    // Hides the dialog before dismissing it. A null mDialog, left by a failed init, is ignored.
    mDialog.hide();
    mDialog.dismiss();
  }
}
