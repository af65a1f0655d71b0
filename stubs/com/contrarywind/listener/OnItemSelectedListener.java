// Stands in for WheelView (com.contrarywind), which no registry serves (JCenter only).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
