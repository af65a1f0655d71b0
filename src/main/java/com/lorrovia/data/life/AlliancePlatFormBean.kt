/*
 * Immutable platform entry: a required sort order and code, plus optional display fields.
 */
package com.lorrovia.data.life

data class AlliancePlatFormBean(
	val sort: Int,
	val platForm: String,
	val titleImg: String?,
	val name: String?,
	val url: String?
)
