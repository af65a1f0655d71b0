package com.sydator.life.bean

/**
 * The interstitials configured for a screen position; the first one is shown.
 */
data class Interstitials(
    val tableScreenManagements: List<TableScreenManagement>?
)
