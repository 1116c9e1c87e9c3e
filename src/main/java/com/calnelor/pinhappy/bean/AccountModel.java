/*
 * greenDAO entity with a single auto-increment Long id. AccountModelDao maps it to the
 * ACCOUNT_MODEL table and writes each generated row id back through setId.
 */
package com.calnelor.pinhappy.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

@Entity
public class AccountModel {

    /**
     * A null id lets the database assign the next value on insert.
     */
    @Id(autoincrement = true)
    private Long id;

    @Keep
    public AccountModel(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
