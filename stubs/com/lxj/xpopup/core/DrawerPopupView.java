// Stands in for XPopup (com.lxj.xpopup), which no registry serves (JitPack only): a popup whose
// content fills the screen's height at its left side, or its right side for PopupPosition.Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent(View content) {
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.height = LayoutParams.MATCH_PARENT;
        params.gravity = info().popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        addView(content, params);
    }
}
