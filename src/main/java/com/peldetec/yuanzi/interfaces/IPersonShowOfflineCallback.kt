/*
 * Has two callbacks: one delivers an offline reward result with a bean that may be null, and the
 * other signals that the offline flow finished.
 */
package com.peldetec.yuanzi.interfaces

import com.lorrovia.data.app.show.ShowOfflineRewardBean

interface IPersonShowOfflineCallback {
    fun onPersonShowOfflineEvent(isSuccess: Boolean, bean: ShowOfflineRewardBean?)

    fun onPersonShowOfflineFinished()
}
