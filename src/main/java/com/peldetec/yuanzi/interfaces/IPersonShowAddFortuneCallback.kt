/*
 * Delivers an add-fortune result as two flags (isLeave, isGrade) plus a bean that may be null.
 */
package com.peldetec.yuanzi.interfaces

import com.lorrovia.data.app.show.ShowAddFortuneBean

interface IPersonShowAddFortuneCallback {
    fun onPersonShowAddFortuneEvent(isLeave: Boolean, isGrade: Boolean, bean: ShowAddFortuneBean?)
}
