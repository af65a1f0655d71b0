/*
 * Reports whether creating a person show succeeded, as a single flag.
 */
package com.peldetec.yuanzi.interfaces

interface ICreatePersonShowCallback {
    fun onCreatePersonShowEvent(isSuccess: Boolean)
}
