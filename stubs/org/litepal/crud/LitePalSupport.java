// Stands in for LitePal (org.litepal), which no registry serves: the base of a class kept in the
// database; save() inserts or updates its row, delete() removes it.
package org.litepal.crud;

import org.litepal.Operator;

public class LitePalSupport {

    long baseObjId;

    public boolean save() {
        return Operator.save(this);
    }

    public int delete() {
        return Operator.delete(this);
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }
}
