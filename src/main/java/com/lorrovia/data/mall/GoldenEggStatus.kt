/*
 * Pairs a nullable numeric status defaulting to -1 with a nullable name string.
 */
package com.lorrovia.data.mall

data class GoldenEggStatus(var status: Int? = -1, var pickUpStatusName: String? = "")
