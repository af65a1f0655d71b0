/*
 * Delivers a user-show info bean and a tip text together; either may be null.
 */
package com.peldetec.yuanzi.interfaces

import com.lorrovia.data.app.show.UserShowInfoBean

interface IPersonShowInfoCallback {
    fun onPersonShowInfoEvent(bean: UserShowInfoBean?, tipDesc: String?)
}
