/*
 * Writes a bitmap into the shared image store through the content resolver, with no state of its
 * own. The single method creates the store entry first, then streams the JPEG into it. If any
 * later step fails it deletes the entry again.
 */
package com.lannotor.video.util;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

public class ImageUtils {

    /**
     * Saves the bitmap as a JPEG named fileName in the gallery's Pictures and returns where it
     * went, or "" when it could not be saved.
     */
    public static String saveBmp2Gallery(Activity activity, Bitmap bitmap, String fileName) {
        // With no activity there is no content resolver, and with no bitmap there is nothing to
        // write, so both cases return the empty result.
        if (activity == null || bitmap == null) {
            return "";
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = null;
        try {
            // The insert only creates the entry. Its bytes come from the stream opened below,
            // which is why a failed write must remove the entry.
            uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return "";
            }
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                // Quality 100 is the highest JPEG setting. A false result from compress counts as
                // a failed write.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    activity.getContentResolver().delete(uri, null, null);
                    return "";
                }
            }
            // The result is a content URI string, not a file path.
            return uri.toString();
        } catch (Exception e) {
            // The insert may have succeeded before the exception, so the entry it made is removed.
            if (uri != null) {
                activity.getContentResolver().delete(uri, null, null);
            }
            e.printStackTrace();
            return "";
        }
    }
}
