package com.lannotor.video.dialog;

import android.content.Context;

import com.evvefen.sdk.dialog.CustomDialog;

/**
 * The dialog frame of the live part: the video part's CustomDialog.
 */
public class LiveCustomDialog {

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
