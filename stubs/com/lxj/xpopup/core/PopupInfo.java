// Stands in for XPopup (com.lxj.xpopup), which no registry serves (JitPack only):
// the settings an XPopup.Builder hands to the popup it shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public boolean moveUpToKeyboard = true;
    public boolean autoOpenSoftInput;
    public boolean enableDrag = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public View atView;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
