/*
 * Builds a random 16-character hex id from a UUID without dashes.
 */
package com.lannotor.video.common.expand

import java.util.UUID

fun getDeviceId(): String {
    return UUID.randomUUID().toString().replace("-", "").substring(0,16) .replace("\r|\n".toRegex(), "")
}
