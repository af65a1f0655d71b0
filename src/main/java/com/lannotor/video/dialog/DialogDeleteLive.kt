/*
 * Confirmation dialog for deleting a live, built on BaseDialogRightSure, which only supplies its
 * three texts from string resources: cancel, confirm and the delete prompt.
 */
package com.lannotor.video.dialog

import android.app.Activity
import android.view.View
import com.lannotor.video.R
import com.lannotor.video.expand.getString

class DialogDeleteLive(activity: Activity, listener: View.OnClickListener ) :
    BaseDialogRightSure(activity, listener) {

    override fun getCancelContent(): CharSequence {
        return getString(R.string.cancel)
    }

    override fun getSureContent(): CharSequence {
        return getString(R.string.sure)
    }

    override fun getContent(): CharSequence {
        return getString(R.string.delete_live_content)
    }

}
