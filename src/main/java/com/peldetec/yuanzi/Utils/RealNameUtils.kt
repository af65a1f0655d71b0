/*
 * Opens RealNamePayActivity from the given context, unless ViewUtils reports the tap as a fast
 * repeat.
 */
package com.peldetec.yuanzi.Utils

import android.content.Context
import android.content.Intent
import com.peldetec.yuanzi.Activity.certification.RealNamePayActivity
import com.peldetec.yuanzi.module.common.utils.ViewUtils

fun hasRealNameQualifications(context: Context) {
    if (!ViewUtils.isFastDoubleClick()) {
        context.startActivity(Intent(context, RealNamePayActivity::class.java))
    }
}
