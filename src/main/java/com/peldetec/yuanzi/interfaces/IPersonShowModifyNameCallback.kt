/*
 * Reports whether a name change succeeded, together with the nickname string.
 */
package com.peldetec.yuanzi.interfaces

interface IPersonShowModifyNameCallback {
    fun onPersonShowModifyNameEvent(isSuccess: Boolean,nickName:String)
}
