/*
 * Response model for a list of records: message, ok flag, and a data object whose records list
 * holds one entry per goods issue.
 */
package com.calnelor.pinhappy.bean;

import java.util.List;

public class LotteryHallBean {

    private String message;
    private boolean ok;
    private DataDTO data;

    public String getMessage() {
        return message;
    }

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

        /**
         * Read-only record with the goods id, current and new issue numbers, name, second logo,
         * category, draw time string, user phone, winning coin count and coins already put in.
         */
        public static class RecordsDTO {

            private int goodsId;
            /**
             * Both issue numbers are boxed Longs and can be null when the value is absent.
             */
            private Long issueNumber;
            private Long newIssueNumber;
            private String name;
            private String logTwo;
            private int category;
            /**
             * Kept as a raw string; it is not parsed here.
             */
            private String drawPrizeTime;
            private String userPhone;
            private int winCoin;
            private int haveInCoin;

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

            public String getDrawPrizeTime() {
                return drawPrizeTime;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public int getWinCoin() {
                return winCoin;
            }

            public int getHaveInCoin() {
                return haveInCoin;
            }
        }
    }
}
