package com.evvefen.sdk.provider

import android.app.Application
import android.content.Context
import com.evvefen.sdk.interfaces.OnClickLiveListener

/**
 * What the host app hands the video part: its context, build flags, names and listeners. The
 * host sets these before the first screen of the part opens.
 */
object SdkConfig {

    /**
     * The host's context. Setting it also starts tracking the activity on top.
     */
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
        (this.context as? Application)?.registerActivityLifecycleCallbacks(activityManager)
    }

    /** true for the online server and builds, false for the test server. */
    var online: Boolean = true

    /** true turns on the part's logs. */
    var debug: Boolean = false

    var appName: String = ""

    var versionName: String = ""

    /** Sent as the openId header when not empty. */
    var openId: String = ""

    /** The Kuaishou content scene id, as text. */
    var ksVideoId: String = ""

    var clickLiveListener: OnClickLiveListener? = null

    /** Told when a video of the feed starts, pauses, resumes, ends or fails. */
    var iEvveFenListener: IEvveFenListener? = null

    /** Keeps the activity on top, for dialogs and jumps that have no activity at hand. */
    var activityManager: SdkActivityManager? = SdkActivityManager()

    private var rewardActivity: Class<*>? = null

    /** The host's screen that pays a reward; null leaves rewarding off. */
    fun getRewardActivity(): Class<*>? = rewardActivity

    fun setRewardActivity(activity: Class<*>?) {
        rewardActivity = activity
    }

    interface IEvveFenListener {
        fun onVideoStart(source: String, type: String, position: Int)
        fun onVideoPause(source: String, type: String, position: Int)
        fun onVideoResume(source: String, type: String, position: Int)
        fun onVideoComplete(source: String, type: String, position: Int)
        fun onVideoError(source: String, type: String, position: Int)
    }
}
