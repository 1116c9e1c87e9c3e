/*
 * Response model holding a list of goods classes, each with an id, name and type.
 */
package com.calnelor.pinhappy.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsClassBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Serializable for passing through Intents; the constructor lets callers build entries locally
     * as well.
     */
    public static class DataDTO implements Serializable {

        /**
         * Boxed Integer, so an id can be null.
         */
        private Integer id;
        private String name;
        private int type;

        public DataDTO(Integer id, String name, int type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
