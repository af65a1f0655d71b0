/*
 * Holds mutable ranking, grade, icon and wealth fields, mostly strings defaulting to empty, so a
 * partly filled instance stays usable.
 */
package com.lorrovia.data.app

/**
 * Unlike the other fields, total defaults to 0.0 and totalProgress to "5/11".
 */
data class RankList(
    var cRanking: String = "",
    var firstRanking: String = "",
    var gRanking: String = "",
    var grade: String = "",
    var gradeIcon: String = "",
    var headIcon: String = "",
    var progress: String = "",
    var sRanking: String = "",
    var total: Double = 0.00,
    var totalProgress: String = "5/11",
    var wealth: String = "",
    var wealthicon: String = "",
    var xRanking: String = ""
)
