// Stands in for XPopup (com.lxj.xpopup), which no registry serves (JitPack only):
// told which line of a list popup was picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
