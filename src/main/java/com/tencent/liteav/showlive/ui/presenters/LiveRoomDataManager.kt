/*
 * Tracks a live room's cumulative watch count and its online member count and reports both to a
 * listener. init seeds the count from a per-room cache shared across instances and registers for
 * group attribute changes. increaseWatchNumber reads the group attribute, adds one and publishes
 * through updateRoomWatchNum, which notifies, caches and writes the attribute back. Remote changes
 * are accepted only as modest increases, judged against the online count that findOnlineNumber
 * fetches. destroy must be called to unregister the group listener.
 */
package com.tencent.liteav.showlive.ui.presenters

import android.content.Context
import android.text.TextUtils
import com.tencent.imsdk.common.IMCallback
import com.tencent.imsdk.group.GroupManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.showlive.ui.activity.ShowLiveAudienceActivity

class LiveRoomDataManager(var mContext: Context) {
    /**
     * The count reaches the listener through updateOnlineNumber; on error -1 is reported.
     */
    fun findOnlineNumber() {
        initOnlineNumber(null)
    }

    /**
     * The key is cached after the first call, so it keeps whatever mRoomId held then; init should
     * run before any use.
     */
    private fun getGroupWatchFiledKey(): String {
        if (TextUtils.isEmpty(mGroupWatchFieldKey)) {
            // The group attribute key is scoped to the room id.
            mGroupWatchFieldKey = FIELD_GROUP_WATCH + mRoomId
        }
        return mGroupWatchFieldKey
    }

    private var mGroupId: String? = null
    private var mRoomId: String? = null
    private var mListener: ILiveRoomDataChangedListener? = null

    private var mRoomWatchNumber = 0
    private var mOnLineNumber = 0
    private var mGroupWatchFieldKey: String = ""

