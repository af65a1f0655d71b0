// Stands in for LitePal's FluentQuery (org.litepal, not served): a where clause and its arguments.
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String... conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        if (conditions.length > 1) {
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        } else {
            args = null;
        }
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Operator.find(modelClass, where, args);
    }
}
