/*
 * Wraps a single optional AdviceConfig, which stays null until assigned.
 */
package com.lorrovia.data.app

class AdviceConfigInfo {
    var adviceConfig: AdviceConfig? = null
}
