/*
 * Holds a daily task payload as nested mutable data classes: a summary with finished and total
 * counts, tasks, per-day records, extra tasks and a set of user amounts. Defaults let most fields
 * be left out, and the classes hold no logic.
 */
package com.lorrovia.data.app

import com.lorrovia.data.common.CommonJumpBean

data class EverydayTask(
    var finished: Int = 0,
    var list: List<Task> = listOf(),
    var taskRecord: List<TaskRecord> = listOf(),
    var total: Int = 0,
    var coinCenterTaskUser: CoinCenterTaskUser? = CoinCenterTaskUser(),
    var todayStatus: Int = 0,
    var rule: String = "",
    var extTask: List<ExtTask>? = null,
) {

    data class TaskRecord(
        var date: String = "",
        var isFinish: Int = 0,
        var day: Int = 1,
        var line: Boolean = false
    )

    data class TaskButtonText(
        var go_download: String? = "",
        var go_complete: String? = "",
        var completed: String? = "",
        var go_participate: String? = "",
    )

    /**
     * btnTextObj has no default, so every Task must be given one, even if null.
     */
    data class Task(
        var isFinish: Int = 0,
        var taskId: Int = 0,
        var taskName: String = "",
        var packageName: String = "",
        var link: String = "",
        var btnTextObj: TaskButtonText?,
        var iconUrl: String? = "",
    )

    /**
     * Like Task, btnTextObj must be supplied, while status starts at 1 rather than 0.
     */
    data class ExtTask(
        var id: Int = 0,
        var name: String = "",
        var link: String = "",
        var status: Int = 1,
        var btnTextObj: TaskButtonText?,
        var iconUrl: String? = "",
        var jumpRouter: String? = "",
        var jumpSpecial: CommonJumpBean? = null
    )

    data class CoinCenterTaskUser(
        var userId: Long = 0,
        var exchangeAmount: Double = 0.0,
        var availableAmount: Double = 0.0,
        var atoyAmount: Double = 0.0,
        var safeAmount: Double = 0.0,
        var cashAmount: Double = 0.0
    )
}
