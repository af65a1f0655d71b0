// Stands in for LitePal's Kotlin extensions (org.litepal.extension), which no registry serves.
package org.litepal.extension

import org.litepal.LitePal

inline fun <reified T> LitePal.findAll(vararg ids: Long): List<T> = LitePal.findAll(T::class.java, *ids)
