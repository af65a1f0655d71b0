/*
 * Callback a bind flow invokes once binding and the follow-up login have both succeeded.
 */
package com.sydator.life.dialog

interface ILifeBindResult {
    fun onSuccess()
}
