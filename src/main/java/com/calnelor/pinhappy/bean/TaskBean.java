/*
 * Response model with a code and a list of tasks. Each task has an id, name, description, gold
 * amounts, a completion count, a limit, and canReceive and expired flags stored as ints.
 */
package com.calnelor.pinhappy.bean;

import java.util.List;

public class TaskBean {

    private int code;
    private List<TaskData> data;

    public int getCode() {
        return code;
    }

    public List<TaskData> getData() {
        return data;
    }

    public static class TaskData {

        private long id;
        private String taskName;
        private String description;
        private int goldAward;
        private int goldNum;
        private int complete;
        private int limitNum;
        private int canReceive;
        private int expired;

        public long getId() {
            return id;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getDescription() {
            return description;
        }

        /**
         * description is the only field with a setter, so callers can replace the displayed text
         * after loading.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        public int getGoldAward() {
            return goldAward;
        }

        public int getGoldNum() {
            return goldNum;
        }

        public int getComplete() {
            return complete;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public int getCanReceive() {
            return canReceive;
        }

        public int getExpired() {
            return expired;
        }
    }
}
