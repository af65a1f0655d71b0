/*
 * Reports whether saving a costume succeeded, as a single flag.
 */
package com.peldetec.yuanzi.interfaces

interface IPersonShowSaveCostumeCallback {
    fun onPersonShowSaveCostumeEvent(isSuccess: Boolean)
}
