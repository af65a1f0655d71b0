/*
 * Mutable holder for a full name, a type string and a selection flag.
 */
package com.evvefen.sdk.bean

class RewardCountTime(
    var fullName: String,
    var type: String,
    var isSelected: Boolean,
) {

}
