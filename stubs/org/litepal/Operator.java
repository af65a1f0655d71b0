// Stands in for LitePal (org.litepal), which no registry serves: the database behind LitePal.
// Each class kept gets a table named after it, with a column for each of its fields of a plain
// type (text, numbers, booleans) and the row id; rows are read back into new objects of the
// class, whose fields are set by reflection.
package org.litepal;

import android.annotation.SuppressLint;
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
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Operator {

    private static Context context;
    /**
     * The stub starts from a database named litepal, version 1, with no classes listed, and reads
     * no litepal.xml; the library takes the name, version and class list from assets/litepal.xml.
     */
    private static LitePalDB config = new LitePalDB("litepal", 1);
    private static SQLiteOpenHelper helper;
    private static final Set<String> readyTables = new HashSet<>();

    private Operator() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** Switches to the given database. */
    public static synchronized void use(LitePalDB litePalDB) {
        config = litePalDB;
        if (helper != null) {
            helper.close();
            helper = null;
        }
        readyTables.clear();
    }

    @SuppressLint("PrivateApi")
    private static Context context() {
        try {
            // the app never calls initialize: take the running application; a new one (a fresh
            // install, as each test's) opens its own database
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null && (context == null || app != context.getApplicationContext())) {
                context = (Context) app;
                use(config);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal: no application context", e);
        }
        return context;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        Context app = context();
        if (helper == null) {
            helper = new SQLiteOpenHelper(app, config.getDbName() + ".db", null, config.getVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // onCreate and onUpgrade do nothing. Tables are made later by table() with CREATE
                // TABLE IF NOT EXISTS, so a table that already exists never gains or loses columns
                // when its class or the version changes, whereas the library alters its tables on
                // an upgrade.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // Only classes added through LitePalDB.addClassName get their tables when the database
        // opens; any other class gets its table the first time a save, delete or query names it.
        for (String name : config.getClassNames()) {
            try {
                table(db, Class.forName(name));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("LitePal: no class " + name, e);
            }
        }
        return db;
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || sqlType(field.getType()) == null
                        || "id".equalsIgnoreCase(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        // Any other type, such as java.util.Date, a byte array, another model or a collection,
        // gives null and is left out of the table, of saves and of reads; the library stores dates
        // and byte arrays and maps associations between models.
        return null;
    }

    static String table(SQLiteDatabase db, Class<?> type) {
        String table = type.getSimpleName().toLowerCase();
        if (readyTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(type)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return table;
    }

    private static Field idField(Class<?> type) {
        for (Class<?> c = type; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ("id".equalsIgnoreCase(field.getName()) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double || value instanceof Float) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, String.valueOf(value));
        }
    }

    public static synchronized boolean save(LitePalSupport object) {
        SQLiteDatabase db = getDatabase();
        String table = table(db, object.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(object.getClass())) {
                putValue(values, field.getName(), field.get(object));
            }
            long id = object.getBaseObjId();
            if (id > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            id = db.insert(table, null, values);
            if (id < 0) {
                return false;
            }
            setBaseObjId(object, id);
            Field idField = idField(object.getClass());
            if (idField != null) {
                Class<?> t = idField.getType();
                idField.set(object, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setBaseObjId(LitePalSupport object, long id) {
        try {
            Field base = LitePalSupport.class.getDeclaredField("baseObjId");
            base.setAccessible(true);
            base.setLong(object, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized int delete(LitePalSupport object) {
        if (object.getBaseObjId() <= 0) {
            return 0;
        }
        SQLiteDatabase db = getDatabase();
        int rows = db.delete(table(db, object.getClass()), "id = ?", new String[]{String.valueOf(object.getBaseObjId())});
        setBaseObjId(object, 0);
        return rows;
    }

    public static synchronized int deleteAll(Class<?> type, String... conditions) {
        SQLiteDatabase db = getDatabase();
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return db.delete(table(db, type), where, args);
    }

    public static synchronized <T> List<T> find(Class<T> type, String where, String[] args) {
        SQLiteDatabase db = getDatabase();
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.query(table(db, type), null, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                rows.add(read(type, cursor));
            }
        }
        return rows;
    }

    private static <T> T read(Class<T> type, Cursor cursor) {
        try {
            T object = newInstance(type);
            for (Field field : fields(type)) {
                int column = cursor.getColumnIndex(field.getName());
                if (column < 0 || cursor.isNull(column)) {
                    continue;
                }
                Class<?> t = field.getType();
                Object value;
                if (t == String.class) {
                    value = cursor.getString(column);
                } else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(column);
                    value = s.isEmpty() ? '\0' : s.charAt(0);
                } else if (t == int.class || t == Integer.class) {
                    value = cursor.getInt(column);
                } else if (t == long.class || t == Long.class) {
                    value = cursor.getLong(column);
                } else if (t == short.class || t == Short.class) {
                    value = cursor.getShort(column);
                } else if (t == byte.class || t == Byte.class) {
                    value = (byte) cursor.getInt(column);
                } else if (t == boolean.class || t == Boolean.class) {
                    value = cursor.getInt(column) != 0;
                } else if (t == float.class || t == Float.class) {
                    value = cursor.getFloat(column);
                } else {
                    value = cursor.getDouble(column);
                }
                field.set(object, value);
            }
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            if (object instanceof LitePalSupport) {
                setBaseObjId((LitePalSupport) object, id);
            }
            Field idField = idField(type);
            if (idField != null) {
                Class<?> t = idField.getType();
                idField.set(object, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal: cannot make a " + type.getName(), e);
        }
    }

    /** A new object through the constructor with the fewest parameters, given plain values. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> type) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            if (c.isSynthetic()) {
                continue;
            }
            if (best == null || c.getParameterCount() < best.getParameterCount()) {
                best = c;
            }
        }
        if (best == null) {
            throw new InstantiationException(type.getName());
        }
        best.setAccessible(true);
        Class<?>[] params = best.getParameterTypes();
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            args[i] = plain(params[i]);
        }
        return (T) best.newInstance(args);
    }

    private static Object plain(Class<?> type) {
        if (type == String.class) {
            return "";
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        return null;
    }
}
