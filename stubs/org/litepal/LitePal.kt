// Stands in for LitePal's LitePal object (org.litepal, not served): the static entry to the store
// that Operator keeps.
package org.litepal

import android.content.Context
import android.database.sqlite.SQLiteDatabase

object LitePal {
    @JvmStatic
    fun initialize(context: Context) = Operator.initialize(context)

    @JvmStatic
    fun use(litePalDB: LitePalDB) = Operator.use(litePalDB)

    @JvmStatic
    fun getDatabase(): SQLiteDatabase = Operator.getDatabase()

    @JvmStatic
    fun where(vararg conditions: String): FluentQuery = FluentQuery(*conditions)

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>): List<T> = Operator.find(modelClass, null, null)

    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String): Int = Operator.deleteAll(modelClass, *conditions)
}
