/*
 * Delivers one flag telling whether the person-show ad granted a reward.
 */
package com.peldetec.yuanzi.interfaces

interface IPersonShowAdCallback {
    fun onPersonShowAdResultEvent(isGetReward: Boolean)
}
