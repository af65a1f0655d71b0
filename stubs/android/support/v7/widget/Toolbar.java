// Stands in for the support library's Toolbar (com.android.support:appcompat-v7, served only by Google's repository),
// which UCrop 2.2.0's crop screen names in its layout and colours; in a Gradle build Jetifier maps it to
// androidx.appcompat.widget.Toolbar, which this one is.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends androidx.appcompat.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
