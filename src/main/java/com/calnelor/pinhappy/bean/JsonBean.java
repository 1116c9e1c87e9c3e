package com.calnelor.pinhappy.bean;

import java.util.List;

/**
 * Three-level name tree: this node holds a list of City, and each City holds a list of Area. Each
 * level returns its name from getPickerViewText.
 */
public class JsonBean {

    private String name;
    private List<City> city;

    public List<City> getCity() {
        return city;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class City {

        private String name;
        private List<Area> area;

        public List<Area> getArea() {
            return area;
        }

        public String getPickerViewText() {
            return name;
        }

        public static class Area {

            private String name;

            public String getPickerViewText() {
                return name;
            }
        }
    }
}
