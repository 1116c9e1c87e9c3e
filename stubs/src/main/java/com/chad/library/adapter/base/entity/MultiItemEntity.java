// Replacement for BaseRecyclerViewAdapterHelper 3.x's MultiItemEntity (no fitting version served).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
