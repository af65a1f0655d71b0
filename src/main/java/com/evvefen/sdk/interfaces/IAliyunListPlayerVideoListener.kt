/*
 * Playback lifecycle callbacks for a list video player (start, pause, resume, completion and
 * error), all without arguments.
 */
package com.evvefen.sdk.interfaces

interface IAliyunListPlayerVideoListener {

    /**
     * 播放器准备完成，可以开始播放
     */
    fun onVideoStart()

    /**
     * 播放器暂停
     */
    fun onVideoPause()

    /**
     * 播放器恢复
     */
    fun onVideoResume()

    /**
     * 播放完成
     */
    fun onVideoComplete()

    /**
     * 播放错误
     */
    fun onVideoError()


}
