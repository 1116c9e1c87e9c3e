/*
 * Persists one entry through greenDAO: the jine, fenlei, yueRi, MouthDate and beizhu strings and a
 * boolean flag, keyed by an auto-assigned Long ID. Values are stored exactly as passed in, with no
 * parsing or validation.
 */
package com.calnelor.pinhappy.daodb;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

@Entity
public class QuMoneyapp {

    @Id(autoincrement = true)
    private Long id;
    /**
     * jine is held as a String, so any numeric use or sorting by value needs the caller to parse
     * it first.
     */
    private String jine;
    private String fenlei;
    private String yueRi;

    private String MouthDate;
    private String beizhu;

    private boolean isZhiOrShou;

    @Keep
    public QuMoneyapp(Long id, boolean isZhiOrShou, String jine, String fenlei, String yueRi, String MouthDate, String beizhu) {
        this.id = id;
        this.isZhiOrShou = isZhiOrShou;
        this.jine = jine;
        this.fenlei = fenlei;
        this.yueRi = yueRi;
        this.MouthDate = MouthDate;
        this.beizhu = beizhu;
    }

    @Keep
    public QuMoneyapp() {
    }

    public String getYueRi() {
        return yueRi;
    }

    public void setYueRi(String yueRi) {
        this.yueRi = yueRi;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJine() {
        return this.jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public String getFenlei() {
        return this.fenlei;
    }

    public void setFenlei(String fenlei) {
        this.fenlei = fenlei;
    }

    public String getBeizhu() {
        return this.beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getMouthDate() {
        return this.MouthDate;
    }

    public void setMouthDate(String MouthDate) {
        this.MouthDate = MouthDate;
    }
    /**
     * This pair and the getIsZhiOrShou/setIsZhiOrShou pair below read and write the same field, so
     * either pair can be used and both stay consistent.
     */
    public boolean isZhiOrShou() {
        return isZhiOrShou;
    }
    public void setZhiOrShou(boolean zhiOrShou) {
        isZhiOrShou = zhiOrShou;
    }
    public boolean getIsZhiOrShou() {
        return this.isZhiOrShou;
    }

    public void setIsZhiOrShou(boolean isZhiOrShou) {
        this.isZhiOrShou = isZhiOrShou;
    }




}
