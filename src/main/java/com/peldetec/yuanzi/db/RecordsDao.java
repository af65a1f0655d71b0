package com.peldetec.yuanzi.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history of one search page, kept in a small SQLite table: each record is a
 * keyword under the page's own name (the "search" pages, "mall_union"), newest first. Adding a
 * keyword already there moves it to the front. Every change tells the listener set with
 * setNotifyDataChanged, so the page reloads its list.
 */
public class RecordsDao {

    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    private static final String DB_NAME = "search_records.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "records";

    private final RecordsHelper helper;
    private final String recordType;
    private SQLiteDatabase db;
    private NotifyDataChanged notifyDataChanged;

    public RecordsDao(Context context, String recordType) {
        this.helper = new RecordsHelper(context.getApplicationContext());
        this.recordType = recordType;
    }

    private SQLiteDatabase database() {
        if (db == null || !db.isOpen()) {
            db = helper.getWritableDatabase();
        }
        return db;
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        this.notifyDataChanged = notifyDataChanged;
    }

    public void removeNotifyDataChanged() {
        this.notifyDataChanged = null;
    }

    private void changed() {
        if (notifyDataChanged != null) {
            notifyDataChanged.notifyDataChanged();
        }
    }

    /** Puts the keyword at the front of this page's history. Empty keywords are not kept. */
    public void addRecords(String record) {
        if (record == null || record.isEmpty()) {
            return;
        }
        SQLiteDatabase database = database();
        database.delete(TABLE, "type = ? AND keyword = ?", new String[]{recordType, record});
        ContentValues values = new ContentValues();
        values.put("type", recordType);
        values.put("keyword", record);
        values.put("time", System.currentTimeMillis());
        database.insert(TABLE, null, values);
        changed();
    }

    /** Up to {@code number} keywords, newest first. */
    public List<String> getRecordsByNumber(int number) {
        List<String> list = new ArrayList<>();
        Cursor cursor = database().query(TABLE, new String[]{"keyword"}, "type = ?",
                new String[]{recordType}, null, null, "time DESC, _id DESC", String.valueOf(number));
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void deleteRecord(String record) {
        database().delete(TABLE, "type = ? AND keyword = ?", new String[]{recordType, record});
        changed();
    }

    public void deleteAllRecords() {
        database().delete(TABLE, "type = ?", new String[]{recordType});
        changed();
    }

    public void closeDatabase() {
        if (db != null && db.isOpen()) {
            db.close();
        }
        db = null;
    }

    private static class RecordsHelper extends SQLiteOpenHelper {

        RecordsHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "type TEXT NOT NULL, keyword TEXT NOT NULL, time INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
