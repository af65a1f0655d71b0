/*
 * Callbacks for a welfare countdown's ticks, its finish, and closing its icon.
 */
package com.tencent.liteav.showlive.ui.presenters

interface ILiveWelfareListener {

    fun showWelfareTickTime(millisUntilFinished : Long)

   fun showWelfareFinishTime()
   fun closeWelfareIcon()



}
