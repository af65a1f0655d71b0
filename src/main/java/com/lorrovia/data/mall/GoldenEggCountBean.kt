/*
 * Holds one nullable count of unsmashed eggs, defaulting to -1 when not supplied.
 */
package com.lorrovia.data.mall

data class GoldenEggCountBean(
  var notSmashTimes: Int? = -1
)
