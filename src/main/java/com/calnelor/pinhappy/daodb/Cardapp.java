/*
 * Persists card records through greenDAO: each row holds five string fields, from cardName to
 * cardPic, keyed by an auto-assigned Long ID.
 */
package com.calnelor.pinhappy.daodb;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

@Entity
public class Cardapp {
    /**
     * Kept as a boxed Long so that a null ID lets greenDAO assign the next key on insert.
     */
    @Id(autoincrement = true)
    private Long cardId;
    private String cardName;
    private String manName;
    private String cardNum;
    private String cardBeizhu;
    private String cardPic;

    /**
     * Keep stops greenDAO's code generator from rewriting this constructor, so adding or removing
     * a field needs a matching manual change here.
     */
    @Keep
    public Cardapp(Long cardId, String cardName, String manName, String cardNum, String cardBeizhu, String cardPic) {
        this.cardId = cardId;
        this.cardName = cardName;
        this.manName = manName;
        this.cardNum = cardNum;
        this.cardBeizhu = cardBeizhu;
        this.cardPic = cardPic;
    }

    /**
     * The no-argument form also carries Keep, and it lets code build an empty record and fill it
     * through the setters.
     */
    @Keep
    public Cardapp() {
    }

    public Long getCardId() {
        return this.cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return this.cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getManName() {
        return this.manName;
    }

    public void setManName(String manName) {
        this.manName = manName;
    }
    public String getCardNum() {
        return cardNum;
    }
    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }
    public String getCardBeizhu() {
        return cardBeizhu;
    }
    public void setCardBeizhu(String cardBeizhu) {
        this.cardBeizhu = cardBeizhu;
    }
    public String getCardPic() {
        return cardPic;
    }
    public void setCardPic(String cardPic) {
        this.cardPic = cardPic;
    }

}
