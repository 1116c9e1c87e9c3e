/*
 * Search response model: message, ok flag, and a data object holding a type and a goods page.
 */
package com.calnelor.pinhappy.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchBean {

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

        private int type;
        private GoodsDTO goods;

        public int getType() {
            return type;
        }

        public GoodsDTO getGoods() {
            return goods;
        }

        /**
         * total is reported separately from records, so it can exceed the size of the current
         * records list.
         */
        public static class GoodsDTO {

            private int total;
            private List<RecordsDTO> records;

            public int getTotal() {
                return total;
            }

            public List<RecordsDTO> getRecords() {
                return records;
            }

            /**
             * Implements MultiItemEntity so a multi-type adapter can choose the layout for each
             * search result.
             */
            public static class RecordsDTO implements MultiItemEntity {

                private int id;
                /**
                 * Boxed Long, so it is null when the value is absent.
                 */
                private Long issueNumber;
                private String name;
                private String logTwo;
                private int category;
                private int coinNum;
                private int countCoin;
                private int haveInCoin;
                private String actualWinPrize;

                public int getId() {
                    return id;
                }

                public Long getIssueNumber() {
                    return issueNumber;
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

                public int getCoinNum() {
                    return coinNum;
                }

                public int getCountCoin() {
                    return countCoin;
                }

                public int getHaveInCoin() {
                    return haveInCoin;
                }

                public String getActualWinPrize() {
                    return actualWinPrize;
                }

                @Override
                public int getItemType() {
                    // The item type is the category, e.g. category 1 selects layout type 1.
                    return category;
                }
            }
        }
    }
}
