/*
 * Links a nullable event name to its GoldenEggStatus, which defaults to null when absent.
 */
package com.lorrovia.data.mall

data class GoldenEggTaskBean(
  var eventName: String? = "",
  var pickUpStatus: GoldenEggStatus? = null
)
