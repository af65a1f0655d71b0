package com.peldetec.yuanzi.view;

import android.content.Context;

/**
 * The app's plain dialog (no title, transparent window, centred): the same dialog as RxUI's base
 * {@link com.vondear.rxui.view.dialog.RxDialog}, under the name the app's screens import.
 */
public class RxDialog extends com.vondear.rxui.view.dialog.RxDialog {

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
