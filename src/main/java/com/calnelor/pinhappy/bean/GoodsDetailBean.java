/*
 * Holds a goods detail record: an outer object with an int code, a message and a boolean ok,
 * wrapping a DataDTO that carries one GoodsDTO and a list of DrawPrizeInfoDTO entries. Every
 * member is a plain field with a getter that returns the stored reference or value and a setter
 * that overwrites it, with no checks or derived values. Many fields are typed Object, so their
 * runtime type depends entirely on what was assigned. Every int field reads as 0 when it was never
 * set.
 */
package com.calnelor.pinhappy.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean {

   /**
    * code is an int here, unlike the String code in AppConfigBean, so an unset code reads as 0
    * rather than null.
    */
   private int code;
   private String message;
   private DataDTO data;
   private boolean ok;

   public int getCode() {
      return code;
   }

   public void setCode(int code) {
      this.code = code;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }


   /**
    * Returns null until setData is called, so a chain such as getData().getGoods() needs a null
    * check at both levels.
    */
   public DataDTO getData() {
      return data;
   }

   public void setData(DataDTO data) {
      this.data = data;
   }

   public boolean isOk() {
      return ok;
   }

   public void setOk(boolean ok) {
      this.ok = ok;
   }

   /**
    * DataDTO and both of its nested classes are static and Serializable, but GoodsDetailBean is
    * not, so only the inner data can go through Java serialization. Whether that succeeds also
    * depends on the runtime List implementation and on what the Object fields hold, because
    * neither List nor Object is itself Serializable.
    */
   public static class DataDTO implements Serializable {

      private GoodsDTO goods;

      /**
       * Holds whichever List reference was passed to setDrawPrizeInfo. It is null until set, and
       * an empty list is kept as an empty list.
       */
      private List<DrawPrizeInfoDTO> drawPrizeInfo;

      public GoodsDTO getGoods() {
         return goods;
      }

      public void setGoods(GoodsDTO goods) {
         this.goods = goods;
      }

      public List<DrawPrizeInfoDTO> getDrawPrizeInfo() {
         return drawPrizeInfo;
      }

      /**
       * Stores the caller's list itself, not a copy. Later changes to that list, or to the one
       * returned by getDrawPrizeInfo, therefore show up in this object.
       */
      public void setDrawPrizeInfo(List<DrawPrizeInfoDTO> drawPrizeInfo) {
         this.drawPrizeInfo = drawPrizeInfo;
      }


      /**
       * phone is the only String field in each entry; every other field is Object. Reading any of
       * those needs an instanceof check or a cast first, and a wrong cast throws
       * ClassCastException.
       */
      public static class DrawPrizeInfoDTO implements Serializable {

         private Object id;
         private String phone;
         private Object aliName;
         private Object aliAccount;
         private Object name;
         private Object address;
         private Object addressDetail;
         private Object inviteUserId;
         /**
          * balance and freezeBalance are Object, not numeric types, so any arithmetic on them
          * first needs a conversion that depends on their runtime type.
          */
         private Object balance;
         private Object createTime;
         private Object createDay;
         private Object activeTime;
         private Object activeDay;
         private Object isAppActive;
         private Object freezeBalance;
         private Object lastLoginTime;
         private Object guideStep;
         private Object guideStatus;
         private Object channelId;
         /**
          * receivePhone is Object, although phone above is a String, so the two phone fields
          * cannot be read the same way.
          */
         private Object receivePhone;
         private Object posterUrl;

         /**
          * Getters in this class return the stored reference directly. If it points to a mutable
          * object, changing that object also changes this entry.
          */
         public Object getId() {
            return id;
         }

         public void setId(Object id) {
            this.id = id;
         }

         /**
          * Returns the String as stored, or null if setPhone was never called.
          */
         public String getPhone() {
            return phone;
         }

         public void setPhone(String phone) {
            this.phone = phone;
         }

         public Object getAliName() {
            return aliName;
         }

         public void setAliName(Object aliName) {
            this.aliName = aliName;
         }

         public Object getAliAccount() {
            return aliAccount;
         }

         public void setAliAccount(Object aliAccount) {
            this.aliAccount = aliAccount;
         }

         public Object getName() {
            return name;
         }

         public void setName(Object name) {
            this.name = name;
         }

         public Object getAddress() {
            return address;
         }

         public void setAddress(Object address) {
            this.address = address;
         }

         public Object getAddressDetail() {
            return addressDetail;
         }

         public void setAddressDetail(Object addressDetail) {
            this.addressDetail = addressDetail;
         }

         public Object getInviteUserId() {
            return inviteUserId;
         }

         public void setInviteUserId(Object inviteUserId) {
            this.inviteUserId = inviteUserId;
         }

         public Object getBalance() {
            return balance;
         }

         public void setBalance(Object balance) {
            this.balance = balance;
         }

         public Object getCreateTime() {
            return createTime;
         }

         public void setCreateTime(Object createTime) {
            this.createTime = createTime;
         }

         public Object getCreateDay() {
            return createDay;
         }

         public void setCreateDay(Object createDay) {
            this.createDay = createDay;
         }

         public Object getActiveTime() {
            return activeTime;
         }

         public void setActiveTime(Object activeTime) {
            this.activeTime = activeTime;
         }

         public Object getActiveDay() {
            return activeDay;
         }

         public void setActiveDay(Object activeDay) {
            this.activeDay = activeDay;
         }

         public Object getIsAppActive() {
            return isAppActive;
         }

         public void setIsAppActive(Object isAppActive) {
            this.isAppActive = isAppActive;
         }

         public Object getFreezeBalance() {
            return freezeBalance;
         }

         public void setFreezeBalance(Object freezeBalance) {
            this.freezeBalance = freezeBalance;
         }

         public Object getLastLoginTime() {
            return lastLoginTime;
         }

         public void setLastLoginTime(Object lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
         }

         public Object getGuideStep() {
            return guideStep;
         }

         public void setGuideStep(Object guideStep) {
            this.guideStep = guideStep;
         }

         public Object getGuideStatus() {
            return guideStatus;
         }

         public void setGuideStatus(Object guideStatus) {
            this.guideStatus = guideStatus;
         }

         public Object getChannelId() {
            return channelId;
         }

         public void setChannelId(Object channelId) {
            this.channelId = channelId;
         }

         public Object getReceivePhone() {
            return receivePhone;
         }

         public void setReceivePhone(Object receivePhone) {
            this.receivePhone = receivePhone;
         }

         public Object getPosterUrl() {
            return posterUrl;
         }

         public void setPosterUrl(Object posterUrl) {
            this.posterUrl = posterUrl;
         }
      }

      /**
       * GoodsDTO mixes int, long, String and Object fields. An unset int field reads as 0, so a
       * zero cannot be told apart from a value that was never assigned. An unset Object field
       * reads as null.
       */
      public static class GoodsDTO implements Serializable{

         /**
          * id is an Object, while goodsId below is a separate int field. Nothing in this class
          * keeps the two in step.
          */
         private Object id;
         private Object del;
         private String name;
         private Object level;
         private String logOne;
         private String logTwo;
         private Object classifyName;
         /**
          * type and category are plain ints with no range check, so any int, including a negative
          * one, is stored as given.
          */
         private int type;
         private Object rule;
         private int category;
         private int coinNum;
         private Object status;
         private int price;
         /**
          * initWinPrize is Object while actualWinPrize is a String, and initHaveIn is Object while
          * actualHaveIn is an int. Each init/actual pair therefore has to be read with different
          * types.
          */
         private Object initWinPrize;
         private String actualWinPrize;
         private Object initHaveIn;
         private int actualHaveIn;
         private int haveInCoin;
         private Object createTime;
         private Object updateTime;
         private int countCoin;
         /**
          * issueNumber is the only long field. A value such as 3,000,000,000 fits here but exceeds
          * the int maximum of 2,147,483,647, so narrowing it to int would wrap it to
          * -1,294,967,296.
          */
         private long issueNumber;
         private Object userPhone;
         private Object drawPrizeTime;
         private Object sendStatus;
         private int drawPrizeStatus;
         private Object surplusCoin;
         private int goodsId;
         /**
          * winUserId is an int and winUserPhone is an Object, so an unset winner id reads as 0
          * while an unset phone reads as null.
          */
         private int winUserId;
         private Object winUserPhone;
         /**
          * myCoin, winStatus, totalNum, winCoin, ifSelf, winHaveCoin and haveUserNum are all int.
          * Checks on ifSelf or winStatus are therefore numeric comparisons, and each of these
          * fields reads as 0 until set.
          */
         private int myCoin;
         private int winStatus;
         private int totalNum;
         private int winCoin;
         private int ifSelf;
         private int winHaveCoin;
         private int haveUserNum;

         public int getTotalNum() {
            return totalNum;
         }

         public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
         }

         public int getWinCoin() {
            return winCoin;
         }

         public void setWinCoin(int winCoin) {
            this.winCoin = winCoin;
         }

         public int getIfSelf() {
            return ifSelf;
         }

         public void setIfSelf(int ifSelf) {
            this.ifSelf = ifSelf;
         }

         public Object getId() {
            return id;
         }

         public void setId(Object id) {
            this.id = id;
         }

         public Object getDel() {
            return del;
         }

         public void setDel(Object del) {
            this.del = del;
         }

         public String getName() {
            return name;
         }

         public void setName(String name) {
            this.name = name;
         }

         public Object getLevel() {
            return level;
         }

         public void setLevel(Object level) {
            this.level = level;
         }

         public String getLogOne() {
            return logOne;
         }

         public void setLogOne(String logOne) {
            this.logOne = logOne;
         }

         public String getLogTwo() {
            return logTwo;
         }

         public void setLogTwo(String logTwo) {
            this.logTwo = logTwo;
         }

         public Object getClassifyName() {
            return classifyName;
         }

         public void setClassifyName(Object classifyName) {
            this.classifyName = classifyName;
         }

         public int getType() {
            return type;
         }

         public void setType(int type) {
            this.type = type;
         }

         public Object getRule() {
            return rule;
         }

         public void setRule(Object rule) {
            this.rule = rule;
         }

         public int getCategory() {
            return category;
         }

         public void setCategory(int category) {
            this.category = category;
         }

         public int getCoinNum() {
            return coinNum;
         }

         public void setCoinNum(int coinNum) {
            this.coinNum = coinNum;
         }

         public Object getStatus() {
            return status;
         }

         public void setStatus(Object status) {
            this.status = status;
         }

         public int getPrice() {
            return price;
         }

         public void setPrice(int price) {
            this.price = price;
         }

         public Object getInitWinPrize() {
            return initWinPrize;
         }

         public void setInitWinPrize(Object initWinPrize) {
            this.initWinPrize = initWinPrize;
         }

         /**
          * Returned as a String, so numeric use needs parsing: Integer.parseInt("12") gives 12,
          * while non-digit text throws NumberFormatException.
          */
         public String getActualWinPrize() {
            return actualWinPrize;
         }

         public void setActualWinPrize(String actualWinPrize) {
            this.actualWinPrize = actualWinPrize;
         }

         public Object getInitHaveIn() {
            return initHaveIn;
         }

         public void setInitHaveIn(Object initHaveIn) {
            this.initHaveIn = initHaveIn;
         }

         public int getActualHaveIn() {
            return actualHaveIn;
         }

         public void setActualHaveIn(int actualHaveIn) {
            this.actualHaveIn = actualHaveIn;
         }

         public int getHaveInCoin() {
            return haveInCoin;
         }

         public void setHaveInCoin(int haveInCoin) {
            this.haveInCoin = haveInCoin;
         }

         public Object getCreateTime() {
            return createTime;
         }

         public void setCreateTime(Object createTime) {
            this.createTime = createTime;
         }

         public Object getUpdateTime() {
            return updateTime;
         }

         public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
         }

         /**
          * countCoin is stored, not derived. Nothing here computes it from coinNum, haveInCoin or
          * myCoin, so it keeps whatever value was last set even if those fields change.
          */
         public int getCountCoin() {
            return countCoin;
         }

         public void setCountCoin(int countCoin) {
            this.countCoin = countCoin;
         }

         public long getIssueNumber() {
            return issueNumber;
         }

         public void setIssueNumber(long issueNumber) {
            this.issueNumber = issueNumber;
         }

         public Object getUserPhone() {
            return userPhone;
         }

         public void setUserPhone(Object userPhone) {
            this.userPhone = userPhone;
         }

         public Object getDrawPrizeTime() {
            return drawPrizeTime;
         }

         public void setDrawPrizeTime(Object drawPrizeTime) {
            this.drawPrizeTime = drawPrizeTime;
         }

         public Object getSendStatus() {
            return sendStatus;
         }

         public void setSendStatus(Object sendStatus) {
            this.sendStatus = sendStatus;
         }

         /**
          * drawPrizeStatus is an int, while sendStatus and status are Object, so these three
          * status fields need different handling.
          */
         public int getDrawPrizeStatus() {
            return drawPrizeStatus;
         }

         public void setDrawPrizeStatus(int drawPrizeStatus) {
            this.drawPrizeStatus = drawPrizeStatus;
         }

         public Object getSurplusCoin() {
            return surplusCoin;
         }

         public void setSurplusCoin(Object surplusCoin) {
            this.surplusCoin = surplusCoin;
         }

         public int getGoodsId() {
            return goodsId;
         }

         public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
         }

         public int getWinUserId() {
            return winUserId;
         }

         public void setWinUserId(int winUserId) {
            this.winUserId = winUserId;
         }

         public Object getWinUserPhone() {
            return winUserPhone;
         }

         public void setWinUserPhone(Object winUserPhone) {
            this.winUserPhone = winUserPhone;
         }

         public int getMyCoin() {
            return myCoin;
         }

         public void setMyCoin(int myCoin) {
            this.myCoin = myCoin;
         }

         public int getWinStatus() {
            return winStatus;
         }

         public void setWinStatus(int winStatus) {
            this.winStatus = winStatus;
         }

         public int getWinHaveCoin() {
            return winHaveCoin;
         }

         public void setWinHaveCoin(int winHaveCoin) {
            this.winHaveCoin = winHaveCoin;
         }

         public int getHaveUserNum() {
            return haveUserNum;
         }

         public void setHaveUserNum(int haveUserNum) {
            this.haveUserNum = haveUserNum;
         }
      }
   }
}
