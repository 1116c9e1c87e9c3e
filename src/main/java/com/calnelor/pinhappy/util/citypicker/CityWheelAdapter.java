/*
 * Wheel adapter over a list of CityEntity items that shows each item's cityName as its text.
 */
package com.calnelor.pinhappy.util.citypicker;

import android.content.Context;

import java.util.List;

/**
 * @des 城市Wheel Adapter
 */
public class CityWheelAdapter extends BaseWheelAdapter<AddressDtailsEntity.ProvinceEntity.CityEntity> {

    public CityWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceEntity.CityEntity> items) {
        super(context, items);
    }

    @Override
    protected CharSequence getItemText(int index) {
        // When getItemData gives null for an index, null is returned as the text.
        AddressDtailsEntity.ProvinceEntity.CityEntity t = getItemData(index);
        return t != null ? t.cityName : null;
    }
}
