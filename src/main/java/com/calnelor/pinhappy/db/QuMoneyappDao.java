/*
 * Maps QuMoneyapp objects to rows of the QU_MONEYAPP table. Statement binding and cursor reading
 * follow the ordinal order in Properties. The column at ordinal i is read from cursor offset plus
 * i and bound at parameter i + 1. The _id key is auto-assigned on insert and copied back by
 * updateKeyAfterInsert. The one boolean field is stored as a NOT NULL integer: it is bound as 1 or
 * 0 on write and read back as nonzero-means-true.
 */
package com.calnelor.pinhappy.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calnelor.pinhappy.daodb.QuMoneyapp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class QuMoneyappDao extends AbstractDao<QuMoneyapp, Long> {

    public static final String TABLENAME = "QU_MONEYAPP";

    /**
     * Properties of entity QuMoneyapp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared with the primitive boolean type, so this column is always written and never
         * read as null, unlike the String and Long properties.
         */
        public final static Property IsZhiOrShou = new Property(1, boolean.class, "isZhiOrShou", false, "IS_ZHI_OR_SHOU");
        public final static Property Jine = new Property(2, String.class, "jine", false, "JINE");
        public final static Property Fenlei = new Property(3, String.class, "fenlei", false, "FENLEI");
        public final static Property YueRi = new Property(4, String.class, "yueRi", false, "YUE_RI");
        public final static Property MouthDate = new Property(5, String.class, "MouthDate", false, "MOUTH_DATE");
        public final static Property Beizhu = new Property(6, String.class, "beizhu", false, "BEIZHU");
    }


    public QuMoneyappDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public QuMoneyappDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Choosing true adds IF NOT EXISTS, so creating the table again on an existing schema does
        // nothing rather than throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QU_MONEYAPP\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_ZHI_OR_SHOU\" INTEGER NOT NULL ," + // 1: isZhiOrShou
                "\"JINE\" TEXT," + // 2: jine
                "\"FENLEI\" TEXT," + // 3: fenlei
                "\"YUE_RI\" TEXT," + // 4: yueRi
                "\"MOUTH_DATE\" TEXT," + // 5: MouthDate
                "\"BEIZHU\" TEXT);"); // 6: beizhu
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QU_MONEYAPP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuMoneyapp entity) {
        // Clearing first makes sure that string fields skipped below as null end up as SQL NULL
        // rather than keeping values from the previously bound entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound with no null check because the getter returns a primitive. true becomes 1 and
        // false becomes 0, which satisfies the NOT NULL constraint on IS_ZHI_OR_SHOU.
        stmt.bindLong(2, entity.getIsZhiOrShou() ? 1L: 0L);
 
        String jine = entity.getJine();
        if (jine != null) {
            stmt.bindString(3, jine);
        }
 
        String fenlei = entity.getFenlei();
        if (fenlei != null) {
            stmt.bindString(4, fenlei);
        }
 
        String yueRi = entity.getYueRi();
        if (yueRi != null) {
            stmt.bindString(5, yueRi);
        }
 
        // The local variable keeps the property's capitalised name MouthDate, which is bound to
        // column MOUTH_DATE at index 6.
        String MouthDate = entity.getMouthDate();
        if (MouthDate != null) {
            stmt.bindString(6, MouthDate);
        }
 
        String beizhu = entity.getBeizhu();
        if (beizhu != null) {
            stmt.bindString(7, beizhu);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuMoneyapp entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement. A column added to
        // one must be added to the other at the same index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Same 1/0 encoding as above, so rows written through either statement type read back
        // identically.
        stmt.bindLong(2, entity.getIsZhiOrShou() ? 1L: 0L);
 
        String jine = entity.getJine();
        if (jine != null) {
            stmt.bindString(3, jine);
        }
 
        String fenlei = entity.getFenlei();
        if (fenlei != null) {
            stmt.bindString(4, fenlei);
        }
 
        String yueRi = entity.getYueRi();
        if (yueRi != null) {
            stmt.bindString(5, yueRi);
        }
 
        String MouthDate = entity.getMouthDate();
        if (MouthDate != null) {
            stmt.bindString(6, MouthDate);
        }
 
        String beizhu = entity.getBeizhu();
        if (beizhu != null) {
            stmt.bindString(7, beizhu);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start of this entity's columns; a SQL NULL gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QuMoneyapp readEntity(Cursor cursor, int offset) {
        // Every value is read at offset plus its ordinal. The boolean has no null check and is
        // true for any nonzero value. For example, a stored 1 gives true and a stored 0 gives
        // false.
        QuMoneyapp entity = new QuMoneyapp(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isZhiOrShou
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // jine
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fenlei
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // yueRi
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // MouthDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // beizhu
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuMoneyapp entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Uses the same nonzero test as the constructor path, so both read paths decode the flag
        // the same way.
        entity.setIsZhiOrShou(cursor.getShort(offset + 1) != 0);
        entity.setJine(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFenlei(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYueRi(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMouthDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBeizhu(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(QuMoneyapp entity, long rowId) {
        // Writes the SQLite-assigned row id into the entity, so the object now refers to its
        // stored row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QuMoneyapp entity) {
        if(entity != null) {
            // For a non-null entity this gives back its id, which stays null until the entity has
            // been inserted or loaded.
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(QuMoneyapp entity) {
        // An entity is keyed only once its id is set, either by updateKeyAfterInsert or by reading
        // it from a row.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to write keys and column values into existing QuMoneyapp instances
        // through their setters.
        return true;
    }
    
}
