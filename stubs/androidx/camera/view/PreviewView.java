// Stands in for CameraX's PreviewView (androidx.camera.view; CameraX is on Google's own repository,
// not served here): the view a camera preview is drawn into. There is no camera here: it stays
// empty and has no frame to give (getBitmap() is null until a camera has drawn one).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreviewView extends FrameLayout {

    public PreviewView(@NonNull Context context) {
        super(context);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public Bitmap getBitmap() {
        return null;
    }
}
