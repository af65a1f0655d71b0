/*
 * Callback interface for video playback events: start, pause, resume, completion and error each
 * report a video type string and an Int position.
 */
package com.evvefen.sdk.csj

interface ICsjVideoListener {
    /**
     * 视频开始播放
     */
    fun onVideoStart(videoType: String, position: Int)

    /**
     * 视频暂停
     */
    fun onVideoPause(videoType: String, position: Int)

    /**
     * 视频播放完成
     */
    fun onVideoComplete(videoType: String, position: Int)

    /**
     * 视频播放错误
     */
    fun onVideoError(videoType: String,position: Int)

    /**
     * 视频再次播放
     */
    fun onVideoResume(videoType: String, position: Int)
}
