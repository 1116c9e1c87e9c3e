/*
 * SQLiteOpenHelper that, unless the cache file is disabled, opens its database directly from a
 * same-named file in the DatabaseFileUtils directory. Both getters call onCreate on every open,
 * including opens of an existing database, so onCreate must be safe to repeat.
 */
package com.chuanglan.shanyan_sdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

class DatabaseHelper extends SQLiteOpenHelper {
    private File cacheFile;

    DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, boolean disableCacheFile) {
        super(context, name, factory, version);
        // The file is created eagerly here. This needs DatabaseFileUtils.context to be set first.
        cacheFile = disableCacheFile ? null : DatabaseFileUtils.createFile(DatabaseFileUtils.getDatabaseDir(), name);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db;
        if (cacheFile == null) {
            db = super.getReadableDatabase();
        } else {
            // Opening the file directly skips SQLiteOpenHelper's version handling, so onUpgrade
            // never runs on this path.
            db = SQLiteDatabase.openOrCreateDatabase(cacheFile, null);
        }
        onCreate(db);
        return db;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db;
        if (cacheFile == null) {
            db = super.getWritableDatabase();
        } else {
            db = SQLiteDatabase.openOrCreateDatabase(cacheFile, null);
        }
        onCreate(db);
        return db;
    }
}
