// Stands in for LitePal (org.litepal), which no registry serves: the queries the app makes
// (where(...).find, deleteAll, findAll), run by Operator. In Kotlin, as the library's LitePal
// object is, so that Kotlin extensions such as org.litepal.extension.findAll apply to it.
package org.litepal

import android.content.Context

object LitePal {

    @JvmStatic
    fun initialize(context: Context) = Operator.initialize(context)

    /** The rows that match conditions: the first is the WHERE clause, the rest its arguments. */
    @JvmStatic
    fun where(vararg conditions: String): FluentQuery = FluentQuery(conditions.toList())

    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String): Int = Operator.deleteAll(modelClass, *conditions)

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>, vararg ids: Long): List<T> =
        if (ids.isEmpty()) Operator.find(modelClass, null, null)
        else Operator.find(modelClass, "id in (" + ids.joinToString(",") + ")", null)

    class FluentQuery internal constructor(private val conditions: List<String>) {
        fun <T> find(modelClass: Class<T>): List<T> =
            Operator.find(modelClass, conditions.firstOrNull(), if (conditions.size > 1) conditions.drop(1).toTypedArray() else null)
    }
}
