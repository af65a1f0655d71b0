// Stands in for LitePal's Kotlin extensions (org.litepal.extension, not served).
package org.litepal.extension

import org.litepal.LitePal

inline fun <reified T> LitePal.findAll(): List<T> = findAll(T::class.java)
