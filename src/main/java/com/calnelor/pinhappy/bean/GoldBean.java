/*
 * Holds a response whose data is a Gold record of integer counters and awards, alongside an int
 * code, a message and a boolean ok. Every field has a getter and setter that read or store it
 * directly, so no value is checked or derived. Unset int fields read as 0, ok reads as false, and
 * data reads as null until setData is called.
 */
package com.calnelor.pinhappy.bean;

public class GoldBean {

    private int code;
    private String message;
    private boolean ok;
    /**
     * Stays null until setData is called, so a caller reading getData().getTotalGoldNum() on a
     * fresh bean gets a NullPointerException.
     */
    private Gold data;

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

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public Gold getData() {
        return data;
    }

    public void setData(Gold data) {
        this.data = data;
    }

    /**
     * Gold is an inner, non-static class, so each instance is tied to an enclosing GoldBean and
     * has to be created as bean.new Gold(). It cannot be created without an outer instance, unlike
     * the static nested classes in the other beans.
     */
    public class Gold{

        private int id;
        private int incentiveVideoAward;
        private int todaySignAward;
        private int tomorrowSignAward;
        /**
         * isSign and isIncentiveVideo are held as int, not boolean, so any check on them is a
         * numeric comparison. A value that was never set reads as 0.
         */
        private int isSign;
        private int totalGoldNum;
        private int incentiveVideoId;
        private int isIncentiveVideo;

        public int getIncentiveVideoAward() {
            return incentiveVideoAward;
        }

        public void setIncentiveVideoAward(int incentiveVideoAward) {
            this.incentiveVideoAward = incentiveVideoAward;
        }

        public int getIsIncentiveVideo() {
            return isIncentiveVideo;
        }

        public void setIsIncentiveVideo(int isIncentiveVideo) {
            this.isIncentiveVideo = isIncentiveVideo;
        }

        public int getIncentiveVideoId() {
            return incentiveVideoId;
        }

        public void setIncentiveVideoId(int incentiveVideoId) {
            this.incentiveVideoId = incentiveVideoId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTotalGoldNum() {
            return totalGoldNum;
        }

        public void setTotalGoldNum(int totalGoldNum) {
            this.totalGoldNum = totalGoldNum;
        }

        public int getTodaySignAward() {
            return todaySignAward;
        }

        public void setTodaySignAward(int todaySignAward) {
            this.todaySignAward = todaySignAward;
        }

        public int getTomorrowSignAward() {
            return tomorrowSignAward;
        }

        public void setTomorrowSignAward(int tomorrowSignAward) {
            this.tomorrowSignAward = tomorrowSignAward;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }
    }
}
