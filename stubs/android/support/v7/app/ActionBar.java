// Stands in for the support library's ActionBar (com.android.support:appcompat-v7, served only by Google's
// repository), which UCrop 2.2.0's crop screen gets from its toolbar to hide the window title (it shows its own);
// the AndroidX ActionBar that succeeded it has no public kind made over a Toolbar, so this one hands the title to
// the toolbar itself.
package android.support.v7.app;

import android.support.v7.widget.Toolbar;

public class ActionBar {

    private final Toolbar toolbar;
    private final CharSequence title;

    ActionBar(Toolbar toolbar, CharSequence title) {
        this.toolbar = toolbar;
        this.title = title;
    }

    public void setDisplayShowTitleEnabled(boolean show) {
        toolbar.setTitle(show ? title : null);
    }
}
