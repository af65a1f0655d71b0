/*
 * Carries a nullable mutable list of GoldenEggTaskBean entries that callers can change in place.
 */
package com.lorrovia.data.mall

data class GoldenEggTaskResultBean(
  var pickUpList: MutableList<GoldenEggTaskBean>? = null
)
