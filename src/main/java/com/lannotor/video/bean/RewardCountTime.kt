/*
 * Holds a display name, a type string and a selection flag.
 */
package com.lannotor.video.bean

class RewardCountTime(
        var fullName: String,
        var type: String,
        var isSelected: Boolean
)
