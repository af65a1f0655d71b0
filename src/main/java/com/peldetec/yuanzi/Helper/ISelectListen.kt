/*
 * Callback interface that receives one selected value of type T.
 */
package com.peldetec.yuanzi.Helper

interface ISelectListen<T> {
    fun selectListen(data: T)
}
