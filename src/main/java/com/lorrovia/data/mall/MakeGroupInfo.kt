/*
 * Serializable holder for one pt record: its name and status, its start and end times as strings
 * and timestamps, and its validity in days, hours and minutes. It also holds the person count and
 * the coin and calculation settings. Properties are vals or have private setters, so outside code
 * only reads them.
 */
package com.lorrovia.data.mall

import java.io.Serializable

class MakeGroupInfo : Serializable {
    val createTime = ""
    /**
     * editTime is typed Any and starts as the Int 0, so readers must check its type before using
     * it.
     */
    val editTime: Any = 0
    var ptCoinType = 0
        private set
    val ptEndTime = ""
    var ptId: Long = 0
        private set
    var ptIndateDay = 0
        private set
    var ptIndateHour = 0
        private set
    var ptIndateMinute = 0
        private set
    val ptName = ""
    var ptPersonNum = 0
        private set
    val ptStartTime = ""
    val ptStatus = ""
    var startTimeStamp: Long = 0
        private set
    var endTimeStamp: Long = 0
        private set
    var nowTimeStamp: Long = 0
        private set
    var ptLeaderCoinNum = 0.0
        private set
    var ptCalcType = 0
        private set
    var ptLeaderCalcType = 0
        private set
    var ptCoinNum = 0.0
        private set
    var isSimulate = 0
        private set
    var isLeaderDisc = 0
        private set
}
