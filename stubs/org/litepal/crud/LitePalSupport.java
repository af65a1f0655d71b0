// Stands in for LitePal's LitePalSupport (org.litepal, not served): a model that saves itself as
// a row of its class's table and deletes that row.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;
import org.litepal.Operator;

public class LitePalSupport {
    private transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean save() {
        try {
            ContentValues values = Operator.values(this);
            String table = Operator.tableName(getClass());
            if (baseObjId > 0) {
                return LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = LitePal.getDatabase().insert(table, null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            Operator.setId(this, id);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        try {
            String table = Operator.tableName(getClass());
            int rows = LitePal.getDatabase().delete(table, "id = ?", new String[]{String.valueOf(baseObjId)});
            baseObjId = 0;
            return rows;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
