/*
 * Delivers a Long named timeSec to the implementer when the person-show ad finishes.
 */
package com.peldetec.yuanzi.interfaces

interface IPersonShowFinishAdvCallback {
    fun onPersonShowFinishAdcEvent(timeSec: Long)
}
