// Stands in for WheelView (com.contrarywind), which no registry serves (JCenter only): the items
// a wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
