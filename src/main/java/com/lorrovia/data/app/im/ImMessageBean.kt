package com.lorrovia.data.app.im

/**
 * Bundles a required message list with a nullable online count string defaulting to "0".
 */
data class ImMessageBean(
    var onlineNum: String? = "0",
    val ms: List<ImMessage>
)
