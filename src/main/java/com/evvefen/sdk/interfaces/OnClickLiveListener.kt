/*
 * Click callbacks for the live entry, the open-app prompt and app download.
 */
package com.evvefen.sdk.interfaces

interface OnClickLiveListener {
    fun clickLive()

    fun showOpenAppDialog()

    fun downloadApp()
}
