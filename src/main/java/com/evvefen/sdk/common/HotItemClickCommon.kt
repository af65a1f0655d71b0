/*
 * Connects the child-view clicks of a short-video list (like, reward, comment, share and avatar)
 * to their handlers through one shared singleton. addItemClick registers the clickable ids on the
 * player view's adapter and installs a single listener. That listener looks up the tapped item and
 * routes by view id to DialogHomePageMoreFunction, HotLikeCommon, HotCommentCommon,
 * HotRewardCommon or the person home page. The last tapped position is kept in mPosition, which
 * getMyViewHolder reads to find that row's holder, and a separate list holds HomeItemClickListener
 * instances managed through register and unregister.
 */
package com.evvefen.sdk.common

import android.app.Activity
import android.os.Bundle
import com.evvefen.sdk.R
import com.evvefen.sdk.adapter.AliyunRecyclerViewAdapter
import com.evvefen.sdk.expand.checkBind
import com.evvefen.sdk.expand.isFastDoubleClick
import com.evvefen.sdk.expand.jumpActivity
import com.evvefen.sdk.interfaces.HomeItemClickListener
import com.evvefen.sdk.ui.activity.EvveFenPersonHomePageActivity
import com.evvefen.sdk.weiget.AliyunListPlayerView

object HotItemClickCommon {
    /**
     * Because this is an object, the value is shared by every player view passed to addItemClick,
     * and it holds the position of the most recent child click.
     */
    private var mPosition = 0
    var mListListener = ArrayList<HomeItemClickListener>()
    fun addItemClick(
        activity: Activity,
        mPlayerView: AliyunListPlayerView?,
        isFrom: String,
        topId: String? = ""
    ) {
        if (mPlayerView != null) {
            (mPlayerView.adapter)?.apply {
                addChildClickViewIds(R.id.cons_like)
                addChildClickViewIds(R.id.cons_reward)
                addChildClickViewIds(R.id.cons_comment)
                addChildClickViewIds(R.id.cl_share)
                addChildClickViewIds(R.id.iv_head)
                setOnItemChildClickListener { adapter2, view, position ->
                    mPosition = position
                    // getOrNull skips positions outside the adapter's data, so a click on a row
                    // that is no longer in the data does nothing.
                    adapter2.data.getOrNull(position)?.let { list ->
                        when (view.id) {
                            R.id.cl_share -> {
                                DialogHomePageMoreFunction(list).createDialog(
                                    activity
                                )
                            }
                            R.id.cons_like -> {
                                checkBind(activity) {
                                    HotLikeCommon().commonLike(
                                        activity, mPlayerView,position,isFrom

                                    )
                                }
                            }
                            R.id.iv_head -> {
                                val bundle = Bundle()
                                bundle.putString("userNum", list.userNum)
                                jumpActivity(EvveFenPersonHomePageActivity::class.java, activity, bundle)
                            }
                            R.id.cons_comment -> {
                                HotCommentCommon().commonComment(
                                    mPlayerView,
                                    position,
                                    activity,
                                    list,
                                    topId
                                )
                            }
                            // Reward first drops taps that isFastDoubleClick(200) treats as
                            // repeats and then runs the bind check, while like relies on the bind
                            // check alone.
                            R.id.cons_reward -> if (!isFastDoubleClick(200)) checkBind(
                                activity
                            ) {
                                HotRewardCommon().rewardCommon(
                                    activity,
                                    mPlayerView,
                                    mPlayerView.adapter,
                                    position
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getMyViewHolder(mPlayerView: AliyunListPlayerView?): AliyunRecyclerViewAdapter.MyViewHolder? {
        // Returns null when no holder is laid out at mPosition or when the holder has another
        // type. The lookup runs twice, once for the type check and once for the cast.
        return if (mPlayerView?.recyclerView?.findViewHolderForLayoutPosition(mPosition) is AliyunRecyclerViewAdapter.MyViewHolder) {
            mPlayerView?.recyclerView?.findViewHolderForLayoutPosition(mPosition) as AliyunRecyclerViewAdapter.MyViewHolder
        } else {
            null
        }
    }

    fun register(homeItemClickListener: HomeItemClickListener) {
        // Duplicates are skipped, so a listener registered twice needs only one unregister to be
        // removed.
        if (!mListListener.contains(homeItemClickListener)) {
            mListListener.add(homeItemClickListener)
        }
    }

    fun unregister(homeItemClickListener: HomeItemClickListener?) {
        // Passing null or a listener that is not in the list leaves the list unchanged.
        if (mListListener.contains(homeItemClickListener)) {
            mListListener.remove(homeItemClickListener)
        }
    }
}
