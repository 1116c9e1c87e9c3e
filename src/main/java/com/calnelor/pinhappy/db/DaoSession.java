/*
 * Groups the data access objects for AccountModel, Cardapp and QuMoneyapp over one database
 * handle. The constructor gives each entity its own copied configuration and identity scope,
 * builds its DAO on that configuration, and registers it by entity class. Callers reach the DAOs
 * through the getters, and clear() empties the caches of all three scopes.
 */
package com.calnelor.pinhappy.db;

import com.calnelor.pinhappy.bean.AccountModel;
import com.calnelor.pinhappy.daodb.Cardapp;
import com.calnelor.pinhappy.daodb.QuMoneyapp;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig accountModelDaoConfig;
    private final DaoConfig cardappDaoConfig;
    private final DaoConfig quMoneyappDaoConfig;

    private final AccountModelDao accountModelDao;
    private final CardappDao cardappDao;
    private final QuMoneyappDao quMoneyappDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that this session's identity scope belongs only to it.
        // initIdentityScope must run before the DAO is built on the config.
        accountModelDaoConfig = daoConfigMap.get(AccountModelDao.class).clone();
        accountModelDaoConfig.initIdentityScope(type);

        cardappDaoConfig = daoConfigMap.get(CardappDao.class).clone();
        cardappDaoConfig.initIdentityScope(type);

        quMoneyappDaoConfig = daoConfigMap.get(QuMoneyappDao.class).clone();
        quMoneyappDaoConfig.initIdentityScope(type);

        accountModelDao = new AccountModelDao(accountModelDaoConfig, this);
        cardappDao = new CardappDao(cardappDaoConfig, this);
        quMoneyappDao = new QuMoneyappDao(quMoneyappDaoConfig, this);

        // Registering by entity class lets the session's generic entity methods find the matching
        // DAO.
        registerDao(AccountModel.class, accountModelDao);
        registerDao(Cardapp.class, cardappDao);
        registerDao(QuMoneyapp.class, quMoneyappDao);
    }
    
    /**
     * Empties each entity cache, so later loads build new objects from the database instead of
     * returning cached instances.
     */
    public void clear() {
        accountModelDaoConfig.clearIdentityScope();
        cardappDaoConfig.clearIdentityScope();
        quMoneyappDaoConfig.clearIdentityScope();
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
