/*
 * Holds a nullable unsmashed-egg count that defaults to 0, unlike GoldenEggCountBean's -1.
 */
package com.lorrovia.data.mall

data class GoldenEggPickUpBean(
  var notSmashTimes: Int? = 0
)
