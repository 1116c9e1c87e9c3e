package com.calnelor.pinhappy.db;

import com.calnelor.pinhappy.bean.AccountModel;
import com.calnelor.pinhappy.daodb.Cardapp;
import com.calnelor.pinhappy.daodb.QuMoneyapp;

import i.a.b.c_2;
import i.a.b.j.d_2;
import i.a.b.k.a;

import java.util.Map;

public class DaoSession extends c_2 {

    private final a accountModelDaoConfig;
    private final a cardappDaoConfig;
    private final a quMoneyappDaoConfig;

    private final AccountModelDao accountModelDao;
    private final CardappDao cardappDao;
    private final QuMoneyappDao quMoneyappDao;

    public DaoSession(i.a.b.i.a db, d_2 type, Map<Class<? extends i.a.b.a<?, ?>>, a>
            daoConfigMap) {
        super(db);

        accountModelDaoConfig = daoConfigMap.get(AccountModelDao.class).clone();
        accountModelDaoConfig.e(type);

        cardappDaoConfig = daoConfigMap.get(CardappDao.class).clone();
        cardappDaoConfig.e(type);

        quMoneyappDaoConfig = daoConfigMap.get(QuMoneyappDao.class).clone();
        quMoneyappDaoConfig.e(type);

        accountModelDao = new AccountModelDao(accountModelDaoConfig, this);
        cardappDao = new CardappDao(cardappDaoConfig, this);
        quMoneyappDao = new QuMoneyappDao(quMoneyappDaoConfig, this);

        registerDao(AccountModel.class, accountModelDao);
        registerDao(Cardapp.class, cardappDao);
        registerDao(QuMoneyapp.class, quMoneyappDao);
    }
    
    public void clear() {
        accountModelDaoConfig.b();
        cardappDaoConfig.b();
        quMoneyappDaoConfig.b();
    }

    public AccountModelDao getAccountModelDao() {
        return accountModelDao;
    }

    public CardappDao getCardappDao() {
        return cardappDao;
    }

    public QuMoneyappDao getQuMoneyappDao() {
        return quMoneyappDao;
    }

}
