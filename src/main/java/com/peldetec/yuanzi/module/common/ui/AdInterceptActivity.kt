/*
 * An activity that finishes itself right in onCreate, showing nothing.
 */
package com.peldetec.yuanzi.module.common.ui

import android.app.Activity
import android.os.Bundle

class AdInterceptActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.finish()
    }

}
