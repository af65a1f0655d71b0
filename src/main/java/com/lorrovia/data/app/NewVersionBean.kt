/*
 * Wraps a nullable Version, so a response without version data still parses.
 */
package com.lorrovia.data.app

data class NewVersionBean(
        val version:Version?,
)
