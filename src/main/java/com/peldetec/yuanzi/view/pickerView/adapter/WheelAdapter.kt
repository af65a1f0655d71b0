/*
 * The contract a wheel picker uses to count its items and read them by index.
 */
package com.peldetec.yuanzi.view.pickerView.adapter

interface WheelAdapter<T> {

    fun getItem(index: Int): T?

    fun getItemCount(): Int

}
