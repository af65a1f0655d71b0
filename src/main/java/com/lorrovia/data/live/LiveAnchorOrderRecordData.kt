/*
 * Wraps nullable page info with no default, so every construction must pass it.
 */
package com.lorrovia.data.live

data class LiveAnchorOrderRecordData(
    var pageInfo: LiveAnchorOrderRecordPageBean?,
)
