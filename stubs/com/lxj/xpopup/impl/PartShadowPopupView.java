// Stands in for XPopup (com.lxj.xpopup), which no registry serves (JitPack only): a popup that
// opens below the view given to XPopup.Builder.atView, across the screen's width, and shades only
// the part of the screen below that view.
package com.lxj.xpopup.impl;

import android.content.Context;

public class PartShadowPopupView extends AttachedPopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    boolean fullWidth() {
        return true;
    }
}
