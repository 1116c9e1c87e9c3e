// Stand-in for the one-click-login SDK (not available here): keeps the SDK's result records (time, code, carrier)
// in its database through the tree's DatabaseHelper.
package com.chuanglan.shanyan_sdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class ReportStore extends DatabaseHelper {
    private ReportStore(Context context, boolean disableCacheFile) {
        super(context, "shanyan_report.db", null, 1, disableCacheFile);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS report (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, code INTEGER, operator TEXT)");
    }

    public static synchronized void add(Context context, int code, String operator) {
        DatabaseFileUtils.context = context.getApplicationContext();
        SQLiteDatabase db;
        try {
            db = new ReportStore(context, false).getWritableDatabase();
        } catch (Exception e) {
            db = new ReportStore(context, true).getWritableDatabase();
        }
        try {
            ContentValues values = new ContentValues();
            values.put("time", System.currentTimeMillis());
            values.put("code", code);
            values.put("operator", operator);
            db.insert("report", null, values);
        } finally {
            db.close();
        }
    }
}
