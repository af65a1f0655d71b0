/*
 * Wraps one nullable AllianceLinkBean under the field name data.
 */
package com.lorrovia.data.life

data class AllianceConvertLinkData(val data: AllianceLinkBean?)
