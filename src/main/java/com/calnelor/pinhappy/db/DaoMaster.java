/*
 * Sets up the greenDAO database layer for three entity tables. The constructor wraps a raw
 * SQLiteDatabase and registers each DAO class, and newSession hands the resulting configs to a
 * DaoSession. DevOpenHelper creates the tables on a fresh database and rebuilds them when the
 * stored schema version is older than SCHEMA_VERSION.
 */
package com.calnelor.pinhappy.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper stores this in the database, so raising it makes an existing database run
     * onUpgrade on its next open, which here wipes every table.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        // Only DAO classes registered here get a config in daoConfigMap, so a new entity needs a
        // line here as well as matching create and drop calls in DevOpenHelper.
        registerDaoClass(AccountModelDao.class);
        registerDaoClass(CardappDao.class);
        registerDaoClass(QuMoneyappDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false means a plain CREATE TABLE without IF NOT EXISTS; that works because onCreate
            // runs on an empty database, or after onUpgrade has dropped the tables.
            AccountModelDao.createTable(db, false);
            CardappDao.createTable(db, false);
            QuMoneyappDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            AccountModelDao.dropTable(db, true);
            CardappDao.dropTable(db, true);
            QuMoneyappDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
