// Stands in for LitePal's Operator (org.litepal, not served): a small SQLite store of the model
// classes of the database in use, one table per class, one column per field, "id" the row key.
package org.litepal;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Operator {
    private static Context context;
    private static LitePalDB litePalDB;
    private static SQLiteOpenHelper helper;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static synchronized void use(LitePalDB db) {
        litePalDB = db;
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    private static Context context() {
        if (context == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                context = app;
            } catch (Exception e) {
                throw new IllegalStateException("LitePal is not initialized", e);
            }
        }
        return context;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (litePalDB == null) {
            throw new IllegalStateException("No LitePalDB in use");
        }
        if (helper == null) {
            final LitePalDB db = litePalDB;
            helper = new SQLiteOpenHelper(context(), db.getDbName() + ".db", null, db.getVersion()) {
                @Override
                public void onCreate(SQLiteDatabase database) {
                    for (String name : db.getClassNames()) {
                        try {
                            database.execSQL(createTable(Class.forName(name)));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                    for (String name : db.getClassNames()) {
                        try {
                            database.execSQL("DROP TABLE IF EXISTS " + tableName(Class.forName(name)));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    onCreate(database);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static String tableName(Class<?> clazz) {
        return clazz.getSimpleName().toLowerCase();
    }

    public static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || "id".equals(field.getName()) || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class) return "INTEGER";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        return null;
    }

    private static String createTable(Class<?> clazz) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(clazz))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(clazz)) {
            sql.append(", ").append(field.getName().toLowerCase()).append(' ').append(sqlType(field.getType()));
        }
        return sql.append(')').toString();
    }

    public static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            Object value = field.get(model);
            String column = field.getName().toLowerCase();
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Boolean) {
                values.put(column, (Boolean) value ? 1 : 0);
            } else if (value instanceof Number) {
                if (value instanceof Double || value instanceof Float) {
                    values.put(column, ((Number) value).doubleValue());
                } else {
                    values.put(column, ((Number) value).longValue());
                }
            } else {
                values.put(column, value.toString());
            }
        }
        return values;
    }

    public static void setId(Object model, long id) {
        try {
            Field field = findIdField(model.getClass());
            if (field == null) return;
            Class<?> type = field.getType();
            if (type == long.class || type == Long.class) field.set(model, id);
            else if (type == int.class || type == Integer.class) field.set(model, (int) id);
        } catch (IllegalAccessException ignored) {
        }
    }

    private static Field findIdField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    public static <T> List<T> find(Class<T> clazz, String where, String[] args) {
        List<T> list = new ArrayList<>();
        Cursor cursor = getDatabase().query(tableName(clazz), null, where, args, null, null, "id");
        try {
            List<Field> fields = columns(clazz);
            while (cursor.moveToNext()) {
                T model = newInstance(clazz);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName().toLowerCase());
                    if (index < 0 || cursor.isNull(index)) continue;
                    Class<?> type = field.getType();
                    if (type == String.class) field.set(model, cursor.getString(index));
                    else if (type == long.class || type == Long.class) field.set(model, cursor.getLong(index));
                    else if (type == int.class || type == Integer.class) field.set(model, cursor.getInt(index));
                    else if (type == short.class || type == Short.class) field.set(model, cursor.getShort(index));
                    else if (type == boolean.class || type == Boolean.class) field.set(model, cursor.getInt(index) != 0);
                    else if (type == double.class || type == Double.class) field.set(model, cursor.getDouble(index));
                    else if (type == float.class || type == Float.class) field.set(model, cursor.getFloat(index));
                }
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                setId(model, id);
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).assignBaseObjId(id);
                }
                list.add(model);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * A model may have no empty constructor (Kotlin data classes): the shortest one is called with
     * empty values, and the fields are set after.
     */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> clazz) {
        Constructor<?> best = null;
        for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
            if (constructor.isSynthetic()) continue;
            if (best == null || constructor.getParameterTypes().length < best.getParameterTypes().length) {
                best = constructor;
            }
        }
        if (best == null) throw new IllegalStateException("No constructor for " + clazz);
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (type == String.class) args[i] = "";
            else if (type == boolean.class) args[i] = false;
            else if (type == int.class) args[i] = 0;
            else if (type == long.class) args[i] = 0L;
            else if (type == short.class) args[i] = (short) 0;
            else if (type == float.class) args[i] = 0f;
            else if (type == double.class) args[i] = 0d;
            else if (type == char.class) args[i] = (char) 0;
            else if (type == byte.class) args[i] = (byte) 0;
        }
        try {
            best.setAccessible(true);
            return (T) best.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static int deleteAll(Class<?> clazz, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = null;
        if (conditions.length > 1) {
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return getDatabase().delete(tableName(clazz), where, args);
    }
}
