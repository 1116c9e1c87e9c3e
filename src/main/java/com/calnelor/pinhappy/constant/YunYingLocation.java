/*
 * Numbers placement positions: 1 and 2 for the home and detail pages, and 3 and 4 for their back
 * slots.
 */
package com.calnelor.pinhappy.constant;

public class YunYingLocation {
    /**
     * 首页
     */
    public final static int HOME = 1;
    /**
     * 首页后台位
     */
    public final static int HOME_BACK = 3;

    /**
     * 详情页
     */
    public final static int PRODUCT_DETAIL = 2;
    /**
     * 详情页后台位
     */
    public final static int PRO_DETAIL_BACK = 4;
}
