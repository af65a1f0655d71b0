/*
 * Holds mutable, nullable egg-game settings where showNumber defaults to 6 and eggAmount nests a
 * count.
 */
package com.lorrovia.data.mall

data class GoldenEggActBean(
  var switchFlag: String? = "",
  var showNumber: Int? = 6,
  var eggAmount: GoldenEggCountBean? = null,
  var gameRule: List<String>? = null,
  var pickUpStatus: String? = null,


  )
