/*
 * Reports whether a costume exchange succeeded, as a single flag.
 */
package com.peldetec.yuanzi.interfaces

interface IPersonShowExchangeCostumeCallback {
    fun onPersonShowExchangeCostumeEvent(isSuccess: Boolean)
}
