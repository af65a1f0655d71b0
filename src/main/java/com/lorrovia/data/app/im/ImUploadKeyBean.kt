package com.lorrovia.data.app.im

/**
 * Wraps one nullable upload key, so every reader must handle its null case.
 */
data class ImUploadKeyBean(val uploadKey: String?)
