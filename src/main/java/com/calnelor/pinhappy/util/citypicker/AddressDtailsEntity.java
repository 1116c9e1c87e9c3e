/*
 * Serializable holders for place data; only the nested city type has a field, its name.
 */
package com.calnelor.pinhappy.util.citypicker;

import java.io.Serializable;

/**
 * 省市数据
 */
public class AddressDtailsEntity implements Serializable {

    public static class ProvinceEntity implements Serializable {

        public static class CityEntity implements Serializable {
            public String cityName;
        }
    }
}
