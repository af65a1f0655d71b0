/*
 * Wraps the live-room HTTP calls for muting users, the question-and-answer game, room welfare and
 * closing a room. Each static method builds a map of form fields, turns it into a request body
 * with mapToRequestBody, calls the matching ApiLiveClient.apiService endpoint, and subscribes the
 * caller's MyObserver. The methods keep no state between calls and no handle on the subscription,
 * so each call is independent and can run in any order. Most methods first check roomId, and some
 * also check userId; if a checked value is empty or null, they return without sending anything.
 */
package com.tencent.liteav.showlive.ui.api

import android.text.TextUtils

import com.lorrovia.data.base.Empty
import com.lorrovia.data.live.LiveAskAwardResultBean
import com.lorrovia.data.live.LiveAskJoinResultBean
import com.lorrovia.data.live.LiveAskResultBean
import com.lorrovia.data.live.LiveAskUseAliveResultBean
import com.lorrovia.data.live.LiveCurrentMuteBean
import com.lorrovia.data.live.LiveGetWelfareResultBean
import com.lorrovia.data.live.LiveMuteListBean
import com.lorrovia.data.live.LiveQuestionJoinBean
import com.lorrovia.data.live.LiveQuestionResultBean
import com.lorrovia.data.live.LiveWelfareFinishResultBean
import com.lorrovia.data.live.RoomDestroyResultBean
import com.peldetec.yuanzi.module.common.net.client.ApiLiveClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds only a companion object, so callers never need an instance.
 */
class LiveRequestManager {

