/*
 * Static helpers over the greenDAO session from YouXinApplication.getDaoInstant() for two entity
 * types, QuMoneyapp and Cardapp. They cover insert-or-replace, delete by key, update, equality
 * queries on one property, and loading every row. Each method fetches the session again and makes
 * a single DAO call, returning its result directly.
 */
package com.calnelor.pinhappy.util;

import com.calnelor.pinhappy.application.YouXinApplication;
import com.calnelor.pinhappy.daodb.Cardapp;
import com.calnelor.pinhappy.daodb.QuMoneyapp;
import com.calnelor.pinhappy.db.CardappDao;
import com.calnelor.pinhappy.db.QuMoneyappDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class utilsDao {
    /**
     * insertOrReplace overwrites a row with the same key instead of failing on a duplicate.
     */
    public static void insertLove(QuMoneyapp info) {
         YouXinApplication.getDaoInstant().getQuMoneyappDao().insertOrReplace(info);
    }
    public static void insertCard(Cardapp info) {
        YouXinApplication.getDaoInstant().getCardappDao().insertOrReplace(info);
    }
    public static void deleteLove(long ID) {
        YouXinApplication.getDaoInstant().getQuMoneyappDao().deleteByKey(ID);
    }
    public static void deleteCard(long ID) {
        YouXinApplication.getDaoInstant().getCardappDao().deleteByKey(ID);
    }
    /**
     * update finds the row by the entity's key, so info must carry the key of an existing row.
     */
    public static void updateLove(QuMoneyapp info){
        YouXinApplication.getDaoInstant().getQuMoneyappDao().update(info);
    }
    public static void updateCard(Cardapp info){
        YouXinApplication.getDaoInstant().getCardappDao().update(info);
    }
    /**
     * eq is an exact match on MouthDate, so mouth must have the same text as the stored value.
     */
    public static List<QuMoneyapp> queryMouth(String mouth){
        QueryBuilder<QuMoneyapp> queryBuilder =YouXinApplication.getDaoInstant().getQuMoneyappDao().queryBuilder();
        queryBuilder.where(QuMoneyappDao.Properties.MouthDate.eq(mouth));
        List<QuMoneyapp> list =queryBuilder.list();
        return list;
    }

    /**
     * Both id lookups pass a String to eq and return a list, which is empty when nothing matches.
     */
    public static List<QuMoneyapp> queryId(String id){
        QueryBuilder<QuMoneyapp> queryBuilder =YouXinApplication.getDaoInstant().getQuMoneyappDao().queryBuilder();
        queryBuilder.where(QuMoneyappDao.Properties.Id.eq(id));
        List<QuMoneyapp> list =queryBuilder.list();
        return list;
    }

    public static List<Cardapp> queryCardId(String id){
        QueryBuilder<Cardapp> queryBuilder =YouXinApplication.getDaoInstant().getCardappDao().queryBuilder();
        queryBuilder.where(CardappDao.Properties.CardId.eq(id));
        List<Cardapp> list =queryBuilder.list();
        return list;
    }
    /**
     * loadAll returns every row of the table.
     */
    public static List<QuMoneyapp> queryAll(){
        List<QuMoneyapp> list =YouXinApplication.getDaoInstant().getQuMoneyappDao().loadAll();
        return list;
    }

    public static List<Cardapp> queryCardAll(){
        List<Cardapp> list =YouXinApplication.getDaoInstant().getCardappDao().loadAll();
        return list;
    }
    
}
