/*
 * Turns custom group text messages from the IM room into EventBus events by matching fixed
 * substrings. The one static entry point, receiveCustomMsg, tries the markers in a fixed priority
 * order: quiz start, participation, next question, round finished, a running tally, and then exact
 * matches for the reward countdown start and end. Only the first matching branch runs, so a
 * message posts at most one event. Numbers inside the text are parsed best-effort. A parse failure
 * is logged, and the event is still posted with its numeric fields left unset. The msgID, groupID
 * and sender arguments are not read.
 */
package com.tencent.liteav.showlive.model.services.room.im

import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.liteav.showlive.ui.event.LiveAskQuestionEvent
import com.tencent.liteav.showlive.ui.event.LiveAskQuestionType
import com.tencent.liteav.showlive.ui.event.LiveOnlineRewardEvent
import org.greenrobot.eventbus.EventBus

class IMRoomMsgManager {
    companion object {
        private const val MSG_JOIN_ASK = "v3.0答题活动开启:"
        private const val MSG_JOIN_PERSON = "已参与"
        const val ADMIN_USER = "administrator"

        // 下一题
        private const val MSG_START_QUESTION = "v3.0下一题"

        // 结束本轮答题
        private const val MSG_FINISH_QUESTION = "本轮答题结束"

        // 答错：
        private const val MSG_ASK_INFO_ERROR = "答错:"

        // 答对：
        private const val MSG_ASK_INFO_CORRECT = "答对:"
        private const val ASK_VERSION = "v3.0"

        // 在线奖励开始
        private const val MSG_REWARD_COUNTDOWN_START = "直播专属奖励倒计时已开启"

        // 在线奖励结束
        private const val MSG_REWARD_COUNTDOWN_END = "直播专属奖励倒计时已关闭"

        @JvmStatic
        fun receiveCustomMsg(
            msgID: String,
            groupID: String,
            sender: V2TIMGroupMemberInfo,
            groupMsg: String
        ) {
            // An empty message posts nothing.
            if (TextUtils.isEmpty(groupMsg)) {
                return
            }
            // The check uses contains, so the marker can sit anywhere in the text. Because this
            // branch is checked first, a message holding this marker becomes TYPE_JOIN_ASK even if
            // it also holds later markers.
            if (groupMsg.contains(MSG_JOIN_ASK)) {
                val event =
                    LiveAskQuestionEvent(LiveAskQuestionType.TYPE_JOIN_ASK)
                try {
                    // Removing the marker must leave only digits. For example, the marker followed
                    // by "300" gives 300. Any leftover space or text makes toLong throw, and that
                    // is caught below.
                    val joinTime = groupMsg.replace(MSG_JOIN_ASK, "").toLong()
                    event.joinTime = joinTime
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The event is posted from finally, so receivers must cope with joinTime left
                    // at its default.
                    EventBus.getDefault()
                        .post(event)
                }
            } else if (groupMsg.contains(MSG_JOIN_PERSON)) {
                // 已参与
                EventBus.getDefault().post(
                    LiveAskQuestionEvent(LiveAskQuestionType.TYPE_JOIN_PERSON, groupMsg)
                )
            } else if (groupMsg.contains(MSG_START_QUESTION)) {
                val event =
                    LiveAskQuestionEvent(LiveAskQuestionType.TYPE_START_QUESTION)
                try {
                    // The number is stored one lower. For example, the marker followed by "3"
                    // gives currentQuestionPosition 2.
                    val currentPos = groupMsg.replace(MSG_START_QUESTION, "").toInt()
                    event.currentQuestionPosition = currentPos - 1
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    EventBus.getDefault()
                        .post(event)
                }
            } else if (groupMsg.contains(MSG_FINISH_QUESTION)) {
                val event =
                    LiveAskQuestionEvent(LiveAskQuestionType.TYPE_FINISH_QUESTION)
                try {
                    // The code strips the finish text with its trailing comma, then both labels,
                    // and splits on commas. For example, "本轮答题结束,答对:5,答错:2" becomes ["5","2"]. If
                    // no comma follows the finish text, the first piece keeps that text and fails
                    // to parse.
                    val groups = groupMsg
                        .replace("本轮答题结束,", "")
                        .replace(MSG_ASK_INFO_CORRECT, "")
                        .replace(MSG_ASK_INFO_ERROR, "").split(",")
                    // Both parses share one try block. If correctNum fails to parse, errorNum is
                    // not attempted either.
                    try {
                        if (groups.isNotEmpty()) {
                            event.correctNum = groups[0].trim().toInt()
                        }
                        // A message with no comma sets only correctNum.
                        if (groups.size > 1) {
                            event.errorNum = groups[1].trim().toInt()
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    EventBus.getDefault()
                        .post(event)
                }
            } else if (!groupMsg.contains(MSG_FINISH_QUESTION) && groupMsg.contains(
                    MSG_ASK_INFO_CORRECT
                ) && groupMsg.contains(MSG_ASK_INFO_ERROR)
            ) {
                // 当前回答信息
                var event =
                    LiveAskQuestionEvent(LiveAskQuestionType.TYPE_ASK_INFO)
                // Both labels must be present to reach this branch. For example, "答对:4, 答错:1"
                // splits into "4" and " 1", and trim lets the second piece parse as 1.
                val groups = groupMsg.replace(MSG_ASK_INFO_CORRECT, "")
                    .replace(MSG_ASK_INFO_ERROR, "").split(",")
                try {
                    if (groups.isNotEmpty()) {
                        event.correctNum = groups[0].trim().toInt()
                    }
                    if (groups.size > 1) {
                        event.errorNum = groups[1].trim().toInt()
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                // This event is posted even when parsing failed. In that case the counts stay at
                // their defaults.
                EventBus.getDefault().post(event)
            } else if (groupMsg == MSG_REWARD_COUNTDOWN_START) {
                // 在线奖励开始
                EventBus.getDefault().post(LiveOnlineRewardEvent(true, false))
            } else if (groupMsg == MSG_REWARD_COUNTDOWN_END) {
                // 在线奖励结束
                EventBus.getDefault().post(LiveOnlineRewardEvent(false, true))
            }
        }
    }
}
