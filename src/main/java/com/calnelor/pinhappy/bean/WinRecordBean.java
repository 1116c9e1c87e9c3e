/*
 * Response model with an ok flag and a list of records for a user's entries. Each record carries
 * goods and issue identifiers and coin counts: put in, total, surplus and winning. It also holds a
 * draw status and the winner's phone.
 */
package com.calnelor.pinhappy.bean;

import java.util.List;

public class WinRecordBean {

    private boolean ok;
    private DataDTO data;

    public boolean isOk() {
        return ok;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public static class RecordsDTO {

            private int goodsId;
            /**
             * Issue numbers are boxed Longs and can be null.
             */
            private Long issueNumber;
            private Long newIssueNumber;
            private String name;
            private String logTwo;
            private int category;
            private int type;
            private int haveInCoin;
            private int countCoin;
            private int surplusCoin;
            private int drawPrizeStatus;
            private String winUserPhone;
            private int winInCoin;
            private int winCoin;

            public int getGoodsId() {
                return goodsId;
            }

            public Long getIssueNumber() {
                return issueNumber;
            }

            public Long getNewIssueNumber() {
                return newIssueNumber;
            }

            public String getName() {
                return name;
            }

            public String getLogTwo() {
                return logTwo;
            }

            public int getCategory() {
                return category;
            }

            public int getType() {
                return type;
            }

            public int getHaveInCoin() {
                return haveInCoin;
            }

            /**
             * haveInCoin and drawPrizeStatus are the only fields with setters, so these two can be
             * changed after loading while the rest stay as received.
             */
            public void setHaveInCoin(int haveInCoin) {
                this.haveInCoin = haveInCoin;
            }

            public int getCountCoin() {
                return countCoin;
            }

            public int getSurplusCoin() {
                return surplusCoin;
            }

            public int getDrawPrizeStatus() {
                return drawPrizeStatus;
            }

            public void setDrawPrizeStatus(int drawPrizeStatus) {
                this.drawPrizeStatus = drawPrizeStatus;
            }

            public String getWinUserPhone() {
                return winUserPhone;
            }

            public int getWinInCoin() {
                return winInCoin;
            }

            public int getWinCoin() {
                return winCoin;
            }
        }
    }
}
