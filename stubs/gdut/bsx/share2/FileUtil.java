// Stands in for Share2's FileUtil (gdut.bsx.share2), which no registry serves: a Uri another app
// may read for a file to share. Images are copied into the MediaStore (its content Uri); other
// files keep their file Uri.
package gdut.bsx.share2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtil {

    private FileUtil() {
    }

    public static Uri getFileUri(Context context, String shareContentType, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        if (shareContentType != null && shareContentType.startsWith("image")) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (InputStream in = new FileInputStream(file);
                     OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (out != null && (n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    return uri;
                } catch (IOException e) {
                    context.getContentResolver().delete(uri, null, null);
                }
            }
        }
        return Uri.fromFile(file);
    }
}
