/*
 * Maps Cardapp objects to rows of the CARDAPP SQLite table for greenDAO. The Properties ordinals
 * fix the column order shared by every method. The table's column i is read at cursor offset plus
 * i, and bound as statement parameter i + 1. The id is the auto-increment _id column: inserts may
 * leave it null, and updateKeyAfterInsert writes the assigned row id back into the entity.
 * Columns, bind indexes and read offsets must stay aligned across createTable, both bindValues
 * overloads and both readEntity methods.
 */
package com.calnelor.pinhappy.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calnelor.pinhappy.daodb.Cardapp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class CardappDao extends AbstractDao<Cardapp, Long> {

    public static final String TABLENAME = "CARDAPP";

    /**
     * Properties of entity Cardapp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag and the _id column name make this property the row key that
         * readKey, getKey and updateKeyAfterInsert work with.
         */
        public final static Property CardId = new Property(0, Long.class, "cardId", true, "_id");
        public final static Property CardName = new Property(1, String.class, "cardName", false, "CARD_NAME");
        public final static Property ManName = new Property(2, String.class, "manName", false, "MAN_NAME");
        public final static Property CardNum = new Property(3, String.class, "cardNum", false, "CARD_NUM");
        public final static Property CardBeizhu = new Property(4, String.class, "cardBeizhu", false, "CARD_BEIZHU");
        public final static Property CardPic = new Property(5, String.class, "cardPic", false, "CARD_PIC");
    }


    public CardappDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public CardappDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CARDAPP" (...),
        // so calling it on a database that already has the table does not raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARDAPP\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: cardId
                "\"CARD_NAME\" TEXT," + // 1: cardName
                "\"MAN_NAME\" TEXT," + // 2: manName
                "\"CARD_NUM\" TEXT," + // 3: cardNum
                "\"CARD_BEIZHU\" TEXT," + // 4: cardBeizhu
                "\"CARD_PIC\" TEXT);"); // 5: cardPic
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARDAPP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Cardapp entity) {
        // Statements are reused between entities, so old bindings are cleared first. Any field
        // skipped below as null is then bound as SQL NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long cardId = entity.getCardId();
        if (cardId != null) {
            // A null id leaves parameter 1 unbound (NULL), so SQLite picks the next auto-increment
            // row id.
            stmt.bindLong(1, cardId);
        }
 
        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(2, cardName);
        }
 
        String manName = entity.getManName();
        if (manName != null) {
            stmt.bindString(3, manName);
        }
 
        String cardNum = entity.getCardNum();
        if (cardNum != null) {
            stmt.bindString(4, cardNum);
        }
 
        String cardBeizhu = entity.getCardBeizhu();
        if (cardBeizhu != null) {
            stmt.bindString(5, cardBeizhu);
        }
 
        String cardPic = entity.getCardPic();
        if (cardPic != null) {
            stmt.bindString(6, cardPic);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Cardapp entity) {
        // Same binding as the overload above, but for a raw SQLiteStatement. Both must bind the
        // same columns at the same indexes.
        stmt.clearBindings();
 
        Long cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindLong(1, cardId);
        }
 
        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(2, cardName);
        }
 
        String manName = entity.getManName();
        if (manName != null) {
            stmt.bindString(3, manName);
        }
 
        String cardNum = entity.getCardNum();
        if (cardNum != null) {
            stmt.bindString(4, cardNum);
        }
 
        String cardBeizhu = entity.getCardBeizhu();
        if (cardBeizhu != null) {
            stmt.bindString(5, cardBeizhu);
        }
 
        String cardPic = entity.getCardPic();
        if (cardPic != null) {
            stmt.bindString(6, cardPic);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is always read
        // from the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Cardapp readEntity(Cursor cursor, int offset) {
        // Column values are read at offset plus the property ordinal. For example, with offset 3
        // the card name comes from cursor column 4, and each SQL NULL becomes a Java null.
        Cardapp entity = new Cardapp(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cardId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cardName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // manName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cardNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cardBeizhu
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // cardPic
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Cardapp entity, int offset) {
        // Fills an existing instance in place instead of allocating one, using the same
        // offset-plus-ordinal layout as the constructor form.
        entity.setCardId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setManName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCardNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCardBeizhu(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCardPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Cardapp entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it makes the entity keyed, so later
        // updates and deletes can find its row.
        entity.setCardId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Cardapp entity) {
        if(entity != null) {
            // Returns null for a null entity, and also for an entity that has not been inserted
            // yet.
            return entity.getCardId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Cardapp entity) {
        // An entity without an id counts as not yet stored.
        return entity.getCardId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities have setters, so it may write keys and
        // column values into existing instances.
        return true;
    }
    
}
