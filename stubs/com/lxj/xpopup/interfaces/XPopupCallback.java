// Stands in for XPopup (com.lxj.xpopup), which no registry serves (JitPack only):
// the popup's life, told in the order onCreated, beforeShow, onShow, beforeDismiss, onDismiss.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** True when the callback handled the back key itself; false lets the popup close. */
    boolean onBackPressed(BasePopupView popupView);
}
