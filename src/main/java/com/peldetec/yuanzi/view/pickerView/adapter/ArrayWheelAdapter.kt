/*
 * Wraps a nullable list for the wheel picker; a null list has zero items, and an out-of-range
 * index gives null.
 */
package com.peldetec.yuanzi.view.pickerView.adapter

class ArrayWheelAdapter<T>(val data: List<T>?) : WheelAdapter<T> {

    override fun getItem(index: Int): T? {
        return data?.getOrNull(index)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
