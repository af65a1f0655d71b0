/*
 * Shows a Spine "wave" character animation together with a typewriter welcome text and a voice
 * clip. initView loads the skeleton and queues one non-looping wave, and startAnimWithText later
 * queues a looping wave and starts typing the welcome string. When typing starts the voice plays,
 * and when typing stops the player is released. When typing completes, the Spine animation pauses
 * and the listener is notified. The MediaPlayer is the only shared resource, and every release
 * path sets the field to null so the release methods can be called more than once.
 */
package com.peldetec.yuanzi.view.personshow

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import com.lorrovia.inter.R
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineView
import com.peldetec.yuanzi.module.common.base.BaseLayoutView
import com.peldetec.yuanzi.module.common.widget.TypewriterTextView

class PersonShowHelperAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayoutView(context, attrs, defStyleAttr) {

    private lateinit var mSpineView: SpineView
    private lateinit var mTvTextView: TypewriterTextView
    private var mSpineController: SpineController?=null
    private var mMediaPlayer: MediaPlayer? = null
    private var mListener: OnSpineTextAnimListener? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show_helper_anim
    }

    override fun initView(view: View) {
        mSpineView = view.findViewById(R.id.spine_view)
        mTvTextView = view.findViewById(R.id.tv_text)
        // The lambda's argument is null-checked along with its animation state, and then one
        // non-looping "wave" is queued on track 0 with no delay.
        mSpineController = SpineController {
            if (it != null && it.animationState != null){
                it.animationState.addAnimation(0, "wave", false, 0f)//第一个动画
            }
        }
        mSpineView.setController(mSpineController)
        mSpineView.loadFromAsset("wave.atlas", "wave.json")

        mTvTextView.setTextAlign(Paint.Align.LEFT)
        mTvTextView.setCharInterval(230L)
        mTvTextView.setTextColor(Color.parseColor("#ffffff"))
        // This pauses the looping wave and reports the finish, but it does not stop the voice,
        // which can keep playing until it completes on its own.
        mTvTextView.onTypewriterComplete = {
            mSpineController?.pause()
            mListener?.onSpineAnimFinished()
        }
    }

    override fun initListener() {
        mTvTextView.setTextAnimationListener(object : TypewriterTextView.OnTypewriterAnimationListener {
            override fun onTextAnimStart() {
                // Each typing start restarts the clip from the beginning, because playSoundText
                // first releases any earlier player.
                playSoundText()
            }
            override fun onTextAnimStop() {
                stopAndRelease()
            }
        })
    }

    fun setOnSpineTextAnimListener(listener: OnSpineTextAnimListener?) {
        this.mListener = listener
    }

    fun startAnimWithText() {
        // The work is deferred to the view's message queue. If the controller is not initialized
        // yet, no looping wave is added and only the one-shot wave from initView plays.
        post {
            try {
                if (mSpineController?.isInitialized == true) {
                    mSpineController?.animationState?.addAnimation(0,"wave",true,0f)
                }
                mTvTextView.setTextWithAnimation(context.getString(com.lorrovia.resource.R.string.show_person_welcome))
            } catch (_: Exception) {
                // If anything throws, the full text is shown at once, and finishedAnimAndMedia
                // still delivers onSpineAnimFinished so the caller is not left waiting.
                mTvTextView.setFullText(context.getString(com.lorrovia.resource.R.string.show_person_welcome))
                finishedAnimAndMedia()
            }
        }
    }

    fun finishedAnimAndMedia(){
        try {
            stopAndRelease()
            mSpineController?.pause()
        }finally {
            mListener?.onSpineAnimFinished()
        }
    }

    /**
     * 播放完整音效
     */
    private fun playSoundText() {
        // Releasing first keeps two clips from overlapping and keeps the old player from being
        // leaked.
        stopAndRelease()
        try {
            // MediaPlayer.create returns null when it cannot create the player, so apply is
            // skipped and nothing plays.
            mMediaPlayer = MediaPlayer.create(context, R.raw.fw_helper_voice)
            mMediaPlayer?.apply {
                // The player frees itself at completion and clears the field, so a later
                // stopAndRelease does nothing.
                setOnCompletionListener {
                    release()
                    mMediaPlayer = null
                }
                start()
            }
        }catch (e:Exception){
            e.printStackTrace()
            releaseSafely()
        }
    }

    /**
     * Errors from stop or release are only logged, and finally clears the field either way, so a
     * second call finds null and returns.
     */
    fun stopAndRelease(){
        mMediaPlayer?.let {
            try {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mMediaPlayer = null
            }
        }
    }

    /**
     * This is used after a failed create or start, and any error from release is ignored.
     */
    private fun releaseSafely() {
        try {
            mMediaPlayer?.release()
        } catch (e: Exception) {
        } finally {
            mMediaPlayer = null
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching stops the voice, so playback does not continue after the view has left the
        // window.
        stopAndRelease()
    }

    interface OnSpineTextAnimListener {
        fun onSpineAnimFinished()
    }
}
