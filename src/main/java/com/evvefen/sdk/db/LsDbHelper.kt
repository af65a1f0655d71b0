package com.evvefen.sdk.db

import com.evvefen.sdk.db.po.PlayNumHistory
import com.evvefen.sdk.db.po.SearchHistory
import com.evvefen.sdk.db.po.UserActionLog
import org.litepal.LitePal
import org.litepal.LitePalDB
import org.litepal.crud.LitePalSupport
import org.litepal.extension.findAll

object LsDbHelper {
    private const val LS_DB_NAME = "le_shua"
    private const val LS_DB_VERSION = 25

    /**
     * This runs on first use of LsDbHelper. It points LitePal at this database and opens it
     * immediately, so table creation or upgrade happens here rather than on the first query.
     */
    init {
        //when data was changed, must edit the LS_DB_VERSION,otherwise there is some exception.
        val config = LitePalDB(LS_DB_NAME, LS_DB_VERSION).apply {
            storage = "internal"
            addClassName(SearchHistory::class.java.name)
            addClassName(PlayNumHistory::class.java.name)
            addClassName(UserActionLog::class.java.name)
        }
        org.litepal.Operator.use(config)
        org.litepal.Operator.getDatabase()
    }

    /**
     * insert
     * @param t Type LitePalSupport
     * @return Type T|null
     */
    fun <T : LitePalSupport> insert(t: T): T? {
        // A failed save gives null instead of the entity.
        val save = t.save()
        if (save)
            return t
        else
            return null
    }

    /**
     * selectAll
     * @param <T: LitePalSupport>
     * @return List<T>
     */
    inline fun <reified T : LitePalSupport> selectAll(): List<T> {
        return LitePal.findAll<T>()
    }

    /**
     * delete
     * @param <T: LitePalSupport>
     * @param t
     */
    fun <T : LitePalSupport> delete(t: T?) {
        if (t == null) return
        t.delete()
    }


}
