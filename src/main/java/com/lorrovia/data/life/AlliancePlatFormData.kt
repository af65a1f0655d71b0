/*
 * Wraps a nullable list of platform entries, so callers must handle a null result.
 */
package com.lorrovia.data.life

data class AlliancePlatFormData(
	val result: List<AlliancePlatFormBean>?
)
