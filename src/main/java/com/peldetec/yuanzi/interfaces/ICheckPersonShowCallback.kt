/*
 * Receives the result of a person-show check: an avatar flag, a state string and a nickname.
 */
package com.peldetec.yuanzi.interfaces

interface ICheckPersonShowCallback {
    fun onCheckHasShowEvent(isShowHelperAvatar: Boolean, state: String, nickName: String)
}