    private val mGroupListener: V2TIMGroupListener = object : V2TIMGroupListener() {
        override fun onGroupAttributeChanged(
            groupID: String,
            groupAttributeMap: MutableMap<String, String>?
        ) {
            // Only changes for this manager's group are handled; non-numeric values are caught and
            // ignored.
            if (!TextUtils.isEmpty(groupID) && groupID == mGroupId) {
                if (groupAttributeMap != null && groupAttributeMap.containsKey(getGroupWatchFiledKey())) {
                    val changeRoomWatchNumV5 = groupAttributeMap[getGroupWatchFiledKey()] ?: return
                    try {
                        val newCount = changeRoomWatchNumV5.toInt()
                        // Only accept plausible increases of the watch number.
                        val offsetCount = newCount - mRoomWatchNumber
                        // Example: local 40 and remote 45 give offset 5, which is accepted; remote
                        // 30 gives -10, which is rejected, so remote updates never lower the
                        // count.
                        if (isMaxCheckValue(offsetCount)) {
                            mRoomWatchNumber = newCount
                            updateRoomWatchNum()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun init(groupId: String, roomId: String, listener: ILiveRoomDataChangedListener) {
        mGroupId = groupId
        mRoomId = roomId
        mListener = listener
        val watchNum: Int = getWatchNumberByRoomId(roomId)
        // The cache returns -1 when it has no entry, so only a positive cached count replaces the
        // current one.
        if (watchNum > 0) {
            mRoomWatchNumber = watchNum
        }
        // Stays registered until destroy.
        V2TIMManager.getInstance().addGroupListener(mGroupListener)
    }

    private fun initOnlineNumber(callback: ILiveGroupOnLineCountCallback?) {
        // Error path handed to IMCallback below; it reports -1 on the UI thread.
        val empty = object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                runOnUIThread(Runnable {
                    updateOnlineNumber(-1)
                    callback?.onLiveGroupCount(-1)
                })
            }

            override fun onSuccess() {
            }
        }
        val countCallback = object : IMCallback<Int>(empty) {
            override fun success(data: Int?) {
                super.success(data)
                runOnUIThread(Runnable {
                    updateOnlineNumber(data)
                    // A null count is reported as 0.
                    callback?.onLiveGroupCount(data ?: 0)
                })
            }
        }
        GroupManager.getInstance().getGroupOnlineMemberCount(mGroupId, countCallback)
    }

    private fun updateOnlineNumber(count: Int?) {
        // Feeds isMaxCheckValue; after an error, -1 / 2 is 0 in integer division, so only the
        // under-100 bound applies.
        mOnLineNumber = count ?: 0
        mListener?.onUpdateOnlineNum(mGroupId, count ?: 0)
    }

    /**
     * Runs when the group has no watch attribute yet; seeds it with at least 1 under both keys.
     */
    private fun initIMGroupAttributes() {
        if (TextUtils.isEmpty(mGroupId)) {
            return
        }
        if (mRoomWatchNumber < 1) {
            mRoomWatchNumber = 1
        }
        val attributes: MutableMap<String, String> = HashMap()
        attributes[getGroupWatchFiledKey()] = mRoomWatchNumber.toString()
        attributes[FIELD_GROUP_WATCH_V5114] = mRoomWatchNumber.toString()
        V2TIMManager.getGroupManager().initGroupAttributes(
            mGroupId, attributes,
            object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    // Both outcomes publish the local count, so listeners update even if
                    // initialization fails.
                    updateRoomWatchNum()
                }

                override fun onSuccess() {
                    updateRoomWatchNum()
                }
            })
    }

    fun increaseWatchNumber(isFirstUpdate: Boolean) {
        // Reads the current remote value before incrementing; if the key is missing, the attribute
        // is initialized instead and no increment happens.
        V2TIMManager.getGroupManager().getGroupAttributes(mGroupId, null,
            object : V2TIMValueCallback<Map<String, String>?> {
                override fun onError(code: Int, desc: String?) {
                    // Passing the local count makes the offset 0, so the count simply goes up by
                    // 1.
                    increaseAndUpdate(mRoomWatchNumber)
                }

                override fun onSuccess(maps: Map<String, String>?) {
                    if (maps != null && maps.containsKey(getGroupWatchFiledKey())) {
                        val watchNumStr: String? = maps.get(getGroupWatchFiledKey())
                        // An unparsable value becomes 0, which also falls into the plain +1
                        // branch.
                        val watchNum: Int = watchNumStr?.toIntOrNull() ?: 0
                        increaseAndUpdate(watchNum, isFirstUpdate)
                    } else {
                        initIMGroupAttributes()
                    }
                }
            })
    }

    /**
     * Example: local 40 and remote 45 give 46; remote 500 with 200 online gives offset 460, which
     * fails both bounds, so the result is 41, unless isFirstUpdate is set or the local count is 0
     * or less, which gives 501.
     */
    private fun increaseAndUpdate(count: Int = 0, isFirstUpdate: Boolean = false) {
        val offsetCount = count - mRoomWatchNumber
        if (offsetCount <= 0) {
            //防止人数没有变换的情况
            mRoomWatchNumber += 1
        } else if (isFirstUpdate || mRoomWatchNumber <= 0 || isMaxCheckValue(offsetCount)) {
            mRoomWatchNumber = count + 1
        } else {
            mRoomWatchNumber += 1
        }
        updateRoomWatchNum()
    }

    private fun isMaxCheckValue(offsetCount: Int): Boolean {
        // It is expected that the offsetCount is lower than 100 or the users online's half.
        return offsetCount > 0 && (offsetCount < 100 || offsetCount < mOnLineNumber / 2)
    }

    /**
     * Notifies first, then caches locally, then writes the group attribute.
     */
    private fun updateRoomWatchNum() {
        mListener?.onUpdateRoomWatchNum(mGroupId, mRoomWatchNumber)
        saveLocalWatchNumber(mRoomId ?: "", mRoomWatchNumber)
        saveIMGroupAttributes(mRoomWatchNumber)
    }

    private fun saveIMGroupAttributes(count: Int) {
        if (TextUtils.isEmpty(mGroupId)) {
            return
        }
        val attributes: MutableMap<String, String> = HashMap()
        attributes[getGroupWatchFiledKey()] = count.toString()
        // The legacy key is written only when the listener reports an anchor.
        if (mListener != null && mListener?.isLiveAnchor() == true) {
            attributes[FIELD_GROUP_WATCH_V5114] = count.toString()
        }
        V2TIMManager.getGroupManager().setGroupAttributes(mGroupId, attributes,
            object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {}

                override fun onSuccess() {}
            })
    }

    /**
     * The runnable is dropped silently unless the context is a ShowLiveAudienceActivity that is
     * neither finishing nor destroyed.
     */
    private fun runOnUIThread(runnable: Runnable) {
        val context: Context? = mContext
        if (context !is ShowLiveAudienceActivity) {
            return
        }
        val activity: ShowLiveAudienceActivity = context
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.runOnUiThread(runnable)
    }

    fun destroy() {
        V2TIMManager.getInstance().removeGroupListener(mGroupListener)
    }

    companion object {
        private const val FIELD_GROUP_WATCH = "roomWatchNumber"
        private const val FIELD_GROUP_WATCH_V5114 = "watchNumber"
        /**
         * Static, so counts outlive each manager and are shared by every instance for the life of
         * the process.
         */
        private val mWatchNumMap: MutableMap<String?, Int?> = LinkedHashMap<String?, Int?>()

        @JvmStatic
        fun create(context: Context): LiveRoomDataManager {
            return LiveRoomDataManager(context)
        }

        @JvmStatic
        fun saveLocalWatchNumber(roomId: String, count: Int) {
            // Empty ids and non-positive counts are never cached.
            if (TextUtils.isEmpty(roomId) || count <= 0) {
                return
            }
            mWatchNumMap[roomId] = count
        }

        @JvmStatic
        fun getWatchNumberByRoomId(roomId: String): Int {
            return if (TextUtils.isEmpty(roomId) || !mWatchNumMap.containsKey(roomId)) {
                -1
            } else mWatchNumMap[roomId] ?: -1
        }
    }
}
