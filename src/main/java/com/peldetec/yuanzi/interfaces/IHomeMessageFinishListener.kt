/*
 * A single no-argument callback that signals the home message dialog has finished.
 */
package com.peldetec.yuanzi.interfaces

interface IHomeMessageFinishListener {
    fun onHomeMessageDialogFinished()
}