    companion object {
        @JvmStatic
        fun muteUserListRequest(roomId: String, callBackObserver: MyObserver<LiveMuteListBean>) {
            // TextUtils.isEmpty is true for both null and "", and the method then returns without
            // calling the observer, so a caller waiting on the callback will never get one.
            if (TextUtils.isEmpty(roomId)) return
            val map = HashMap<String, String>()
            map["roomId"] = roomId
            // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread)
            // delivers results where the observer can safely update views. Every method below uses
            // the same chain.
            ApiLiveClient.apiService.queryMuteUserList(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 获取用户禁言状态
         */
        @JvmStatic
        fun queryUserMuteStatus(
            userId: String,
            roomId: String,
            callBackObserver: MyObserver<LiveCurrentMuteBean>
        ) {
            // Both ids are required. If either one is empty, nothing is sent and the observer gets
            // no callback.
            if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(userId)) return
            val map = HashMap<String, String>()
            map["userId"] = userId
            map["roomId"] = roomId
            ApiLiveClient.apiService.queryMuteStatus(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 禁言直播间用户
         */
        @JvmStatic
        fun muteUserRequest(userId: String, roomId: String, callBackObserver: MyObserver<Empty>) {
            // Uses the same guard and the same two fields as the status query. Only the endpoint
            // differs.
            if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(userId)) return
            val map = HashMap<String, String>()
            map["userId"] = userId
            map["roomId"] = roomId
            ApiLiveClient.apiService.muteRoomUser(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 解除禁言
         */
        @JvmStatic
        fun unMuteRequest(userId: String, roomId: String, callBackObserver: MyObserver<Empty>) {
            // Sends exactly the same fields as muteUserRequest. The server can tell the two
            // actions apart only by which endpoint is called.
            if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(userId)) return
            val map = HashMap<String, String>()
            map["userId"] = userId
            map["roomId"] = roomId
            ApiLiveClient.apiService.unMuteRoomUser(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }


        //-----------CTO 答题---------------

        /**
         * 参加答题
         */
        @JvmStatic
        fun joinAskQuestion(
            roomId: String,
            callBackObserver: MyObserver<LiveQuestionJoinBean>
        ) {
            // Only roomId is sent. An empty roomId skips the request and leaves the observer
            // silent.
            if (TextUtils.isEmpty(roomId)) return
            val map = HashMap<String, String>()
            map["roomId"] = roomId
            ApiLiveClient.apiService.joinAskQuestion(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 获取答题参加信息
         */
        @JvmStatic
        fun getAskInfo(
            roomId: String,
            callBackObserver: MyObserver<LiveAskJoinResultBean>
        ) {
            // Checks the same roomId and builds the same one-field body as joinAskQuestion, but
            // calls the join-info endpoint.
            if (TextUtils.isEmpty(roomId)) return
            val map = HashMap<String, String>()
            map["roomId"] = roomId
            ApiLiveClient.apiService.getAskJoinInfo(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 获取答题
         */
        @JvmStatic
        fun getAskQuestion(
            roomId: String,
            activityId: String?,
            callBackObserver: MyObserver<LiveQuestionResultBean>
        ) {
            if (TextUtils.isEmpty(roomId)) return
            val map = HashMap<String, String>()
            map["roomId"] = roomId
            // The map holds only non-null Strings, so a null activityId is sent as an empty string
            // and the key is always present. For example, roomId "r1" with a null activityId gives
            // {roomId: "r1", activityId: ""}.
            map["activityId"] = activityId ?: ""
            ApiLiveClient.apiService.getAskQuestion(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 回答
         */
        @JvmStatic
        fun answerQuestion(
            roomId: String?,
            questionId: String?,
            optionKey: String?,
            activityId: String? = "",
            answerType: String? = "",
            callBackObserver: MyObserver<LiveAskResultBean>
        ) {
            // Only roomId is checked; questionId and optionKey may be null and are sent as "".
            // Because isEmpty rejects null, the ?: "" on roomId below only satisfies the type.
            // Since callBackObserver comes after the defaulted parameters, Kotlin callers that
            // skip activityId or answerType must pass it by name.
            if (TextUtils.isEmpty(roomId)) return
            val map = HashMap<String, String>()
            map["roomId"] = roomId ?: ""
            map["questionId"] = questionId ?: ""
            map["optionKey"] = optionKey ?: ""
            map["activityId"] = activityId ?: ""
            map["answerType"] = answerType ?: ""
            ApiLiveClient.apiService.answerQuestion(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 获取回答
         */
        @JvmStatic
        fun getAnswer(
            questionId: String?,
            callBackObserver: MyObserver<LiveAskResultBean>
        ) {
            // Has no guard at all, so a null or empty questionId still sends a request with
            // questionId "".
            val map = HashMap<String, String>()
            map["questionId"] = questionId ?: ""
            ApiLiveClient.apiService.getAnswer(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 使用复活礼物
         */
        @JvmStatic
        fun useResurrection(
            roomId: String?,
            questionId: String?,
            callBackObserver: MyObserver<LiveAskUseAliveResultBean>
        ) {
            // Only roomId stops the call. A missing questionId is sent as an empty string.
            if (TextUtils.isEmpty(roomId)) return
            val map = HashMap<String, String>()
            map["roomId"] = roomId ?: ""
            map["questionId"] = questionId ?: ""
            ApiLiveClient.apiService.useResurrection(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 获取奖励
         */
        @JvmStatic
        fun getAskAward(
            roomId: String?,
            activityId: String?,
            callBackObserver: MyObserver<LiveAskAwardResultBean>
        ) {
            // Builds the same body and uses the same result type as getAwardUserNum. Only the
            // endpoint differs.
            if (TextUtils.isEmpty(roomId)) return
            val map = HashMap<String, String>()
            map["roomId"] = roomId ?: ""
            map["activityId"] = activityId ?: ""
            ApiLiveClient.apiService.getAskAward(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 获取奖励人数
         */
        @JvmStatic
        fun getAwardUserNum(
            roomId: String?,
            activityId: String?,
            callBackObserver: MyObserver<LiveAskAwardResultBean>
        ) {
            // Works the same way as getAskAward but calls the award-count endpoint. A null
            // activityId becomes "".
            if (TextUtils.isEmpty(roomId)) return
            val map = HashMap<String, String>()
            map["roomId"] = roomId ?: ""
            map["activityId"] = activityId ?: ""
            ApiLiveClient.apiService.getAwardUserNum(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        @JvmStatic
        fun getLiveWelfare(
            roomId: String?,
            callBackObserver: MyObserver<LiveGetWelfareResultBean>
        ) {
            // Sends only roomId. If it is empty, no request is made and the observer gets nothing.
            if (TextUtils.isEmpty(roomId)) return
            val map = HashMap<String, String>()
            map["roomId"] = roomId ?: ""
            ApiLiveClient.apiService.getLiveWelfare(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        @JvmStatic
        fun reportLiveWelfareFinish(
            roomId: String?,
            callBackObserver: MyObserver<LiveWelfareFinishResultBean>
        ) {
            // Uses the same single-field body as getLiveWelfare but calls the finish-report
            // endpoint.
            if (TextUtils.isEmpty(roomId)) return
            val map = HashMap<String, String>()
            map["roomId"] = roomId ?: ""
            ApiLiveClient.apiService.reportLiveWelfareFinish(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 关闭直播间
         */
        @JvmStatic
        fun closeLiveRoom(
            params: Map<String, Any>,
            callBackObserver: MyObserver<RoomDestroyResultBean>
        ) {
            // Passes the caller's map through unchanged with no checks, so an empty map still
            // sends a request. Choosing the keys and values is entirely up to the caller.
            ApiLiveClient.apiService.destroyRoom(params.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

    }


}
