/*
 * Holds a nullable integer entity and a nullable string value, both initialized to null and
 * read-only from Kotlin.
 */
package com.lorrovia.data.app

class WeWorkInfoBeanResult {
    val entity:Int ?= null
    val value: String? = null
}
