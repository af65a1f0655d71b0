/*
 * Two fingerprint states, each with a fixed integer code in value.
 */
package com.peldetec.yuanzi.module.common.bean

enum class FingerprintStatus(val value: Int) {
    UPDATE(1),
    CLOSE(2)
}
