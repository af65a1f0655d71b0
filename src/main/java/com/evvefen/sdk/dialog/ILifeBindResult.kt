/*
 * Callback that LifeDialogBind invokes once binding and the follow-up login have both succeeded.
 */
package com.evvefen.sdk.dialog

interface ILifeBindResult {

    fun onSuccess()
}
