package com.chad.library.adapter.base.diff;

import java.util.List;

/**
 * Gets both the old and the new list, so the two can be compared.
 */
public interface DiffListener<T> {
    /**
     * 数据发生改变之前的事件
     * Event before data changes
     *
     * @param oldList Data source before data changes
     * @param newList new data, That is, the data source after data change
     */
    void onDataChanged(List<T> oldList, List<T> newList);
}
